package engage.gowork.visitormanagement.ui.components.fragments.enquire;

import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

/**
 * Contract for the enquiry form. The presenter sends the enquiry and the view receives the reply.
 */
public interface EnquireContract {

    interface View extends BaseView {
        void onSubmitEnquiry(VisitorDetailsResponse visitorDetailsResponse);
    }

    interface Presenter {
        void doSubmitEnquiry(String locationId, String fullName, String companyName, String emailId, String mobileNumber, String plan, String teamSize);
    }
}
