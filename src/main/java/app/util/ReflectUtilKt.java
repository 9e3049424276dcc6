/*
 * Bridges Java reflection and Kotlin reflection. It maps constructors and methods to Kotlin
 * functions by scanning a class's members and comparing each one's backing Java member, and it
 * rewrites Kotlin type models with star projections or new annotations. It also resumes a
 * coroutine continuation with a completed result and holds fixed arrays of event names. Several
 * single-method interfaces are implemented with small JSON, logging and value-lookup callbacks.
 * The Java-to-Kotlin lookups go through getJavaMethod and getJavaConstructor, so a function is
 * found only if those return a member equal to the one searched for.
 */
package app.util;

import a7.g0_2;

import androidx.appcompat.widget.o_2;

import cb.h_2;

import cf.m0_2;
import cf.r0_2;
import cf.y0;
import cf.y_2;

import fh.h0_2;
import fh.o1;

import g3.g;

import g9.x0_2;

import hf.n0_2;

import j6.b1_2;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jh.s_2;

import ke.l_2;
import ke.r_2;

import l7.ds0;
import l7.fs1;
import l7.pi2;
import l7.rt2;
import l7.u00;
import l7.uj0;
import l7.w00;
import l7.w52;
import l7.zs0;

import org.json.JSONException;
import org.json.JSONObject;

import r7.ha_2;

import te.Intrinsics;

import ug.b0_2;
import ug.c0_2;
import ug.c1_2;
import ug.j0_2;
import ug.v0_2;
import ug.v_2;

import v7.e1_2;
import v7.g1_2;

import ze.m_2;

public class ReflectUtilKt implements pi2, u00, zs0, fs1, rt2, g, e1_2 {
    public static final ReflectUtilKt defaultInstance;
    public static final uj0 defaultCounter;
    public static final ReflectUtilKt secondaryInstance;
    public static final ReflectUtilKt tertiaryInstance;
    public static final ReflectUtilKt quaternaryInstance;
    public static final ReflectUtilKt quinaryInstance;
    public static final String[] reservedEventNames;
    public static final String[] impressionEvents;
    public static final String[] reservedEventPrefixes;
    public static final String[] ecommerceEventNames;

    static {
        defaultInstance = new ReflectUtilKt();
        defaultCounter = new uj0(0);
        secondaryInstance = new ReflectUtilKt();
        tertiaryInstance = new ReflectUtilKt();
        quaternaryInstance = new ReflectUtilKt();
        quinaryInstance = new ReflectUtilKt();
        // Holds 33 fixed names.
        reservedEventNames = new String[]{"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", "firebase_campaign"};
        impressionEvents = new String[]{"ad_impression"};
        // Also has 33 entries, and positions 11 to 14 hold the same four app_store strings as
        // reservedEventNames.
        reservedEventPrefixes = new String[]{"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
        ecommerceEventNames = new String[]{"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};
    }

    /**
     * Reads the lazily computed Java type held by the m0_2 implementation. An m_2 that is not an
     * m0_2 fails the cast with ClassCastException.
     */
    public static final Type toJavaType(m_2 type) {
        Intrinsics.g(type, "$this$javaType");
        r0_2.a_2 lazyType = ((m0_2) type).t;
        ze.j_2 property = m0_2.w[0];
        return (Type) lazyType.a();
    }

    /**
     * Returns a y_2 for the declaring class only when its reflected header exists and its kind
     * ordinal is 2, 4 or 5. A class with no header, or of any other kind, gives null, and
     * findKotlinFunction then moves on to the companion search.
     */
    public static final y_2 getKotlinClass(Member member) {
        lf.c_2 kotlinClass = lf.c_2.a_2.a(member.getDeclaringClass());
        if (kotlinClass != null) {
            yf.a_2 header = kotlinClass.b;
            yf.a_2.a_3 kind = header != null ? header.a : null;
            if (kind != null) {
                int ordinal = kind.ordinal();
                if (ordinal == 2 || ordinal == 4 || ordinal == 5) {
                    return new y_2(member.getDeclaringClass());
                }
            }
        }
        return null;
    }

    /**
     * Scans the declaring class's constructors in order and returns the first whose Java
     * constructor equals the argument. It returns null when none maps back, for example when
     * getJavaConstructor yields null for every candidate.
     */
    public static final ze.f_2 findKotlinConstructor(Constructor type) {
        Intrinsics.g(type, "$this$kotlinFunction");
        Class declaringClass = type.getDeclaringClass();
        Intrinsics.b(declaringClass, "declaringClass");
        Iterator it = te.y_2.a(declaringClass).q().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.a(getJavaConstructor((ze.f_2) next), type)) {
                return (ze.f_2) next;
            }
        }
        return null;
    }

