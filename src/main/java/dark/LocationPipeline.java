/*
 * Takes location fixes from several event sources and runs them through provider-specific
 * filtering, optional map matching, then either snapping against an active route stage or a list
 * of post-processing stages, before handing each result to a FixListener. The work runs on the
 * LOCATION_DISPATCHER scheduler: start() and stop() post startPipeline and stopPipeline there,
 * which subscribe and unsubscribe the helper stages on the event bus. A repeating 1300 ms timeout
 * calls onGpsLost when no usable fix arrives, so the last snapped or pending fix can still be
 * emitted. Travel mode and navigation events pick the active stage through updateStage, and fields
 * such as lastFixTime, hasNewFix and hasMovedFar are combined into an output state posted on the
 * bus.
 */
package dark;

import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Entry point for location processing. Provides input point for location
 * fixes from local and external sources, applies some early filters and
 * triages into the correct pipeline.
 */
public class LocationPipeline implements com.google.android.libraries.navigation.internal.di.d {
	/**
	 * Byte table read only by decodeString and by isStaleLocation, which takes its decodeString
	 * arguments from entries of this table.
	 */
	private static final byte[] encodedTable = new byte[]{41, 108, -71, 48, 11, -44, 45, -2, -1, -31, 35, -11, 9, -26, 35, -2, 8, -12, -4, 2, 14, 14, -9, 15, -2, -5, -4, -53, 63, 4, -11, -1, 20, -10, 7, 0, -63, 31, 36, -11, -1, 20, -10, 7, 0};
	private static int decodeSeed = 96;
	/**
	 * Listener for fix output.
	 */
	public interface FixListener {
		/**
		 * Called with fixes for output.
		 */
		public void onFix(com.google.android.libraries.navigation.internal.gd.f fix);
	}

	/**
	 * Listener for state changes.
	 */
	public interface StateListener {
		/**
		 * Called when the provider mode changes.
		 */
		public void onStateChanged(LocationProviderControl.ProviderMode state);
	}

	/**
	 * Logger used only for the backlog message in isStaleLocation.
	 */
	private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/w");
	/**
	 * Starting value of travelMode, so a fresh pipeline treats fixes as walking until a route or
	 * mode event says otherwise.
	 */
	private static final com.google.android.libraries.navigation.internal.yn.r defaultTravelMode = com.google.android.libraries.navigation.internal.yn.r.WALK;

	private final FixListener fixListener;
	private final StateListener stateListener;
	private final com.google.android.libraries.navigation.internal.ks.ab providerSource;
	private final LocationSmoother2 tunnelStage;
	/**
	 * Extra per-fix stages run by runStages; every access locks on the list itself, so addStage
	 * and runStages do not interleave.
	 */
	private final List<com.google.android.libraries.navigation.internal.dg.i> pipelineStages;
	private final com.google.android.libraries.navigation.internal.oc.l sink;
	private final com.google.android.libraries.navigation.internal.lp.b config;
	private final com.google.android.libraries.navigation.internal.mx.ai scheduler;
	private final com.google.android.libraries.navigation.internal.on.a settings;
	private final com.google.android.libraries.navigation.internal.ri.a clock;

	private final com.google.android.libraries.navigation.internal.lc.f eventBus;
	private final String localeTag;
	private final String clientId;

	private final com.google.android.libraries.navigation.internal.om.w statsRecorder;

	private final LocationEnricher fixPostProcessor;
	private final RouteEventHandler gpsStage;
	private final CarModelLocationFilter carStage;
	private final LocationFilter fixFilter;
	private final LocationModule2 mapMatchStage;
	private final SpeedFilter fixConverter;
	private final SnapTimer snapStage;
	private final LocationSnapper fallbackSnapper;
	private final BearingFilter directSnapper;
	/**
	 * Stays null when both thresholds read in the constructor are zero; every use below checks for
	 * null first.
	 */
	private final TraceRecorder noGpsTracker;
	private final LocationPublisher locationHistory;
	/** The active stage. */
	private LocationBuffer activeStage;
	/** What travel mode we are navigating in. */
	private com.google.android.libraries.navigation.internal.yn.r travelMode = defaultTravelMode;
	/** Whether snapping is enabled. */
	private boolean snappingEnabled = false;
	/** The time of the last accepted fix. */
	private long lastFixTime = -4611686018427387904L;
	/**
	 * Latest fix after provider filtering and map matching, stored even when null; replayed into a
	 * newly created stage by updateStage.
	 */
	private com.google.android.libraries.navigation.internal.gd.f lastFix;
	/**
	 * First fix emitted since the active stage was last created; emitFix measures the 500 m
	 * movement check from it and does not move it afterwards.
	 */
	private com.google.android.libraries.navigation.internal.gd.f lastOutput;
	/**
	 * Set when processLocation accepts a fix that shouldEmitFix allows; read by updateCheckpoint
	 * and cleared when a new stage is created.
	 */
	private boolean hasNewFix;
	/**
	 * Latched by emitFix once output moves more than 500 m from lastOutput; cleared only when
	 * updateStage creates a new stage.
	 */
	private boolean hasMovedFar;
	/**
	 * Most recent non-null snapping result, used by handleGpsLost as a fallback and by
	 * updateCheckpoint for the tunnel flag.
	 */
	private com.google.android.libraries.navigation.internal.gd.f lastSnappedFix;
	/** Pending track updates (if any). */
	private com.google.android.libraries.navigation.internal.gc.aa pendingUpdates;
	/**
	 * When non-null at the moment a stage is created, its trace is appended to the new stage.
	 */
	private PathProvider routeSource;
	/**
	 * Alternating coordinate values read in pairs by isOnRoute; cleared when the active stage is
	 * dropped.
	 */
	private com.google.android.libraries.navigation.internal.aaq.bz routePoints;
	/**
	 * Provider Location whose processing produced no fix; handleGpsLost processes it again and
	 * clears it.
	 */
	private Location pendingLocation;
	/** Whether the location setting is enabled; provider fixes are ignored while it is. */
	private boolean gpsAvailable = true;
	/**
	 * Starts true, so startPipeline must run before processLocation or a(event) do any work.
	 */
	private boolean stopped = true;
	private com.google.android.libraries.navigation.internal.mx.c gpsTimeout = com.google.android.libraries.navigation.internal.mx.c.a(DefaultTimeoutTask.INSTANCE);
	/**
	 * Snap duration taken from the last snapped fix; isStaleLocation only logs a backlog when it
	 * exceeds 500 ms.
	 */
	private long lastSnapTime;
	private LocationProviderControl.ProviderMode lastState;
	/**
	 * Clock time at the end of the last processLocation call; isStaleLocation drops late fixes
	 * arriving within 333 ms of it.
	 */
	private long lastOutputTime;
	/**
	 * Grows by 2 for each dropped stale fix and shrinks by 1, never below 0, for each accepted
	 * one, so a steady backlog pushes it past the logging threshold of 50.
	 */
	private int backlogCount;
	/**
	 * Last state posted on the event bus; emitOutputState compares new states against it to avoid
	 * reposting.
	 */
	private com.google.android.libraries.navigation.internal.dg.c outputState;

