/*
 * Inflates a MartCardBinding from a LayoutInflater while carrying Kotlin function-reference
 * metadata, so it can be passed where a one-argument Kotlin function is expected.
 * MartDropOffFragment hands its single INSTANCE to FragmentBindings.viewBinding.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MartCardBindingInflater extends FunctionReference implements Function1 {
    public static final MartCardBindingInflater INSTANCE = new MartCardBindingInflater();

    @Override
    public Object invoke(Object inflater) {
        // The untyped Function1 entry; it casts and forwards to inflateCard.
        return inflateCard((LayoutInflater) inflater);
    }

    public final MartCardBinding inflateCard(LayoutInflater inflater) {
        return MartCardBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MartCardBinding.class);
    }

    /**
     * Reflection metadata only; the actual inflation always goes through inflateCard.
     */
    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutDropOffMartBinding;";
    }

    MartCardBindingInflater() {
        // Arity 1: invoke takes the inflater as its only argument.
        super(1);
    }
}
