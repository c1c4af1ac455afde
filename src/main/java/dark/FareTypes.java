/*
 * Exposes the codes of the three known fare kinds, toll, parking and waiting, as a list built once
 * when the class loads. UNKNOWN is left out.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FareTypes {
  private static final List<String> fareTypes;

  public static final List<String> getFareTypes() {
    return fareTypes;
  }

  static {
    fareTypes = CollectionsKt.listOf(FareType.TOLL.getFareType(), FareType.PARKING.getFareType(),
        FareType.WAITING.getFareType());
  }
}
