/*
 * Fetches the settings of one location and hands them to the home view. doFetchLocationSettings
 * asks ApiDataService for the location's SettingsResponse and subscribes an observer. The response
 * goes to onFetchLocationSettings. A failure is reduced by ErrorMsgUtil to a code and message and
 * goes to handleException. The observer joins the presenter's disposables, so the request can be
 * dropped with the others.
 */
package engage.gowork.visitormanagement.ui.components.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.settings.SettingsResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

/**
 * Presenter for the home screen. It fetches the location settings that decide the menu and the
 * check-in steps.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter, AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doFetchLocationSettings(String locId) {
        // The location id is passed through as given; the presenter neither checks nor stores it.
        Observable<SettingsResponse> settingsResponseObservable = ApiDataService.getInstance().fetchLocationSettings(locId);
        DisposableObserver<SettingsResponse> disposableObserver = new DisposableObserver<SettingsResponse>() {
            @Override
            public void onNext(SettingsResponse value) {
                getView().onFetchLocationSettings(value);
            }

            @Override
            public void onError(Throwable e) {
                // The same error path as the other presenters, so the view receives server and
                // network failures in one form.
                Pair<Integer, String> errorDetails = ErrorMsgUtil.getErrorDetails(e);
                getView().handleException(errorDetails);
            }

            @Override
            public void onComplete() {

            }
        };
        settingsResponseObservable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }
}