	/**
	 * Builds a string of 7 * lengthFactor + 18 bytes: the first byte is 105 - 8 * start, and each
	 * next byte adds table[tableIndex] - 1 to the previous, with tableIndex starting at 21 - 17 *
	 * index. The bytes become chars through the String(byte[], int hibyte) constructor with a zero
	 * high byte.
	 */
	private static String decodeString(byte index, short start, int lengthFactor) {
		byte[] table = LocationPipeline.encodedTable;
		int tableIndex = 21 - index * 17;
		int value = 105 - start * 8;
		int length = lengthFactor * 7 + 18;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int position;
		if (table == null) {
			value = last + value - 1;
			tableIndex++;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			if (position == last) {
				return new String(bytes, 0);
			}
			position++;
			value = value + table[tableIndex] - 1;
			tableIndex++;
		}
	}

	/**
	 * Generic erasure makes this cast unchecked, so any Throwable, checked or not, leaves the
	 * caller without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Builds every stage before registering the settings observer and reading the location
	 * setting, then appends the three default post-processing stages.
	 */
	public LocationPipeline(Context context, FixListener fixListener, StateListener stateListener,
							com.google.android.libraries.navigation.internal.lp.b config,
							com.google.android.libraries.navigation.internal.ks.ab providerSource,
							com.google.android.libraries.navigation.internal.nl.d mapDataSource,
							com.google.android.libraries.navigation.internal.lc.f eventBus,
							com.google.android.libraries.navigation.internal.ri.a clock,
							com.google.android.libraries.navigation.internal.mx.ai scheduler,
							com.google.android.libraries.navigation.internal.on.a settings,
							com.google.android.libraries.navigation.internal.oc.l sink,
							com.google.android.libraries.navigation.internal.mk.aa routeProvider,
							com.google.android.libraries.navigation.internal.mn.d settingsStore,
							NavigatorConfig navigatorConfig) {
		this.pipelineStages = new ArrayList<>();
		this.fixListener = fixListener;
		this.stateListener = stateListener;
		this.eventBus = eventBus;
		this.config = config;
		this.providerSource = providerSource;
		this.scheduler = scheduler;
		this.settings = settings;
		this.clock = clock;
		this.sink = sink;
		this.locationHistory = new LocationPublisher();
		this.localeTag = Locale.getDefault().toString();
		this.clientId = settingsStore.f();
		this.statsRecorder = (com.google.android.libraries.navigation.internal.om.w) settings.a(com.google.android.libraries.navigation.internal.oo.y.C);


		com.google.android.libraries.navigation.internal.lp.n params = config.e();
		// The trace recorder is created only when at least one of the two thresholds is non-zero,
		// and it reports status back through onProviderStatus.
		this.noGpsTracker = ((params.a.ab != 0.0F) || (params.q() != 0.0F)) ?
				new TraceRecorder(-1, params.a.ab, params.q(),
						this::onProviderStatus, clock.b(), clock) : null;

		this.fixPostProcessor = new LocationEnricher(
				context, mapDataSource, routeProvider);
		this.gpsStage = new RouteEventHandler(config, clock, settings);
		this.tunnelStage = new LocationSmoother2(config, clock);
		this.carStage = new CarModelLocationFilter(config, clock, settings);
		this.fixFilter = new LocationFilter(config, clock);
		this.mapMatchStage = new LocationModule2(clock, eventBus, settings);
		this.fixConverter = new SpeedFilter(settings);
		this.snapStage = new SnapTimer();
		this.fallbackSnapper = new LocationSnapper(config);
		this.directSnapper = new BearingFilter();

		// The settings observer gets a Handler on the dispatcher thread, so setting changes are
		// handled on the thread that also runs fix processing.
		this.startLocationListening(context,
				com.google.android.libraries.navigation.internal.mx.x.a(context,
						com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER, this.scheduler));
		this.gpsAvailable = UseLocationSettings.isUseLocationEnabled(context);

		this.addStages();
	}

