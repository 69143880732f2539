// Stand-in for Realm's io.realm.RealmObject (the Realm library is native-only).
package io.realm;

/**
 * Base class of the stored models.
 */
public abstract class RealmObject {
}
