/*
 * Immutable wrapper pairing a loading flag with data. The factories fix the flag: loading() always
 * has null data, while success keeps whatever data it is given, null included.
 */
package resource;

/**
 * A state that is either still loading (no data yet) or loaded with its data.
 */
public final class Resource<T> {
    public final boolean loading;
    public final T data;

    public static <T> Resource<T> loading() {
        return new Resource<T>(true, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<T>(false, data);
    }

    public Resource(boolean loading, T data) {
        this.loading = loading;
        this.data = data;
    }
}