	/**
	 * Callback given to TraceRecorder; wraps each status in a LocationSessionProvider and passes
	 * it to the sink when one was supplied.
	 */
	final void onProviderStatus(com.google.android.libraries.navigation.internal.wi.ao status) {
		com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
		com.google.android.libraries.navigation.internal.oc.l s = this.sink;
		if (s != null) {
			s.a(new LocationSessionProvider(this.clock, status));
		}
	}

	/**
	 * Default stages run in this insertion order, ahead of any stage added later through addStage.
	 */
	private void addStages() {
		synchronized(this.pipelineStages) {
			this.pipelineStages.add(new LocationSmoother(this.config));
			this.pipelineStages.add(new ForegroundLocationFilter(this.config, this.eventBus, this.settings, this.clock));
			this.pipelineStages.add(new NavigationLocationListener2(this.config, this.eventBus, this.settings, this.clock));
		}
	}

	public final void addStage(com.google.android.libraries.navigation.internal.dg.i stage) {
		synchronized (this.pipelineStages) {
			this.pipelineStages.add(stage);
		}
	}

	private void startLocationListening(Context context, HandlerThread handlerThread) {
		Handler handler = new Handler(handlerThread.getLooper());
		UseLocationSettings.registerSettingObserver(context, new SettingsObserver(this, handler, context));
	}

	/**
	 * Re-reads the location setting; gpsAvailable then gates startPipeline, processLocation and
	 * onGpsLost.
	 */
	final void updateGpsAvailability(Context context) {
		this.gpsAvailable = UseLocationSettings.isUseLocationEnabled(context);
	}

	/**
	 * Posts to the dispatcher rather than running inline, so start-up happens on the same thread
	 * as fix processing.
	 */
	public final void start() {
		this.scheduler.a(this::startPipeline, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER);
	}

	final void startPipeline() {
		com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
		// Runs only while stopped and while gpsAvailable is false, so repeated start calls do
		// nothing until stopPipeline has run.
		if (!this.gpsAvailable && this.stopped) {
			this.scheduleTimeout();
			// Resets the last-fix time to the far-past value so updateCheckpoint does not see a
			// recent fix from an earlier session.
			this.lastFixTime = -4611686018427387904L;
			BusSubscriber.register(this.eventBus, this.fixFilter);
			RouteEventSubscriber.register(this.eventBus, this.gpsStage);
			this.carStage.reset();
			TimeSubscriber.register(this.eventBus, this.carStage);
			this.mapMatchStage.register();
			LocationSourceSubscriber.register(this.eventBus, this.fallbackSnapper);
			if (this.noGpsTracker != null) {
				LocationSubscriber.subscribe(this.eventBus, this.noGpsTracker);
			}

			// This pipeline is registered and set as dispatcher on the car, map-matching and
			// history components only after they are subscribed, and stopPipeline clears these
			// links before removing them from the bus.
			DispatcherSubscriber.register(this.eventBus, this);
			this.carStage.setListener(this);
			this.mapMatchStage.setLocationDispatcher(this);
			this.locationHistory.setDispatcher(this);
			ConfigSubscriber.subscribe(this.eventBus, this.locationHistory);
			this.stopped = false;
		}
	}

	public final void stop() {
		this.scheduler.a(this::stopPipeline, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER);
	}

	/**
	 * Undoes startPipeline once, guarded by stopped, resetting the stateful stages so a later
	 * start begins clean.
	 */
	final void stopPipeline() {
		com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
		if (!this.stopped) {
			this.stopped = true;
			this.gpsTimeout.a = null;
			this.tunnelStage.reset();
			this.gpsStage.reset();
			this.carStage.setListener(null);
			this.mapMatchStage.setLocationDispatcher((com.google.android.libraries.navigation.internal.di.d)null);
			this.locationHistory.setDispatcher((com.google.android.libraries.navigation.internal.di.d)null);
			this.eventBus.d(this.locationHistory);
			this.eventBus.d(this.fixFilter);
			this.eventBus.d(this.gpsStage);
			this.eventBus.d(this.carStage);
			this.carStage.reset();
			this.mapMatchStage.unregister();
			this.eventBus.d(this.fallbackSnapper);
			if (this.noGpsTracker != null) {
				this.eventBus.d(this.noGpsTracker);
			}

			this.eventBus.d(this);
			if (this.noGpsTracker != null) {
				this.noGpsTracker.flush();
			}

			// Dropping the active stage here means updateStage will build a new one and replay
			// lastFix after a restart.
			if (this.activeStage != null) {
				this.activeStage.clear();
				this.activeStage = null;
			}

			// Posts a final not-tracking, no-tunnel state with the moved-far flag set, then turns
			// snapping off until a navigation event turns it on again.
			this.emitOutputState(false, true, false);
			this.snappingEnabled = false;
		}
	}

	/**
	 * Each of these event handlers only extracts its Location and sends it through
	 * processLocation.
	 */
	public final void onRouteUpdate(RouteUpdateEvent routeUpdate) {
		this.processLocation(routeUpdate.getLocation());
	}

	public final void onNavigationStart(BaseBitmapRequest navigationStart) {
		this.processLocation(navigationStart.getLocation());
	}

