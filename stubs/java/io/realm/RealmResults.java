// Stand-in for Realm's io.realm.RealmResults (the Realm library is native-only).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The objects a query found, in order. Like Realm's, first() and last() throw when it is empty.
 */
public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        // Unlike the library's, these results accept add and remove.
        super(objects);
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }
}
