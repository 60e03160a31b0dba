/*
 * Presenter for the enquiry-success screen with no requests of its own; initialize runs the base
 * setup with the arguments, then keeps the application instance as a Context.
 */
package engage.gowork.visitormanagement.ui.components.fragments.successenquire;

import android.content.Context;
import android.os.Bundle;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;

public class SuccessEnquirePresenter extends BasePresenter<SuccessEnquireContract.View> implements SuccessEnquireContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }
}