	public final void onStatusUpdate(PlatformLocation statusUpdate) {
		this.processLocation(statusUpdate.getLocation());
	}

	public final void onSpeedUpdate(NullLocation speedUpdate) {
		this.processLocation(speedUpdate.getLocation());
	}

	public final void onUnusedEventA(ThrowingStub unusedEventA) {
		throw new NoSuchMethodError();
	}

	/**
	 * Calls handleGpsLost directly, skipping the gpsAvailable check that onGpsLost applies.
	 */
	public final void onResume() {
		this.handleGpsLost();
	}

	public final void onUnusedEventB(NoToStringBase unusedEventB) {
		throw new NoSuchMethodError();
	}

	public final void onUnusedEventC(EmptyMarkerTwo unusedEventC) {
		com.google.android.libraries.navigation.internal.vs.aj.a(this.activeStage);
		throw new NoSuchMethodError();
	}

	/**
	 * Converts a pressure reading into a timestamped event and feeds it through a(event) like any
	 * other observation.
	 */
	public final void onSnapshotUpdate(PressureReading event) {
		a(new com.google.android.libraries.navigation.internal.dj.c(event.getTimeMs(), event.getPascals()));
	}

	/**
	 * Ignores events while stopped; otherwise every event except the two excluded types is
	 * recorded by the trace recorder, then all are passed to the active stage if one exists.
	 */
	@Override
	public void a(com.google.android.libraries.navigation.internal.di.b event) {
		com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
		if (!this.stopped) {
			if (this.noGpsTracker != null && !(event instanceof com.google.android.libraries.navigation.internal.dj.j)
					&& !(event instanceof com.google.android.libraries.navigation.internal.dj.e)) {
				this.noGpsTracker.recordStatus(event);
			}

			if (this.activeStage != null) {
				this.activeStage.a(event);
			}
		}
	}

	/**
	 * Process provider fix.
	 */
	private void processLocation(final Location location) {
		com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
		// Fixes are dropped while stopped, while gpsAvailable is true, or when isStaleLocation
		// flags them as backlog.
		if (this.stopped) {
			return;
		}
		if (this.gpsAvailable) {
			return;
		}
		if (this.isStaleLocation(location)) {
			return;
		}
		com.google.android.libraries.navigation.internal.gd.f fix1 = toFix(location);
		fix1 = this.applyProviderFilters(location.getProvider(), fix1);
		// Map matching runs when a stage is active or when the config flag asks for it even
		// without one.
		if (this.activeStage != null || this.config.z().k) {
			fix1 = this.mapMatchStage.dispatchLocation(fix1);
		}
		if (this.noGpsTracker != null) {
			this.noGpsTracker.recordLocation(fix1);
		}
		// Only a non-null fix allowed by shouldEmitFix refreshes lastFixTime and pushes the
		// lack-of-GPS timeout another 1300 ms out.
		if (fix1 != null && this.shouldEmitFix(fix1)) {
			this.lastFixTime = this.clock.e();
			this.hasNewFix = true;
			this.scheduleTimeout();
		}
		this.lastFix = fix1;
		// With snapping on, an off-route snapped fix is merged with the post-processed raw fix;
		// with it off, the fix goes through the converter and the stage list only.
		if (this.snappingEnabled) {
			com.google.android.libraries.navigation.internal.gd.f fix2 = this.snapFix(fix1);
			if (fix2 != null && !this.isOnRoute(fix2.F())) {
				fix2 = this.mergeFixes(this.postProcessFix(fix1), fix2);
			}

			// A null snap result does not overwrite lastSnappedFix, so handleGpsLost can still
			// fall back to the previous one.
			if (fix2 != null) {
				this.lastSnappedFix = fix2;
			}

			fix1 = fix2;
		} else {
			fix1 = this.postProcessFix(fix1);
		}
		// When nothing survives, the raw Location is kept so handleGpsLost can emit it later.
		if (fix1 != null) {
			this.emitFix(attachLocation(fix1, location));
			this.pendingLocation = null;
		} else {
			this.pendingLocation = location;
		}
		this.updateCheckpoint();
		this.publishState();
		this.lastOutputTime = this.clock.e();
	}

	/**
	 * Returns processed unchanged when either input is null. In transit mode the snapped fix is
	 * applied onto the processed fix's builder; otherwise the snapped fix's builder takes the
	 * processed latitude and longitude and a null gd.c value.
	 */
	private com.google.android.libraries.navigation.internal.gd.f mergeFixes(
			com.google.android.libraries.navigation.internal.gd.f processed,
			com.google.android.libraries.navigation.internal.gd.f snapped) {
		if (processed != null && snapped != null) {
			if (this.travelMode == com.google.android.libraries.navigation.internal.yn.r.TRANSIT) {
				return processed.H().a(snapped).e();
			}
			processed = snapped.H().a(processed.getLatitude(), processed.getLongitude())
					.a((com.google.android.libraries.navigation.internal.gd.c)null).e();
		}
		return processed;
	}

	/**
	 * Runs the speed converter first, then the stage list; a null from the converter comes back as
	 * null.
	 */
	private com.google.android.libraries.navigation.internal.gd.f postProcessFix(com.google.android.libraries.navigation.internal.gd.f fix) {
		return this.runStages(this.fixConverter.filter(fix));
	}

