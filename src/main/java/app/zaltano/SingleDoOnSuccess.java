/*
 * Single operator that runs a consumer on each success value before passing it downstream, while
 * subscription and errors pass through unchanged. Each subscribe wraps the downstream observer in
 * an inner DoOnSuccessObserver that reads the outer consumer.
 */
package app.zaltano;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class SingleDoOnSuccess<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Consumer<? super T> onSuccessConsumer;

    public SingleDoOnSuccess(SingleSource<T> source, Consumer<? super T> onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DoOnSuccessObserver(observer));
    }

    public final class DoOnSuccessObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSuccess(T value) {
            // If the consumer throws, downstream gets onError with that throwable instead of the
            // value, and the return keeps onSuccess from also firing, so one terminal signal
            // arrives.
            try {
                SingleDoOnSuccess.this.onSuccessConsumer.accept(value);
            } catch (Throwable error) {
                // Fatal throwables are rethrown here rather than sent downstream.
                Exceptions.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }

            this.downstream.onSuccess(value);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
