/*
 * Groups static helpers for radix checks, engine and hash-provider choice, continuation
 * interception, view shadow elevation, char comparison, set hashing, and mapping HPKE algorithm
 * identifiers to AEAD, KEM and KDF objects. The shadow helpers act only on views whose background
 * is a z8.f_2, and they sum ancestor elevations into that drawable's state. Two instances also
 * serve as callbacks for the zs0 and e1_2 interfaces.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import cd.j2_2;
import cd.m1_2;

import h6.r_2;

import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import l7.b9_2;
import l7.c00;
import l7.hb0;
import l7.he0;
import l7.ib0;
import l7.kr;
import l7.m92;
import l7.n92;
import l7.o92;
import l7.os0;
import l7.re2;
import l7.s92;
import l7.w92;
import l7.wj0;
import l7.zs0;

import p0.d0_2;
import p0.k1_2;

import r7.ha_2;

import se.p_2;

import te.Intrinsics;

import v7.e1_2;
import v7.g1_2;

import y1.v_2;

import ye.g;

import z8.h_2;

public class ViewUtils implements zs0, e1_2 {
    public static final wj0 defaultHolder;
    public static final ViewUtils instance;
    public static final ViewUtils instanceB;

    static {
        defaultHolder = new wj0(0);
        instance = new ViewUtils();
        instanceB = new ViewUtils();
    }

    /**
     * Accepts 2 through 36 inclusive. Radix 37 throws a message built by
     * EntryJsonAdapter.newBuilder, "radix 37 was not in valid range " followed by the range's
     * text.
     */
    public static final void checkRadix(int radix) {
        if (!new g(2, 36).i(radix)) {
            throw new IllegalArgumentException(EntryJsonAdapter.newBuilder("radix ", radix, " was not in valid range ").append(new g(2, 36)).toString());
        }
    }

    public static m1_2 createDefaultEngine() {
        if (j2_2.x == null) {
            return new j2_2();
        }
        return new v_2();
    }

    /**
     * Only 1 selects z8.d_2; 0 and every other value give h_2.
     */
    public static b9_2 createHashProvider(int i) {
        if (i == 0) {
            return new h_2();
        }
        if (i != 1) {
            return new h_2();
        }
        return new z8.d_2();
    }

    /**
     * Asks the context's interceptor once and caches the result in v. When there is no
     * interceptor, or it returns null, the continuation caches itself, so later calls skip the
     * lookup. Anything that is not an ne.c_2 is returned unchanged.
     */
    public static final le.d_2 getInterceptedContinuation(le.d_2 continuation) {
        ne.c_2 continuationImpl;
        le.d_2 intercepted;
        Intrinsics.f(continuation, "<this>");
        if (continuation instanceof ne.c_2) {
            continuationImpl = (ne.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            intercepted = continuationImpl.v;
            if (intercepted == null) {
                le.f_2 context = continuationImpl.u_3;
                Intrinsics.c(context);
                le.e_2 interceptor = (le.e_2) context.a(le.e_2.a_2.t);
                if (interceptor == null || (intercepted = interceptor.h(continuationImpl)) == null) {
                    intercepted = continuationImpl;
                }
                continuationImpl.v = intercepted;
            }
            return intercepted;
        }
        return continuation;
    }

    /**
     * Runs only when the drawable's overlay exists and its a flag is set. It adds d0_2.i_2.i for
     * every View ancestor up the parent chain, so parents at 4f and 2f give 6f. r() is called only
     * when that total differs from the stored m, so an unchanged total triggers no call.
     */
    public static void refreshShadow(View view, z8.f_2 drawable) {
        p8.a_2 overlay = drawable.t.b;
        float f = 0.0f;
        if (overlay != null && overlay.a) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                WeakHashMap<View, k1_2> views = d0_2.a;
                f += d0_2.i_2.i((View) parent);
                parent = parent.getParent();
            }
            z8.f_2.b_2 state = drawable.t;
            if (state.m != f) {
                state.m = f;
                drawable.r();
            }
        }
    }

    public static hb0 selectPolicy() {
        // A4 is checked first and wins when both flags are set. With neither flag set, ib0.e is
        // returned.
        if (((Boolean) r_2.d.c.a(kr.A4)).booleanValue()) {
            return ib0.c;
        }
        if (((Boolean) r_2.d.c.a(kr.z4)).booleanValue()) {
            return ib0.a;
        }
        return ib0.e;
    }

    @Override
    public Object a_6() {
        List list = g1_2.a;
        return ha_2.u.a_7().g();
    }

    public static final le.d_2 createContinuation(Object receiver, le.d_2 completion, p_2 block) {
        Intrinsics.f(completion, "completion");
        return ((ne.a_2) block).a(receiver, completion);
    }

    /**
     * Compares the uppercase forms, then the lowercase forms of those, so letters that match only
     * after lowercasing still count. ('a', 'A', true) is true and ('a', 'A', false) is false.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    public static final int getArity(df.h_2 caller) {
        Intrinsics.g(caller, "$this$arity");
        return caller.m().size();
    }

    /**
     * Sums the element hashes, with null counting as 0. Addition is order-independent and int
     * overflow wraps, so the same elements give the same value in any iteration order.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * A background that is not a z8.f_2, including null, is left untouched. updateShadow applies
     * the same rule.
     */
    public static void setElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof z8.f_2) {
            ((z8.f_2) background).l(elevation);
        }
    }

    public static void updateShadow(View view) {
        Drawable background = view.getBackground();
        if (background instanceof z8.f_2) {
            refreshShadow(view, (z8.f_2) background);
        }
    }

    /**
     * Maps identifier 3 to m92(16), 4 to m92(32) and 5 to n92, and any other value throws.
     * createKem and createKdf follow the same pattern, each reading its own identifier from the
     * same params.
     */
    public static o92 createAead(re2 params) throws InvalidAlgorithmParameterException {
        if (params.B() == 3) {
            return new m92(16);
        }
        if (params.B() == 4) {
            return new m92(32);
        }
        if (params.B() != 5) {
            throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
        }
        return new n92();
    }

    /**
     * Identifier 3 builds a c00 around an HmacSha256 instance, and identifiers 4 to 6 map to
     * w92.a(1) through w92.a(3).
     */
    public static s92 createKem(re2 params) {
        if (params.D() == 3) {
            return new c00(6, new he0("HmacSha256"));
        }
        if (params.D() == 4) {
            return w92.a(1);
        }
        if (params.D() == 5) {
            return w92.a(2);
        }
        if (params.D() != 6) {
            throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
        }
        return w92.a(3);
    }

    public static he0 createKdf(re2 params) {
        if (params.C() == 3) {
            return new he0("HmacSha256");
        }
        if (params.C() == 4) {
            return new he0("HmacSha384");
        }
        if (params.C() != 5) {
            throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
        }
        return new he0("HmacSha512");
    }

    @Override
    public void c(Object obj) {
        ((os0) obj).a();
    }
}