	@TargetApi(18)
	private boolean isStaleLocation(Location location) {
		try {
			if (Build.VERSION.SDK_INT >= 18 && location.getElapsedRealtimeNanos() != 0L) {
				boolean reflectedFlag;
				try {
					byte first = (byte) encodedTable[35];
					byte second = (byte) -encodedTable[8];
					// Both the class name and the method name are built by decodeString from table
					// entries, and the method is invoked on the location with no arguments.
					Class<?> targetClass = Class.forName(decodeString(first, second, (byte) second));
					byte third = (byte) -encodedTable[8];
					byte fourth = (byte) encodedTable[35];
					reflectedFlag = (Boolean) targetClass.getMethod(decodeString(third, fourth, (byte) fourth), null).invoke(location, null);
				} catch (Throwable thrown) {
					// An exception wrapped by the reflective invoke is unwrapped so the caller
					// sees its cause instead of the wrapper.
					Throwable cause = thrown.getCause();
					if (cause != null) {
						throw cause;
					}
					throw thrown;
				}

				if (!reflectedFlag) {
					long now = this.clock.e();
					long delay = now - TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
					// Drop old fixes while output is being produced in rapid succession.
					if (delay > 4000L && delay < 60000L && now - this.lastOutputTime < 333L) {
						this.backlogCount = this.backlogCount + 2;
						if (this.backlogCount > 50 && this.lastSnapTime > 500L) {
							com.google.android.libraries.navigation.internal.vw.c log = logger;
							Object[] args = {((double) delay) * 0.001, ((double) this.lastSnapTime) * 0.001, ((double) (now - this.lastOutputTime)) * 0.001};
							com.google.android.libraries.navigation.internal.mv.t.a(log, "Location processing backlogged by %f sec, and last snap took %f sec (last output %f sec ago).", args);
						}

						return true;
					}

					this.backlogCount = Math.max(0, this.backlogCount - 1);
				}
			}

			return false;
		} catch (Throwable undeclared) {
			// The method declares no checked exceptions, so anything thrown above passes through
			// rethrowUnchecked.
			throw rethrowUnchecked(undeclared);
		}
	}

	/**
	 * Every fix is enriched first. Sources other than "gps", "Car-GPS" and "Wearable" go straight
	 * to fixFilter; "gps" goes through gpsStage and "Car-GPS" through carStage, while "Wearable"
	 * skips both, and all three then pass through tunnel smoothing before fixFilter.
	 */
	private com.google.android.libraries.navigation.internal.gd.f applyProviderFilters(String source, com.google.android.libraries.navigation.internal.gd.f fix) {
		if(this.fixPostProcessor != null) {
			fix = this.fixPostProcessor.enrich(fix);
		}

		if(!"gps".equals(source) && !"Car-GPS".equals(source) && !"Wearable".equals(source)) {
			return this.fixFilter.filterFix(fix);
		}
		if(( "gps".equals(source))) {
			fix = this.gpsStage.processFix(fix);
		} else if("Car-GPS".equals(source)) {
			fix = this.carStage.processFix(fix);
		}

		fix = this.tunnelStage.smoothFix(fix);

		return this.fixFilter.filterFix(fix);
	}

	/**
	 * With an active stage, the fix's observations are fed in, the fix is replaced by the stage's
	 * fix at its time, and the snap duration is applied; without one, the fallback snapper and
	 * bearing filter run instead. The trace markers sit in try and finally so they stay balanced
	 * if a stage throws.
	 */
	private com.google.android.libraries.navigation.internal.gd.f snapFix(com.google.android.libraries.navigation.internal.gd.f fix) {
		com.google.android.libraries.navigation.internal.mu.b.a("LocationPipeline snapping");
		try {
			if (this.activeStage != null) {
				this.snapStage.startTiming();
				if (fix != null) {
					this.recordObservations(fix);
					com.google.android.libraries.navigation.internal.vs.aj.a(this.activeStage);
					fix = applyTileInfo(fix, fix.h, false);
				}
				fix = this.snapStage.applySnapDuration(fix);
				if (fix != null) {
					this.lastSnapTime = fix.p();
				}
			} else {
				fix = this.fallbackSnapper.snapToRoute(fix);
				fix = this.directSnapper.applyBearing(fix);
			}
		} finally {
			com.google.android.libraries.navigation.internal.mu.b.b("LocationPipeline snapping");
		}
		return fix;
	}

	@TargetApi(26)
	private void recordObservations(com.google.android.libraries.navigation.internal.gd.f fix) {
		com.google.android.libraries.navigation.internal.mu.b.a("LocationPipeline.addObservations()");
		try {
			long timestamp = fix.h;
			if (this.shouldEmitFix(fix)) {
				if (fix.hasSpeed() && fix.hasBearing()) {
					if (fix.hasSpeedAccuracy() && fix.hasBearingAccuracy()) {
						this.a(new com.google.android.libraries.navigation.internal.dj.i(
								timestamp,
								fix.getSpeed(),
								fix.getBearing(),
								fix.getSpeedAccuracyMetersPerSecond(),
								fix.getBearingAccuracyDegrees()));
					} else {
						this.a(new com.google.android.libraries.navigation.internal.dj.i(
								timestamp,
								fix.getSpeed(),
								fix.getBearing(),
								fix.getAccuracy()));
					}
				}
				boolean inTunnel = (fix.getExtras() != null) &&
						(fix.getExtras().getInt("signal_possible_in_tunnels") == 1);
				this.a(new com.google.android.libraries.navigation.internal.dj.j(timestamp, true, inTunnel));
			}
			if (fix.hasAltitude() && fix.hasVerticalAccuracy()) {
				this.a(new com.google.android.libraries.navigation.internal.dj.a(
						timestamp,
						fix.getAltitude(),
						fix.getVerticalAccuracyMeters()));
			}
			this.a(
					new com.google.android.libraries.navigation.internal.dj.g(timestamp,
							fix.J(),
							fix.getAccuracy(),
							this.shouldEmitFix(fix) ? com.google.android.libraries.navigation.internal.di.c.e
									: com.google.android.libraries.navigation.internal.di.c.f));
		} finally {
			com.google.android.libraries.navigation.internal.mu.b.b("LocationPipeline.addObservations()");
		}
	}

