/*
 * Drives a native location integrator. It feeds the integrator offline routing data, the travel
 * mode, track configs and location paths, then asks for a result at a timestamp and turns the
 * serialized reply into a fix plus side effects. Those side effects go to the routing provider as
 * per-action updates and grouped path messages, to the event bus as device ids, and to the status
 * sink as navigation event codes. Nearly every method first asserts that it runs on the location
 * dispatcher. syncRouting runs before each attach, integrate, config load and path update, so
 * native code sees the current routing data and mode.
 */
package dark;

import com.google.android.libraries.navigation.UsedByNative;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Bridge class for the native location integrator library.
 */
public class LocationIntegrator implements LocationBuffer {

  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/bi");

  private final com.google.android.libraries.navigation.internal.ri.a timeSource;
  private final com.google.android.libraries.navigation.internal.lc.f eventBus;
  /**
   * Created by the public constructor; methods check it for null, and most also check isActive,
   * before calling into it.
   */
  private final RouteGuidance.NativeIntegrator integrator;
  private final com.google.android.libraries.navigation.internal.ks.ab routingProvider;

  private final com.google.android.libraries.navigation.internal.om.w routeStatusSink;
  private final com.google.android.libraries.navigation.internal.mx.ai sensorSource;
  /**
   * Last mode sent to the integrator; 0 at start and after clear, so the next syncRouting sends
   * any non-zero mode.
   */
  private int lastMode;
  /**
   * Taken from results that carry device ids and passed back into every integrate call; clear
   * leaves it unchanged.
   */
  private int routeVersion;
  private final boolean snapEnabled;
  /**
   * The config last loaded by onTrackUpdate, used to build each fix; clear restores the starting
   * value.
   */
  private com.google.android.libraries.navigation.internal.gc.aa currentConfig = com.google.android.libraries.navigation.internal.gc.aa.a;
  /**
   * Its d value picks the branch for each result action in getFixAt, and syncRouting passes it
   * every mode it reads.
   */
  private final com.google.android.libraries.navigation.internal.aaq.af fieldMapper = new com.google.android.libraries.navigation.internal.aaq.af();

  /**
   * Offline routing data last handed to the integrator, kept referenced for native code.
   */
  @UsedByNative
  public EmptyBytesProvider retainedOfflineRouting;

  /**
   * Creates the native integrator from routeProvider.c(), the config strings, the weight and the
   * sensor flags, then hands everything to the private constructor.
   */
  public LocationIntegrator(
      com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.ks.ab routeProvider,
      String presenterConfig,
      String integratorConfig,
      float speedSensorWeight,
      boolean enableSnap,
      boolean useMapm,
      boolean useGradiometer,
      boolean usePressure,
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.mx.ai sensorSource,
      com.google.android.libraries.navigation.internal.om.w routeStatusSink) {
    this(clock, routeProvider, enableSnap, eventBus, sensorSource,
        new RouteGuidance.NativeIntegrator(
            routeProvider.c(), true, presenterConfig, integratorConfig,
            speedSensorWeight, useMapm, useGradiometer, usePressure),
        routeStatusSink);
  }

  private LocationIntegrator(com.google.android.libraries.navigation.internal.ri.a clock,
      com.google.android.libraries.navigation.internal.ks.ab routeProvider,
      boolean enableSnap,
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.mx.ai sensorSource,
      RouteGuidance.NativeIntegrator integrator,
      com.google.android.libraries.navigation.internal.om.w routeStatusSink) {
    this.timeSource = clock;
    this.routingProvider = routeProvider;
    this.snapEnabled = enableSnap;
    this.eventBus = eventBus;
    this.sensorSource = sensorSource;
    this.integrator = integrator;
    this.routeStatusSink = routeStatusSink;

    fieldMapper.a = 1;
  }

  @Override
  public final void flush() {
    // Registers this object on the bus for ti.r events, which then reach onStatusChanged.
    IntegratorSubscriber.subscribe(eventBus, this);
  }

  @Override
  public void attach(com.google.android.libraries.navigation.internal.di.b exporter) {
    // Checks that this runs on the location dispatcher.
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    // A missing or inactive integrator is neither synced nor given to the exporter.
    if (integrator != null && integrator.isActive()) {
      syncRouting();
      // Hand the integrator to the exporter.
      exporter.a(integrator);
    }
  }

  @Override
  public com.google.android.libraries.navigation.internal.gd.f getFixAt(long targetTimestamp) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    com.google.android.libraries.navigation.internal.vs.aj.b(true);
    com.google.android.libraries.navigation.internal.gd.f fix = null;
    com.google.android.libraries.navigation.internal.vs.aj.a(integrator);

