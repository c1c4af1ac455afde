/*
 * Decides whether a driver may pick up or drop off an order by comparing the distance from the
 * cached current location to a booking point against a radius from GeofenceDistanceProvider. A
 * disabled geofence lets the action through at once. Otherwise isActionAllowed first checks that
 * the last location fix is at most 30 seconds old; when it is older, the action is allowed and a
 * GeofenceStaleLocationEvent is sent instead of measuring. Thresholds depend on the booking's
 * service type, with -1 passed when the booking has none.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GeofenceChecker implements GeofenceValidator {
   private final LocationCache locationProvider;
   private final Clock clock;
   private final LocalBookingRepository orderRepository;
   private final GeofenceDistanceProvider distanceProvider;
   private final CompositeAnalyticsTracker eventBus;
   private final int defaultRadius;
   private final long staleLocationTimeoutMillis;

   public boolean isGeofenceEnabled(GeofenceType type) {
      return this.distanceProvider.isGeofenceEnabled(type);
   }

   @Override
   public boolean isPickupAllowed(String orderNumber) {
      // Short-circuits: when the pickup geofence is off, no location or booking lookups happen.
      return !this.isGeofenceEnabled(GeofenceType.PICKUP) || this.isActionAllowed(orderNumber, GeofenceType.PICKUP);
   }

   @Override
   public boolean isDropoffAllowed(String orderNumber) {
      return !this.isGeofenceEnabled(GeofenceType.DROPOFF) || this.isActionAllowed(orderNumber, GeofenceType.DROPOFF);
   }

   @Override
   public Float getPickupDistance(String orderNumber) {
      // The result is null when the booking point or the current position is unknown, as decided
      // by distanceProvider.
      return this.getDistanceFromCurrent((LatLng)this.orderRepository.getBooking(orderNumber).map((Function1)DestinationSelector.INSTANCE));
   }

   @Override
   public Float getDropoffDistance(String orderNumber) {
      return this.getDistanceFromCurrent((LatLng)this.orderRepository.getBooking(orderNumber).map((Function1)OriginSelector.INSTANCE));
   }

   private final boolean isActionAllowed(String orderNumber, GeofenceType type) {
      LastLocationFix location = this.locationProvider.getCurrentLocation();
      long now = this.clock.now();
      // A missing fix counts as timestamp 0, so its age is the whole clock value. Math.abs makes a
      // fix time ahead of the clock count by its size. Example: with now 100000, a fix at 80000
      // has age 20000, within the 30000 timeout, so distance is checked; a fix at 60000 has age
      // 40000 and the action is allowed.
      long locationAge = Math.abs(now - (location != null ? location.getTimestamp() : 0L));
      long timeout = this.staleLocationTimeoutMillis;
      boolean allowed = true;
      if (locationAge > timeout) {
         // The last location fix is too old to judge the distance, so the action is allowed and reported.
         this.reportStaleLocation(type, orderNumber, now, location);
         allowed = true;
      } else {
         // The enabled flag is read again here, and if it is now off the action is refused.
         if (!this.isGeofenceEnabled(type) || this.isBeyondThreshold(orderNumber, type)) {
            allowed = false;
         }

      }
      return allowed;
   }

   private final void reportStaleLocation(GeofenceType type, String orderNumber, long currentTimeMillis, LastLocationFix location) {
      CompositeAnalyticsTracker.track(this.eventBus, (AnalyticsEvent)(new GeofenceStaleLocationEvent(type, orderNumber, currentTimeMillis, location)), null, 2, null);
   }

   private final boolean isBeyondThreshold(String orderNumber, GeofenceType type) {
      Float distance = null;
      Float threshold;
      switch(type) {
      case PICKUP: {
         distance = this.getPickupDistance(orderNumber);
         Integer serviceType = (Integer)this.orderRepository.getBooking(orderNumber).map((Function1)PickupServiceTypeSelector.INSTANCE);
         // A booking with no service type uses defaultRadius (-1) as the service type key for the
         // threshold lookup.
         threshold = this.getPickupThreshold(serviceType != null ? serviceType.intValue() : this.defaultRadius);
         break;
      }
      case DROPOFF: {
         distance = this.getDropoffDistance(orderNumber);
         Integer serviceType = (Integer)this.orderRepository.getBooking(orderNumber).map((Function1)DropoffServiceTypeSelector.INSTANCE);
         threshold = this.getDropoffThreshold(serviceType != null ? serviceType.intValue() : this.defaultRadius);
         break;
      }
      default:
         // For any other type, distance stays null, so the null check below throws.
         threshold = distance;
         break;
      }
      // An unknown distance throws a NullPointerException rather than allowing or refusing, and
      // callers of isPickupAllowed and isDropoffAllowed see that exception.
      if (distance == null) {
         Intrinsics.throwNpe();
      }

      // The comparison is strictly greater, so a distance exactly at the threshold is allowed.
      // Example: 250 against 200 is beyond, so isActionAllowed returns false; 200 against 200 is
      // not.
      return distance.floatValue() > threshold.floatValue();
   }

   private final float getPickupThreshold(int serviceType) {
      return this.distanceProvider.getPickupThreshold(serviceType);
   }

   private final float getDropoffThreshold(int serviceType) {
      return this.distanceProvider.getDropoffThreshold(serviceType);
   }

   private final Float getDistanceFromCurrent(LatLng target) {
      LatLng current = this.locationProvider.getLatLng();
      return this.distanceProvider.distanceBetween(current, target);
   }

   public GeofenceChecker(LocationCache locationProvider, Clock clock, LocalBookingRepository orderRepository, GeofenceDistanceProvider distanceProvider, CompositeAnalyticsTracker eventBus) {
      this.locationProvider = locationProvider;
      this.clock = clock;
      this.orderRepository = orderRepository;
      this.distanceProvider = distanceProvider;
      this.eventBus = eventBus;
      this.defaultRadius = -1;
      // 30 seconds, i.e. 30000 ms, is the largest fix age still used for distance checks.
      this.staleLocationTimeoutMillis = TimeUnit.SECONDS.toMillis(30L);
   }
}
