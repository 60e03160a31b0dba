/*
 * Turns the check-out screen's two requests into calls on ApiDataService and routes each result
 * back to the view. Each method subscribes a DisposableObserver that passes the response to the
 * matching view callback. Any error is converted by ErrorMsgUtil into a code-and-message pair for
 * handleException. The observer is then registered with addDisposable so that the fragment can
 * cancel it when destroyed.
 */
package engage.gowork.visitormanagement.ui.components.fragments.checkout;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class CheckOutPresenter extends BasePresenter<CheckOutContract.View> implements CheckOutContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doCheckOut(String qrValue) {
        // qrValue is passed unchanged to ApiDataService.doCheckOut, and the returned observable is
        // subscribed straight away.
        Observable<VisitorDetailsResponse> visitorDetailsResponseObservable = ApiDataService.getInstance().doCheckOut(qrValue);
        DisposableObserver<VisitorDetailsResponse> disposableObserver = new DisposableObserver<VisitorDetailsResponse>() {
            @Override
            public void onNext(VisitorDetailsResponse value) {
                getView().onCheckOut(value);
            }

            @Override
            public void onError(Throwable e) {
                // Errors never reach onCheckOut; the view gets handleException with the pair from
                // ErrorMsgUtil instead.
                Pair<Integer, String> errorDetails = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(errorDetails);
            }

            // Nothing to do on completion, because the result was already delivered in onNext.
            @Override
            public void onComplete() {

            }
        };
        visitorDetailsResponseObservable.subscribe(disposableObserver);
        // Registering the observer here is what lets the fragment's disposeAll call reach this
        // request.
        addDisposable(disposableObserver);
    }

    @Override
    public void doCheckDeviceStatus(String macAddress) {
        // Follows the same pattern as doCheckOut, but the result goes to onCheckDeviceStatus,
        // which decides whether check-out proceeds.
        Observable<DeviceStatusResponse> deviceStatusResponseObservable = ApiDataService.getInstance().deviceStatus(macAddress);
        DisposableObserver<DeviceStatusResponse> disposableObserver = new DisposableObserver<DeviceStatusResponse>() {
            @Override
            public void onNext(DeviceStatusResponse value) {
                getView().onCheckDeviceStatus(value);
            }

            @Override
            public void onError(Throwable e) {
                Pair<Integer, String> errorDetails = ErrorMsgUtil.getErrorDetails(e);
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
