/*
 * Fetches a location's about content through ApiDataService and forwards the outcome to the
 * attached view. Each emitted response goes to onFetchAboutGallery. An error is turned by
 * ErrorMsgUtil into a code and message pair and passed to handleException. The subscription is
 * handed to the base presenter through addDisposable.
 */
package engage.gowork.visitormanagement.ui.components.fragments.about;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.about.AboutResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doFetchAboutGallery(String locationId) {
        Observable<AboutResponse> observable = ApiDataService.getInstance().fetchAboutLocation(locationId);
        DisposableObserver<AboutResponse> disposableObserver = new DisposableObserver<AboutResponse>() {
            @Override
            public void onNext(AboutResponse aboutResponse) {
                // getView() is called without a null check, so it relies on a view having been set
                // through setView.
                getView().onFetchAboutGallery(aboutResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                // The pair pairs an integer code with a message string, both derived from the
                // throwable.
                Pair<Integer, String> pair = ErrorMsgUtil.getErrorDetails(throwable);
                getView().handleException(pair);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(disposableObserver);
        // Registering the observer with the base presenter lets it be disposed along with that
        // presenter's other subscriptions.
        addDisposable(disposableObserver);
    }
}
