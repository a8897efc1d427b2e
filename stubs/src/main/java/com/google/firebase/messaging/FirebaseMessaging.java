// Stand-in for Firebase Cloud Messaging's entry point (see FirebaseMessagingService.java): it hands out this
// installation's registration token through play-services-tasks' Task, as the real SDK does. The token is made
// once per process, since no FCM server is there to issue one.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
