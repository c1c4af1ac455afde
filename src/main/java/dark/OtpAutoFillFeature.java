/*
 * Reads the is_otp_auto_fill_enabled feature flag and exposes it as one of two singleton states,
 * Enabled or Disabled. getAutoFillState calls isEnabled on every invocation instead of caching the
 * answer. Because each state has a single INSTANCE, callers can compare results by identity or
 * with instanceof.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class OtpAutoFillFeature {
  private final FeatureToggles featureFlags;

  public OtpAutoFillFeature(@NotNull FeatureToggles featureFlags) {
    this.featureFlags = featureFlags;
  }

  @NotNull
  public final OtpAutoFillFeature.AutoFillState getAutoFillState() {
    return this.featureFlags.isEnabled("is_otp_auto_fill_enabled") ? (AutoFillState) OtpAutoFillFeature.AutoFillState.Enabled.INSTANCE : (AutoFillState) OtpAutoFillFeature.AutoFillState.Disabled.INSTANCE;
  }

  /**
   * Base of the two states; Enabled and Disabled have private constructors and expose only their
   * INSTANCE objects.
   */
  public abstract static class AutoFillState {
    private AutoFillState() {
    }

    public AutoFillState(DefaultConstructorMarker marker) {
      this();
    }

    public static final class Enabled extends OtpAutoFillFeature.AutoFillState {
      public static final OtpAutoFillFeature.AutoFillState.Enabled INSTANCE = new OtpAutoFillFeature.AutoFillState.Enabled();

      private Enabled() {
        super(null);
      }
    }

    public static final class Disabled extends OtpAutoFillFeature.AutoFillState {
      public static final OtpAutoFillFeature.AutoFillState.Disabled INSTANCE = new OtpAutoFillFeature.AutoFillState.Disabled();

      private Disabled() {
        super(null);
      }
    }
  }
}
