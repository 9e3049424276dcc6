// Stand-in for a shortened library-internal name used by app/util/ViewUtils.java (not served).
package le;

public interface e_2 {
    d_2 h(d_2 continuation);

    final class a_2 {
        public static final a_2 t = new a_2();

        private a_2() {
        }
    }
}
