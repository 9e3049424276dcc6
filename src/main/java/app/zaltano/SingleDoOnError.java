/*
 * Single operator that passes success and subscription through unchanged and runs a consumer on
 * error before the error reaches downstream. subscribeActual wraps each downstream observer in a
 * DoOnErrorObserver, an inner class that reads the outer operator's consumer, and subscribes it to
 * the source. Nothing is cached, so each subscription subscribes to the source again.
 */
package app.zaltano;

import io.reactivex.functions.Consumer;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnError<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer<? super Throwable> onErrorFunction;

    public SingleDoOnError(SingleSource<T> source, Consumer<? super Throwable> onErrorFunction) {
        this.source = source;
        this.onErrorFunction = onErrorFunction;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DoOnErrorObserver(observer));
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSuccess(T value) {
            // Success passes through without calling the consumer, so the consumer runs only on
            // the error path.
            this.downstream.onSuccess(value);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        /**
         * The callback runs before the error goes on. If the callback throws, downstream gets
         * CompositeException built from both throwables, so exactly one onError still reaches it.
         */
        @Override
        public final void onError(Throwable e) {
            Throwable error = e;

            try {
                SingleDoOnError.this.onErrorFunction.accept(e);
            } catch (Throwable error2) {
                // throwIfFatal rethrows fatal throwables such as VirtualMachineError at once
                // instead of wrapping them, so downstream gets no onError for those.
                Exceptions.throwIfFatal(error2);
                error = new CompositeException(e, error2);
            }

            this.downstream.onError(error);
        }
    }
}
