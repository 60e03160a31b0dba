/*
 * Declares the check-out screen's view and presenter pair. The presenter loads a visitor's
 * appointments by mobile number and location, checks this device by MAC address, and checks out
 * one appointment. Each request is answered through the matching view callback.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vcheckins;

import engage.gowork.visitormanagement.apimodel.components.checkins.CheckInsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface VCheckInsContract {

    interface View extends BaseView {

        void onVisitorCheckIns(CheckInsResponse checkInsResponse);

        void onCheckOut(VisitorDetailsResponse visitorDetailsResponse);

        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);
    }

    interface Presenter {

        void doVisitorCheckIns(String mobileNumber, String locationId);

        void doCheckOut(String appointId);

        void doCheckDeviceStatus(String macAddress);
    }
}
