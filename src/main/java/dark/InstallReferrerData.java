/*
 * Read-only view of a Bundle that exposes an install referrer string and two timestamps in seconds
 * under fixed keys; absent timestamps read as 0 and an absent referrer as null.
 */
package dark;

import android.os.Bundle;

public class InstallReferrerData {
  private final Bundle bundle;

  public InstallReferrerData(Bundle bundle) {
    this.bundle = bundle;
  }

  public String getInstallReferrer() {
    return bundle.getString("install_referrer");
  }

  public long getReferrerClickTimestampSeconds() {
    return bundle.getLong("referrer_click_timestamp_seconds");
  }

  public long getInstallBeginTimestampSeconds() {
    return bundle.getLong("install_begin_timestamp_seconds");
  }
}
