/*
 * Wraps CachedDataKt.getCacheState as a zero-argument Kotlin function bound to one ValueStore, so
 * PerformanceRepository2 can read the cache state lazily through Single.fromCallable. The name,
 * owner and signature methods describe the target function for Kotlin reflection.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CacheStateGetter extends FunctionReference implements Function0 {

    public final CacheState getCacheState() {
        return CachedDataKt.getCacheState((ValueStore)this.receiver);
    }

    @Override
    public Object invoke() {
        return this.getCacheState();
    }

    @Override
    public final String getName() {
        return "getCacheState";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(CachedDataKt.class, "app_idCarRelease");
    }

    @Override
    public final String getSignature() {
        return "getCacheState(Lcom/obvaria/driver/common/utils/cache/CachedData;)Lcom/obvaria/driver/common/utils/cache/CacheState;";
    }

    CacheStateGetter(ValueStore cachedData) {
        // Arity 0, with the store kept as the bound receiver that getCacheState casts back to
        // ValueStore.
        super(0, cachedData);
    }
}