	/**
	 * Requires a non-null activeStage. When the stage has a fix for timeMs it replaces the input
	 * and its properties are recorded as stats flags; otherwise the input, possibly null, is
	 * returned.
	 */
	private com.google.android.libraries.navigation.internal.gd.f applyTileInfo(com.google.android.libraries.navigation.internal.gd.f fix, long timeMs, boolean hadTimeout) {
		com.google.android.libraries.navigation.internal.gd.f match = this.activeStage.getFixAt(timeMs);
		if (match != null) {
			fix = match;
			setFlag(NavigationEventType.ON_ROAD, match.d());
			setFlag(NavigationEventType.OFF_ROAD, !match.d());
			setFlag(NavigationEventType.IN_TUNNEL, match.g());
			setFlag(NavigationEventType.BEACON_ASSISTED_IN_LOCATION, match.G());
			setFlag(NavigationEventType.GPS_TIMEOUT, hadTimeout);
			setFlag(NavigationEventType.NOT_USING_PREFERRED_TILE_VERSION, match.u());
			setFlag(NavigationEventType.USING_FALLBACK_TILE_VERSION, match.v());
		}
		return fix;
	}

	private boolean isDriving() {
		return this.travelMode == com.google.android.libraries.navigation.internal.yn.r.DRIVE
				|| this.travelMode == com.google.android.libraries.navigation.internal.yn.r.TWO_WHEELER;
	}

	private boolean isWalkingOrTransit() {
		return this.travelMode == com.google.android.libraries.navigation.internal.yn.r.TRANSIT
				|| this.travelMode == com.google.android.libraries.navigation.internal.yn.r.WALK;
	}

	/**
	 * A fix passes when k() is true; otherwise driving rejects it, transit defers to a config
	 * flag, and every other mode accepts it. Example: a walking fix with k() false passes, while
	 * the same fix while driving does not.
	 */
	private boolean shouldEmitFix(com.google.android.libraries.navigation.internal.gd.f fix) {
		if (fix.k()) {
			return true;
		}
		if (isDriving()) {
			return false;
		}
		if (travelMode == com.google.android.libraries.navigation.internal.yn.r.TRANSIT) {
			return config.g().j;
		}
		return true;
	}


	/**
	 * Stages run in list order, and the first stage that returns null stops the chain and yields
	 * null.
	 */
	private com.google.android.libraries.navigation.internal.gd.f runStages(com.google.android.libraries.navigation.internal.gd.f fix) {
		if (fix == null) {
			return fix;
		}
		synchronized (this.pipelineStages) {
			for (com.google.android.libraries.navigation.internal.dg.i stage : this.pipelineStages) {
				fix = stage.a(fix);
				if (fix == null) {
					break;
				}
			}
			return fix;
		}
	}

	/**
	 * Reuses the object when it is already a gd.f, and otherwise copies the Location into a new
	 * one through the builder.
	 */
	private static com.google.android.libraries.navigation.internal.gd.f toFix(final Location location) {
		com.google.android.libraries.navigation.internal.gd.f fix;
		if (location instanceof com.google.android.libraries.navigation.internal.gd.f) {
			fix = (com.google.android.libraries.navigation.internal.gd.f) location;
		} else {
			fix = new com.google.android.libraries.navigation.internal.gd.f.c().a(location).e();
		}

		return fix;
	}

	/**
	 * Rebuilds the fix only when location is not the same object as the fix's m field, compared by
	 * reference.
	 */
	private static com.google.android.libraries.navigation.internal.gd.f attachLocation(final com.google.android.libraries.navigation.internal.gd.f fix, final Location location) {
		com.google.android.libraries.navigation.internal.gd.f loc = fix;
		if (location != fix.m) {
			loc = (new com.google.android.libraries.navigation.internal.gd.f.c()).a((Location) fix).b(location).e();
		}

		return loc;
	}

	/**
	 * Fired by the 1300 ms timeout; does nothing while gpsAvailable is true and wraps the work in
	 * trace markers.
	 */
	public final void onGpsLost() {
		if (this.gpsAvailable) {
			return;
		}
		com.google.android.libraries.navigation.internal.mu.b.a("LocationPipeline lackOfGps");
		try {
			this.handleGpsLost();
		} finally {
			com.google.android.libraries.navigation.internal.mu.b.b("LocationPipeline lackOfGps");
		}
	}

