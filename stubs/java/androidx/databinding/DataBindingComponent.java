// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (that runtime is not served).
package androidx.databinding;

/**
 * Holder of binding adapters. The app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
