/*
 * Adapts the summary PerformanceDetailTransformer's transform method into a Kotlin one-argument
 * function for the second step of the repository's Rx chain, after mapping and before the detail
 * filter. The name, owner and signature it reports describe a filter method on that transformer.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PerformanceSummaryFilter extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Throws a ClassCastException if the previous step emits anything other than a
        // DriverOverallPerformance.
        return filterSummary((DriverOverallPerformance) obj);
    }

    public final DriverOverallPerformance filterSummary(DriverOverallPerformance p1) {
        return ((PerformanceDetailTransformer) this.receiver).transform(p1);
    }

    PerformanceSummaryFilter(PerformanceDetailTransformer performanceDetailTransformer) {
        super(1, performanceDetailTransformer);
    }

    @Override
    public final String getName() {
        return "filter";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PerformanceDetailTransformer.class);
    }

    @Override
    public final String getSignature() {
        return "filter(Lcom/obvaria/driver/ulysses/performanceSummary/domain/models/DriverOverallPerformance;)Lcom/obvaria/driver/ulysses/performanceSummary/domain/models/DriverOverallPerformance;";
    }
}
