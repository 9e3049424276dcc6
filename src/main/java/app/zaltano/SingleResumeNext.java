/*
 * Single operator that, when the source fails, asks a function for a fallback Single and continues
 * with it, so downstream sees either the source's result or the fallback's. ResumeNextObserver
 * holds the current upstream Disposable in itself and is what downstream receives from
 * onSubscribe, so one dispose call reaches whichever source is running.
 */
package app.zaltano;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.ResumeSingleObserver;

public final class SingleResumeNext<T> extends Single<T> {
    public final SingleSource<? extends T> source;
    public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;
    
    public SingleResumeNext(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ResumeNextObserver(observer, this.resumeFunction));
    }

    /**
     * Extending AtomicReference lets the observer hold the upstream Disposable without a separate
     * field, and the DisposableHelper calls work directly on it.
     */
    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction;

        public ResumeNextObserver(SingleObserver<? super T> downstream, Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first disposable; a second one is disposed and not
            // forwarded, so downstream receives onSubscribe exactly once.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            // After dispose, the reference holds DisposableHelper's DISPOSED marker, which
            // isDisposed detects.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void onError(Throwable e) {
            SingleSource<? extends T> next;

            try {
                // The function picks a fallback source. A null result or a throw sends downstream
                // CompositeException built from the original and the new error, and nothing is retried.
                Object apply = this.resumeFunction.apply(e);
                ObjectHelper.requireNonNull(apply, "The nextFunction returned a null SingleSource.");
                next = (SingleSource<? extends T>) apply;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                this.downstream.onError(new CompositeException(e, error));
                return;
            }

            // ResumeSingleObserver replaces this reference with the fallback's disposable instead
            // of calling downstream.onSubscribe again, and it sends the fallback's success or
            // error straight downstream, so the function is asked only once. Example: the source
            // fails with an IOException and the function returns a Single of 5, so downstream gets
            // onSuccess(5) after its single onSubscribe.
            next.subscribe(new ResumeSingleObserver<T>(this, this.downstream));
        }
    }
}
