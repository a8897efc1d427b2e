package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates by this exact name; the data-binding
 * compiler would generate it. It holds the app module's mapper, which adds its dependencies (the
 * base adapters and the common module's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.cyveZo.DataBinderMapperImpl());
  }
}
