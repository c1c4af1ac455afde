/*
 * Contract for reading vehicle brands and their models as RxJava Singles. The nested helper builds
 * a Single of year strings that is computed on subscription, and implementations use it for
 * getBrandsFromCache.
 */
package dark;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public interface VehicleBrandRepository {

  Single<List<String>> getModelsForBrand(String brand);

  Single<List<String>> getBrandsFromCache();

  final class VehicleBrandRepositoryKt {

    /**
     * The callable runs again on each subscription, so the current year follows the device clock
     * at that moment.
     */
    public static Single<List<String>> fetchBrandsFromCache(VehicleBrandRepository repository) {
      Single result = Single.fromCallable((Callable) new Callable() {
        // The current year followed by the ten years before it.
        public final List<String> call() {
          int currentYear = Calendar.getInstance().get(Calendar.YEAR);
          // IntRange is inclusive at both ends, giving eleven offsets from 0 to 10. For current
          // year Y, the list is Y, Y-1, down to Y-10, with newest first.
          Iterable iterable = new IntRange(0, 10);
          Collection years = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          Iterator iterator = iterable.iterator();
          while (iterator.hasNext()) {
            int it = ((IntIterator) iterator).nextInt();
            // Each year is stored as a decimal string, not as an int.
            years.add(String.valueOf(currentYear - it));
          }
          return (List) years;
        }
      });
      Intrinsics.checkNotNullExpressionValue(result, "Single.fromCallable {\n  …t).toString() }\n        }");
      return result;
    }
  }

  Single<List<String>> getBrands();
}
