/*
 * Declares the two halves of the appointments screen's view–presenter pair. The presenter starts
 * three remote requests: appointments by mobile number and branch, check-in by appointment id, and
 * device status by MAC address. The view receives each result through its matching callback.
 */
package engage.gowork.visitormanagement.ui.components.fragments.appointments;

import engage.gowork.visitormanagement.apimodel.components.appointments.AppointmentsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface AppointmentsContract {

    interface View extends BaseView {
        void onFetchAppointments(AppointmentsResponse appointmentsResponse);

        void onCheckIn(VisitorDetailsResponse visitorDetailsResponse);

        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);
    }

    interface Presenter {

        void doFetchAppointments(String mobileNumber, String branchId);

        void doCheckIn(String appointId);

        void doCheckDeviceStatus(String macAddress);
    }
}
