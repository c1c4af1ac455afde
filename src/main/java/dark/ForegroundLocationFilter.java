package dark;

import android.location.Location;

import com.google.android.libraries.navigation.internal.dg.i;
import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.vs.ag;
import com.google.android.libraries.navigation.internal.vu.ex;
import com.google.android.libraries.navigation.internal.vw.c;
import com.google.android.libraries.navigation.internal.zt.be;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Location filter. Receives location samples and, while the user is deemed to be indoors, snaps
 * them to the current candidate region or interpolates them from a recorded anchor; otherwise the
 * original location is passed through.
 */
public class ForegroundLocationFilter implements i {

    /**
     * A precision fix is dropped once it is this old; also the interval used for interpolation.
     */
    private static final long ANCHOR_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * The last anchor is dropped once it is this old.
     */
    private static final long TRACK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);

    /**
     * Indoor/outdoor readings older than this are dropped from the history used to determine if
     * the user is in an indoor or an outdoor environment.
     */
    private static final long HISTORY_WINDOW_MS = TimeUnit.MINUTES.toMillis(1);

    /**
     * When filtering next candidates, we require that at least 70% of the candidates in the most
     * recent {@code VOTE_WINDOW_MS} ms window agree on the next candidate.
     */
    private static final long VOTE_WINDOW_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * If the user moved faster than 4.0 at some point in the last {@code STILL_WINDOW_MS} ms, they
     * are not considered to be still.
     */
    private static final long STILL_WINDOW_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * This logger is not used by the code in this class.
     */
    public static final c LOGGER =
            c.a("com/google/android/apps/gmm/location/navigation/an");

    private final CandidateListener candidateListener = new CandidateListener();
    private final ConfidenceListener confidenceListener = new ConfidenceListener();
    private final PositionListener positionListener = new PositionListener();
    private final StateListener stateListener = new StateListener();

    /**
     * This class only appends to these two lists. It appends only for samples that pass every gate
     * in a(), so entry i of rawLocations matches entry i of snappedLocations.
     */
    public final List<f> rawLocations = new ArrayList<>();
    public final List<f> snappedLocations = new ArrayList<>();
    /**
     * Pending pairs are flushed as an indoor batch when a sample is judged outdoor. Queued pairs
     * are flushed as an outdoor batch whenever a sample passes through unsnapped. Each raw list
     * and its snapped twin are always filled through the paired add helpers, so they keep the same
     * length.
     */
    public final List<f> pendingRawLocations = new ArrayList<>();
    public final List<f> pendingSnappedLocations = new ArrayList<>();
    private final List<f> queuedRawLocations = new ArrayList<>();
    private final List<f> queuedSnappedLocations = new ArrayList<>();
    /**
     * decideIndoor bumps exactly one of these three counters per processed sample.
     */
    public int indoorCount = 0;
    public int outdoorCount = 0;
    public int unknownCount = 0;
    private boolean snapEnabled = false;
    private boolean useAltSnapping = false;
    private boolean skipSmoothing = false;
    public boolean active = false;
    public boolean indoorMode = false;

    /** Used to determine whether user is still or moving. */
    private long lastFastTimestamp = 0;

    /** The last location known to be real and not interpolated. */
    private f lastAnchor = null;

    /** A high accuracy location to be used to start tracking. */
    public f precisionFix = null;

    /** Set of candidates for locations just received. */
    public Collection<com.google.android.libraries.navigation.internal.er.c> candidates = null;
    private com.google.android.libraries.navigation.internal.er.c currentCandidate = null;
    private List<ag<com.google.android.libraries.navigation.internal.er.c, Long>> candidateHistory = new ArrayList<>();
    private Long firstCandidateTime = null;
    /**
     * A speed reading at or below this value counts as an indoor reading. The default of 25 is
     * replaced by a nonzero value from the config.
     */
    public float indoorThreshold = 25;
    /**
     * Stays -1 until the first speed sample arrives.
     */
    public float lastConfidence = -1;
    public List<ag<EnvironmentType, Long>> indoorHistory = new ArrayList<>();
    private final com.google.android.libraries.navigation.internal.lc.f eventBus;
    public final com.google.android.libraries.navigation.internal.ri.a clock;
    public final IndoorFeatureSink featureSink;

    /**
     * Inject the required dependencies.
     *
     * @param navigationState an interface to get information about the ongoing navigation
     * @param eventBus the event bus to register the listeners to
     * @param clock an interface to get the current time
     */
    public ForegroundLocationFilter(
            com.google.android.libraries.navigation.internal.lp.b navigationState,
            com.google.android.libraries.navigation.internal.lc.f eventBus,
            com.google.android.libraries.navigation.internal.on.a settings,
            com.google.android.libraries.navigation.internal.ri.a clock) {
        this.eventBus = eventBus;
        this.clock = clock;
        com.google.android.libraries.navigation.internal.zt.be navConfig = navigationState.z();
        // A config with no filter section falls back to the static default, so the flags and
        // threshold below are always read from a non-null object.
        be.c filterConfig = (navConfig.e == null)
                ? be.c.f : navConfig.e;
        this.snapEnabled = filterConfig.b;
        this.useAltSnapping = filterConfig.d;
        this.skipSmoothing = filterConfig.e;

        // Zero means unset and keeps the default of 25.
        float manualThreshold = filterConfig.c_3;
        if (manualThreshold != 0) {
            this.indoorThreshold = manualThreshold;
        }

        LocationEventSubscriber.register(eventBus, candidateListener);
        SubscriberRegistrar.register(eventBus, confidenceListener);
        SingleEventSubscriber.register(eventBus, positionListener);
        DualEventSubscriber.register(eventBus, stateListener);
        this.featureSink = new IndoorFeatureSink(settings);
    }

    /**
     * A null sample gives null. A sample is passed through unchanged unless the filter is active,
     * in indoor mode and snapping is enabled, and only slow samples reach processLocation.
     */
    @Override
    public f a(f location) {
        if (location == null) {
            return null;
        }
        double latitudeBefore = location.getLatitude();
        double longitudeBefore = location.getLongitude();

        if (!active || !indoorMode || !snapEnabled) {
            return location;
        }

        // Don't snap fast-moving locations
        if (isFastMoving(location)) {
            return location;
        }

        f snapped = processLocation(location);
        rawLocations.add(location);
        snappedLocations.add(snapped);
        double latitudeAfter = snapped.getLatitude();
        double longitudeAfter = snapped.getLongitude();
        return snapped;
    }

    /**
     * Subscriber class that updates {@link #candidates} with new location candidate events.
     */
    @SuppressWarnings("unused")
    class CandidateListener {
        public void onCandidatesUpdated(com.google.android.libraries.navigation.internal.ep.a update) {
            update.a.size();
            candidates = update.a;
        }
    }


    /**
     * Subscriber class that updates {@link #precisionFix} with new samples only if they are good
     * enough.
     */
    @SuppressWarnings("unused")
    class PositionListener {
        public void onPositionSample(LocationFix s) {
            // Return early if the sample quality is not high enough to start snapping.
            if (s.getAccuracy() > 25.0F) {
                return;
            }

            double lat = s.getLatitude();
            double lng = s.getLongitude();
            float acc_accuracy = s.getAccuracy();
            // The fix is rebuilt from time, position and accuracy only. Its time is later compared
            // with sample times, so both must share a time base.
            precisionFix = new f.c().b(s.getTime())
                    .a(s.getLatitude(), s.getLongitude())
                    .a(s.getAccuracy())
                    .e();
        }
    }

    /** Subscriber class that tracks whether indoor mode is enabled. */
    class StateListener {
        public void onStateEvent(com.google.android.libraries.navigation.internal.t.c event) {
            throw new NoSuchMethodError();
        }

        public final void onIndoorStateChanged(FlagHolder l) {
            // The state is written to the sink on every event, even when it has not changed.
            indoorMode = l.enabled;
            featureSink.setIndoorEnabled(indoorMode);
        }
    }

    /** Simple subscriber for speed events */
    @SuppressWarnings("unused")
    class ConfidenceListener {
        public void onConfidenceSample(SpeedUpdate t) {
            t.getSpeed();
            float speed = t.getSpeed();
            lastConfidence = speed;
            // These timestamps come from the clock, but trimIndoorHistory compares them with
            // sample times, so both clocks must agree. A reading equal to the threshold counts as
            // indoor.
            Long ts = clock.e();
            if (speed<=indoorThreshold) {
                indoorHistory.add(ag.a(EnvironmentType.INDOOR, ts));

            } else {
                indoorHistory.add(ag.a(EnvironmentType.OUTDOOR, ts));
            }
        }
    }

    /**
     * Every path records the raw sample and its result in the pending and/or queued lists. An
     * outdoor decision clears all tracking state and flushes both batches.
     */
    f processLocation(f location) {
        Boolean indoor = decideIndoor(location);
        if (!indoor) {
            resetAnchors();
            if (!pendingRawLocations.isEmpty()) {
                // The current sample is appended before flushing, so each batch ends with the
                // first sample judged outdoor.
                addPendingPair(location, location);
                featureSink.reportIndoorBatch(pendingRawLocations, pendingSnappedLocations);
                clearPendingPairs();
            }
            if (!queuedRawLocations.isEmpty()) {
                addQueuedPair(location, location);
                featureSink.reportOutdoorBatch(queuedRawLocations, queuedSnappedLocations);
                clearQueuedPairs();
            }
            return location;
        }
        // Stale fixes and anchors must be dropped before any of the snapping below can use them.
        expireAnchors(location);

        // Cannot continue without a location and some candidates.
        if (location == null || candidates == null) {
            addPendingPair(location, location);
            if (!queuedRawLocations.isEmpty()) {
                addQueuedPair(location, location);
                featureSink.reportOutdoorBatch(queuedRawLocations, queuedSnappedLocations);
                clearQueuedPairs();
            }
            return location;
        }

        // Snap to high accuracy location if we have one and it matches a candidate.
        if (precisionFix != null) {
            // A precision fix inside a candidate takes priority over the candidate containing the
            // sample itself.
            com.google.android.libraries.navigation.internal.er.c precisionCandidate =
                    findCandidateContaining(precisionFix, candidates);
            if (precisionCandidate != null) {
                // The candidates are compared by reference. Switching wipes the anchor, the vote
                // history and the first-seen time before the new entry is recorded.
                if (currentCandidate != precisionCandidate) {
                    resetAnchors();
                    this.currentCandidate = precisionCandidate;
                }
                // History entries carry the sample time, which isConsistentCandidate compares
                // against VOTE_WINDOW_MS.
                candidateHistory.add(ag.a(currentCandidate, location.h));

                // If current location in precisionCandidate, change current anchor
                if (containsLocation(location, this.currentCandidate)) {
                    lastAnchor = location;
                    if (skipSmoothing) {
                        addPendingPair(location, location);
                        addQueuedPair(location, location);
                        return location;
                    }
                    // expireAnchors keeps the fix age below 30 s here. For example, a fix that is
                    // 10 s old places the result one third of the way from the fix to the sample.
                    f snappedLocation = interpolateLocation(
                            precisionFix, location, ANCHOR_TIMEOUT_MS);
                    addPendingPair(location, snappedLocation);
                    addQueuedPair(location, snappedLocation);
                    return snappedLocation;
                }
                // When the sample lies outside the fix's candidate, it is pulled back toward that
                // candidate's edge.
                f snapped = snapToCurrentEdge(location);
                addPendingPair(location, snapped);
                addQueuedPair(location, snapped);
                return snapped;
            }
        }

        // If candidates overlap, the first one in iteration order wins.
        com.google.android.libraries.navigation.internal.er.c nextCandidate =
                findCandidateContaining(location, candidates);
        ag<com.google.android.libraries.navigation.internal.er.c, Long> entry =
                ag.a(nextCandidate, location.h);
        // A null entry is recorded too, so samples outside every candidate count as votes against
        // any candidate.
        candidateHistory.add(entry);

        // Pass through the original location if we are outdoors.
        if (nextCandidate == null && lastAnchor == null) {
            // No candidate contains the location and there is no anchor: add the original
            // location to the batch and return it unchanged.
            addPendingPair(location, location);
            if (!queuedRawLocations.isEmpty()) {
                addQueuedPair(location, location);
                featureSink.reportOutdoorBatch(queuedRawLocations, queuedSnappedLocations);
                clearQueuedPairs();
            }
            return location;
        }
        if (nextCandidate == null) {
            // No candidate contains the location, but an anchor exists: snap towards the current
            // candidate.
            f snapped = snapToCurrentEdge(location);
            addPendingPair(location, snapped);
            addQueuedPair(location, snapped);
            return snapped;
        }

        // A switch is voted on only while a candidate and an anchor both exist. Otherwise the new
        // candidate is adopted at once below.
        if (nextCandidate != currentCandidate && currentCandidate != null && lastAnchor != null) {
            // If the new candidate is observed consistently, start tracking it. Else snap to
            // current.
            if (firstCandidateTime == null) {
                // This is cleared only by resetAnchors, so a sample that returns to the current
                // candidate does not restart the timer.
                firstCandidateTime = location.h;
            }

            f processedLocation;
            // Until the new candidate is accepted, samples are pulled toward the current
            // candidate.
            if (!isConsistentCandidate(nextCandidate, location.h)) {
                processedLocation = snapToCurrentEdge(location);
            } else {
                // Start a new track for a new location candidate. Don't interpolate.
                resetAnchors();
                this.lastAnchor = location;
                this.currentCandidate = nextCandidate;
                processedLocation = location;
            }
            addPendingPair(location, processedLocation);
            addQueuedPair(location, processedLocation);
            return processedLocation;
        }

        // Location lies in the current (or a first) candidate, no need to snap.
        lastAnchor = location;
        currentCandidate = nextCandidate;
        addPendingPair(location, location);
        addQueuedPair(location, location);
        return location;
    }

    /**
     * A speed above 4.0 marks the sample as fast and records its time. Samples within 30 s of that
     * time still count as moving. For example, after a fast sample at 100 s, a slow one at 120 s
     * is skipped and one at 130 s is snapped. Samples without a speed always count as slow.
     */
    private final boolean isFastMoving(f location) {
        if (!location.hasSpeed()) {
            return false;
        }
        if (location.getSpeed() > 4.0) {
            lastFastTimestamp = location.h;
            return true;
        }
        return (location.h - lastFastTimestamp) < STILL_WINDOW_MS;
    }

    /** Drops anchors if they haven't been updated for a long time. */
    private void expireAnchors(f location) {
        // The fix expires after 30 s and the anchor after 2 min. Once both are gone, the candidate
        // tracking and votes are also reset. resetAnchors never touches precisionFix.
        if (precisionFix != null && (location.h - precisionFix.h) >= ANCHOR_TIMEOUT_MS) {
            precisionFix = null;
        }
        if (lastAnchor != null && (location.h - lastAnchor.h) >= TRACK_TIMEOUT_MS) {
            lastAnchor = null;
        }
        if (lastAnchor == null && precisionFix == null) {
            resetAnchors();
        }
    }

    /**
     * Ensures that the candidate is observed in most location samples. Tries to avoid false
     * positivies by rejecting one-off candidates.
     */
    private final boolean isConsistentCandidate(
            com.google.android.libraries.navigation.internal.er.c candidate, long now) {
        // Consider new candidates as valid once they have been consecutively observed for a fixed
        // duration of time.
        if (this.firstCandidateTime != null
                && now - this.firstCandidateTime >= VOTE_WINDOW_MS) {
            return true;
        }
        int totalVotes = 0;
        int candidateVotes = 0;
        // Old entries stay in the list but fall outside the window. The caller has already added
        // the current sample, so the window is not empty in practice.
        for (ag<com.google.android.libraries.navigation.internal.er.c, Long> x : this.candidateHistory) {
            com.google.android.libraries.navigation.internal.er.c nextCandidate = x.a;
            long timestamp = x.b;
            if (now - timestamp < VOTE_WINDOW_MS) {
                totalVotes++;
                // Entries are matched by reference.
                if (nextCandidate == candidate) {
                    candidateVotes++;
                }
            }
        }
        // For example, 7 of 10 votes in the window gives 0.7 and passes, while 6 of 10 fails. An
        // empty window always fails.
        return (totalVotes != 0) && (((double) candidateVotes) / totalVotes >= 0.7);
    }

    // Find the candidate that contains a given location.
    private static com.google.android.libraries.navigation.internal.er.c findCandidateContaining(
            f location, Collection<com.google.android.libraries.navigation.internal.er.c> candidates) {
        if (candidates == null) return null;
        for (com.google.android.libraries.navigation.internal.er.c candidate : candidates) {
            if (containsLocation(location, candidate)) {
                return candidate;
            }
        }
        return null;
    }

    // Snap current point to candidate currently being snapped to (this.currentCandidate) if exists.
    f snapToCurrentEdge(f location) {
        if (this.currentCandidate == null) {
            return location;
        }
        f anchor = this.lastAnchor;
        // The fix is preferred over lastAnchor as the starting point only when it lies inside the
        // current candidate.
        if (this.precisionFix != null
                && containsLocation(this.precisionFix, this.currentCandidate)) {
            anchor = this.precisionFix;
        }
        if (anchor == null) {
            return location;
        }
        WorldPoint wpp = location.J();
        WorldPoint wpa = anchor.J();
        // Both strategies receive the anchor first. In bisectInside the anchor therefore plays
        // "current" and the sample is what gets moved.
        wpp = useAltSnapping
                ? EdgeSnapper.bisectInside(wpa, wpp, this.currentCandidate)
                : EdgeSnapper.snapToCandidate(wpa, wpp, this.currentCandidate);
        // The builder starts from the sample and then sets the new coordinates.
        return new f.c()
                .a((Location) location)
                .a(WorldPoint.yToLat(wpp.yCoord), WorldPoint.xToLng(wpp.xCoord))
                .e();
    }

    /**
     * Interpolates from an anchor to the current location if the time between both locations does
     * not exceed the specified interval.
     */
    private static f interpolateLocation(f anchor, f location,
            long interval) {
        if (anchor == null) {
            return location;
        }
        long timeDelta = location.h - anchor.h;
        // A negative gap (out-of-order samples) or a gap longer than the interval returns the
        // sample unchanged.
        if (timeDelta < 0 || timeDelta > interval) {
            return location;
        }
        // Interpolation is linear in degrees. For example, an anchor at (0, 0) and a sample at (1,
        // 2) taken 15 s later with a 30 s interval give (0.5, 1.0). A gap equal to the interval
        // gives the sample itself.
        double lat =
                anchor.getLatitude() + (location.getLatitude() - anchor.getLatitude()) * timeDelta / interval;
        double lng =
                anchor.getLongitude() + (location.getLongitude() - anchor.getLongitude()) * timeDelta / interval;
        return new f.c().a((Location) location).a(lat, lng).e();
    }

    /** Determines if a given location is contained in the provided candidate. */
    private static boolean containsLocation(
            f location, com.google.android.libraries.navigation.internal.er.c candidate) {
        WorldPoint wp = WorldPoint.fromDegrees(location.getLatitude(), location.getLongitude());

        return candidate.b.containsPoint(wp);
    }

    private final void resetAnchors() {
        // precisionFix is deliberately not cleared here.
        lastAnchor = null;
        currentCandidate = null;
        firstCandidateTime = null;
        candidateHistory.clear();
    }

    private final void addPendingPair(f raw, f snapped) {
        pendingRawLocations.add(raw);
        pendingSnappedLocations.add(snapped);
    }

    private final void clearPendingPairs() {
        pendingRawLocations.clear();
        pendingSnappedLocations.clear();
    }

    private final void addQueuedPair(f raw, f snapped) {
        queuedRawLocations.add(raw);
        queuedSnappedLocations.add(snapped);
    }

    private final void clearQueuedPairs() {
        queuedRawLocations.clear();
        queuedSnappedLocations.clear();
    }

    /**
     * Each call posts exactly one EnvironmentReading. An empty history (after trimming) reports
     * UNKNOWN with -1 and is treated as outdoor.
     */
    private Boolean decideIndoor(f location) {
        trimIndoorHistory(location.h);
        if (indoorHistory.isEmpty()) {
            unknownCount = unknownCount + 1;
            eventBus.a(new EnvironmentReading(EnvironmentType.UNKNOWN, (float) -1));
            return false;
        }
        int nIndoor = 0;
        for (ag<EnvironmentType, Long> entry: indoorHistory) {
            if (entry.a == EnvironmentType.INDOOR) {
                nIndoor = nIndoor+1;
            }
        }
        int count = indoorHistory.size();
        EnvironmentType mode = ex.d(indoorHistory).a;
        // The ratio must exceed 0.7 strictly: 7 indoor readings of 10 is not enough, 8 is. The 30
        // here is separate from indoorThreshold.
        double ratio = (double)nIndoor/count;

        // Indoors if the latest reading is indoor, or most readings are indoor with a low value.
        if (mode == EnvironmentType.INDOOR || (ratio > 0.7 && lastConfidence <= 30)) {
            indoorCount = indoorCount + 1;
            eventBus.a(new EnvironmentReading(EnvironmentType.INDOOR, (float) lastConfidence));
            ag<EnvironmentType, Long> entry = ex.d(indoorHistory);
            return true;
        }
        outdoorCount = outdoorCount + 1;
        eventBus.a(new EnvironmentReading(EnvironmentType.OUTDOOR, (float) lastConfidence));
        return false;
    }

    /**
     * Entries are assumed to be in time order. Leading entries at least 1 min old are dropped,
     * stopping at the first newer one. For example, at 100 s, entries at 30 s and 39 s are dropped
     * and one at 50 s is kept.
     */
    private final void trimIndoorHistory(long now) {
        if (indoorHistory.isEmpty()) {
            return;
        }
        int drop = 0;
        while (!(drop >= indoorHistory.size())
                && now - indoorHistory.get(drop).b >= HISTORY_WINDOW_MS) {
            ++drop;
        }
        indoorHistory.subList(0, drop).clear();
    }
}
