/*
 * Defines the check-in screen's presenter and view pair: the presenter starts a request from a
 * scanned QR value or a device MAC address, and the view receives the matching response object.
 */
package engage.gowork.visitormanagement.ui.components.fragments.checkin;

import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface CheckInContract {

    interface Presenter {
        void doCheckIn(String qrValue);
        void doCheckDeviceStatus(String macAddress);
    }

    interface View extends BaseView {
        void onCheckIn(VisitorDetailsResponse visitorDetailsResponse);
        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);
    }
}
