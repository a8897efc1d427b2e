// Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessagingService.java): a message read from the
// Bundle that FCM delivers, where "gcm.notification.title"/"gcm.notification.body" make the notification and the
// other keys are the data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        String title = null;
        String body = null;
        for (String key : bundle.keySet()) {
            String value = String.valueOf(bundle.get(key));
            if (key.equals(NOTIFICATION_PREFIX + "title")) {
                title = value;
            } else if (key.equals(NOTIFICATION_PREFIX + "body")) {
                body = value;
            } else if (!key.startsWith(NOTIFICATION_PREFIX)) {
                // Every other key goes into the data map here, including other "gcm." and
                // "google." keys, whereas the real RemoteMessage leaves those reserved keys out of
                // getData.
                data.put(key, value);
            }
        }
        notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
