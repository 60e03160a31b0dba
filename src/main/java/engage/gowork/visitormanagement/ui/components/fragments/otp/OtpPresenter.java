/*
 * Sends and checks one-time codes for OtpFragment. doSendOtp and doVerifyOtp each pass their
 * arguments to the matching ApiDataService call and subscribe an observer. The observer hands the
 * response to the view's onSendOtp or onVerifyOtp, or passes a failure through ErrorMsgUtil to
 * handleException. Each observer is added to the presenter's disposables, which OtpFragment ends
 * with disposeAll in onDestroy.
 */
package engage.gowork.visitormanagement.ui.components.fragments.otp;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.visitordetails.VisitorDetailsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Presenter for the one-time code screen. A wrong code comes back as an HTTP error, which
 * ErrorMsgUtil turns into the server's message for the view's handleException.
 */
public class OtpPresenter extends BasePresenter<OtpContract.View> implements OtpContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doSendOtp(String countryCode, String mobileNumber) {
        // Each call makes a separate request. A resend while an earlier send is pending leaves
        // both running, and each response that arrives reaches onSendOtp and restarts the
        // countdown there.
        Observable<VisitorDetailsResponse> observable = ApiDataService.getInstance().sendOtp(countryCode, mobileNumber);
        DisposableObserver<VisitorDetailsResponse> disposableObserver = new DisposableObserver<VisitorDetailsResponse>() {
            @Override
            public void onNext(VisitorDetailsResponse value) {
                getView().onSendOtp(value);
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
        observable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

    @Override
    public void doVerifyOtp(String countryCode, String mobileNumber, String otp) {
        // The code is sent exactly as the fragment read it from the code boxes; whether it matches
        // is decided by the server.
        Observable<VisitorDetailsResponse> observable = ApiDataService.getInstance().verifyOtp(countryCode, mobileNumber, otp);
        DisposableObserver<VisitorDetailsResponse> disposableObserver = new DisposableObserver<VisitorDetailsResponse>() {
            @Override
            public void onNext(VisitorDetailsResponse value) {
                getView().onVerifyOtp(value);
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
        observable.subscribe(disposableObserver);
        // Registered after subscribing, so disposeAll can end it if the screen closes before the
        // server answers.
        addDisposable(disposableObserver);
    }
}
