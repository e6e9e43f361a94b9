// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): with no
// Firebase servers here, a topic subscription is only kept by this instance.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private final Set<String> mTopics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public synchronized void subscribeToTopic(String topic) {
        mTopics.add(topic);
    }
}
