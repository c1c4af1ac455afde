/*
 * Lets ConversationUtils.then apply removeNullStr as one step of a chain. The name, JVM descriptor
 * and owning package of the target are reported through the FunctionReference reflection methods.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Singleton function reference to ConversationUtils.removeNullStr, usable wherever a String-to-String
 * Function1 is expected.
 */
final class RemoveNullStringFunction extends FunctionReference implements Function1
{
    public static final RemoveNullStringFunction INSTANCE = new RemoveNullStringFunction();

    @Override
    public final Object invoke(Object p1)
    {
        // The argument is cast to String, so a non-String input fails with ClassCastException.
        return ConversationUtils.removeNullStr((String) p1);
    }

    RemoveNullStringFunction()
    {
        // Declares one parameter, matching the single-argument invoke.
        super(1);
    }

    public final String getName()
    {
        return "removeNullStr";
    }

    public final KDeclarationContainer getOwner()
    {
        return Reflection.getOrCreateKotlinPackage(ConversationUtils.class, "conversations_release");
    }

    public final String getSignature()
    {
        return "removeNullStr(Ljava/lang/String;)Ljava/lang/String;";
    }
}
