/*
 * Defines the splash exchange: the presenter checks a device's status by MAC address and hands the
 * response back to the view.
 */
package engage.gowork.visitormanagement.ui.components.splash;

import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {
        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);
    }

    interface Presenter {
        void doCheckDeviceStatus(String macAddress);
    }
}
