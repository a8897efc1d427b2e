package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates by this exact name; the data-binding
 * compiler would generate it. It holds the module mappers (each adds its own dependencies). While
 * the app package is not yet in the build, the common module's mapper is the root one; the app's
 * br.com.cyveZo.DataBinderMapperImpl takes its place once it compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.taltario.common.DataBinderMapperImpl());
  }
}
