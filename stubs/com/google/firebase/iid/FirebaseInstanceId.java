/*
 * Stand-in for Firebase Instance ID (its service can't be had here): only the members the app
 * calls. The token is made on this device, randomly, the first time it is asked for, and the same
 * token is given from then on.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Locale;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token is made locally from 24 random bytes written as 48 hex digits, and the task is
     * already complete; the library gets its token from Firebase's servers.
     */
    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder made = new StringBuilder();
            for (byte b : bytes) {
                made.append(String.format(Locale.ROOT, "%02x", b));
            }
            token = made.toString();
        }
        final String current = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return current;
            }
        });
    }
}
