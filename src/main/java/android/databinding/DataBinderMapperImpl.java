package android.databinding;

/**
 * Entry point that DataBindingUtil instantiates by name; it merges this app's mapper, whose
 * collectDependencies adds the library's adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new engage.gowork.visitormanagement.DataBinderMapperImpl());
  }
}
