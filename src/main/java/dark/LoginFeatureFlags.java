/*
 * Answers two login questions from feature toggles. Ulysses login needs the
 * is_ulysses_login_enabled toggle and passing the eligibility check; GOID MFA depends only on
 * is_goid_mfa_enabled.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFeatureFlags {
   public static final boolean canLoginWithUlysses(FeatureToggles featureToggles) {
      return isUlyssesLoginEnabled(featureToggles);
   }

   public static final boolean requiresGoidMfa(FeatureToggles featureToggles) {
      return isGoidMfaEnabled(featureToggles);
   }

   private static final boolean isUlyssesLoginEnabled(FeatureToggles featureToggles) {
      return featureToggles.isEnabled("is_ulysses_login_enabled") && isUlyssesEligible();
   }

   private static final boolean isGoidMfaEnabled(FeatureToggles featureToggles) {
      return featureToggles.isEnabled("is_goid_mfa_enabled");
   }

   // Country and vehicle type are compared as constant values.
   private static final boolean isUlyssesEligible() {
      // Each comparison pairs literals that match, so this always returns true, and Ulysses login
      // depends only on its toggle.
      boolean eligible;
      if (Intrinsics.areEqual("id", "id") && (Intrinsics.areEqual("car", "bike") || Intrinsics.areEqual("car", "car"))) {
         eligible = true;
      } else {
         eligible = false;
      }

      return eligible;
   }
}
