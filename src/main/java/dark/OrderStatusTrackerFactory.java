/*
 * Kotlin function reference to OrderStatusTracker's no-argument constructor, used as the
 * initializer of the tracker's SynchronizedLazy holder. Each invoke builds a fresh tracker, so
 * having only one instance depends on the holder calling it once.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OrderStatusTrackerFactory extends FunctionReference implements Function0 {
    public static final OrderStatusTrackerFactory INSTANCE = new OrderStatusTrackerFactory();

    @Override
    public Object invoke() {
        return create();
    }

    public final OrderStatusTracker create() {
        return new OrderStatusTracker((DefaultConstructorMarker) null);
    }

    OrderStatusTrackerFactory() {
        super(0);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OrderStatusTracker.class);
    }

    /**
     * Metadata read by Kotlin reflection only; create does not depend on it.
     */
    @Override
    public final String getSignature() {
        return "<init>()V";
    }
}