    /**
     * Static methods are tried first against the y_2 members from getKotlinClass, then against the
     * companion object's functions, then against the declaring class's functions. Instance methods
     * go straight to the last search. When getKotlinClass succeeds, its search result is returned
     * at once, even null, and no later search runs.
     */
    public static final ze.f_2 findKotlinFunction(Method method) {
        Intrinsics.g(method, "$this$kotlinFunction");
        Object found = null;
        if (Modifier.isStatic(method.getModifiers())) {
            y_2 kotlinClass = getKotlinClass(method);
            if (kotlinClass != null) {
                r0_2.a_2 members = kotlinClass.u.a().h;
                ze.j_2 property = y_2.a_2.j[4];
                Iterable allMembers = (Collection) members.a();
                ArrayList functions = new ArrayList<>();
                // Keeps only function members, so properties and other members are dropped before
                // matching.
                for (Object member : allMembers) {
                    if (member instanceof ze.f_2) {
                        functions.add(member);
                    }
                }
                for (Object function : functions) {
                    if (Intrinsics.a(getJavaMethod((ze.f_2) function), method)) {
                        found = function;
                        break;
                    }
                }
                return (ze.f_2) found;
            }
            Class declaringClass = method.getDeclaringClass();
            Intrinsics.b(declaringClass, "declaringClass");
            ze.c_2 companion = h_2.g(te.y_2.a(declaringClass));
            if (companion != null) {
                Iterator it = h_2.i(companion).iterator();
                Object candidate;
                boolean matches;
                // look for a companion function with the same name, parameter types and return type
                do {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    Method javaMethod = getJavaMethod((ze.f_2) candidate);
                    matches = false;
                    // The match here is by name, by parameter types in order and by return type
                    // rather than by Method equality. A method on another class with the same
                    // signature therefore still counts.
                    if (javaMethod != null && Intrinsics.a(javaMethod.getName(), method.getName())) {
                        Class[] parameterTypes = javaMethod.getParameterTypes();
                        if (parameterTypes == null) {
                            Intrinsics.k();
                            throw null;
                        }
                        Class[] parameterTypes2 = method.getParameterTypes();
                        Intrinsics.b(parameterTypes2, "this.parameterTypes");
                        matches = Arrays.equals(parameterTypes, parameterTypes2)
                                && Intrinsics.a(javaMethod.getReturnType(), method.getReturnType());
                    }
                } while (!matches);
                ze.f_2 companionFunction = (ze.f_2) candidate;
                if (companionFunction != null) {
                    return companionFunction;
                }
            }
        }
        // The final fallback compares each declared function's Java method with the argument using
        // equals. It returns the first hit, or null.
        Class declaringClass2 = method.getDeclaringClass();
        Intrinsics.b(declaringClass2, "declaringClass");
        for (Object function : h_2.i(te.y_2.a(declaringClass2))) {
            if (Intrinsics.a(getJavaMethod((ze.f_2) function), method)) {
                found = function;
                break;
            }
        }
        return (ze.f_2) found;
    }

