/*
 * Builds a location request whose update intervals come from remote settings.
 */
package dark;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.TimeUnit;

public final class LocationRequestFactory {
	private final SettingsReader remoteConfig;

	public LocationRequestFactory(SettingsReader remoteConfig) {
		this.remoteConfig = remoteConfig;
	}

	public final LocationRequest createLocationRequest() {
		LocationRequest request = LocationRequest.create();
		// Both intervals are read as seconds and converted to milliseconds; for example, 5 becomes
		// 5000.
		request.setInterval(TimeUnit.SECONDS.toMillis(SettingsReader.DefaultImpls.readLong(this.remoteConfig, "default_location_interval_in_seconds", 0L, 2, (Object)null)));
		request.setFastestInterval(TimeUnit.SECONDS.toMillis(SettingsReader.DefaultImpls.readLong(this.remoteConfig, "fastest_location_interval_in_seconds", 0L, 2, (Object)null)));
		request.setPriority(100);
		return request;
	}
}
