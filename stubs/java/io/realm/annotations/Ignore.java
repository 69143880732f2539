// Stand-in for Realm's io.realm.annotations.Ignore (the Realm library is native-only).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model field that Realm does not store. The in-memory stand-in keeps whole objects, so
 * it has no effect there.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
