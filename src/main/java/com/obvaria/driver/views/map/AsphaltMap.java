/*
 * Wraps a Google Maps MapView for the driver screen. loadMap waits for layout and the map, then
 * styles the map, turns off several UI controls and applies zoom limits before handing the
 * GoogleMap to the caller. Locator is a lifecycle observer: while the host is started it streams
 * device locations from the provider, republishes them, drives a marker animator or the built-in
 * my-location layer, and moves the camera through this view's methods. showHeatmap builds a
 * colored GeoJSON layer off the main thread, and recenter adds the stored layer to the map.
 * LifecycleDelegate forwards host lifecycle events to the MapView.
 */
package com.obvaria.driver.views.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

import dark.AppResourceIds;
import dark.CameraUtilsKt;
import dark.DebugUtilsKt;
import dark.LocationUpdate;
import dark.MarkerAnimator;
import dark.MiscUtilsKt;
import dark.NullableValue;
import dark.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;
import com.google.maps.android.data.Geometry;

public final class AsphaltMap extends MapView {
  /**
   * Set only by loadMap's success callback and null until the map is ready, so the camera, gesture
   * and listener methods skip their work while it is null.
   */
  private GoogleMap googleMap;
  /**
   * Subscription to the map load started by loadMap; onDetachedFromWindow disposes it.
   */
  private Disposable disposable;
  /**
   * Holds the layer last built by showHeatmap; recenter adds this stored layer to the map, and
   * each new heatmap replaces it.
   */
  private GeoJsonLayer heatmapData;

  /**
   * Named zoom steps in Google Maps zoom units; STREETS is the zoom that moveToLocation sets.
   */
  public enum ZoomLevel {
    CITY(10.0f), STREETS(16.0f), BUILDINGS(20.0f);

    private final float level;

    ZoomLevel(float level) {
      this.level = level;
    }

    public final float get() {
      return level;
    }

    /**
     * Offsets from the named level without clamping, e.g. STREETS.zoomIn(2) gives 18.0 and
     * CITY.zoomOut(3) gives 7.0.
     */
    public final float zoomIn(float offset) {
      return level + offset;
    }

    public final float zoomOut(float offset) {
      return level - offset;
    }
  }

  /**
   * Minimum and maximum zoom that setZoomLimits applies once the map loads; both must be non-null
   * there, because their get() values are read without a check.
   */
  public static final class ZoomConfig {
    private final ZoomLevel maxZoom;

    private final ZoomLevel minZoom;

    public ZoomLevel getMaxZoom() {
      return this.maxZoom;
    }

    public ZoomLevel getMinZoom() {
      return this.minZoom;
    }

    public ZoomConfig(ZoomLevel minZoom, ZoomLevel maxZoom) {

      this.minZoom = minZoom;
      this.maxZoom = maxZoom;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ZoomConfig) {
          ZoomConfig zoomConfig = (ZoomConfig) obj;
          // Value equality on both bounds; enum constants compare by identity.
          boolean z = Intrinsics.areEqual(this.minZoom, zoomConfig.minZoom) && Intrinsics.areEqual(this.maxZoom, zoomConfig.maxZoom);
          if (z) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      ZoomLevel zoomLevel = this.minZoom;
      // Combines the bounds as min*31 + max, with a null bound counted as 0.
      int hashCode = (zoomLevel != null ? zoomLevel.hashCode() : 0) * 31;
      ZoomLevel zoomLevel2 = this.maxZoom;
      return hashCode + (zoomLevel2 != null ? zoomLevel2.hashCode() : 0);
    }

    public String toString() {
      return "ZoomConfig(min=" + this.minZoom + ", max=" + this.maxZoom + ")";
    }
  }

  /**
   * Settings for Locator: the drawable handed to the marker animator, the location interval that
   * sets the animation length, and whether the built-in Google Maps location layer replaces the
   * custom marker.
   */
  public static final class MapConfig {
    private final int markerDrawable;

    private final boolean isGoogleMapMarkerEnabled;

    /**
     * Read as seconds: the tracker's animation time is half of this value, converted to
     * milliseconds.
     */
    private final long locationFetchInterval;

    public int getMarkerDrawable() {
      return this.markerDrawable;
    }

    public long getLocationFetchInterval() {
      return this.locationFetchInterval;
    }

    public boolean isGoogleMapMarkerEnabled() {
      return this.isGoogleMapMarkerEnabled;
    }

