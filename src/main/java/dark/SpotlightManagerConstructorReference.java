/*
 * Function object that builds a new SpotlightManager from the Context passed to invoke;
 * SpotlightManager's SingletonHolder hands it to its parent class. The name, owner and signature
 * overrides describe this target to Kotlin reflection as the constructor that takes a Context.
 */
package dark;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SpotlightManagerConstructorReference extends FunctionReference implements Function1 {
    public static final SpotlightManagerConstructorReference INSTANCE;

    public Object invoke(Object p1) {
        return this.create((Context)p1);
    }

    public final SpotlightManager create(Context p1) {
        return new SpotlightManager(p1, null);
    }

    SpotlightManagerConstructorReference() {
        super(1);
    }

    public final String getName() {
        return "<init>";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SpotlightManager.class);
    }

    public final String getSignature() {
        // JVM descriptor for one Context parameter and a void return.
        return "<init>(Landroid/content/Context;)V";
    }

    static {
        SpotlightManagerConstructorReference instance = new SpotlightManagerConstructorReference();
        INSTANCE = instance;
    }
}
