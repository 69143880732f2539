// Stand-in for Firebase Instance ID's com.google.firebase.iid.InstanceIdResult (no FirebaseApp runs here).
package com.google.firebase.iid;

/**
 * The push token of a successful request.
 */
public interface InstanceIdResult {
    /**
     * The library's also has getId().
     */
    String getToken();
}
