/*
 * Wraps ActionFooterBinding.inflate as a one-argument Kotlin function so it can be handed to a
 * view-binding delegate. invoke casts its argument to a LayoutInflater and forwards it, while the
 * name, owner and signature overrides describe the referenced method to Kotlin reflection.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ActionFooterInflater extends FunctionReference implements Function1 {
    /**
     * Holds no state, so this one shared instance is what PickupNavigationFragment2 passes to its
     * binding delegate.
     */
    public static final ActionFooterInflater INSTANCE = new ActionFooterInflater();

    @Override
    public Object invoke(Object obj) {
        return inflate20((LayoutInflater) obj);
    }

    public final ActionFooterBinding inflate20(LayoutInflater layoutInflater) {
        return ActionFooterBinding.inflate(layoutInflater);
    }

    ActionFooterInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActionFooterBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutNavigationActionFooterBinding;";
    }
}
