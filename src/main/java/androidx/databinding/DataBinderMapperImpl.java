package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltenor.personalbest.DataBinderMapperImpl());
  }
}
