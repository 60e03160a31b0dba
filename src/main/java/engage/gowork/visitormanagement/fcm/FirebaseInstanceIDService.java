/*
 * Receives Firebase instance ID token refresh callbacks, reads the current token from the shared
 * instance and writes it to the debug log.
 */
package engage.gowork.visitormanagement.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseInstanceIDService extends com.google.firebase.iid.FirebaseInstanceIdService {

    private static final String TAG = "FCm";

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "gcm token: " + refreshedToken);
    }
}
