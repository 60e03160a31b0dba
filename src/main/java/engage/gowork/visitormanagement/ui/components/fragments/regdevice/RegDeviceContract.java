/*
 * Pairs the device-registration presenter's two requests with the view callbacks that receive
 * their responses: doRegisterDevice answers through onRegisterDevice and doCheckDeviceStatus
 * through onCheckDeviceStatus.
 */
package engage.gowork.visitormanagement.ui.components.fragments.regdevice;

import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface RegDeviceContract {

    interface View extends BaseView {
        void onRegisterDevice(VisitorDetailsResponse registerDeviceResponse);

        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);
    }

    interface Presenter {
        void doRegisterDevice(String code, String deviceMac, String deviceModel, String deviceToken, String platform);

        /**
         * Takes the device MAC address used to look up the registration state.
         */
        void doCheckDeviceStatus(String deviceMacId);
    }
}
