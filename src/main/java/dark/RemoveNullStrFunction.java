/*
 * Wraps ConversationUtils.removeNullStr as a one-argument Kotlin function object so it can be
 * passed as a value, as ConversationUsers does when chaining steps with ConversationUtils.then.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RemoveNullStrFunction extends FunctionReference implements Function1 {
    public static final RemoveNullStrFunction INSTANCE = new RemoveNullStrFunction();

    RemoveNullStrFunction() {
        // The 1 is the reference's arity, matching invoke's single argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "removeNullStr";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(ConversationUtils.class, "conversations_release");
    }

    @Override
    public final String getSignature() {
        return "removeNullStr(Ljava/lang/String;)Ljava/lang/String;";
    }

    @Override
    public final Object invoke(Object str) {
        // A non-String argument fails the cast with a ClassCastException.
        return ConversationUtils.removeNullStr((String) str);
    }
}
