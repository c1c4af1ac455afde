/*
 * Per-launch inputs for voucher screens: the list state describing what to show, and the analytics
 * hook.
 */
package dark;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public interface VoucherActivityDependencies {
  VoucherListState getBridge();

  VoucherSdk.Analytics getEntryProvider();
}
