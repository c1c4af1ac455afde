/*
 * Kotlin function reference bound to one BookingSummaryMap, used as the map step in
 * DriverPerformanceDetailPresenter. The constructor passes arity 1 and sets the mapper as the
 * receiver. invoke casts its argument to DriverOverallPerformance and calls the receiver's map.
 * getName, getOwner and getSignature describe that map method for Kotlin reflection.
 */
package dark;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PerformanceItemsMapFunction extends FunctionReference implements Function1 {

    public final List<Countable> map(DriverOverallPerformance driverOverallPerformance) {
        return (List) ((BookingSummaryMap) receiver).map(driverOverallPerformance);
    }

    PerformanceItemsMapFunction(BookingSummaryMap bookingSummaryMap) {
        super(1, bookingSummaryMap);
    }

    @Override
    public final String getName() {
        return "map";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BookingSummaryMap.class);
    }

    @Override
    public final String getSignature() {
        return "map(Ljava/lang/Object;)Ljava/lang/Object;";
    }

    @Override
    public Object invoke(Object obj) {
        return map((DriverOverallPerformance) obj);
    }
}
