package app.zaltano;

import ld.p_2;
import ld.q;
import ld.r_2;

public final class SingleDoOnSuccess<T> extends p_2<T> {
    public final r_2<T> source;
    public final qd.b_2<? super T> onSuccessConsumer;

    public SingleDoOnSuccess(r_2<T> source, qd.b_2<? super T> onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public final void e(q<? super T> observer) {
        // Only success is intercepted. The subscription and errors pass through unchanged.
        this.source.b(new DoOnSuccessObserver(observer));
    }

    public final class DoOnSuccessObserver implements q<T> {
        public final q<? super T> downstream;

        public DoOnSuccessObserver(q<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void a(T value) {
            // The consumer runs before the value goes on. If it throws, downstream gets onError
            // and never the value.
            try {
                SingleDoOnSuccess.this.onSuccessConsumer.accept(value);
            } catch (Throwable error) {
                c0.a_2.s(error);
                this.downstream.onError(error);
                return;
            }

            this.downstream.a(value);
        }

        @Override
        public final void b(nd.b_2 disposable) {
            this.downstream.b(disposable);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