    // Syncing first makes integrate see the latest offline routing data and mode.
    syncRouting();

    // routeVersion is 0 until a result sets it, so the first call passes 0.
    byte[] resultBytes = integrator.integrate(targetTimestamp, routeVersion);

    // Examine the result and post notifications if applicable.
    // First parse the result.
    com.google.android.libraries.navigation.internal.xr.d result = null;
    try {
      result =
          com.google.android.libraries.navigation.internal.zb.az.a(
              com.google.android.libraries.navigation.internal.xr.d.P,
              resultBytes,
              com.google.android.libraries.navigation.internal.zb.an.b());
    } catch (com.google.android.libraries.navigation.internal.zb.bq e) {
      // A malformed reply drops the whole result: this call produces no fix, no actions and no
      // events.
      com.google.android.libraries.navigation.internal.mv.t.a(logger, "Faild to parse LocationIntegratorResultProto %s", e);
      return null;
    }

    // Get the fix first.
    fix = TrackProtoConverter.buildFix(timeSource, result, currentConfig, targetTimestamp);
    // buildFix uses the clock and the config from the last onTrackUpdate and may return null;
    // actions and events are still processed, and that null is returned.
    if (fix != null) {
      fix.d();
    }

    // Get actions
    com.google.android.libraries.navigation.internal.aaq.ba paths = null;
    // Case 1 actions go straight to the routing provider. Case 2 actions are grouped by id e_3
    // into path builders kept in a map created on first need, so actions with ids 7, 7 and 9 yield
    // two paths, the first holding two points in action order. Other values are ignored.
    for (com.google.android.libraries.navigation.internal.xr.e action : result.w) {
      com.google.android.libraries.navigation.internal.vs.aj.b(true);
      switch (fieldMapper.d(action.e_3)) {
        case 1:
          routingProvider.b(action.e_3)
              .b(new com.google.android.libraries.navigation.internal.ew.bl(action.d, action.b, action.c));
          break;
        case 2:
          if (paths == null) {
            paths = new com.google.android.libraries.navigation.internal.aaq.ba<>();
          }
          com.google.android.libraries.navigation.internal.jz.a.a_2.a_3 builder =
              (com.google.android.libraries.navigation.internal.jz.a.a_2.a_3) paths.c(action.e_3);
          if (builder == null) {
            builder = (com.google.android.libraries.navigation.internal.jz.a.a_2.a_3)
                com.google.android.libraries.navigation.internal.jz.a.a_2.d.j();
            // Make the builder's message writable before setting the path id.
            if (builder.c_3) {
              builder.b();
              builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.jz.a.a_2 pathMessage =
                (com.google.android.libraries.navigation.internal.jz.a.a_2) builder.b_4;
            pathMessage.a_5 |= 1;
            pathMessage.b = action.e_3;
            paths.a(action.e_3, builder);
          }
          com.google.android.libraries.navigation.internal.yr.b.a point =
              (com.google.android.libraries.navigation.internal.yr.b.a) com.google.android.libraries.navigation.internal.yr.b.e.j();
          if (point.c_3) {
            point.b();
            point.c_3 = false;
          }
          com.google.android.libraries.navigation.internal.yr.b pointMessage =
              (com.google.android.libraries.navigation.internal.yr.b) point.b_4;
          // Each point gets action.b, action.c and action.d in fields c, d and b_4, with bits 2, 4
          // and 1 set in a beside them; the writable check is repeated before each write.
          pointMessage.a = 2 | pointMessage.a;
          pointMessage.c = action.b;
          if (point.c_3) {
            point.b();
            point.c_3 = false;
          }
          pointMessage = (com.google.android.libraries.navigation.internal.yr.b) point.b_4;
          pointMessage.a |= 4;
          pointMessage.d = action.c;
          if (point.c_3) {
            point.b();
            point.c_3 = false;
          }
          pointMessage = (com.google.android.libraries.navigation.internal.yr.b) point.b_4;
          pointMessage.a |= 1;
          pointMessage.b_4 = action.d;
          builder.a(point);
          break;
        default:
      }
    }
    // Paths are sent only after all actions are read, with one routingProvider.a call per distinct
    // id.
    if (paths != null) {
      Iterator iterator = ((com.google.android.libraries.navigation.internal.aas.dc) paths.values()).a();
      while (iterator.hasNext()) {
        com.google.android.libraries.navigation.internal.zb.az.b entry =
            (com.google.android.libraries.navigation.internal.jz.a.a_2.a_3) iterator.next();
        com.google.android.libraries.navigation.internal.jz.a.a_2 path =
            (com.google.android.libraries.navigation.internal.jz.a.a_2) (com.google.android.libraries.navigation.internal.zb.az) entry.f();
        routingProvider.a(path);
      }
    }

    // Get the device ID
    if ((result.a & 0x00020000) != 0) {
      // Only results with bit 0x00020000 set in a update routeVersion and post ids. Each UUID
      // joins the i-th entries of A and B as most and least significant bits, so B needs at least
      // as many entries as A.
      routeVersion = result.z;
      int count = result.A.size();
      Set<UUID> ids = new com.google.android.libraries.navigation.internal.aas.dl<>(count);
      for (int i = 0; i < count; i++) {
        ids.add(new UUID(result.A.b(i), result.B.b(i)));
      }
      // Propagate the event for the provider.
      eventBus.a(new DeviceIdsEvent(ids));
    }

    // Find events.
    if (result.D) {
      // Each flag maps to its own event code independently, so one result can report several.
      routeStatusSink.a(NavigationEventType.MAP_NEEDED.code);
    }
    if (result.E) {
      routeStatusSink.a(NavigationEventType.MAP_NOT_SUPPLIED_INITIAL.code);
    }
    if (result.F) {
      routeStatusSink.a(NavigationEventType.MAP_NOT_SUPPLIED_SUBSEQUENT.code);
    }
    if (result.I) {
      routeStatusSink.a(NavigationEventType.USED_NEW_CROSS_VERSION_CONNECTIONS.code);
    }
    return fix;
  }

