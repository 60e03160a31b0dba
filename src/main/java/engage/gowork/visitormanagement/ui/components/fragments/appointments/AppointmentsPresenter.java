/*
 * Turns the appointments screen's three requests into calls on the ApiDataService singleton and
 * routes each reply back to the view. Each method gets an Observable for its request and
 * subscribes a DisposableObserver to it. That observer passes the emitted response to the matching
 * view callback and turns any error into a code-and-message pair for handleException. The observer
 * is then registered through addDisposable. The fragment drives the order: device status first,
 * then check-in for the selected appointment.
 */
package engage.gowork.visitormanagement.ui.components.fragments.appointments;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.appointments.AppointmentsResponse;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class AppointmentsPresenter extends BasePresenter<AppointmentsContract.View> implements
        AppointmentsContract.Presenter, AppConstants {

    /**
     * Set to the application instance in initialize.
     */
    private Context appContext;

    @Override
    public void initialize(Bundle instanceState) {
        super.initialize(instanceState);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doFetchAppointments(String mobileNumber, String branchId) {
        // The mobile number and branch id pass through unchanged; the fragment supplies the branch
        // as the stored location id in text form.
        Observable<AppointmentsResponse> appointmentsResponseObservable =
                ApiDataService.getInstance().
                        fetchAppointments(mobileNumber, branchId);
        DisposableObserver<AppointmentsResponse> disposableObserver =
                new DisposableObserver<AppointmentsResponse>() {
                    @Override
                    public void onNext(AppointmentsResponse appointmentsResponse) {
                        // getView() is read when the response arrives, not when the request
                        // starts.
                        getView().onFetchAppointments(appointmentsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorMsgUtil reduces the Throwable to an Integer and a String, which the
                        // view's handleException receives as one Pair.
                        Pair<Integer, String> errorDetails = ErrorMsgUtil.
                                getErrorDetails(e);
                        getView().handleException(errorDetails);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        appointmentsResponseObservable.subscribe(disposableObserver);
        // Hands the observer to the base presenter's addDisposable, alongside the observers of the
        // other requests.
        addDisposable(disposableObserver);
    }

    @Override
    public void doCheckIn(String appointId) {
        Observable<VisitorDetailsResponse> visitorDetailsResponseObservable =
                ApiDataService.getInstance().doCheckIn(appointId);
        DisposableObserver<VisitorDetailsResponse> disposableObserver =
                new DisposableObserver<VisitorDetailsResponse>() {
                    @Override
                    public void onNext(VisitorDetailsResponse visitorDetailsResponse) {
                        getView().onCheckIn(visitorDetailsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Pair<Integer, String> errorDetails = ErrorMsgUtil.
                                getErrorDetails(e);
                        getView().handleException(errorDetails);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        visitorDetailsResponseObservable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

    @Override
    public void doCheckDeviceStatus(String macAddress) {
        Observable<DeviceStatusResponse> deviceStatusResponseObservable =
                ApiDataService.getInstance().deviceStatus(macAddress);
        DisposableObserver<DeviceStatusResponse> disposableObserver =
                new DisposableObserver<DeviceStatusResponse>() {
                    @Override
                    public void onNext(DeviceStatusResponse deviceStatusResponse) {
                        getView().onCheckDeviceStatus(deviceStatusResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Pair<Integer, String> errorDetails = ErrorMsgUtil.
                                getErrorDetails(e);
                        getView().handleException(errorDetails);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
        deviceStatusResponseObservable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }
}
