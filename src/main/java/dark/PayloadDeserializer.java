/*
 * Turns one JSON value into a ChildSpec according to its shape. An object is read as
 * SchemaDependencies with a plain Gson, and an array is read as a list of strings. Any other
 * element, such as a string or number, yields a ChildSpec holding neither.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PayloadDeserializer implements JsonDeserializer<ChildSpec> {


    @Override
    public ChildSpec deserialize(final JsonElement json, final Type typeOfT,
                               final JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public final ChildSpec parse(final JsonElement json,
                               final Type objectType,
                               final JsonDeserializationContext context) {
        if (json instanceof JsonObject) {
            // A fresh Gson without this adapter is used, so nested values are read by Gson's
            // default reflection.
            final SchemaDependencies TRANSFORM =
                    (new Gson()).fromJson(json, SchemaDependencies.class);
            return new ChildSpec(TRANSFORM, null, 2, null);
        } else if (json instanceof JsonArray) {
            final List FILLING =
                    (new Gson()).fromJson(json, new ListOfStringTypeToken().getType());
            Intrinsics.checkExpressionValueIsNotNull(FILLING, "Gson().fromJson(json, ob\u2026<List<String>>() {}.type)");

            // The list comes back non-null here, since the not-null check above throws otherwise.
            return new ChildSpec(null, FILLING, 1, null);
        } else {
            return new ChildSpec(null, null, 3, null);
        }
    }
}
