package app.zaltano;

import ld.p_2;
import ld.q;

public final class SingleJust<T> extends p_2<T> {
    public final T value;

    public SingleJust(Boolean value) {
        this.value = (T) value;
    }

    @Override
    public final void e(q<? super T> observer) {
        // The subscription is signalled before the value, and every subscriber gets the same
        // value.
        observer.b(rd.c_2.INSTANCE);
        observer.a(this.value);
    }
}
