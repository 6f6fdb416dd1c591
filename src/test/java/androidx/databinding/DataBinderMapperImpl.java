package androidx.databinding;

/**
 * Test wiring: the app-level mapper that DataBindingUtil loads by name. The app's own one adds
 * com.meltavex.events.DataBinderMapperImpl, which lists every module and compiles only once all
 * module mappers do; until then the screen tests merge the module mappers that are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meltavex.events.feature.auth.DataBinderMapperImpl());
    addMapper(new com.meltavex.events.feature.contact_support.DataBinderMapperImpl());
  }
}
