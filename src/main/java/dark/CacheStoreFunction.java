/*
 * Wraps ValueStore.setValue as a one-argument Kotlin function bound to one store, so
 * PerformanceRepository2 can write each freshly fetched entity into the cache from doOnSuccess.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CacheStoreFunction extends FunctionReference implements Function1 {
    public final void store(PerformanceDataEntity entity) {
        ((ValueStore)this.receiver).setValue(entity);
    }

    @Override
    public Object invoke(Object entity) {
        this.store((PerformanceDataEntity)entity);
        // A Kotlin function that returns nothing must still yield Unit, so invoke hands back
        // Unit.INSTANCE after storing.
        return Unit.INSTANCE;
    }

    @Override
    public final String getName() {
        return "store";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ValueStore.class);
    }

    @Override
    public final String getSignature() {
        return "store(Ljava/lang/Object;)V";
    }

    CacheStoreFunction(ValueStore cachedData) {
        super(1, cachedData);
    }
}
