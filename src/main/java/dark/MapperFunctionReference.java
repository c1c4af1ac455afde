/*
 * Wraps a Mapper2 as a Kotlin one-argument function so its map method can run as a step in an Rx
 * map chain. getName, getOwner and getSignature describe Mapper2.map for Kotlin reflection.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MapperFunctionReference extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PerformanceDataEntity fails here with a ClassCastException.
        return map((PerformanceDataEntity) obj);
    }

    public final DriverOverallPerformance map(PerformanceDataEntity p1) {
        return (DriverOverallPerformance) ((Mapper2) this.receiver).map(p1);
    }

    MapperFunctionReference(Mapper2 mapper) {
        super(1, mapper);
    }

    @Override
    public final String getName() {
        return "map";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Mapper2.class);
    }

    @Override
    public final String getSignature() {
        // The signature uses Object for both the argument and the result, matching the erased
        // generic map method.
        return "map(Ljava/lang/Object;)Ljava/lang/Object;";
    }
}
