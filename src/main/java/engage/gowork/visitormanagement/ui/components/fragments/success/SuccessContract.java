/*
 * Defines the success screen's view and presenter pair: the presenter fetches a printer address
 * for a location id and hands the response back through the view's single callback.
 */
package engage.gowork.visitormanagement.ui.components.fragments.success;

import engage.gowork.visitormanagement.apimodel.components.printer.PrinterAddressResponse;
import engage.gowork.visitormanagement.ui.base.BaseView;

public interface SuccessContract {

    interface View extends BaseView {

        void onFetchPrinterMacAddress(PrinterAddressResponse printerAddressResponse);
    }

    interface Presenter {

        void doFetchPrinterMacAddress(String locationId);
    }
}
