/*
 * Requests the ID card types for a branch from the ApiDataService singleton and hands the response
 * to the view's onFetchIdCardsList. On failure, ErrorMsgUtil turns the error into a
 * code-and-message pair for the view's handleException. After subscribing, the observer is passed
 * to the base presenter's addDisposable.
 */
package engage.gowork.visitormanagement.ui.components.fragments.captureidcard;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.idcards.IdCardsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class CaptureIdPresenter extends BasePresenter<CaptureIdContract.View> implements CaptureIdContract.Presenter, AppConstants {
    private Context appContext;

    @Override
    public void initialize(Bundle instanceState) {
        super.initialize(instanceState);
        appContext = VMApplication.getInstance();
    }


    @Override
    public void doFetchIdCardsList(String branchId) {
        // The branch id arrives as text; the fragment passes the stored location id converted with
        // String.valueOf.
        Observable<IdCardsResponse> idCardsResponseObservable = ApiDataService.getInstance().fetchIdCardsList(branchId);
        DisposableObserver<IdCardsResponse> disposableObserver = new DisposableObserver<IdCardsResponse>() {
            @Override
            public void onNext(IdCardsResponse idCardsResponse) {
                getView().onFetchIdCardsList(idCardsResponse);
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
        idCardsResponseObservable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }
}
