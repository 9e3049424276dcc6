/*
 * Accepts a Boolean answer and does nothing with it; the shared INSTANCE serves every caller.
 */
package trade.ui;

public final class NoOpHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The unboxing above still throws on a null argument before Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
