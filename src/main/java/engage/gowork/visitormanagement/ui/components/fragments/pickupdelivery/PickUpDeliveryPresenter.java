/*
 * Presenter for the pick-up and delivery screen; it adds no requests of its own and only keeps the
 * application context once the base presenter has been initialized.
 */
package engage.gowork.visitormanagement.ui.components.fragments.pickupdelivery;

import android.content.Context;
import android.os.Bundle;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;

public class PickUpDeliveryPresenter extends BasePresenter<PickUpDeliveryContract.View>
        implements PickUpDeliveryContract.Presenter, AppConstants {

    private Context appContext;


    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        appContext = VMApplication.getInstance();
    }
}
