/*
 * Submits a visitor's enquiry and hands the outcome to the view. doSubmitEnquiry passes the seven
 * form values unchanged to ApiDataService.submitEnquiry and subscribes an observer to the result.
 * A response goes to the view's onSubmitEnquiry. A failure goes to handleException after
 * ErrorMsgUtil has reduced it to a code and message. The observer is kept with the presenter's
 * other disposables, so a pending request can be dropped with them.
 */
package engage.gowork.visitormanagement.ui.components.fragments.enquire;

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
 * Presenter for the enquiry form; the fields are validated by the fragment before they get here.
 */
public class EnquirePresenter extends BasePresenter<EnquireContract.View> implements EnquireContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doSubmitEnquiry(String locationId, String fullName, String companyName, String emailId, String mobileNumber, String plan, String teamSize) {
        Observable<VisitorDetailsResponse> observable = ApiDataService.getInstance().submitEnquiry(locationId, fullName, companyName, emailId, mobileNumber, plan, teamSize);
        DisposableObserver<VisitorDetailsResponse> disposableObserver = new DisposableObserver<VisitorDetailsResponse>() {
            @Override
            public void onNext(VisitorDetailsResponse value) {
                getView().onSubmitEnquiry(value);
            }

            @Override
            public void onError(Throwable e) {
                // Any Throwable, whether from the network or an HTTP status, becomes the
                // integer-and-text pair that handleException takes.
                Pair<Integer, String> errorDetails = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(errorDetails);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(disposableObserver);
        // Registered after subscribing, so the base presenter can dispose it along with any other
        // pending request.
        addDisposable(disposableObserver);
    }
}
