package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's own mapper, which brings in
 * the library's, so every layout of the app resolves to its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pl.renbelio.wdzydzki_park_krajobrazowy.DataBinderMapperImpl());
  }
}