    /**
     * Replaces each type argument with a ug.n0_2 built from the matching constructor parameter, in
     * declaration order, so a two-parameter type gets a two-element list. A flexible type has its
     * lower and upper bounds rewritten separately. A type with no parameters, or whose constructor
     * has no descriptor, is kept as is. Any other kind of unwrapped type throws w52.
     */
    public static final c1_2 withStarProjections(b0_2 type) {
        Intrinsics.g(type, "$this$replaceArgumentsWithStarProjections");
        c1_2 result;
        c1_2 unwrapped = type.U0();
        if (unwrapped instanceof v_2) {
            v_2 flexibleType = (v_2) unwrapped;
            j0_2 newLowerBound = flexibleType.u;
            if (!newLowerBound.R0().b().isEmpty() && newLowerBound.R0().c() != null) {
                Iterable parameters = newLowerBound.R0().b();
                Intrinsics.b(parameters, "constructor.parameters");
                ArrayList arrayList = new ArrayList(l_2.y(parameters, 10));
                for (n0_2 parameter : (Iterable<n0_2>) parameters) {
                    arrayList.add(new ug.n0_2(parameter));
                }
                newLowerBound = x0_2.r(newLowerBound, arrayList, null, 2);
            }
            j0_2 newUpperBound = flexibleType.v;
            if (!newUpperBound.R0().b().isEmpty() && newUpperBound.R0().c() != null) {
                Iterable parameters2 = newUpperBound.R0().b();
                Intrinsics.b(parameters2, "constructor.parameters");
                ArrayList arrayList2 = new ArrayList(l_2.y(parameters2, 10));
                for (n0_2 parameter : (Iterable<n0_2>) parameters2) {
                    arrayList2.add(new ug.n0_2(parameter));
                }
                newUpperBound = x0_2.r(newUpperBound, arrayList2, null, 2);
            }
            result = c0_2.b(newLowerBound, newUpperBound);
        } else if (unwrapped instanceof j0_2) {
            j0_2 simpleType = (j0_2) unwrapped;
            result = simpleType;
            if (!result.R0().b().isEmpty() && result.R0().c() != null) {
                Iterable parameters3 = result.R0().b();
                Intrinsics.b(parameters3, "constructor.parameters");
                ArrayList arrayList3 = new ArrayList(l_2.y(parameters3, 10));
                for (n0_2 parameter : (Iterable<n0_2>) parameters3) {
                    arrayList3.add(new ug.n0_2(parameter));
                }
                result = x0_2.r(simpleType, arrayList3, null, 2);
            }
        } else {
            throw new w52();
        }
        return o_2.p(result, unwrapped);
    }

    /**
     * The value passed on is either the failure built from the exception or the success value from
     * state. With direct set, the delegate is resumed under the context value from s_2.c. The
     * finally block restores oldValue even when e() throws, unless an undispatched completion
     * keeps that context for itself.
     */
    public static final void resumeWithResult(h0_2 result, le.d_2 continuation, boolean direct) {
        o1 undispatched;
        Object state = result.i();
        Throwable exception = result.f(state);
        // An exception in the state wins and is wrapped by g0_2.h. The success value from g is
        // read only when f returns null.
        Object value = exception != null ? g0_2.h(exception) : result.g(state);
        if (direct) {
            jh.e_2 cont = (jh.e_2) continuation;
            le.d_2 delegate = cont.x;
            Object countOrElement = cont.z;
            le.f_2 context = delegate.getContext();
            Object oldValue = s_2.c(context, countOrElement);
            // An undispatched completion is looked up only when s_2.c returned something other
            // than the s_2.a_5 marker. Otherwise undispatched stays null and the finally block
            // restores oldValue unconditionally.
            if (oldValue != s_2.a_5) {
                undispatched = CoroutineContextUtil.undispatchedCompletion(delegate, context);
            } else {
                undispatched = null;
            }
            try {
                cont.x.e(value);
                je.o_2 unit = je.o_2.a;
            } finally {
                if (undispatched == null || undispatched.clearThreadContext()) {
                    s_2.a(context, oldValue);
                }
            }
        } else {
            // Without direct, the given continuation is resumed as is, with no thread-context
            // switching.
            continuation.e(value);
        }
    }

    @Override
    public Object a_6() {
        List list = g1_2.a;
        // The long from D() is narrowed by an int cast, which keeps only its low 32 bits, and is
        // then boxed.
        return Integer.valueOf((int) ha_2.u.a_7().D());
    }

    public static final v0_2 asTypeProjection(b0_2 type) {
        Intrinsics.g(type, "$this$asTypeProjection");
        return new v0_2(type);
    }

