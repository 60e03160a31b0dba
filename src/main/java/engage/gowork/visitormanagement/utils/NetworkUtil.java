package engage.gowork.visitormanagement.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import engage.gowork.visitormanagement.VMApplication;

public class NetworkUtil {
    /** To check whether the network connection is present or absent */
    public static boolean isOnline() {
        // Checks only the active network, unlike AppUtils.checkInternetConnection, and needs
        // VMApplication to be initialised first.
        ConnectivityManager cm = (ConnectivityManager) VMApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
