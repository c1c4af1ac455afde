/*
 * Acts as a Gson adapter for maps from String to ChildSpec in both directions. Each call builds
 * its own Gson that registers the ChildSpec adapter for that direction. Serializing writes the map
 * to a JSON string with ChildSpecSerializer and parses that string back into a tree. Deserializing
 * reads the tree, with PayloadDeserializer handling each value. The context arguments go unused,
 * so adapters registered on the outer Gson don't reach the map values.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapConverter implements JsonDeserializer<Map<String, ? extends ChildSpec>>, JsonSerializer<Map<String, ? extends ChildSpec>> {


    @Override
    public Map<String, ChildSpec> deserialize(final JsonElement json,
                                            final Type typeOfT,
                                            final JsonDeserializationContext context) {
        return fromJsonElement(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(final Map<String, ? extends ChildSpec> src, final Type typeOfSrc, final JsonSerializationContext context) {
        return toJsonElement((Map) src, typeOfSrc, context);
    }

    public JsonElement toJsonElement(final Map<String, ChildSpec> src, final Type typeOfSrc, final JsonSerializationContext context) {

        GsonBuilder gsonBuilder = (new GsonBuilder())
                                        .registerTypeAdapter(ChildSpec.class, new ChildSpecSerializer());
        Gson newGSON = gsonBuilder.create();
        // The round trip through a string yields the JsonElement tree that serialize has to
        // return.
        String json = newGSON.toJson(src);
        JsonElement jsonElement = (new JsonParser()).parse(json);

        Intrinsics.checkExpressionValueIsNotNull(jsonElement, "JsonParser().parse(gsonB\u2026der.create().toJson(src))");
        return jsonElement;
    }

    public Map<String, ChildSpec> fromJsonElement(final JsonElement jsonElement, final Type typeOfT,
                                                final JsonDeserializationContext context) {
        // The token's type names the whole map type, so the new Gson applies PayloadDeserializer
        // to every value in the object.
        Type newSchemaType = (new ChildSpecMapTypeToken()).getType();

        GsonBuilder gsonBuilder = (new GsonBuilder()).registerTypeAdapter(ChildSpec.class, new PayloadDeserializer());
        Gson gson = gsonBuilder.create();

        return (Map<String, ChildSpec>) gson.fromJson(jsonElement, newSchemaType);
    }
}
