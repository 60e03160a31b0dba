// Stand-in for the Brother label printer SDK's com.brother.ptouch.sdk.Printer (not served here; a
// device): printFile fails without a printer address or a readable file, else reads the file and
// reports ERROR_NONE.
package com.brother.ptouch.sdk;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;

public class Printer {
    private PrinterInfo printerInfo;

    public void setPrinterInfo(PrinterInfo printerInfo) {
        this.printerInfo = printerInfo;
    }

    /** No link is opened: there is no device here. */
    public void setBluetooth(BluetoothAdapter adapter) {
    }

    public void startCommunication() {
    }

    public void endCommunication() {
    }

    public PrinterStatus printFile(String filePath) {
        PrinterStatus status = new PrinterStatus();
        if (printerInfo == null || TextUtils.isEmpty(printerInfo.macAddress)) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_NO_ADDRESS;
            return status;
        }
        try (FileInputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // the label data would go to the printer here
            }
            status.errorCode = PrinterInfo.ErrorCode.ERROR_NONE;
        } catch (IOException e) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_FILE_NOT_FOUND;
        }
        return status;
    }
}
