/*
 * Handles each incoming Firebase message by opening the home screen with an extra that marks the
 * launch as coming from a push; the message payload is not passed on. New tokens are only logged.
 */
package engage.gowork.visitormanagement.fcm;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import engage.gowork.visitormanagement.ui.components.home.HomeActivity;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.Logger;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements AppConstants {
    public FirebaseMessagingService() {

    }

    @Override

    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        sendNotification();
    }

    private void sendNotification() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        // The new-task flag is needed because a service, not an activity, starts this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PushConstants.PUSH_FROM_INTENT, true);
        startActivity(intent);
    }

    @Override
    public void onNewToken(String s) {
        Logger.d("Refreshed token: ", s);
    }
}
