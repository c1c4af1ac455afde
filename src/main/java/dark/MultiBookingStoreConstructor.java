/*
 * Kotlin function reference to the one-argument PreferenceMultiBookingStore constructor, passed to
 * the store's MemoizedFunction holder. invoke casts its argument to AppGlobalPreferences and
 * builds a new store on every call, so any reuse of stores comes from the holder, not from here.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MultiBookingStoreConstructor extends FunctionReference implements Function1 {
    public static final MultiBookingStoreConstructor INSTANCE = new MultiBookingStoreConstructor();

    @Override
    public Object invoke(Object o) {
        return create((AppGlobalPreferences) o);
    }

    public final PreferenceMultiBookingStore create(AppGlobalPreferences preferenceHandler) {
        return new PreferenceMultiBookingStore(preferenceHandler, null);
    }

    MultiBookingStoreConstructor() {
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PreferenceMultiBookingStore.class);
    }

    /**
     * Metadata read by Kotlin reflection only; create does not consult it.
     */
    @Override
    public final String getSignature() {
        return "<init>(Lcom/obvaria/driver/common/preferences/PreferenceHandler;)V";
    }
}
