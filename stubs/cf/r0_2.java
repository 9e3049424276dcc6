// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package cf;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class r0_2 {
    public static class a_2<T> {
        private final Lazy<T> value;

        public a_2(Function0<? extends T> initializer) {
            this.value = LazyKt.lazy(initializer);
        }

        public T a() {
            return value.getValue();
        }
    }
}
