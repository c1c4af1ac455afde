/*
 * Orders HistoryMessageModel rows newest first by comparing the second row's time to the first's;
 * null times sort last.
 */
package dark;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MessageTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues((Comparable) ((HistoryMessageModel) t2).getLastMessageTime(), (Comparable) ((HistoryMessageModel) t).getLastMessageTime());
    }
}
