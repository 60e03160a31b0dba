package engage.gowork.visitormanagement.apimodel.components.printer;

/** printerStatus holds the location's printer MAC address, empty when it has none. */
public class PrinterAddressResponse {

    private String printerStatus;

    public String getPrinterStatus() {
        return printerStatus;
    }
}
