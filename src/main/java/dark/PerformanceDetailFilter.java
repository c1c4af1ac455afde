/*
 * Adapts a PerformanceDetailTransformer's transform method into a Kotlin one-argument function,
 * used as the last step of the repository's Rx chain. The name, owner and signature it reports
 * describe a method called filter on that transformer.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PerformanceDetailFilter extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return filterDetail((DriverOverallPerformance) obj);
    }

    /**
     * Delegates straight to the transformer passed to the constructor. Because this is the final
     * stage, its result is what getDetails emits.
     */
    public final DriverOverallPerformance filterDetail(DriverOverallPerformance p1) {
        return ((PerformanceDetailTransformer) this.receiver).transform(p1);
    }

    PerformanceDetailFilter(PerformanceDetailTransformer performanceDetailTransformer) {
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
