// Stand-in for Realm's io.realm.RealmQuery (the Realm library is native-only).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * A query on one model class. Conditions and the sort field name model fields, which are read by
 * reflection. As in Realm, a field of another type than the value is an error.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<Field> mFields = new ArrayList<>();
    private final List<Object> mValues = new ArrayList<>();
    private Field mSortField;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, String.class, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, value, int.class, Integer.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalTo(fieldName, value, boolean.class, Boolean.class);
    }

    private RealmQuery<E> equalTo(String fieldName, Object value, Class<?> type, Class<?> boxedType) {
        Field field = Realm.findField(mClass, fieldName);
        // Stricter than the library for numbers: the library stores all integer fields as one
        // type, so there an Integer value also queries a long field, but here it throws.
        if (field.getType() != type && field.getType() != boxedType) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + boxedType.getSimpleName() + ", expected " + field.getType().getSimpleName() + ".");
        }
        mFields.add(field);
        mValues.add(value);
        return this;
    }

    /**
     * Ascending, with null values first.
     */
    public RealmQuery<E> sort(String fieldName) {
        mSortField = Realm.findField(mClass, fieldName);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : mRealm.getAll(mClass)) {
            boolean matches = true;
            for (int i = 0; i < mFields.size() && matches; i++) {
                matches = Objects.equals(mValues.get(i), Realm.readField(mFields.get(i), object));
            }
            if (matches) {
                found.add(object);
            }
        }
        if (mSortField != null) {
            Comparator<Comparable> order = Comparator.nullsFirst(Comparator.naturalOrder());
            found.sort((a, b) -> order.compare((Comparable) Realm.readField(mSortField, a),
                    (Comparable) Realm.readField(mSortField, b)));
        }
        // A snapshot; the library's results are live and follow later writes.
        return new RealmResults<>(found);
    }

    /**
     * Null when nothing matches.
     */
    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.first();
    }
}
