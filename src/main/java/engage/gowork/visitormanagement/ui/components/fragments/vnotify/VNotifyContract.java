/*
 * Defines the notify screen's contract as three request and callback pairs: a device status check
 * keyed by MAC address, a multipart submission of visitor details, and an employee search by text.
 * Each presenter method named doX is paired with a view callback named onX taking that call's
 * response type. The submission sends three photo file parts and eleven text fields as OkHttp
 * request parts.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vnotify;

import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.searchusers.SearchUsersResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface VNotifyContract {

    interface View extends BaseView {

        void onCheckDeviceStatus(DeviceStatusResponse deviceStatusResponse);

        void onSubmitVisitorDetails(VisitorDetailsResponse visitorDetailsResponse);

        void onSearchEmployee(SearchUsersResponse searchUsersResponse);
    }

    interface Presenter {

        void doCheckDeviceStatus(String macAddress);

        void doSubmitVisitorDetails(MultipartBody.Part visitorPhoto, MultipartBody.Part signPhoto, MultipartBody.Part idCardPhoto, RequestBody visitorMobileNumber, RequestBody visitorFullName, RequestBody visitorEmailId, RequestBody visitorCompanyName, RequestBody visitorId, RequestBody visitorGuestCount, RequestBody empName, RequestBody empId, RequestBody companyId, RequestBody locId, RequestBody comment);

        void doSearchEmployee(String searchText);
    }
}
