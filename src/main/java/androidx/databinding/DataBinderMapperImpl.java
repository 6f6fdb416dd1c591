package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it hands lookups to the app module's
 * mapper, which lists the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meltavex.events.DataBinderMapperImpl());
    }
}
