// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package l7;

public final class kr {
    public static final kr A4 = new kr(Boolean.FALSE);
    public static final kr z4 = new kr(Boolean.FALSE);

    public final Object a;

    private kr(Object defaultValue) {
        this.a = defaultValue;
    }
}
