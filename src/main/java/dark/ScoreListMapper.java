/*
 * Flattens a tree of aggregate performance metrics into one list of display items. Each aggregate
 * contributes its title item first, then, in child order, either a recursively flattened sub-list
 * or a single item produced by the injected item mapper.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class ScoreListMapper implements BookingSummaryMap {
    private final Mapper2<BasePerformanceMetric, Countable> itemMapper;

    public ScoreListMapper(Mapper2<BasePerformanceMetric, Countable> itemMapper) {
        this.itemMapper = itemMapper;
    }

    @Override
    public Object map(Object obj) {
        return mapScores((AggregateMetric) obj);
    }

    /**
     * Flattens the aggregate into its title item followed by the items of all its children.
     */
    public List<Countable> mapScores(AggregateMetric scores) {
        // Example: aggregate A with children [metric m1, aggregate B with [m2]] gives [title A,
        // item m1, title B, item m2]. An aggregate with no children gives only its title item.
        List scoreList = CollectionsKt.listOf(new AggregatePerformanceItemModel((CharSequence) scores.getTitle()));
        Iterable<PerformanceMetric> children = (Iterable) scores.getChildren();
        // collectionSizeOrDefault sizes the list to the child count when the children form a
        // Collection, and to 10 otherwise. It is only a capacity hint.
        Collection childLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (PerformanceMetric child : children) {
            List childList;
            if (child instanceof AggregateMetric) {
                childList = mapScores((AggregateMetric) child);
            } else if (child instanceof BasePerformanceMetric) {
                childList = CollectionsKt.listOf(((Mapper2) this.itemMapper).map(child));
            } else if (child instanceof UnknownPerformanceSummary) {
                // Unknown summaries must be removed before this mapper runs; one anywhere in the
                // tree fails the whole call.
                throw new IllegalStateException("Unknown score should be handled in usecase.");
            } else {
                throw new NoWhenBranchMatchedException();
            }
            childLists.add(childList);
        }
        List flattened = CollectionsKt.flatten((Iterable) (List) childLists);
        return CollectionsKt.plus((Collection) scoreList, (Iterable) flattened);
    }
}
