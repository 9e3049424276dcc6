// Stand-in for a shortened library-internal name used by app/util/ReflectUtilKt.java (not served).
package jh;

import le.d_2;

public abstract class e_2 implements d_2 {
    public d_2 x;
    public Object z;
}
