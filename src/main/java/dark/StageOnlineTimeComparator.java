/*
 * Comparator used to sort the parsed stages; it casts both arguments to Stage.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.Stage;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders stages by online-time threshold, highest first.
public final class StageOnlineTimeComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t1) {
    // The arguments are swapped inside compareValues, so a stage with threshold 60 sorts before
    // one with 30.
    return ComparisonsKt.compareValues(Long.valueOf(((Stage) t1).getOnlineTimeThreshold()), Long.valueOf(((Stage) t).getOnlineTimeThreshold()));
  }
}
