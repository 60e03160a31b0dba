// Stand-in for the Brother label printer SDK's com.brother.ptouch.sdk.PrinterInfo (not served
// here): the print settings and codes GenerateQRFragment uses.
package com.brother.ptouch.sdk;

public class PrinterInfo {
    public enum Model { QL_820NWB }

    public enum Port { BLUETOOTH }

    public enum PrintMode { FIT_TO_PAGE }

    public enum Orientation { PORTRAIT }

    public enum ErrorCode { ERROR_NONE, ERROR_NO_ADDRESS, ERROR_FILE_NOT_FOUND }

    public Model printerModel;
    public Port port;
    public String macAddress;
    public PrintMode printMode;
    public int numberOfCopies;
    public int labelNameIndex;
    public Orientation orientation;
    public boolean isAutoCut;
    public boolean isCutAtEnd;
}
