/*
 * Wraps ConversationUtils.addPlusSymbol as a shared one-argument Function1, so it can be passed as
 * a value, as with ConversationUtils.then. The name, owner and signature methods describe the
 * target for Kotlin reflection.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AddPlusSymbolFunction extends FunctionReference implements Function1
{
    public static final AddPlusSymbolFunction INSTANCE = new AddPlusSymbolFunction();

    @Override
    public final Object invoke(Object p1)
    {
        return ConversationUtils.addPlusSymbol((String) p1);
    }

    AddPlusSymbolFunction()
    {
        // Arity 1 tells the reference base class that the target takes one parameter.
        super(1);
    }

    public final String getName()
    {
        return "addPlusSymbol";
    }

    public final KDeclarationContainer getOwner()
    {
        return Reflection.getOrCreateKotlinPackage(ConversationUtils.class, "conversations_release");
    }

    public final String getSignature()
    {
        return "addPlusSymbol(Ljava/lang/String;)Ljava/lang/String;";
    }
}
