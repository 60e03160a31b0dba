/*
 * Empty view and presenter contracts for the enquiry-success screen, tying it only to BaseView.
 */
package engage.gowork.visitormanagement.ui.components.fragments.successenquire;

import engage.gowork.visitormanagement.ui.base.BaseView;

public interface SuccessEnquireContract {

    interface  View extends BaseView {

    }

    interface Presenter {

    }

}
