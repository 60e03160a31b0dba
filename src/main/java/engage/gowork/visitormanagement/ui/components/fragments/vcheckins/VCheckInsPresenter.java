/*
 * Wraps the three requests of the visitor check-ins screen. Each do method asks the shared
 * ApiDataService for an Observable, subscribes a DisposableObserver that forwards the response to
 * the matching view callback, and hands the observer to the base presenter through addDisposable.
 * Errors in any request are turned by ErrorMsgUtil into an integer-and-string pair and passed to
 * handleException, and completion does nothing. The presenter does not chain the calls itself: the
 * fragment starts doCheckOut from inside onCheckDeviceStatus.
 */
package engage.gowork.visitormanagement.ui.components.fragments.vcheckins;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.checkins.CheckInsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class VCheckInsPresenter extends BasePresenter<VCheckInsContract.View> implements VCheckInsContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doVisitorCheckIns(String mobileNumber, String locationId) {
        // Looks up appointments for the given mobile number at the given location id, both passed
        // as strings.
        Observable<CheckInsResponse> observable = ApiDataService.getInstance().
                fetchVisitorCheckIns(mobileNumber, locationId);
        DisposableObserver observer = new DisposableObserver<CheckInsResponse>() {

            @Override
            public void onNext(@android.support.annotation.NonNull CheckInsResponse checkInsResponse) {
                // The response goes to the view as is; null and empty appointment lists are
                // handled there.
                getView().onVisitorCheckIns(checkInsResponse);
            }

            @Override
            public void onError(@android.support.annotation.NonNull Throwable e) {
                Pair<Integer, String> errorData = ErrorMsgUtil.getErrorDetails(e);
                // A failed lookup skips onVisitorCheckIns, so the list keeps whatever it showed
                // before.
                getView().handleException(errorData);
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribe(observer);
        // Registering the observer lets the base presenter dispose of it with its other
        // subscriptions.
        addDisposable(observer);
    }

    @Override
    public void doCheckOut(String appointId) {
        // Checks out one appointment by its id; the fragment supplies the id of the selected row.
        Observable<VisitorDetailsResponse> observable = ApiDataService.getInstance().
                doCheckOut(appointId);
        DisposableObserver observer = new DisposableObserver<VisitorDetailsResponse>() {

            @Override
            public void onNext(@android.support.annotation.NonNull VisitorDetailsResponse visitorDetailsResponse) {
                // The view reads the returned message to decide whether to go home.
                getView().onCheckOut(visitorDetailsResponse);
            }

            @Override
            public void onError(@android.support.annotation.NonNull Throwable e) {
                Pair<Integer, String> errorData = ErrorMsgUtil.getErrorDetails(e);
                // On failure the screen stays in place, and the selected row can be checked out
                // again.
                getView().handleException(errorData);
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribe(observer);
        addDisposable(observer);
    }

    @Override
    public void doCheckDeviceStatus(String macAddress) {
        // Asks the server whether the device with this MAC address is authorized.
        Observable<DeviceStatusResponse> observable = ApiDataService.getInstance().deviceStatus(macAddress);
        DisposableObserver observer = new DisposableObserver<DeviceStatusResponse>() {

            @Override
            public void onNext(@android.support.annotation.NonNull DeviceStatusResponse deviceStatusResponse) {
                // The view reads the authorization flag and either continues to the check-out or
                // resets the app.
                getView().onCheckDeviceStatus(deviceStatusResponse);
            }

            @Override
            public void onError(@android.support.annotation.NonNull Throwable e) {
                Pair<Integer, String> errorData = ErrorMsgUtil.getErrorDetails(e);
                // A failed status check stops the flow here, so no check-out request is sent.
                getView().handleException(errorData);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(observer);
        addDisposable(observer);
    }
}
