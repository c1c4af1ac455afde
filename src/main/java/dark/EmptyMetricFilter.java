/*
 * Prunes empty aggregates from a driver's overall performance: transform keeps the start and end
 * dates and puts in a filtered root metric, and function drops each direct child that
 * isEmptyAggregate reports as an aggregate with no children.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class EmptyMetricFilter implements PerformanceDetailTransformer {
    @Override
    public DriverOverallPerformance transform(DriverOverallPerformance driverPerformance) {
        // A new DriverOverallPerformance is built instead of changing the given one; only the root
        // metric differs.
        return new DriverOverallPerformance(driverPerformance.getStartDate(), driverPerformance.getEndDate(), function(driverPerformance.getOverallPerformance()));
    }

    // Removes direct children that are aggregates without any children.
    private final PerformanceMetric function(PerformanceMetric it) {
        if (it instanceof AggregateMetric) {
            AggregateMetric aggregate = (AggregateMetric) it;
            Iterable children = (Iterable) aggregate.getChildren();
            Collection nonEmptyChildren = (Collection) (new ArrayList());
            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                PerformanceMetric child = (PerformanceMetric)element;
                // Filtering is one level deep: children [Agg([]), Base, Agg([Agg([])])] become
                // [Base, Agg([Agg([])])], because the last aggregate still has a child.
                if (!this.isEmptyAggregate(child)) {
                    nonEmptyChildren.add(element);
                }
            }

            // The kept children stay in their order; if every child was empty, the aggregate is
            // rebuilt with an empty list.
            return (PerformanceMetric)aggregate.withChildren((List)nonEmptyChildren);
        } else if (it instanceof BasePerformanceMetric) {
            return it;
        } else if (it instanceof UnknownPerformanceSummary) {
            // An unknown root throws here, and isEmptyAggregate throws the same way for an unknown
            // child.
            throw new IllegalStateException("Unknown performance is not filtered");
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    private final boolean isEmptyAggregate(PerformanceMetric it) {
        boolean isEmpty;
        if (it instanceof AggregateMetric) {
            Collection children = (Collection)((AggregateMetric)it).getChildren();
            // A null child list counts as empty, the same as a list of size zero.
            isEmpty = children == null || children.isEmpty();
        } else if (it instanceof UnknownPerformanceSummary) {
            throw new IllegalStateException("Unknown performance is not filtered");
        } else if (it instanceof BasePerformanceMetric) {
            isEmpty = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return isEmpty;
    }
}