    /**
     * Null sorts before any non-null value. Identical references, including two nulls, compare
     * equal without calling compareTo. compareNullable(null, 5) gives -1 and compareNullable(5,
     * null) gives 1.
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    public static final ef.j_2 getBuiltIns(b0_2 type) {
        Intrinsics.g(type, "$this$builtIns");
        ef.j_2 builtIns = type.R0().s();
        Intrinsics.b(builtIns, "constructor.builtIns");
        return builtIns;
    }

    /**
     * Resolves the function to its callable implementation, asks that callable's caller for the
     * Java member, and returns the member only if it is a Constructor. A function backed by a
     * Method, or one with no caller, yields null.
     */
    public static final Constructor getJavaConstructor(ze.f_2 function) {
        Intrinsics.g(function, "$this$javaConstructor");
        cf.d_2 callable = y0.a(function);
        df.h_2 caller;
        Member javaMember;
        if (callable != null && (caller = callable.z()) != null) {
            javaMember = caller.k();
        } else {
            javaMember = null;
        }
        return (Constructor) (javaMember instanceof Constructor ? javaMember : null);
    }

    /**
     * Returns the lazily computed backing Field of the property implementation, or null when y0.c
     * cannot resolve one.
     */
    public static final Field getJavaField(ze.j_2 property) {
        Intrinsics.g(property, "$this$javaField");
        cf.g0_2 propertyImpl = y0.c(property);
        return propertyImpl != null ? (Field) propertyImpl.w.a() : null;
    }

    /**
     * Follows the same path as getJavaConstructor but keeps only Method members. A constructor's
     * function therefore gives null here and never equals a searched method in findKotlinFunction.
     */
    public static final Method getJavaMethod(ze.f_2 function) {
        Intrinsics.g(function, "$this$javaMethod");
        cf.d_2 callable = y0.a(function);
        df.h_2 caller;
        Member javaMember;
        if (callable != null && (caller = callable.z()) != null) {
            javaMember = caller.k();
        } else {
            javaMember = null;
        }
        return (Method) (javaMember instanceof Method ? javaMember : null);
    }

    // prefers the first bound whose class kind is neither 2 nor 5, else the first bound
    public static final b0_2 selectUpperBound(n0_2 parameter) {
        Collection upperBounds = parameter.getUpperBounds();
        Intrinsics.b(upperBounds, "upperBounds");
        upperBounds.isEmpty();
        Iterable bounds = parameter.getUpperBounds();
        Intrinsics.b(bounds, "upperBounds");
        Iterator it = bounds.iterator();
        Object found;
        while (true) {
            boolean hasNext = it.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object bound = it.next();
            hf.g descriptor = ((b0_2) bound).R0().c();
            // found is reset to null on each round. A descriptor that is not an hf.e_2 leaves
            // classDescriptor null, and that bound is rejected.
            if (descriptor instanceof hf.e_2) {
                found = descriptor;
            }
            hf.e_2 classDescriptor = (hf.e_2) found;
            boolean isClass = classDescriptor != null && classDescriptor.n() != 2 && classDescriptor.n() != 5;
            if (isClass) {
                found = bound;
                break;
            }
        }
        b0_2 result = (b0_2) found;
        // No bound passed the class-kind test, so the first declared bound is taken.
        if (result == null) {
            List<b0_2> allBounds = parameter.getUpperBounds();
            Intrinsics.b(allBounds, "upperBounds");
            Object first = r_2.I(allBounds);
            Intrinsics.b(first, "upperBounds.first()");
            result = (b0_2) first;
        }
        return result;
    }

    /**
     * Returns the same instance when neither the type nor the requested annotations have any.
     * Otherwise the unwrapped type is rebuilt through X0 with the given annotations.
     */
    public static final b0_2 withAnnotations(b0_2 type, if_.h_2 annotations) {
        if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
            return type;
        }
        return type.U0().X0(annotations);
    }

    /**
     * Serializes the object to compact JSON text, encodes the text with the charset in w00.a, and
     * wraps the bytes in an in-memory stream.
     */
    @Override
    public Object b(JSONObject jSONObject) {
        Charset charset = w00.a;
        return new ByteArrayInputStream(jSONObject.toString().getBytes(w00.a));
    }

    /**
     * Logs the object pretty-printed with a two-space indent and passes it on unchanged.
     * toString(2) can throw JSONException for values it cannot render.
     */
    @Override
    public Object c_5(Object obj) throws JSONException {
        JSONObject jSONObject = (JSONObject) obj;
        b1_2.k("GMS AdRequest Signals: ");
        b1_2.k(jSONObject.toString(2));
        return jSONObject;
    }

    /**
     * Calls a() on the given ds0. An object of any other type throws ClassCastException.
     */
    @Override
    public void c(Object obj) {
        ((ds0) obj).a();
    }

    @Override
    public void f() {
    }
}
