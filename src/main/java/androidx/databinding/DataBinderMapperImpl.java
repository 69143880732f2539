/*
 * Registers the app's own generated mapper as the single mapper merged into the one
 * DataBindingUtil consults.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: it merges the mappers of the app's modules, which here is only
 * the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alviria.tutv.DataBinderMapperImpl());
  }
}
