package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging, which can't be had here: it gives this device a
 * registration token and keeps the topics it is subscribed to, the only members the app calls.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The registration token, one per run, as an already finished task. */
    public Task<String> getToken() {
        return new Task<>(token, null, false);
    }

    /**
     * Returns nothing here; Firebase's version returns a Task<Void> that completes when the
     * subscription is done.
     */
    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /** The topics subscribed now, as the messaging backend would see them. */
    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }
}
