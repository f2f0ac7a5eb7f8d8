/*
 * Registers the app package's DataBinderMapperImpl inside a merged mapper, so its layouts resolve
 * through this class.
 */
package androidx.databinding;

/**
 * Loaded by name from DataBindingUtil's static initializer; hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norlatia.falciabla.DataBinderMapperImpl());
  }
}
