/*
 * Captures the generic type of a list of Longs so that Gson can deserialise it with the right
 * element type.
 */
package dark;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AchievedAtListType extends TypeToken<List<? extends Long>> {
  AchievedAtListType() {
  }
}
