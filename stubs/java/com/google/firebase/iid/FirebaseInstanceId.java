// Stand-in for Firebase Instance ID's com.google.firebase.iid.FirebaseInstanceId (no FirebaseApp runs here).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands out push tokens. There is no messaging service here, so every request fails.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId sInstance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return sInstance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // Always fails; the library's task yields the id and token.
        return Tasks.forException(new Exception("no messaging service here"));
    }
}
