/*
 * A Kotlin function reference to ForegroundActivityTracker's constructor. invoke builds a new
 * tracker through the marker constructor, and getOwner, getName and getSignature describe that
 * constructor for Kotlin reflection. The single INSTANCE, set in the static block, is what the
 * tracker's Companion hands to Lazy3.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ForegroundActivityTrackerInit extends FunctionReference implements Function0 {

  public final ForegroundActivityTracker create() {
    return new ForegroundActivityTracker(null);
  }

  public Object invoke() {
    ForegroundActivityTracker tracker = this.create();
    return tracker;
  }

  ForegroundActivityTrackerInit() {
    super(0);
  }

  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ForegroundActivityTracker.class);
  }

  public final String getName() {
    return "<init>";
  }

  public final String getSignature() {
    return "<init>()V";
  }

  static {
    ForegroundActivityTrackerInit instance = new ForegroundActivityTrackerInit();
    INSTANCE = instance;
  }

  public static final ForegroundActivityTrackerInit INSTANCE;
}
