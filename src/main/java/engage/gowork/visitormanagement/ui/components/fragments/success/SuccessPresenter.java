/*
 * Requests the printer address for a location through the shared ApiDataService and routes the
 * single result back to the success view. A response goes to onFetchPrinterMacAddress. A failure
 * is turned by ErrorMsgUtil into an integer-and-string pair and passed to handleException. The
 * subscription is registered with the base presenter through addDisposable.
 */
package engage.gowork.visitormanagement.ui.components.fragments.success;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.api.ApiDataService;
import engage.gowork.visitormanagement.apimodel.components.printer.PrinterAddressResponse;
import engage.gowork.visitormanagement.ui.base.BasePresenter;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.ErrorMsgUtil;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class SuccessPresenter extends BasePresenter<SuccessContract.View> implements SuccessContract.Presenter,AppConstants {

    private Context appContext;

    @Override
    public void initialize(Bundle arguments) {
        super.initialize(arguments);
        appContext = VMApplication.getInstance();
    }

    @Override
    public void doFetchPrinterMacAddress(String locationId) {
        Observable<PrinterAddressResponse> observable = ApiDataService.getInstance().printerMacAddress(locationId);
        DisposableObserver observer = new DisposableObserver<PrinterAddressResponse>() {

            @Override
            public void onNext(@android.support.annotation.NonNull PrinterAddressResponse printerAddressResponse) {
                // Passes the response on unchanged; the view decides what an empty address means.
                getView().onFetchPrinterMacAddress(printerAddressResponse);
            }

            @Override
            public void onError(@android.support.annotation.NonNull Throwable e) {
                Pair<Integer, String> errorData = ErrorMsgUtil.getErrorDetails(e);
                // Any network or parsing failure ends here instead of reaching
                // onFetchPrinterMacAddress, so the screen keeps its initial visibility.
                getView().handleException(errorData);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribe(observer);
        // Registering the observer lets the base presenter dispose of it together with its other
        // subscriptions.
        addDisposable(observer);
    }
}
