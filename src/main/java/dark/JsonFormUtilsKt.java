package dark;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonFormUtilsKt {
   // Round-trips the form through JSON to get an independent copy.
   public static final JsonForm deepCopy(JsonForm form, Gson gson) {
      // The copy holds only what Gson serializes, so transient fields come back at their defaults.
      Object copy = gson.fromJson(gson.toJson(form, (Type)JsonForm.class), JsonForm.class);
      return (JsonForm)copy;
   }
}