	/**
	 * With an active stage, posts a no-signal event and emits the stage's fix for now, flagged as
	 * a timeout, or else the last snapped fix when its a(clock) check returns false. Any pending
	 * Location is then processed and emitted, and the timeout is re-armed so the check repeats
	 * every 1300 ms.
	 */
	private void handleGpsLost() {
		if (this.noGpsTracker != null) {
			this.noGpsTracker.markGpsLost();
		}
		this.fixFilter.clearAccurateFlag();
		if (this.activeStage != null) {
			long timestamp = this.clock.e();
			a(new com.google.android.libraries.navigation.internal.dj.j(timestamp, false, false));
			com.google.android.libraries.navigation.internal.vs.aj.a(this.activeStage);
			com.google.android.libraries.navigation.internal.gd.f fix = applyTileInfo(null, timestamp, true);
			if (fix != null) {
				this.lastSnappedFix = fix;
			}
			if (fix != null) {
				emitFix(attachLocation(fix, null));
				this.pendingLocation = null;
			} else {
				// Fall back to the last snapped fix.
				com.google.android.libraries.navigation.internal.dh.b lastSnapped = this.lastSnappedFix;
				if ((lastSnapped != null) && (!lastSnapped.a(this.clock))) {
					emitFix(this.lastSnappedFix);
					this.pendingLocation = null;
				}
			}
		}
		Location location = this.pendingLocation;
		if (location != null) {
			com.google.android.libraries.navigation.internal.gd.f fix = toFix(location);
			if (this.fixPostProcessor != null) {
				fix = this.fixPostProcessor.enrich(fix);
			}
			// Pending locations take a shorter route than processLocation: no provider filters,
			// and with snapping on only the bearing filter runs.
			if (!this.snappingEnabled) {
				fix = postProcessFix(fix);
			} else {
				fix = this.directSnapper.applyBearing(fix);
				if (isDriving() && fix != null && fix.hasBearing()) {
					if (!fix.e()) {
						fix = fix.H().b().e();
					}
				}
			}
			if (fix != null) {
				fix = attachLocation(fix, this.pendingLocation);
			}
			// fix can be null here; emitFix accepts null and passes it to the listener.
			this.emitFix(fix);
			this.pendingLocation = null;
		}

		scheduleTimeout();
		updateCheckpoint();
		publishState();
	}

	/**
	 * The trace recorder sees output only while snapping is on. The first output becomes
	 * lastOutput, and any later fix more than 500 m from it latches hasMovedFar; a fix where d()
	 * is true and accuracy is under 50 refreshes lastFixTime.
	 */
	private void emitFix(com.google.android.libraries.navigation.internal.gd.f fix) {
		if ((this.noGpsTracker != null) && this.snappingEnabled) {
			this.noGpsTracker.recordFix(fix);
		}
		if (lastOutput == null) {
			lastOutput = fix;
		} else if ((fix != null) && (fix.distanceTo(lastOutput) > 500)) {
			this.hasMovedFar = true;
		}
		if ((fix != null) && fix.d() && fix.hasAccuracy() && fix.getAccuracy() < 50) {
			lastFixTime = clock.e();
		}
		fixListener.onFix(fix);
	}

	/**
	 * Replaces the previous timeout task and schedules a new onGpsLost run 1300 ms out, so each
	 * accepted fix postpones the lack-of-GPS handling.
	 */
	private void scheduleTimeout() {
		com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
		this.gpsTimeout.a = null;
		this.gpsTimeout = com.google.android.libraries.navigation.internal.mx.c.a(this::onGpsLost);
		this.scheduler.a(this.gpsTimeout, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER, 1300L);
	}

	/**
	 * Notifies the state listener only when the filter's current source differs from the last one
	 * reported.
	 */
	private void publishState() {
		LocationProviderControl.ProviderMode state = this.fixFilter.currentSource();
		if (this.lastState != state) {
			this.lastState = state;
			this.stateListener.onStateChanged(this.lastState);
		}
	}

	/**
	 * isTracking holds while the time since lastFixTime is under the config threshold; hasFix is
	 * true only when at least 10000 ms have passed. Example: a fix accepted 12 s ago with
	 * hasNewFix set gives hasMovedFar true, and without a new fix the latched hasMovedFar field
	 * carries through.
	 */
	private void updateCheckpoint() {
		long currentTime = this.clock.e();
		boolean isTracking = (currentTime - this.lastFixTime) < this.config.e().a.s;
		boolean hasFix;
		if ((currentTime - this.lastFixTime) < 10000) {
			hasFix = false;
		} else {
			hasFix = true;
		}
		boolean hasMovedFar;
		if (this.hasNewFix && hasFix) {
			hasMovedFar = true;
		} else if (!this.hasNewFix && this.hasMovedFar) {
			hasMovedFar = true;
		} else {
			hasMovedFar = false;
		}
		com.google.android.libraries.navigation.internal.gd.f lastSnapped = this.lastSnappedFix;
		emitOutputState(isTracking, hasMovedFar, lastSnapped != null && lastSnapped.g());
	}

	/**
	 * Posts to the event bus only when dg.c.a returns a different object from the current state.
	 */
	private void emitOutputState(boolean isTracking, boolean hasMovedFar, boolean inTunnel) {
		com.google.android.libraries.navigation.internal.dg.c state = com.google.android.libraries.navigation.internal.dg.c.a(this.outputState,
				isTracking, hasMovedFar, inTunnel);
		if (state != this.outputState) {
			this.outputState = state;
			this.eventBus.a(this.outputState);
		}
	}

