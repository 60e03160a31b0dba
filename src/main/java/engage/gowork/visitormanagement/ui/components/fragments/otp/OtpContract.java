package engage.gowork.visitormanagement.ui.components.fragments.otp;

import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

/**
 * Contract for the one-time code screen. The presenter asks the server to send and to verify a
 * code, and the view receives each response.
 */
public interface OtpContract {

    interface View extends BaseView {
        void onSendOtp(VisitorDetailsResponse visitorDetailsResponse);

        void onVerifyOtp(VisitorDetailsResponse visitorDetailsResponse);
    }

    interface Presenter {
        void doSendOtp(String countryCode, String mobileNumber);

        void doVerifyOtp(String countryCode, String mobileNumber, String otp);
    }
}
