/*
 * Orders items by their sort key, largest first, because it compares the second item's key against
 * the first's.
 */
package dark;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AppointmentComparator<T> implements Comparator<T> {
  public final int compare(T first, T second) {
    return ComparisonsKt.compareValues((Comparable)((OfficeListener)second).getSortKey(), (Comparable)((OfficeListener)first).getSortKey());
  }
}
