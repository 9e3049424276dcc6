/*
 * Single that emits one fixed value to each subscriber, synchronously during subscribe.
 */
package app.zaltano;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleJust<T> extends Single<T> {
    public final T value;

    public SingleJust(Boolean value) {
        this.value = (T) value;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // onSubscribe comes first, as the Single protocol requires; the value is delivered right
        // after, before any disposal could act.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
