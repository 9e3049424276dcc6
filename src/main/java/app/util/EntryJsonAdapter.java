/*
 * Turns one JSON object into an entry through a builder, setting builder fields as keys appear and
 * skipping unknown keys, so key order does not matter. The class also carries a message string
 * builder, a factory iterator, a registrar pass-through and a cache-hit callback that only logs.
 */
package app.util;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;

import fh.x_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import ma.a0_2;
import ma.n_2;

public final class EntryJsonAdapter implements ea.f_2, na.b_2.a_2, qd.b_2 {
    /**
     * Puts the int in decimal between the two strings, so ("radix ", 40, " was ...") starts "radix
     * 40 was ...". Callers may keep appending to the returned builder.
     */
    public static StringBuilder newBuilder(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * The reader must be positioned before an object, which is consumed through its closing brace.
     * A repeated key overwrites the earlier value.
     */
    @Override
    public Object b(JsonReader jsonReader) throws IOException {
        za.d_2 transform = na.b_2.a;
        n_2.a_2 builder = new n_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            // Starts as a value no case below matches, so an unrecognised key lands in default and
            // its value is skipped.
            char field = 65535;
            // Matches on hash code first, then confirms with equals, so a different key that
            // shares a hash stays unmatched.
            switch (nextName.hashCode()) {
                case 1153765347:
                    if (nextName.equals("baseAddress")) {
                        field = 0;
                        break;
                    }
                    break;
                case 3601339:
                    if (nextName.equals("uuid")) {
                        field = 1;
                        break;
                    }
                    break;
                case 3373707:
                    if (nextName.equals("name")) {
                        field = 2;
                        break;
                    }
                    break;
                case 3530753:
                    if (nextName.equals("size")) {
                        field = 3;
                        break;
                    }
                    break;
            }
            switch (field) {
                case 0:
                    builder.a = jsonReader.nextLong();
                    break;
                case 1:
                    // Flag 2 is Base64.NO_WRAP. Input that is not valid Base64 makes decode throw
                    // IllegalArgumentException.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    builder.d = new String(decode, a0_2.a);
                    break;
                case 2:
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.c = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                case 3:
                    builder.b = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.a();
    }

    /**
     * Any failure while building the one-element factory list is rethrown as
     * ServiceConfigurationError, with the cause kept.
     */
    public static Iterator loadFactories() {
        try {
            return Arrays.asList(new x_2[]{new gh.b_2()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    @Override
    public List a(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public void accept(Object obj) {
        ec.e_2 value = (ec.e_2) obj;
        c0.a_2.n("Fetched from cache");
    }
}
