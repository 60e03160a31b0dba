/*
 * Presenter for the QR badge screen; after the base initialization it keeps the VMApplication
 * instance as its context and adds no other behavior.
 */
package engage.gowork.visitormanagement.ui.components.fragments.generateqr;

import android.content.Context;
import android.os.Bundle;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;

public class GenerateQRPresenter extends BasePresenter<GenerateQRContract.View> implements GenerateQRContract.Presenter, AppConstants {
    private Context appContext;

    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        appContext = VMApplication.getInstance();
    }
}