  @Override
  public void onTrackUpdate(com.google.android.libraries.navigation.internal.gc.aa config) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    // When the integrator is missing or inactive the config is dropped, and later fixes keep using
    // the previous one.
    if (integrator != null && integrator.isActive()) {
      syncRouting();
      currentConfig = config;
      integrator.load(TrackProtoConverter.toProtoTrack(config, snapEnabled).f());
    }
  }

  @Override
  public final void clear() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    // Unsubscribe from the event bus.
    eventBus.d(this);
    lastMode = 0;
    currentConfig = com.google.android.libraries.navigation.internal.gc.aa.a;
    // Notify the provider that we don't have device IDs anymore.
    eventBus.a(new DeviceIdsEvent(null));

    // The Java-side state is reset even without an integrator; only the native reset needs one.
    if (integrator == null) {
      return;
    }

    integrator.reset();
  }

  @Override
  public void appendPath(long cutoff, List<com.google.android.libraries.navigation.internal.gd.a> locations) {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    // Only null is checked here; an inactive integrator skips syncRouting's work but still
    // receives the path.
    if (integrator == null) {
      return;
    }

    locations.size();

    syncRouting();

    integrator.update(TrackProtoConverter.toProtoPath(cutoff, locations).f());
  }

  /**
   * Handles route status events; notifies the integrator when the event's flag is set.
   */
  public final void onStatusChanged(com.google.android.libraries.navigation.internal.ti.r event) {
    // Reaches this method through IntegratorSubscriber after flush; events whose a is false are
    // ignored.
    if (event.a) {
      if (integrator != null && integrator.isActive()) {
        integrator.onRouteChanged();
      }
    }
  }


  /**
   * Prepares the integrator to take a fix at the next operation.
   */
  private void syncRouting() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);

    // Changes are detected against retained values, so data or mode changes made while inactive
    // are picked up on the first sync after activation.
    if (integrator == null || !integrator.isActive()) {
      return;
    }

    // Hand new offline routing data to the integrator only when it changed.
    EmptyBytesProvider offlineRouting = routingProvider.d();
    // Compares references, so the same provider object returned again is not reloaded; keeping it
    // in the UsedByNative field also keeps it reachable.
    if (offlineRouting != retainedOfflineRouting) {
      integrator.load(offlineRouting.getData());
      retainedOfflineRouting = offlineRouting;
    }

    // Forward mode changes to the integrator.
    int newMode = routingProvider.a();
    // Runs on every sync, whether or not the mode changed.
    fieldMapper.a(newMode, 1);
    // Example: with lastMode 0 and a provider mode of 2, update(2) is sent once; later syncs that
    // read 2 again send nothing.
    if (lastMode != newMode) {
      lastMode = newMode;
      integrator.update(lastMode);
    }
  }
}
