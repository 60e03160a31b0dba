/*
 * Fetches the device status for the splash screen and reports the outcome to its view.
 * doCheckDeviceStatus subscribes to the API observable. A response goes to onCheckDeviceStatus,
 * and a failure becomes an error code and message passed to handleException.
 */
package engage.gowork.visitormanagement.ui.components.splash;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.devicestatus.DeviceStatusResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private static final String TAG = SplashPresenter.class.getName();

    private Context appContext;

    @Override
    public void initialize(Bundle extras) {
        super.initialize(extras);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doCheckDeviceStatus(String macAddress) {
        Observable<DeviceStatusResponse> deviceStatusResponseObservable = ApiDataService.getInstance().deviceStatus(macAddress);

        DisposableObserver<DeviceStatusResponse> observer = new DisposableObserver<DeviceStatusResponse>() {

            @Override
            public void onNext(DeviceStatusResponse value) {
                getView().onCheckDeviceStatus(value);
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is reduced to an integer code plus a message before it reaches the
                // view.
                Pair<Integer, String> exceptionEntry = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(exceptionEntry);
            }

            @Override
            public void onComplete() {

            }
        };
        deviceStatusResponseObservable.subscribe(observer);
        // Tracked by the base presenter so disposeAll, which SplashScreenActivity calls in
        // onDestroy, can cancel a request still in flight.
        addDisposable(observer);
    }
}
