/*
 * Turns the throwable from a failed network call into a code and message pair. Known exception
 * types map to an ErrorCodes value plus a string resource. A retrofit HttpException instead yields
 * its HTTP status and the "message" field of the server's JSON error body. Resource strings come
 * from the application instance.
 */
package engage.gowork.visitormanagement.utils;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.VMApplication;
import engage.gowork.visitormanagement.custom.exception.NoConnectivityException;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ErrorMsgUtil {
    private static final String TAG = "ErrorMsgUtil";

    public static Pair<Integer, String> getErrorDetails(Throwable errorObj) {
        String errorMsg = null;
        int errorCode = AppConstants.ErrorCodes.UNKNOWN;
        Context context = VMApplication.getInstance();

        Log.d(TAG, "observer ==> onError() obj = " + errorObj);
        if (errorObj instanceof android.accounts.NetworkErrorException) {
            errorMsg = context.getString(R.string.error_network);
            errorCode = AppConstants.ErrorCodes.NETWORK_ERROR;
        } else if ((errorObj instanceof SocketException) || (errorObj instanceof SocketTimeoutException)) {
            // Any SocketException, not only a timeout, is reported as TIMEOUT.
            errorMsg = context.getString(R.string.error_socket);
            errorCode = AppConstants.ErrorCodes.TIMEOUT;
        } else if (errorObj instanceof NoConnectivityException) {
            errorMsg = context.getString(R.string.error_no_connectivity);
            errorCode = AppConstants.ErrorCodes.NO_NETWORK;
        } else if (errorObj instanceof HttpException) {
            HttpException exception = (HttpException) errorObj;
            ResponseBody body = exception.response().errorBody();
            // The HTTP status replaces the ErrorCodes value, so a 401 response returns 401 as the
            // code.
            errorCode = exception.response().code();
            Logger.e(TAG, "onError = body : " + exception.response().body() + " message " + exception.response().message() + " code " + exception.response().code() + " errorBody " + body);
            try {
                JSONObject errorResponseBody = new JSONObject(body.string());
                Logger.e(TAG, "errorResponseBody = : " + errorResponseBody);
                // A null or non-JSON body throws into the empty catch and leaves the message null.
                // JSON without "message" gives an empty string.
                errorMsg = errorResponseBody.has("message") ? errorResponseBody.getString("message") : "";
            } catch (Exception ignored) {
            }
        }
        // A throwable that matches none of the branches returns UNKNOWN (0) with a null message.
        return new Pair<>(errorCode, errorMsg);
    }
}
