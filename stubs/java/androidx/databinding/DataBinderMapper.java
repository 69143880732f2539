// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (that runtime is not served).
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to a new binding of that layout, and a root tag ("layout/<name>_0") to the
 * layout id. The app's generated DataBinderMapperImpl implements it.
 */
public abstract class DataBinderMapper {

    /**
     * Returns null when this mapper does not know layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * For layouts whose root is a merge tag, so that they add several views to their parent.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Returns 0 when this mapper does not know the tag.
     */
    public abstract int getLayoutId(String tag);
}
