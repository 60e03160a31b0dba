/*
 * Sends the two device-registration requests through ApiDataService and hands each outcome back to
 * the view. Each call builds its own DisposableObserver: onNext passes the response to the
 * matching view callback, and onError turns the throwable into a code and message pair via
 * ErrorMsgUtil for the view's handleException. Every observer is added to the base presenter's
 * disposables so it can be disposed with the presenter. No scheduler is applied here, so the
 * thread the callbacks run on is set by the Observable that ApiDataService returns.
 */
package engage.gowork.visitormanagement.ui.components.fragments.regdevice;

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

public class RegDevicePresenter extends BasePresenter<RegDeviceContract.View>
        implements RegDeviceContract.Presenter, AppConstants {

    private Context appContext;


    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doRegisterDevice(String code, String deviceMac, String deviceModel, String deviceToken, String platform) {
        Observable<VisitorDetailsResponse> observable =
                ApiDataService.getInstance().deviceRegister(code, deviceMac, deviceModel, deviceToken, platform);

        DisposableObserver<VisitorDetailsResponse> observer = new DisposableObserver<VisitorDetailsResponse>() {
            @Override
            public void onNext(VisitorDetailsResponse response) {
                getView().onRegisterDevice(response);
            }

            @Override
            public void onError(Throwable e) {
                // Errors never reach onRegisterDevice; the view only sees the converted pair.
                Pair<Integer, String> errorPair = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(errorPair);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(observer);
        // The observer is itself a Disposable, so disposing the presenter's disposables also stops
        // delivery of this response.
        addDisposable(observer);
    }

    /**
     * Same shape as doRegisterDevice, with the status response going to onCheckDeviceStatus
     * instead.
     */
    @Override
    public void doCheckDeviceStatus(String deviceMac) {
        Observable<DeviceStatusResponse> observable =
                ApiDataService.getInstance().deviceStatus(deviceMac);

        DisposableObserver<DeviceStatusResponse> observer = new DisposableObserver<DeviceStatusResponse>() {
            @Override
            public void onNext(DeviceStatusResponse response) {
                getView().onCheckDeviceStatus(response);
            }

            @Override
            public void onError(Throwable e) {
                Pair<Integer, String> errorPair = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(errorPair);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(observer);
        addDisposable(observer);
    }
}
