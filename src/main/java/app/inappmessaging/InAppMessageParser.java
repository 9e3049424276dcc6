/*
 * parseMessage reads exactly one JSON value per call and recurses for each field and element. One
 * call on a fresh reader therefore consumes the whole top-level value and leaves the reader just
 * past it.
 */
package app.inappmessaging;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads in-app messages from JSON: an object becomes a Map in field order, an array a List,
 * true/false a Boolean, null null, and strings and numbers their text.
 */
public final class InAppMessageParser {

    public interface MessageCallback {

        Object parse(JsonReader reader) throws IOException;
    }

    public static Object parseMessage(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> fields = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // A repeated name keeps its first position but takes the last value, since put
                    // replaces it in place.
                    fields.put(name, parseMessage(reader));
                }
                reader.endObject();
                return fields;
            case BEGIN_ARRAY:
                List<Object> items = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    items.add(parseMessage(reader));
                }
                reader.endArray();
                return items;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                // nextNull still consumes the token, or the next read would see the same null.
                reader.nextNull();
                return null;
            default:
                // STRING and NUMBER land here, so 12 comes back as the text "12"; at the
                // document's end nextString throws instead.
                return reader.nextString();
        }
    }
}
