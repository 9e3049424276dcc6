package app.zaltano;

import cd.u0_2;

import ld.p_2;
import ld.q;
import ld.r_2;

public final class SingleDoOnError<T> extends p_2<T> {
    public final r_2<T> source;
    public final qd.b_2<? super Throwable> onErrorFunction;

    public SingleDoOnError(yd.c_2 source, u0_2 onErrorFunction) {
        this.source = source;
        this.onErrorFunction = onErrorFunction;
    }

    @Override
    public final void e(q<? super T> observer) {
        // Only errors are intercepted. Success and the subscription pass through unchanged.
        this.source.b(new DoOnErrorObserver(observer));
    }

    public final class DoOnErrorObserver implements q<T> {
        public final q<? super T> downstream;

        public DoOnErrorObserver(q<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void a(T value) {
            this.downstream.a(value);
        }

        @Override
        public final void b(nd.b_2 disposable) {
            this.downstream.b(disposable);
        }

        /**
         * The callback runs before the error goes on. If the callback throws, downstream gets
         * od.a_2 built from both throwables, so exactly one onError still reaches it.
         */
        @Override
        public final void onError(Throwable e) {
            Throwable error = e;

            try {
                SingleDoOnError.this.onErrorFunction.accept(e);
            } catch (Throwable error2) {
                c0.a_2.s(error2);
                error = new od.a_2(e, error2);
            }

            this.downstream.onError(error);
        }
    }
}
