package androidx.databinding;

/**
 * Test-only app-level mapper that DataBindingUtil loads by name. The app's own one adds
 * com.meltavex.events.DataBinderMapperImpl, which is not in the build until every module's mapper
 * is; until then the tests add the feature mappers that are in the build (each brings its
 * dependencies). Delete this file once the app-level mapper is in src/main.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meltavex.events.feature.camera.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.files_picker.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.files.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.files_viewer.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.notification.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.auth.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.contact_support.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.events.DataBinderMapperImpl());
        addMapper(new com.meltavex.events.feature.users.DataBinderMapperImpl());
    }
}
