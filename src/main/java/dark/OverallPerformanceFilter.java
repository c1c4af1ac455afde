/*
 * Removes unknown metrics from every level of the overall performance tree below the root, while
 * keeping its nesting. transform handles the root: a base metric is returned as is, and an unknown
 * root is thrown as InvalidDriverPerformanceException through sneakyThrow. An aggregate root is
 * rebuilt by flattenAggregate and flattenChildren, which call each other, so every nested
 * aggregate gets its children filtered the same way.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.domain.InvalidDriverPerformanceException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class OverallPerformanceFilter implements PerformanceDetailTransformer {
    @Override
    public DriverOverallPerformance transform(DriverOverallPerformance driverPerformance) {
        PerformanceMetric flattened;
        PerformanceMetric it = driverPerformance.getOverallPerformance();
        if (it instanceof AggregateMetric) {
            flattened = this.flattenAggregate((AggregateMetric) driverPerformance.getOverallPerformance());
            // The mask 3 tells copy$default to keep the first two fields, the start and end dates,
            // so the null arguments are ignored and only the overall metric is replaced.
            driverPerformance = DriverOverallPerformance.copy$default(driverPerformance, (String)null, (String)null, flattened, 3, (Object)null);
        } else if (it instanceof BasePerformanceMetric) {
            return driverPerformance;
        } else if (it instanceof UnknownPerformanceSummary) {
            // sneakyThrow never returns; writing throw in front of it only satisfies the compiler.
            throw sneakyThrow(new InvalidDriverPerformanceException("Overall Performance Cannot be an Unknown Metric", (Throwable)null, 2, null));
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return driverPerformance;
    }

    private final PerformanceMetric flattenAggregate(AggregateMetric aggregate) {
        return (PerformanceMetric)aggregate.withChildren(this.flattenChildren(aggregate.getChildren()));
    }

    // Drops unknown metrics and flattens nested aggregates recursively.
    private final List<PerformanceMetric> flattenChildren(List<? extends PerformanceMetric> children) {
        Iterable metrics = (Iterable)children;
        Collection known = (Collection)(new ArrayList());
        Iterator iterator = metrics.iterator();

        // The first pass drops unknowns and the second recurses into aggregates, so [base,
        // unknown, agg[unknown, base2]] becomes [base, agg[base2]].
        while(iterator.hasNext()) {
            Object element = iterator.next();
            PerformanceMetric metric = (PerformanceMetric)element;
            if (!(metric instanceof UnknownPerformanceSummary)) {
                known.add(element);
            }
        }

        metrics = (Iterable)((List)known);
        // Sized to the number of known metrics, with 10 used only when the iterable is not a
        // Collection.
        Collection flattened = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(metrics, 10)));
        iterator = metrics.iterator();

        while(iterator.hasNext()) {
            PerformanceMetric item = (PerformanceMetric)iterator.next();
            PerformanceMetric mapped;
            if (item instanceof AggregateMetric) {
                mapped = this.flattenAggregate((AggregateMetric)item);
            } else {
                if (!(item instanceof BasePerformanceMetric)) {
                    // The first pass has already removed unknown metrics, so this branch only
                    // completes the type check.
                    if (item instanceof UnknownPerformanceSummary) {
                        throw new IllegalStateException("Unknown Metric Not filtered");
                    }

                    throw new NoWhenBranchMatchedException();
                }

                mapped = item;
            }

            flattened.add(mapped);
        }

        return (List)flattened;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T lets a checked exception escape undeclared, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
