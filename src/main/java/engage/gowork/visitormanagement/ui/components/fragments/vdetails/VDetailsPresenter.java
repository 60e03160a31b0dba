/*
 * Presenter for the visitor-details screen, built on BasePresenter with no actions of its own;
 * after the base setup, initialize stores the application instance as its context.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vdetails;

import android.content.Context;
import android.os.Bundle;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;

public class VDetailsPresenter extends BasePresenter<VDetailsContract.View> implements VDetailsContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }
}
