/*
 * Holds four URL strings in an immutable value object. equals and hashCode both cover all four
 * fields and accept nulls, so two instances with the same strings, or the same nulls, are equal
 * and hash alike.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkEndpointsConfig {
  private final String apiUrl;
  private final String locationPingUrl;
  private final String pingUrl;
  private final String trackingUrl;

  public NetworkEndpointsConfig(String apiUrl, String locationPingUrl, String pingUrl, String trackingUrl) {
    this.apiUrl = apiUrl;
    this.locationPingUrl = locationPingUrl;
    this.pingUrl = pingUrl;
    this.trackingUrl = trackingUrl;
  }

  public final String getApiUrl() {
    return apiUrl;
  }

  public final String getLocationPingUrl() {
    return locationPingUrl;
  }

  public final String getPingUrl() {
    return pingUrl;
  }

  public final String getTrackingUrl() {
    return trackingUrl;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof NetworkEndpointsConfig) {
        NetworkEndpointsConfig j = (NetworkEndpointsConfig) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
        if (Intrinsics.areEqual(this.apiUrl, j.apiUrl) && Intrinsics.areEqual(this.locationPingUrl, j.locationPingUrl) && Intrinsics.areEqual(this.pingUrl, j.pingUrl) && Intrinsics.areEqual(this.trackingUrl, j.trackingUrl)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String apiUrl = this.apiUrl;
    // The fields fold as ((api*31+locationPing)*31+ping)*31+tracking, with null counted as 0. For
    // example, all null gives 0, and only trackingUrl set gives that string's hashCode.
    int result = ((apiUrl != null ? apiUrl.hashCode() : 0) * 31);
    String locationPingUrl = this.locationPingUrl;
    result = ((result + (locationPingUrl != null ? locationPingUrl.hashCode() : 0)) * 31);
    String pingUrl = this.pingUrl;
    result = ((result + (pingUrl != null ? pingUrl.hashCode() : 0)) * 31);
    String trackingUrl = this.trackingUrl;
    result = result + (trackingUrl != null ? trackingUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // pingUrl and trackingUrl follow with no label or separator. For example, locationPingUrl "a",
    // pingUrl "b" and trackingUrl "c" render as "locationPingUrl=abc)".
    return "NetworkUrlConfig(apiUrl=" + this.apiUrl + ", locationPingUrl=" + this.locationPingUrl + "" + this.pingUrl + "" + this.trackingUrl + ")";
  }
}
