// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (not served here):
// a Service with the two callbacks a subclass overrides. No push service delivers to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
