// Stand-in for the Brother label printer SDK's com.brother.ptouch.sdk.LabelInfo (not served here):
// the QL-700 label sizes, of which the app picks one by ordinal.
package com.brother.ptouch.sdk;

public class LabelInfo {
    public enum QL700 { W62RB }
}
