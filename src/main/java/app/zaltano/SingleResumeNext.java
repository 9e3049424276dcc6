package app.zaltano;

import g9.t0_2;

import java.util.concurrent.atomic.AtomicReference;

import ld.p_2;
import ld.q;
import ld.r_2;

import ud.f_2;

public final class SingleResumeNext<T> extends p_2<T> {
    public final r_2<? extends T> source;
    public final qd.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction;
    
    public SingleResumeNext(r_2 source, sd.a_2.g resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public final void e(q<? super T> observer) {
        this.source.b(new ResumeNextObserver(observer, this.resumeFunction));
    }

    public static final class ResumeNextObserver<T> extends AtomicReference<nd.b_2> implements q<T>, nd.b_2 {
        public final q<? super T> downstream;
        public final qd.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction;

        public ResumeNextObserver(q<? super T> downstream, qd.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public final void a(T value) {
            this.downstream.a(value);
        }

        @Override
        public final void b(nd.b_2 disposable) {
            // Downstream is handed this observer rather than the upstream disposable, so one
            // handle can also cover the fallback source.
            if (rd.b_2.p(this, disposable)) {
                this.downstream.b(this);
            }
        }

        @Override
        public final void i() {
            rd.b_2.c(this);
        }

        @Override
        public final void onError(Throwable e) {
            r_2<? extends T> next;

            try {
                // The function picks a fallback source. A null result or a throw sends downstream
                // od.a_2 built from the original and the new error, and nothing is retried.
                Object apply = this.resumeFunction.apply(e);
                t0_2.d(apply, "The nextFunction returned a null SingleSource.");
                next = (r_2<? extends T>) apply;
            } catch (Throwable error) {
                c0.a_2.s(error);
                this.downstream.onError(new od.a_2(e, error));
                return;
            }

            // The fallback subscribes through an observer holding this, so disposal still reaches
            // it. Its result goes on downstream.
            next.b(new f_2<T>(this, this.downstream));
        }
    }
}