    public MapConfig(int markerDrawable, long locationFetchInterval, boolean isGoogleMapMarkerEnabled) {

      this.markerDrawable = markerDrawable;
      this.locationFetchInterval = locationFetchInterval;
      this.isGoogleMapMarkerEnabled = isGoogleMapMarkerEnabled;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof MapConfig) {
          MapConfig mapConfig = (MapConfig) obj;
          boolean z = this.markerDrawable == mapConfig.markerDrawable && this.locationFetchInterval == mapConfig.locationFetchInterval && this.isGoogleMapMarkerEnabled == mapConfig.isGoogleMapMarkerEnabled;
          if (z) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      int hashCode = this.markerDrawable * 31;
      long interval = this.locationFetchInterval;
      int enabled = this.isGoogleMapMarkerEnabled ? 1 : 0;
      // Mixes the fields as markerDrawable*31, plus the interval folded from 64 to 32 bits by
      // xoring its two halves, then times 31, plus 1 when enabled or 0 when not.
      return (hashCode + (int) (interval ^ (interval >>> 32))) * 31 + (enabled != 0 ? 1 : enabled);
    }

    public String toString() {
      return "MapConfig(markerDrawable=" + this.markerDrawable + ", locationFetchFastestInterval=" + this.locationFetchInterval + ", isGoogleMapMarkerEnabled=" + this.isGoogleMapMarkerEnabled + ")";
    }
  }

  /**
   * Feeds device locations to the map while the host lifecycle is started. It registers itself
   * with the lifecycle in its constructor and unregisters on ON_DESTROY. It keeps only a weak
   * reference to the map, so each map action first checks that the view still exists.
   */
  public static final class Locator implements LifecycleObserver {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created on first use through resolveTracker, so no animator is built while the Google Maps
     * marker is enabled.
     */
    private final Lazy tracker$delegate;

    /**
     * Starts true; pauseTracking and resumeTracking toggle it, and shouldUpdate refuses camera
     * moves while it is false.
     */
    private boolean trackingEnabled;

    /**
     * Holds the subscriptions made by start and subscribeLocation; ON_STOP clears them.
     */
    private final CompositeDisposable disposables;

    private final Lifecycle lifecycleOwner;

    /**
     * Written only by the stream that start subscribes to, so getLatLng returns null until that
     * stream delivers a location.
     */
    private Location lastLocation;

    /**
     * Republishes each location received in start; as a BehaviorSubject it replays the latest
     * location to each new subscriber.
     */
    private final BehaviorSubject<Location> locationSubject;

    private final WeakReference<AsphaltMap> mapReference;

    private final MapConfig mapConfig;

    private final dark.MapConfig locationProvider;

