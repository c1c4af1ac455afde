package dark;

import java.util.List;
import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Zip combiner. The badge list goes first and the driver second, and the presenter destructures
 * them in that order.
 */
final class PairCombiner<T1, T2, R> implements BiFunction {
   public static final PairCombiner INSTANCE = new PairCombiner<>();

   @Override
   public Object apply(Object o, Object o1) {
      return this.combine((List)o, (Driver)o1);
   }

   public final Pair<List<BadgeSummary>, Driver> combine(List<BadgeSummary> achievedBadges, Driver driver) {
      return new Pair<>(achievedBadges, driver);
   }
}
