/*
 * Resolves named feature flags, with remote config values taking precedence. Each instance holds a
 * preferences wrapper named feature_toggles and a remote flag source, both created from the
 * Context in the constructor. Callers get instances through getInstance, which goes through the
 * Companion; the Companion passes FeatureTogglesConstructor to its MemoizedFunction base as the
 * function that builds new instances.
 */
package dark;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureToggles
{
  public static final FeatureToggles.Companion companion = new FeatureToggles.Companion(null);
  private final ClientBuilder prefs;
  private final RemoteConfigFlags remoteFlags;
  
  private FeatureToggles(Context paramContext)
  {
    prefs = new ClientBuilder(paramContext, "feature_toggles");
    remoteFlags = RemoteConfigFlags.Companion.create();
  }
  
  public FeatureToggles(Context paramContext, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this(paramContext);
  }
  
  public final boolean isEnabled(String paramString)
  {
    // The ulysses key returns true early only when its remote value is true; otherwise it falls
    // through to the general lookup like any other key.
    if ((Intrinsics.areEqual(paramString, "ulysses")) && (isUlyssesEnabled())) {
      return true;
    }
    // Both operands are the same literal, so this branch is taken and remote config decides the
    // flag, defaulting to false.
    if (Intrinsics.areEqual("release", "release")) {
      return RemoteConfigFlags.getBoolean$default(remoteFlags, paramString, false, 2, null);
    }
    if (prefs.getBoolean("firebase_sync_enabled", true)) {
      return RemoteConfigFlags.getBoolean$default(remoteFlags, paramString, false, 2, null);
    }
    return prefs.getBoolean(paramString, false);
  }
  
  public final boolean isOutstandingBalanceInfoEnabled()
  {
    return isEnabled("feature_outstanding_balance_info");
  }
  
  private final boolean isUlyssesEnabled()
  {
    return RemoteConfigFlags.getBoolean$default(remoteFlags, "ulysses", false, 2, null);
  }
  
  public static FeatureToggles getInstance(Context paramContext)
  {
    return companion.obtain(paramContext);
  }
  
  public static final class Companion
    extends MemoizedFunction
  {
    private Companion()
    {
      super((Function1)FeatureTogglesConstructor.INSTANCE);
    }
    
    public Companion(DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this();
    }
    
    /**
     * This override only casts the argument to Context; obtain then calls the superclass compute,
     * so the two methods do not recurse into each other.
     */
    @Override
    public Object compute(Object paramObject)
    {
      return obtain((Context)paramObject);
    }
    
    public FeatureToggles obtain(Context paramContext)
    {
      return (FeatureToggles)super.compute(paramContext);
    }
  }
}