	/**
	 * Takes travel mode from the new route and keeps its updates so updateStage can hand them to
	 * the stage, creating one first if needed.
	 */
	public void onRouteChanged(com.google.android.libraries.navigation.internal.ti.q event) {
		this.travelMode = event.b.c().a.f_3;
		com.google.android.libraries.navigation.internal.gc.aa updates = this.pendingUpdates = event.b.a;
		if (((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b).l()) {
			for (Object update : updates) {
			}
		}
		this.updateStage();
	}

	public void onRouteReset(com.google.android.libraries.navigation.internal.ti.l event) {
		this.travelMode = event.b.c().a.f_3;
		com.google.android.libraries.navigation.internal.gc.aa updates = this.pendingUpdates = event.b.a;
		if (((com.google.android.libraries.navigation.internal.vw.b) com.google.android.libraries.navigation.internal.vw.c.b).l()) {
			for (Object update : updates) {
			}
		}
		this.updateStage();
	}

	/**
	 * A travel mode change can switch between the two stage types or drop the stage, through
	 * updateStage.
	 */
	public final void onTravelModeChanged(com.google.android.libraries.navigation.internal.tb.a event) {
		this.travelMode = event.a.a();
		this.updateStage();
	}

	/**
	 * Snapping follows the navigation state, and the travel mode is taken from whichever of the
	 * two sources the event carries.
	 */
	public final void onNavigationStateChanged(com.google.android.libraries.navigation.internal.tc.m event) {
		this.snappingEnabled = event.b();
		if(event.d()) {
			this.travelMode = event.e().l.c().a.f_3;
		} else if (event.f()) {
			this.travelMode = event.g().e;
		}

		this.updateStage();
	}

	public final void onUnusedEventD(UnsupportedEvent unusedEventD) {
		throw new NoSuchMethodError();
	}

	/**
	 * In transit mode the match values over all coordinate pairs are summed and must exceed 0.95;
	 * a trailing odd value is skipped, and with no route points or no match the fix counts as on
	 * route. Driving always counts as on route and other modes never do.
	 */
	private boolean isOnRoute(com.google.android.libraries.navigation.internal.gd.g matchedFix) {
		if (this.travelMode == com.google.android.libraries.navigation.internal.yn.r.TRANSIT) {
			if (this.routePoints != null && matchedFix != null) {
				double totalForwardMatches = 0.0d;
				for (int i = 0; i + 1 < this.routePoints.size(); i += 2) {
					totalForwardMatches += matchedFix.a((double) this.routePoints.l(i), (double) this.routePoints.l(i + 1));
				}
				if (totalForwardMatches > 0.95) {
					return true;
				}
				return false;
			}
			return true;
		} else if (isDriving()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Drops the stage when snapping is off or the mode is neither driving nor walking/transit.
	 * Otherwise it creates a RouteIntegrator or LocationIntegrator to suit the mode, replacing a
	 * stage of the other type, replays lastFix into it, hands over pending track updates once, and
	 * appends the route trace when one was fetched and non-empty.
	 */
	private void updateStage() {
		List<com.google.android.libraries.navigation.internal.gd.a> newRouteSource;
		boolean isDriving = isDriving();
		boolean isWalkingOrTransit = isWalkingOrTransit();
		if (!this.snappingEnabled || !(isDriving || isWalkingOrTransit)) {
			if (this.activeStage != null) {
				this.activeStage.clear();
				this.activeStage = null;
				this.routePoints = null;
				if (this.noGpsTracker != null) {
					this.noGpsTracker.flush();
				}
			}
		} else {
			// Movement tracking restarts only when a stage is being created from none, so
			// switching stage type keeps hasMovedFar and lastOutput.
			if (this.activeStage == null) {
				newRouteSource = null;
				this.hasNewFix = false;
				this.hasMovedFar = false;
				this.lastOutput = null;
				if (this.routeSource != null) {
					newRouteSource = this.routeSource.getTrace();
				}
			} else {
				newRouteSource = null;
			}

			if (isWalkingOrTransit && !(this.activeStage instanceof RouteIntegrator)) {
				if (this.activeStage != null) {
					this.activeStage.clear();
				}
				this.activeStage = new RouteIntegrator(this.clock,
						this.config.e().a.m);
				this.activeStage.flush();

				if (this.lastFix != null) {
					recordObservations(this.lastFix);
				}
			} else if (isDriving && !(this.activeStage instanceof LocationIntegrator)) {
				if (this.activeStage != null) {
					this.activeStage.clear();
				}
				this.activeStage = new LocationIntegrator(this.clock, this.providerSource, this.localeTag, this.clientId,
						this.config.e().a.m, this.config.e().a.aY,
						this.config.e().W(),
						this.config.e().a.be, this.config.e().a.bi,
						this.eventBus, this.scheduler, this.statsRecorder);
				this.activeStage.flush();

				if (this.lastFix != null) {
					recordObservations(this.lastFix);
				}
			}

			if (this.pendingUpdates != null && this.activeStage != null) {
				this.activeStage.onTrackUpdate(this.pendingUpdates);
				this.pendingUpdates = null;
			}

			if (this.activeStage != null && newRouteSource != null) {
				if (!newRouteSource.isEmpty()) {
					this.activeStage.appendPath(this.clock.e(), newRouteSource);
				}
			}
		}
	}

	/**
	 * Only true flags are recorded in the stats; false is a no-op rather than a clear.
	 */
	private void setFlag(NavigationEventType eventType, boolean enable) {
		if (enable) {
			this.statsRecorder.a(eventType.code);
		}
	}
}
