/*
 * Kotlin constructor reference to FeatureToggles(Context), used as a one-argument function: invoke
 * casts its input to Context and builds a new instance through the synthetic constructor. getName,
 * getOwner and getSignature describe that constructor for Kotlin reflection.
 */
package dark;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FeatureTogglesConstructor
  extends FunctionReference
  implements Function1
{
  public static final FeatureTogglesConstructor INSTANCE = new FeatureTogglesConstructor();
  
  @Override
  public Object invoke(Object paramObject)
  {
    return create((Context)paramObject);
  }
  
  public final FeatureToggles create(Context paramContext)
  {
    return new FeatureToggles(paramContext, null);
  }
  
  FeatureTogglesConstructor()
  {
    // Arity 1 matches the single Context parameter.
    super(1);
  }
  
  @Override
  public final String getName()
  {
    return "<init>";
  }
  
  @Override
  public final KDeclarationContainer getOwner()
  {
    return Reflection.getOrCreateKotlinClass(FeatureToggles.class);
  }
  
  @Override
  public final String getSignature()
  {
    return "<init>(Landroid/content/Context;)V";
  }
}
