/*
 * Converts a list of Long timestamps to a JSON string and back using Gson. Each call builds a
 * fresh Gson instance, so no state is shared between calls.
 */
package dark;

import com.google.gson.Gson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AchievedAtConverter {
  public final String toJson(List<Long> achievedAt) {
    Gson gson = new Gson();
    String json = gson.toJson(achievedAt);
    // Kotlin's null check throws if Gson returns null here, so callers always receive a non-null
    // string.
    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(achievedAt)");
    return json;
  }

  public final List<Long> fromJson(String jsonString) {
    Gson gson = new Gson();
    // The TypeToken subclass keeps the element type, so numbers are read back as Long values. A
    // null result, such as for the JSON literal null, fails the check below.
    Object result = gson.fromJson(jsonString, new AchievedAtListType().getType());
    Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(jsonStep\u2026en<List<Long>>() {}.type)");
    return (List) result;
  }
}
