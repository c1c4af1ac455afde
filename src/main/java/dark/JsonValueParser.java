/*
 * Strategy for reading one value of type V from a JsonReader, with an extra float argument.
 */
package dark;

import android.util.JsonReader;

import java.io.IOException;

interface JsonValueParser<V> {
    V parse(JsonReader jsonReader, float f) throws IOException;
}
