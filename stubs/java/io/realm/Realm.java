// Stand-in for Realm's io.realm.Realm (the Realm library is native-only): an in-memory store.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One store per process, kept in memory: a list of objects for each model class. It holds the
 * objects themselves, so an object read from it and changed is changed in the store too, as a
 * managed Realm object is. Writes apply at once; a transaction only brackets them.
 */
public class Realm {

    private static final Realm sDefaultInstance = new Realm();

    private final Map<Class<?>, List<RealmObject>> mTables = new HashMap<>();

    private Realm() {
    }

    /** The store lives in memory, so it starts empty with each start of the app's process. */
    public static void init(Context context) {
        sDefaultInstance.mTables.clear();
    }

    public static Realm getDefaultInstance() {
        // One object for every thread, never closed; the library gives a reference-counted
        // instance per thread that must be closed.
        return sDefaultInstance;
    }

    /**
     * Empty here; in the library this opens a write transaction, and inserts or deletes outside
     * one throw IllegalStateException.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        mTables.remove(clazz);
    }

    /**
     * An object with the same @PrimaryKey value as a stored one takes its place; any other
     * object is appended. An object that is already stored stays as it is, as a managed one does.
     */
    public synchronized void insertOrUpdate(RealmObject object) {
        List<RealmObject> table = mTables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            mTables.put(object.getClass(), table);
        }
        for (RealmObject stored : table) {
            if (stored == object) {
                return;
            }
        }
        Field primaryKey = findPrimaryKey(object.getClass());
        if (primaryKey != null) {
            Object key = readField(primaryKey, object);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(key, readField(primaryKey, table.get(i)))) {
                    table.set(i, object);
                    return;
                }
            }
        }
        table.add(object);
    }

    public synchronized void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            insertOrUpdate(object);
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> getAll(Class<E> clazz) {
        List<RealmObject> table = mTables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) (List<?>) table);
    }

    private static Field findPrimaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * Finds a field by name in clazz or any of its superclasses, private ones too.
     */
    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object readField(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
