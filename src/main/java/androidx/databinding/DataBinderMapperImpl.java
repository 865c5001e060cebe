package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It holds the app's mapper; the base adapters mapper comes in
 * through the app mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravizo.carbooking.DataBinderMapperImpl());
  }
}
