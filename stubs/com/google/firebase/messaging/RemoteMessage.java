// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (not served here): the app
// never reads the message, so it has no members.
package com.google.firebase.messaging;

public class RemoteMessage {
}
