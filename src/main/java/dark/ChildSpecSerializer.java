package dark;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a ChildSpec back as PayloadDeserializer reads it: the schema as an object, or else the
 * list of names as an array, or else JSON null.
 */
public final class ChildSpecSerializer implements JsonSerializer<ChildSpec> {

    @Override
    public JsonElement serialize(ChildSpec src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        if (src.getSchemaDependencies() != null) {
            return new Gson().toJsonTree(src.getSchemaDependencies());
        }
        if (src.getValues() != null) {
            return new Gson().toJsonTree(src.getValues());
        }
        return JsonNull.INSTANCE;
    }
}
