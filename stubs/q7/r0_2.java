// Stand-in for Google UMP consent internals (not served here): an internal error that turns into a FormError.
package q7;

import com.google.android.ump.FormError;

public final class r0_2 extends Exception {

    private final int code;

    public r0_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, getMessage());
    }
}