    private final Context appContext;

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }
    }

    /**
     * The map in mapReference must still exist here, because its context is read to get the
     * application context; a cleared reference throws NullPointerException.
     */
    public Locator(WeakReference<AsphaltMap> mapReference, Lifecycle lifecycleOwner, MapConfig mapConfig, dark.MapConfig locationProvider) {

      this.mapReference = mapReference;
      this.lifecycleOwner = lifecycleOwner;
      this.mapConfig = mapConfig;
      this.locationProvider = locationProvider;
      AsphaltMap asphaltMap = this.mapReference.get();
      if (asphaltMap == null) {
        Intrinsics.throwNpe();
      }
      Context context = asphaltMap.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "mapReference.get()!!.context");
      Context applicationContext = context.getApplicationContext();
      Intrinsics.checkExpressionValueIsNotNull(applicationContext, "mapReference.get()!!.context.applicationContext");
      this.appContext = applicationContext;
      BehaviorSubject<Location> create = BehaviorSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create()");
      this.locationSubject = create;
      this.disposables = new CompositeDisposable();
      this.tracker$delegate = LazyKt.lazy(new Function0<MarkerAnimator>() {
        public MarkerAnimator invoke() {
          return createTracker();
        }

        public MarkerAnimator createTracker() {
          // The animation time is half the fetch interval by integer division, then converted to
          // milliseconds: an interval of 5 gives 5/2 = 2, so 2000 ms, and an interval of 1 gives 0
          // ms.
          return new MarkerAnimator(Locator.access$getMapReference$p(Locator.this), Locator.access$getLocatorConfig$p(Locator.this).getMarkerDrawable(), TimeUnit.SECONDS.toMillis(Locator.access$getLocatorConfig$p(Locator.this).getLocationFetchInterval() / ((long) 2)));
        }
      });
      this.trackingEnabled = true;
      // Lifecycle brings a new observer up to the current state, so start may run during this
      // call; this is why registration comes after every field is set.
      this.lifecycleOwner.addObserver(this);
    }

    public static final MarkerAnimator access$getTrackerConfig$p(Locator $this) {
      return $this.currentTracker();
    }

    public static final void access$onLocationReceived(Locator $this, Location location) {
      $this.updateTracker(location);
    }

    public static final Location access$getLastLocation$p(Locator $this) {
      return $this.lastLocation;
    }

    public static final BehaviorSubject access$getLocationSubject$p(Locator $this) {
      return $this.locationSubject;
    }

    public static final void access$setLastLocation$p(Locator $this, Location location) {
      $this.lastLocation = location;
    }

    public static final WeakReference access$getMapReference$p(Locator $this) {
      return $this.mapReference;
    }

    public static final MapConfig access$getLocatorConfig$p(Locator $this) {
      return $this.mapConfig;
    }

    public static final boolean access$shouldUpdateMap(Locator $this, Location location) {
      return $this.shouldUpdate(location);
    }

    // With the Google Maps marker enabled no custom marker animator is used.
    private final MarkerAnimator currentTracker() {
      if (this.mapConfig.isGoogleMapMarkerEnabled()) {
        return null;
      }
      return resolveTracker();
    }

    /**
     * Turns on the map's my-location layer only in Google-marker mode; with the custom marker it
     * does nothing.
     */
    public final void checkAndEnableLocation() {
      if (this.mapConfig.isGoogleMapMarkerEnabled()) {
        enableMyLocation();
      }
    }

    /**
     * Needs fine location permission, a live view and a loaded map, and it sets the layer only
     * when the layer is not already on, so repeated calls change nothing.
     */
    @SuppressLint("MissingPermission")
    private final void enableMyLocation() {
      if (PermissionUtils.hasPermission(this.appContext, "android.permission.ACCESS_FINE_LOCATION")) {
        AsphaltMap asphaltMap = this.mapReference.get();
        if (asphaltMap != null) {
          GoogleMap googleMap = AsphaltMap.access$getGoogleMap$p(asphaltMap);
          if (googleMap != null && !googleMap.isMyLocationEnabled()) {
            googleMap.setMyLocationEnabled(true);
          }
        }
      }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("MissingPermission")
    public final void start() {
      // Without fine location permission no subscription is made and nothing retries here; the
      // next ON_START checks again.
      if (!PermissionUtils.hasPermission(this.appContext, "android.permission.ACCESS_FINE_LOCATION")) {
        return;
      }
      // Updates are observed on the main thread because the handler touches the map and the
      // marker.
      this.disposables.add(this.locationProvider.locationUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LocationUpdate>() {
        public void accept(LocationUpdate it) {
          handleUpdate(it);
        }

        public final void handleUpdate(LocationUpdate it) {
          // The latest location is stored before the null check, so an update with a null location
          // clears lastLocation and skips the rest.
          Locator.access$setLastLocation$p(Locator.this, it.getLocation());
          Location location = Locator.access$getLastLocation$p(Locator.this);
          if (location != null) {
            Locator.access$getLocationSubject$p(Locator.this).onNext(location);
            MarkerAnimator tracker = Locator.access$getTrackerConfig$p(Locator.this);
            // Only custom-marker mode has a tracker, and it animates through every location in the
            // update rather than just the last one.
            if (tracker != null) {
              tracker.animateRoute(it.getLocations());
            }
            // The camera animates only when tracking is on and both the viewport and the speed
            // checks in shouldUpdate pass.
            if (Locator.access$shouldUpdateMap(Locator.this, location)) {
              AsphaltMap asphaltMap = (AsphaltMap) Locator.access$getMapReference$p(Locator.this).get();
              if (asphaltMap != null) {
                asphaltMap.animateToLocation(location);
              }
            }
          }
        }
      }, new Consumer<Throwable>() {
        public void accept(Throwable it) {
          handleError(it);
        }

        public final void handleError(Throwable it) {
          // The error is not passed on; the stream stays ended until the next ON_START subscribes
          // again.
          DebugUtilsKt.getClassName(Locator.this);
          it.getMessage();
        }
      }));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
      // clear() disposes the subscriptions but, unlike dispose(), leaves the container usable for
      // the next ON_START.
      this.disposables.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
      // In custom-marker mode this may create the animator on first use just to cancel it; in
      // Google-marker mode currentTracker returns null.
      MarkerAnimator tracker = currentTracker();
      if (tracker != null) {
        tracker.cancelAnimation();
      }
      this.lifecycleOwner.removeObserver(this);
    }

    /**
     * Returns the provider's last known location on the main thread, or fails at once with
     * IllegalStateException when fine location permission is missing.
     */
    @SuppressLint("MissingPermission")
    public final Single<Location> getLastLocationSingle() {
      if (!PermissionUtils.hasPermission(this.appContext, "android.permission.ACCESS_FINE_LOCATION")) {
        Single<Location> error = Single.error((Throwable) new IllegalStateException("Permission is not available"));
        Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(IllegalStat\u2026ssion is not available\"))");
        return error;
      }
      Single<Location> observeOn = this.locationProvider.lastLocation().observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(observeOn, "locationProvider\n       \u2026dSchedulers.mainThread())");
      return observeOn;
    }

    /**
     * Fills in omitted callbacks from the flag bits: bit 1 sets the no-op location callback and
     * bit 2 the no-op error callback, so flags 3 replace both.
     */
    public static void subscribeLocation$default(Locator locator, Function1 function1, Function1 function12, int i, Object obj) {
      if ((i & 1) != 0) {
        function1 = NoOpLocationConsumer.INSTANCE;
      }
      if ((i & 2) != 0) {
        function12 = NoOpErrorConsumer.INSTANCE;
      }
      locator.subscribeLocation(function1, function12);
    }

    /**
     * One-shot fetch of the last known location: the callback runs first, then the camera jumps
     * there at STREETS zoom and updateTracker runs. Without permission it returns without calling
     * either callback. The subscription joins disposables, so ON_STOP cancels it.
     */
    @SuppressLint("MissingPermission")
    public final void subscribeLocation(final Function1<? super Location, Unit> function1, final Function1<? super Throwable, Unit> function12) {
      if (!PermissionUtils.hasPermission(this.appContext, "android.permission.ACCESS_FINE_LOCATION")) {
        return;
      }
      this.disposables.add(this.locationProvider.lastLocation().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Location>() {
        public void accept(Location it) {
          handleLocation(it);
        }

        public final void handleLocation(Location location) {
          function1.invoke(location);
          AsphaltMap asphaltMap = (AsphaltMap) Locator.access$getMapReference$p(Locator.this).get();
          if (asphaltMap != null) {
            asphaltMap.moveToLocation(location);
          }
          Locator.access$onLocationReceived(Locator.this, location);
        }
      }, new Consumer<Throwable>() {
        public void accept(Throwable it) {
          handleError(it);
        }

        public final void handleError(Throwable it) {
          DebugUtilsKt.getClassName(Locator.this);
          function12.invoke(it);
        }
      }));
    }

    /**
     * Google-marker mode only needs the my-location layer turned on; custom mode moves the
     * animated marker to the location.
     */
    private final void updateTracker(Location location) {
      if (this.mapConfig.isGoogleMapMarkerEnabled()) {
        enableMyLocation();
      } else {
        MarkerAnimator tracker = currentTracker();
        if (tracker != null) {
          tracker.updateLocation(location);
        }
      }
    }

    public final void resumeTracking() {
      this.trackingEnabled = true;
    }

    public final void pauseTracking() {
      this.trackingEnabled = false;
    }

    /**
     * Read-only view of the subject, so callers cannot push locations into it.
     */
    public final Observable<Location> locationUpdates() {
      Observable<Location> hide = this.locationSubject.hide();
      Intrinsics.checkExpressionValueIsNotNull(hide, "locationSubject.hide()");
      return hide;
    }

    public final LatLng getLatLng() {
      Location location = this.lastLocation;
      LatLng latLng = location != null ? MiscUtilsKt.toLatLng(location) : null;
      return latLng;
    }

    // The camera follows only a moving location that has left the visible area.
    private final boolean shouldUpdate(Location location) {
      // Returns false when tracking is paused, the view is gone or the map has not loaded.
      if (!this.trackingEnabled) {
        return false;
      }
      AsphaltMap asphaltMap = this.mapReference.get();
      if (asphaltMap != null) {
        GoogleMap map = asphaltMap.getMap();
        if (map != null) {
          InViewportCheck inViewportCheck = new InViewportCheck(map, location);
          SpeedCheck speedCheck = new SpeedCheck(location);
          // Example: a location outside the square with speed 5 gives true; the same location at
          // speed 0.2, or any location inside the square, gives false.
          return !inViewportCheck.isInViewport() && speedCheck.isFast();
        }
      }
      return false;
    }

    private final MarkerAnimator resolveTracker() {
      return (MarkerAnimator) this.tracker$delegate.getValue();
    }
  }

  /**
   * Builds a polygon style with stroke and fill in the same color and a stroke width of 2.
   * Color.parseColor throws IllegalArgumentException for a string it cannot parse; inside
   * showHeatmap's create block that reaches the subscriber as an error.
   */
  private final GeoJsonPolygonStyle createPolylineStyle(String color) {
    GeoJsonPolygonStyle polylineStyle = new GeoJsonPolygonStyle();
    int parseColor = Color.parseColor(color);
    polylineStyle.setStrokeWidth(2.0f);
    polylineStyle.setStrokeColor(parseColor);
    polylineStyle.setFillColor(parseColor);
    return polylineStyle;
  }

  @Override
  protected void onDetachedFromWindow() {
    // Disposing first stops a pending map load from storing the map and running the callbacks
    // after the view has left the window.
    Disposable disposable2 = this.disposable;
    if (disposable2 != null) {
      disposable2.dispose();
    }
    super.onDetachedFromWindow();
  }

  /**
   * Only bit 4 has a default, which replaces the error callback with a no-op; the zoom config and
   * the map callback are passed on as given.
   */
  public static void loadMap$default(AsphaltMap asphaltMap, ZoomConfig zoomConfig, Function1 function1, Function1 function12, int i, Object obj) {
    if ((i & 4) != 0) {
      function12 = NoOpConsumer.INSTANCE;
    }
    asphaltMap.loadMap(zoomConfig, function1, function12);
  }

  /**
   * Stores the map, then styles it, sets its UI and applies the zoom bounds, and only then calls
   * function1, so the callback sees a fully configured map. Load errors go to function12.
   */
  public final void loadMap(final ZoomConfig zoomConfig, final Function1<? super GoogleMap, Unit> function1, final Function1<? super Throwable, Unit> function12) {
    this.disposable = loadGoogleMap(this).subscribe(new Consumer<GoogleMap>() {
      public void accept(GoogleMap it) {
        handleMap(it);
      }

      public final void handleMap(GoogleMap it) {
        // Stored first so getMap and the camera and gesture methods already work inside function1.
        AsphaltMap.this.googleMap = it;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        AsphaltMap.this.applyMapStyle(it);
        AsphaltMap.this.configureUiSettings(it);
        AsphaltMap.this.setZoomLimits(zoomConfig, it);
        function1.invoke(it);
      }
    }, new Consumer<Throwable>() {
      public void accept(Throwable it) {
        handleError(it);
      }

      public final void handleError(Throwable it) {
        DebugUtilsKt.getClassName(AsphaltMap.this);
        it.getMessage();
        Function1 function1 = function12;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        function1.invoke(it);
      }
    });
  }

  public final GoogleMap getMap() {
    return this.googleMap;
  }

  public final void unlockGestures() {
    GoogleMap googleMap2 = this.googleMap;
    if (googleMap2 != null) {
      CameraUtilsKt.enableMapGestures(googleMap2);
    }
  }

  public final void lockGestures() {
    GoogleMap googleMap2 = this.googleMap;
    if (googleMap2 != null) {
      CameraUtilsKt.disableMapGestures(googleMap2);
    }
  }

  /**
   * Jumps without animation and sets the zoom to STREETS (16); does nothing before the map loads.
   */
  public final void moveToLocation(Location location) {
    GoogleMap googleMap2 = this.googleMap;
    if (googleMap2 != null) {
      CameraUtilsKt.moveToLocationWithZoom(googleMap2, MiscUtilsKt.toLatLng(location), ZoomLevel.STREETS.get());
    }
  }

  /**
   * Animated move used by Locator's tracking, unlike moveToLocation, which jumps and sets the
   * zoom.
   */
  public final void animateToLocation(Location location) {
    GoogleMap googleMap2 = this.googleMap;
    if (googleMap2 != null) {
      CameraUtilsKt.animateToLocation(googleMap2, MiscUtilsKt.toLatLng(location));
    }
  }

  /**
   * First adds any earlier heatmap to the map, then returns a cold Observable. On each
   * subscription, running on an io thread, that Observable builds a new layer from jsonObject,
   * stores it in heatmapData and emits it once. The new layer is not added to the map here;
   * recenter does that.
   */
  public final Observable<GeoJsonLayer> showHeatmap(final JSONObject jsonObject) {
    recenter();
    Observable<GeoJsonLayer> subscribeOn = Observable.create(new ObservableOnSubscribe<GeoJsonLayer>() {
      public final void subscribe(ObservableEmitter<GeoJsonLayer> it) {
        // One style per distinct color; fully transparent features get no style.
        Map<String, GeoJsonPolygonStyle> stylesByColor = new LinkedHashMap<>();
        AsphaltMap asphaltMap = AsphaltMap.this;
        asphaltMap.heatmapData = new GeoJsonLayer(asphaltMap.googleMap, jsonObject);
        GeoJsonLayer data = AsphaltMap.this.heatmapData;
        if (data == null) {
          Intrinsics.throwNpe();
        }
        Iterator<GeoJsonFeature> it2 = data.getFeatures().iterator();
        while (true) {
          if (it2.hasNext()) {
            GeoJsonFeature feature = it2.next();
            // Features without a color property keep their default style and geometry.
            if (feature.hasProperty("color")) {
              String color = feature.getProperty("color");
              // Clearing the geometry leaves the feature in the layer with no shape to draw.
              if (Intrinsics.areEqual(color, "#00FFFFFF")) {
                Intrinsics.checkExpressionValueIsNotNull(feature, "it");
                feature.setGeometry((Geometry) null);
              } else {
                // Styles are cached per color string, so, e.g., three features colored #FF0000
                // share one style object.
                if (stylesByColor.get(color) == null) {
                  Intrinsics.checkExpressionValueIsNotNull(color, "color");
                  stylesByColor.put(color, AsphaltMap.this.createPolylineStyle(color));
                }
                Intrinsics.checkExpressionValueIsNotNull(feature, "it");
                feature.setPolygonStyle(stylesByColor.get(color));
              }
            }
          } else {
            GeoJsonLayer result = AsphaltMap.this.heatmapData;
            if (result == null) {
              Intrinsics.throwNpe();
            }
            // Emits the stored layer once and completes; subscribing again builds and stores a
            // fresh layer.
            it.onNext(result);
            it.onComplete();
            return;
          }
        }
      }
    }).subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "Observable.create<GeoJso\u2026scribeOn(Schedulers.io())");
    return subscribeOn;
  }

  /**
   * Adds the stored heatmap layer to the map and returns Unit, or returns null when no heatmap has
   * been built yet.
   */
  public final Unit recenter() {
    GeoJsonLayer heatmapData2 = this.heatmapData;
    Unit result;
    if (heatmapData2 != null) {
      heatmapData2.addLayerToMap();
      result = Unit.INSTANCE;
    } else {
      result = null;
    }
    return result;
  }

  /**
   * Wraps the camera target, or returns the NullableValue sentinel when the map has not loaded or
   * has no camera position.
   */
  public final NullableValue<LatLng> cameraTarget() {
    LatLng target;
    GoogleMap googleMap2 = this.googleMap;
    if (googleMap2 != null) {
      CameraPosition cameraPosition = googleMap2.getCameraPosition();
      if (cameraPosition != null) {
        target = cameraPosition.target;
        NullableValue<LatLng> companion = target != null ? NullableValue.Companion.of(target) : NullableValue.Companion.getSentinel();
        return companion;
      }
    }
    target = null;
    NullableValue<LatLng> companion2 = target != null ? NullableValue.Companion.of(target) : NullableValue.Companion.getSentinel();
    return companion2;
  }

  /**
   * Replaces any earlier idle listener; it is ignored before the map loads, so callers must wait
   * for loadMap's callback.
   */
  public final void setCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
    GoogleMap googleMap2 = this.googleMap;
    if (googleMap2 != null) {
      googleMap2.setOnCameraIdleListener(listener);
    }
  }

  private final void applyMapStyle(GoogleMap map) {
    map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), AppResourceIds.StyleIds.styleDialog));
  }

  /**
   * Turns off tilt gestures and several on-map controls; other gestures such as pan and zoom are
   * left as they are.
   */
  private final void configureUiSettings(GoogleMap map) {
    UiSettings ui = map.getUiSettings();
    ui.setTiltGesturesEnabled(false);
    ui.setCompassEnabled(false);
    ui.setIndoorLevelPickerEnabled(false);
    ui.setMapToolbarEnabled(false);
    ui.setMyLocationButtonEnabled(false);
  }

  // Emits the GoogleMap once the view has been laid out and the map is ready.
  private final Single<GoogleMap> loadGoogleMap(MapView mapView) {
    // Both Singles are subscribed together and zip waits for both: layout with a non-zero size and
    // the map-ready callback. SecondArgSelector then drops the view and keeps the GoogleMap.
    Single<GoogleMap> zip = Single.zip(loadMapView2(mapView), loadGoogleMapAsync(mapView), SecondArgSelector.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(loadMapView(m\u2026Function { _, t2 -> t2 })");
    return zip;
  }

  private final Single<MapView> loadMapView2(MapView mapView) {
    Single<MapView> create = Single.create(new MapViewEmitter(mapView));
    Intrinsics.checkExpressionValueIsNotNull(create, "Single.create { emitter \u2026Success(view) }\n        }");
    return create;
  }

  private final Single<GoogleMap> loadGoogleMapAsync(MapView mapView) {
    Single<GoogleMap> create = Single.create(new MapReadyEmitter(mapView));
    Intrinsics.checkExpressionValueIsNotNull(create, "Single.create { subscrib\u2026ss(googleMap) }\n        }");
    return create;
  }

  /**
   * Applies the named levels' raw values, e.g. CITY to BUILDINGS sets zoom preferences of 10 to
   * 20.
   */
  private final void setZoomLimits(ZoomConfig zoomConfig, GoogleMap map) {
    map.setMinZoomPreference(zoomConfig.getMinZoom().get());
    map.setMaxZoomPreference(zoomConfig.getMaxZoom().get());
  }

  /**
   * Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the one-argument
   * constructor passes 6 and the two-argument one passes 4.
   */
  public AsphaltMap(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
  }

  public AsphaltMap(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Forwards the host's lifecycle calls to the MapView, as MapView needs, from construction until
   * ON_DESTROY, when it also unregisters itself.
   */
  public static final class LifecycleDelegate implements LifecycleObserver {
    private final AsphaltMap asphaltMap;

    private final Lifecycle lifecycle;

    public LifecycleDelegate(AsphaltMap asphaltMap, Lifecycle lifecycle) {

      this.asphaltMap = asphaltMap;
      this.lifecycle = lifecycle;
      this.lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
      // No saved state is passed to the MapView.
      this.asphaltMap.onCreate(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
      this.asphaltMap.onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
      this.asphaltMap.onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
      this.asphaltMap.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
      this.asphaltMap.onStop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
      this.asphaltMap.onDestroy();
      this.lifecycle.removeObserver(this);
    }
  }

  public AsphaltMap(Context context) {
    this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
  }

  public AsphaltMap(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
  }

  public static final GeoJsonPolygonStyle access$polylineStyleFor(AsphaltMap $this, String color) {
    return $this.createPolylineStyle(color);
  }

  public static final void access$applyMapStyle(AsphaltMap $this, GoogleMap googleMap2) {
    $this.applyMapStyle(googleMap2);
  }

  public static final void access$setGeoJsonLayer(AsphaltMap $this, GeoJsonLayer heatmapData2) {
    $this.heatmapData = heatmapData2;
  }

  public static final void access$configureUi(AsphaltMap $this, GoogleMap googleMap2) {
    $this.configureUiSettings(googleMap2);
  }

  public static final GeoJsonLayer access$getHeatmapData$p(AsphaltMap $this) {
    return $this.heatmapData;
  }

  public static final void access$applyZoomLimits(AsphaltMap $this, ZoomConfig zoomConfig, GoogleMap googleMap2) {
    $this.setZoomLimits(zoomConfig, googleMap2);
  }

  public static final void access$setGoogleMap$p(AsphaltMap $this, GoogleMap googleMap2) {
    $this.googleMap = googleMap2;
  }

  public static final GoogleMap access$getGoogleMap$p(AsphaltMap $this) {
    return $this.googleMap;
  }
}
