/*
 * Its package-private constructor registers the app's generated mapper with the merging base
 * class.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It merges the app's mapper, which adds the
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new norrero.app.online.trading.DataBinderMapperImpl());
    }
}
