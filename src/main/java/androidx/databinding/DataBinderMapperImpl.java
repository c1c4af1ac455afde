package androidx.databinding;

/**
 * The merged mapper that {@link DataBindingUtil} loads by this name: the data-binding compiler
 * writes it for the app, and it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dark.DataBinderMapperImpl());
  }
}
