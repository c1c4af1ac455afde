/*
 * Puts rows with at least one unread message before rows with none, by comparing the second row's
 * unread flag to the first's.
 */
package dark;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class UnreadCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues((Comparable) Boolean.valueOf(((HistoryMessageModel) t2).getUnreadCount() > 0), (Comparable) Boolean.valueOf(((HistoryMessageModel) t).getUnreadCount() > 0));
    }
}
