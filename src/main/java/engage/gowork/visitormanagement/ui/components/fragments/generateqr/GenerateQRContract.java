/*
 * Empty View and Presenter contracts for the QR badge screen; the View adds nothing to BaseView.
 */
package engage.gowork.visitormanagement.ui.components.fragments.generateqr;

import engage.gowork.visitormanagement.ui.base.BaseView;

public interface GenerateQRContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }
}
