// Stand-in for the Brother label printer SDK's com.brother.ptouch.sdk.PrinterStatus (not served
// here): the result of a print.
package com.brother.ptouch.sdk;

public class PrinterStatus {
    public PrinterInfo.ErrorCode errorCode;
}
