/*
 * Runs the three network calls the fragment needs: employee search, device status check and
 * visitor detail submission, each through ApiDataService. Each call subscribes a
 * DisposableObserver that passes the response to the matching view callback. Errors are turned
 * into a code and message pair by ErrorMsgUtil and passed to handleException. Every observer is
 * registered with addDisposable so the base presenter holds it with the others.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vnotify;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.searchusers.SearchUsersResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VNotifyPresenter extends BasePresenter<VNotifyContract.View> implements VNotifyContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle args) {
        super.initialize(args);
        // Uses the application-wide context rather than the fragment's.
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doSearchEmployee(String searchString) {
        Observable<SearchUsersResponse> ob = ApiDataService.getInstance().fetchEmployees(searchString);
        DisposableObserver<SearchUsersResponse> observer = new DisposableObserver<SearchUsersResponse>() {
            @Override
            public void onNext(SearchUsersResponse response) {
                getView().onSearchEmployee(response);
            }

            @Override
            public void onError(Throwable e) {
                Pair<Integer, String> error = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(error);
            }

            @Override
            public void onComplete() {

            }
        };
        ob.subscribe(observer);
        // Registered after subscribing, so the request already in flight can be disposed with the
        // presenter's other work.
        addDisposable(observer);
    }

    @Override
    public void doSubmitVisitorDetails(MultipartBody.Part visitorPhoto, MultipartBody.Part signPhoto, MultipartBody.Part idCardPhoto, RequestBody visitorMobileNumber, RequestBody visitorFullName, RequestBody visitorEmailId, RequestBody visitorCompanyName, RequestBody visitorId, RequestBody visitorGuestCount, RequestBody empName, RequestBody empId, RequestBody companyId, RequestBody locId, RequestBody comment) {
        Observable<VisitorDetailsResponse> ob = ApiDataService.getInstance().submitVDetails(visitorPhoto, signPhoto, idCardPhoto, visitorMobileNumber, visitorFullName, visitorEmailId, visitorCompanyName, visitorId, visitorGuestCount, empName, empId, companyId, locId, comment);
        DisposableObserver<VisitorDetailsResponse> observer = new DisposableObserver<VisitorDetailsResponse>() {
            @Override
            public void onNext(VisitorDetailsResponse response) {
                getView().onSubmitVisitorDetails(response);
            }

            @Override
            public void onError(Throwable e) {
                Pair<Integer, String> error = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(error);
            }

            @Override
            public void onComplete() {

            }
        };
        ob.subscribe(observer);
        addDisposable(observer);
    }

    @Override
    public void doCheckDeviceStatus(String macAddress) {
        Observable<DeviceStatusResponse> ob = ApiDataService.getInstance().deviceStatus(macAddress);
        DisposableObserver<DeviceStatusResponse> observer = new DisposableObserver<DeviceStatusResponse>() {
            @Override
            public void onNext(DeviceStatusResponse response) {
                getView().onCheckDeviceStatus(response);
            }

            @Override
            public void onError(Throwable e) {
                Pair<Integer, String> error = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(error);
            }

            @Override
            public void onComplete() {
            }
        };
        ob.subscribe(observer);
        addDisposable(observer);
    }
}
