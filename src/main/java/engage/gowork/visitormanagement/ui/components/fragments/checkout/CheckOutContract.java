/*
 * Defines the check-out screen's presenter and view pair: the presenter starts a request from a
 * scanned QR value or a device MAC address, and the view receives the matching response object.
 */
package engage.gowork.visitormanagement.ui.components.fragments.checkout;

import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface CheckOutContract {

    interface Presenter {
        void doCheckOut(String qrValue);
        void doCheckDeviceStatus(String macAddress);
    }

    interface View extends BaseView {
        void onCheckOut(VisitorDetailsResponse visitorDetailsResponse);
        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);
    }

}
