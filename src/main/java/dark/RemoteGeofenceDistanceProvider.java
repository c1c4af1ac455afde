/*
 * Supplies geofence settings and distances from remote configuration. Enablement comes from one
 * feature flag per geofence type. Thresholds come from a JSON list read from configStore, parsed
 * with Gson on every lookup and matched by service type. A threshold falls back first to the
 * config's default, then to 200 when neither gives a value. Distances use Android's
 * Location.distanceBetween, in metres.
 */
package dark;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteGeofenceDistanceProvider implements GeofenceDistanceProvider {
   private final FeatureToggles featureFlags;
   private final ConversationViewModel configStore;

   @Override
   public boolean isGeofenceEnabled(GeofenceType type) {
      boolean enabled;
      switch(type) {
      case PICKUP:
         enabled = this.featureFlags.isEnabled("is_pickup_geofence_enabled");
         break;
      case DROPOFF:
         enabled = this.featureFlags.isEnabled("is_dropoff_geofence_enabled");
         break;
      default:
         // Any type other than PICKUP and DROPOFF ends here.
         throw new NoWhenBranchMatchedException();
      }

      return enabled;
   }

   @Override
   public float getPickupThreshold(int serviceType) {
      Float threshold = this.findThreshold(GeofenceType.PICKUP, serviceType);
      // Example: with no entry for the service type and no default in the config, the result is
      // 200.
      return threshold != null ? threshold.floatValue() : 200.0F;
   }

   @Override
   public float getDropoffThreshold(int serviceType) {
      Float threshold = this.findThreshold(GeofenceType.DROPOFF, serviceType);
      return threshold != null ? threshold.floatValue() : 200.0F;
   }

   @Override
   public Float distanceBetween(LatLng from, LatLng to) {
      // If either point is missing, the result is null instead of a distance, and
      // GeofenceChecker's beyond-threshold check turns that into an exception.
      if (from == null || to == null) {
         return null;
      } else {
         // One slot is enough: distanceBetween writes the distance in metres to results[0] and
         // stores bearings only when the array is longer.
         float[] results = new float[]{0.0F};
         Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);

         return results[0];
      }
   }

   private final Float findThreshold(GeofenceType type, int serviceType) {
      String configKey;
      switch(type) {
      case PICKUP:
         configKey = "pickup_geofence_thresholds_list";
         break;
      case DROPOFF:
         configKey = "dropoff_geofence_thresholds_list";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      GeofenceThreshold match = null;
      GeofenceThresholdConfig config;
      try {
         Object parsed = (new Gson()).fromJson(SettingsReader.DefaultImpls.readString(this.configStore, configKey, null, 2, null), GeofenceThresholdConfig.class);
         // A null config string makes Gson return null, which this check turns into an exception
         // caught below.
         Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(\n       \u2026:class.java\n            )");
         config = (GeofenceThresholdConfig)parsed;
      } catch (Exception e) {
         DebugUtilsKt.getClassName(this);
         e.getMessage();
         // Any read or parse failure yields a config with no entries, so the answer becomes that
         // config's default threshold.
         config = new GeofenceThresholdConfig(CollectionsKt.emptyList(), null, 2, null);
      }

      // The first entry whose service type matches wins, and later duplicates are ignored.
      // Example: entries {1: 150} and {3: 80} with serviceType 3 give 80.
      for (GeofenceThreshold threshold : config.getThresholds()) {
         if (threshold.getServiceType() == serviceType) {
            match = threshold;
            break;
         }
      }

      // Without a match, the config's default threshold is returned, and it may be null.
      return match != null ? Float.valueOf(match.getRadius()) : config.getDefaultThreshold();
   }

   public RemoteGeofenceDistanceProvider(FeatureToggles featureFlags, ConversationViewModel configStore) {
      this.featureFlags = featureFlags;
      this.configStore = configStore;
   }
}
