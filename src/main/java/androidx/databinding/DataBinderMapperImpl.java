package androidx.databinding;

/** The mapper DataBindingUtil creates: the app's layouts, then the libraries' (collected from the app mapper). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garletix.worldnoor.DataBinderMapperImpl());
  }
}
