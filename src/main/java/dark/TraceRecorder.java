/*
 * Keeps a rolling log of navigation events in a bounded queue and, when a random sample flags one
 * of them, turns the events around that moment into a compact status message for a listener. Each
 * public record method builds an entry through newEvent, which reuses the oldest entry once 250
 * are held and folds that entry's payload into the last* baseline fields. The method may then set
 * sampled flags on the entry before handing it to enqueue. Every sampling hit widens a window from
 * 25000 before to 10000 after the sampled time, and the first enqueued event stamped past the
 * window end triggers dispatch. dispatch calls buildTrace, which replays the baseline and the
 * pre-window events into leading state steps, then encodes each event in the window as time and
 * position deltas from an anchor point.
 */
package dark;

import com.google.android.libraries.navigation.internal.gc.aa;
import com.google.android.libraries.navigation.internal.wi.ao;
import com.google.android.libraries.navigation.internal.wi.ap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Random;

/**
 * Instances hold one mutable queue and one window; queue access goes through the events lock, and
 * because enqueue can call dispatch directly, any record call may end by invoking the listener on
 * the caller's thread.
 */
public final class TraceRecorder {
   /**
    * Ordered oldest first; enqueue raises each new timestamp to at least the current tail's, so
    * timestamps never decrease from head to tail, which lets recordFix stop scanning at the first
    * later event.
    */
   private final Deque<RequestState> events = new ArrayDeque<>();
   /**
    * Set to 250 by the constructor; newEvent compares the queue size against it and reuses the
    * head entry instead of growing the queue.
    */
   private final int maxEvents;
   /**
    * Compared with a nextFloat draw in [0,1) by rollFixSample and rollWindowSample, so 0 never
    * samples and any value of 1 or more samples every time.
    */
   private final float sampleRate;
   /**
    * Same kind of probability, read only by rollGuidanceSample for location and marker events.
    */
   private final float alertRate;
   /**
    * May be null; dispatch then still builds the status and resets the window but hands the status
    * to nobody.
    */
   private final RouteStatusListener listener;
   /**
    * Seeded in the constructor, so the same seed and the same call sequence give the same sampling
    * decisions.
    */
   private final Random random;
   /**
    * Its e() supplies event timestamps when the item carries none and the centre time for windows
    * widened around the present.
    */
   private final com.google.android.libraries.navigation.internal.ri.a clock;

   /**
    * Route payload of the latest evicted route entry; buildTrace starts from it when no queued
    * event before the window carries a route.
    */
   private aa lastRoute;
   /**
    * Last mode passed on by recordTravelMode, used only to drop repeated modes; it follows what
    * was recorded, not what was evicted.
    */
   private com.google.android.libraries.navigation.internal.yn.r travelMode;
   /**
    * Mode payload of the latest evicted mode entry, the starting mode in buildTrace.
    */
   private com.google.android.libraries.navigation.internal.yn.r lastTravelMode;
   /**
    * Last value from recordConnectivity; only a change enqueues a kind-bq Boolean. Starting at
    * FALSE means a first inactive report adds no Boolean event.
    */
   private Boolean lastActive;
   /**
    * Boolean payload of the latest evicted kind-bq entry, the starting value of driving in
    * buildTrace.
    */
   private Boolean lastDriving;
   /**
    * Last c value seen by recordSignal; starting at false means a first signal whose c is false is
    * not queued.
    */
   private boolean lastGpsFlag;
   /**
    * c of the latest evicted signal payload, buildTrace's starting flag.
    */
   private boolean lastOngoing;
   /**
    * With windowEnd, the span that sampled events have asked to report; the window counts as empty
    * while windowStart is not below windowEnd.
    */
   private long windowStart;
   private long windowEnd;
   /**
    * Guidance payload of the latest evicted guidance entry.
    */
   private GuidanceState lastGuidance;
   /**
    * Counts dj.b dispatch events since the last one that was kept.
    */
   private int dispatchCounter;

   /**
    * Creates a recorder with sample rates, listener, seed, and clock.
    * The capacity argument is not used; the queue always keeps at most 250 events.
    */
   public TraceRecorder(int capacity, float sampleRate, float alertRate, RouteStatusListener listener, long seed, com.google.android.libraries.navigation.internal.ri.a clock) {
      // Both mode fields start at WALK, so a first reported WALK adds no mode event, and a trace
      // with no mode history still gets a mode step because WALK is not DRIVE.
      this.travelMode = com.google.android.libraries.navigation.internal.yn.r.WALK;
      this.lastTravelMode = com.google.android.libraries.navigation.internal.yn.r.WALK;
      this.lastActive = Boolean.FALSE;
      this.lastDriving = Boolean.FALSE;
      // The MAX/MIN pair makes the window empty, so buildTrace returns null until a sampling hit
      // widens it.
      this.windowStart = Long.MAX_VALUE;
      this.windowEnd = Long.MIN_VALUE;
      // Starting at 10 lets the very first dj.b dispatch event pass the counter check and be kept.
      this.dispatchCounter = 10;
      this.maxEvents = 250;
      this.sampleRate = sampleRate;
      this.alertRate = alertRate;
      this.listener = listener;
      this.random = new Random(seed);
      this.clock = clock;
   }

   /**
    * Records a location event from the guidance session.
    */
   public final void recordLocation(com.google.android.libraries.navigation.internal.gd.f guidanceSession) {
      // A null session records nothing and draws no random number, so the sampling sequence is
      // left as it was.
      if (guidanceSession == null) {
         return;
      }

      // Because the code is bf, newEvent stamps this entry with the session's h field instead of
      // the clock.
      RequestState event = this.newEvent(com.google.android.libraries.navigation.internal.a.f.bf, guidanceSession);
      // On a hit, buildTrace later writes the cancelled flag into this fix's message; the window
      // is widened around the clock's present time, not the event time.
      if (this.rollGuidanceSample()) {
         event.cancelled = true;
      }

      // enqueue may raise the timestamp to keep the queue ordered and may trigger dispatch.
      this.enqueue(event);
   }

   /**
    * Records a marker event without payload.
    */
   public final void flush() {
      // A marker with no payload, stamped with the clock; it carries only the sampled cancelled
      // flag and adds no position to the trace.
      RequestState event = this.newEvent(com.google.android.libraries.navigation.internal.a.f.bg, null);
      if (this.rollGuidanceSample()) {
         event.cancelled = true;
      }

      this.enqueue(event);
   }

   /**
    * Records a dispatched event; only every tenth event of the subtype is kept.
    */
   public final void recordDispatch(com.google.android.libraries.navigation.internal.di.b event) {
      // Only this subtype is thinned; other dispatch events are always recorded. With the counter
      // at 10, the first subtype event makes it 11, is kept and resets it to 0; the next nine
      // raise it to 1..9 and are dropped; the tenth reaches 10 and is kept.
      if (event instanceof com.google.android.libraries.navigation.internal.dj.b) {
         if (++this.dispatchCounter < 10) {
            return;
         }

         this.dispatchCounter = 0;
      }

      // newEvent stamps this entry with the item's own a field rather than the clock.
      this.enqueue(this.newEvent(com.google.android.libraries.navigation.internal.a.f.bh, event));
   }

   /**
    * Records a fix event from the guidance session.
    */
   public final void recordFix(com.google.android.libraries.navigation.internal.gd.f guidanceSession) {
      // Null sessions are ignored before any random draw.
      if (guidanceSession == null) {
         return;
      }

      // Stamped with the clock, because newEvent reads the session time only for code bf.
      RequestState event = this.newEvent(com.google.android.libraries.navigation.internal.a.f.bi, guidanceSession);
      com.google.android.libraries.navigation.internal.gd.f.a fix = guidanceSession.z();
      RequestState priorEvent;
      // The look-back runs only when y() is true and the fix carries a positive h; it finds the
      // latest fix-kind entry already queued at or before that time, which cannot be the new entry
      // because it is not queued yet.
      if (guidanceSession.y() && fix != null && fix.h > 0L) {
         priorEvent = null;
         long timestamp = fix.h;

         // Holding the lock keeps newEvent from reusing an entry while the queue is scanned.
         synchronized(this.events) {
            for (RequestState state : this.events) {
               // Timestamps never decrease along the queue, so the first later entry ends the
               // search.
               if (state.timestamp > timestamp) {
                  break;
               }

               if (state.kind == com.google.android.libraries.navigation.internal.a.f.bi) {
                  priorEvent = state;
               }
            }

            // The window is widened around the fix's own h rather than the clock, so the reported
            // span covers the earlier entry; no random draw happens when no earlier fix-kind entry
            // exists.
            if (priorEvent != null && this.rollWindowSample(timestamp)) {
               priorEvent.complete = true;
            }
         }
      }

      // Each of these three checks draws only when its session condition holds, so a call makes
      // zero to three draws here; every hit widens the window around the present time.
      if (guidanceSession.t() && this.rollFixSample()) {
         event.handled = true;
      }

      if (guidanceSession.q() && this.rollFixSample()) {
         event.dirty = true;
      }

      if (guidanceSession.s() && this.rollFixSample()) {
         event.ready = true;
      }

      this.enqueue(event);
   }

   /*record a status change when it is set*/
   public final void recordStatusChange(com.google.android.libraries.navigation.internal.ti.r routeUpdate) {
      // Updates whose a is false are dropped without a random draw.
      if (routeUpdate.a) {
         RequestState event = this.newEvent(com.google.android.libraries.navigation.internal.a.f.bj, null);
         // buildTrace writes marked as the only field of this entry's status-change message.
         if (this.rollFixSample()) {
            event.marked = true;
         }

         this.enqueue(event);
      }

   }

   /**
    * Always queues a payload-less entry; buildTrace writes the sampled pending flag into its
    * traffic step.
    */
   public final void recordTrafficEnd() {
      RequestState event = this.newEvent(com.google.android.libraries.navigation.internal.a.f.bs, null);
      if (this.rollFixSample()) {
         event.pending = true;
      }

      this.enqueue(event);
   }
/*record update for route and travel mode */
   public final void recordRouteUpdate(com.google.android.libraries.navigation.internal.ti.q event) {
      // The mode is recorded first, so when it changed, the mode entry sits before the route entry
      // with an equal or earlier timestamp.
      this.recordTravelMode(event.b.c().a.f_3);
      this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bk, event.b.a);
   }
/* record settings change; an inactive state clears the route */
   public final void recordConnectivity(com.google.android.libraries.navigation.internal.tc.m m) {
      // Every inactive call queues the shared aa.a route, not just the calls where the state
      // changes.
      boolean active = m.b();
      if (!active) {
         this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bk, aa.a);
      }

      // Only changes queue a kind-bq Boolean; newEvent and buildTrace read such Booleans as the
      // driving value.
      if (this.lastActive.booleanValue() != active) {
         this.lastActive = active;
         this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bq, this.lastActive);
      }

   }
/*record progress for status*/
   public final void recordProgress(com.google.android.libraries.navigation.internal.tb.a event) {
      // Only the mode is taken from progress; repeats are filtered in recordTravelMode.
      this.recordTravelMode(event.a.a());
   }
/*record mode for status */
   private final void recordTravelMode(com.google.android.libraries.navigation.internal.yn.r mode) {
      // Compares by reference against the last recorded mode; since that starts at WALK, a first
      // WALK is dropped.
      if (mode != this.travelMode) {
         this.travelMode = mode;
         this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bl, mode);
      }

   }
/*record waypoint to status*/
   public final void recordWaypoint(WaypointEvent waypoint) {
      // Queued on every call and stamped with the clock; buildTrace places it using the point's
      // c_3 but never uses it for bounds or anchor.
      this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bm, waypoint);
   }
/*record alert for status */
   public final void recordAlert(AlertEvent alert) {
      this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bn, alert);
   }
/*record route config for status*/
   public final void recordRouteChange(RouteChangeEvent change) {
      // Only config becomes the payload; buildTrace maps it to a reason when it is an sw.c and
      // writes no reason otherwise.
      this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bo, change.config);
   }
/*record signal for status when its flag changes*/
   public final void recordSignal(com.google.android.libraries.navigation.internal.hm.e signal) {
      // Signals are filtered on c alone; the whole signal object becomes the payload, and newEvent
      // and buildTrace read only its c.
      if (this.lastGpsFlag != signal.c) {
         this.lastGpsFlag = signal.c;
         this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.bp, signal);
      }

   }
/*record guidance for status*/
   public final void recordGuidance(GuidanceState guidance) {
      // Queued on every call with no filtering; guidance steps carry only screen state and group
      // count.
      this.enqueueNew(com.google.android.libraries.navigation.internal.a.f.br, guidance);
   }
/*enqueue the event*/
   private final void enqueueNew(int code, Object item) {
      this.enqueue(this.newEvent(code, item));
   }
/*make the new event, recycling the oldest one when the queue is full*/
   private final RequestState newEvent(int code, Object item) {
      com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
      RequestState event;
      synchronized(this.events) {
         // Once 250 entries are held, the head entry is removed and reused, so the queue stays at
         // 250. The checks below read whatever payload the entry held before reset and copy it
         // into the baseline fields that buildTrace starts from.
         if (this.events.size() >= this.maxEvents) {
            event = this.events.removeFirst();
         } else {
            event = new RequestState();
         }

         /*keep the state carried by the dropped event*/
         if (event.payload instanceof aa) {
            this.lastRoute = (aa)event.payload;
         }

         if (event.payload instanceof com.google.android.libraries.navigation.internal.yn.r) {
            this.lastTravelMode = (com.google.android.libraries.navigation.internal.yn.r)event.payload;
         }

         if (event.payload instanceof com.google.android.libraries.navigation.internal.hm.e) {
            this.lastOngoing = ((com.google.android.libraries.navigation.internal.hm.e)event.payload).c;
         }

         // Only Booleans under kind bq count, so a Boolean payload queued under another kind is
         // not taken as the driving value.
         if (event.kind == com.google.android.libraries.navigation.internal.a.f.bq && event.payload instanceof Boolean) {
            this.lastDriving = (Boolean)event.payload;
         }

         if (event.payload instanceof GuidanceState) {
            this.lastGuidance = (GuidanceState)event.payload;
         }
      }

      // Clock time is the default; the overrides below use the time carried by the item.
      long timestamp = this.clock.e();
      /*prefer the timestamp carried by the item */
      if (item instanceof com.google.android.libraries.navigation.internal.di.b) {
         timestamp = ((com.google.android.libraries.navigation.internal.di.b)item).a;
      } else if (code == com.google.android.libraries.navigation.internal.a.f.bf && item instanceof com.google.android.libraries.navigation.internal.gd.f) {
         timestamp = ((com.google.android.libraries.navigation.internal.gd.f)item).h;
      }

      // reset runs outside the lock, but the entry is not in the queue at this point, so no scan
      // sees it half-filled.
      event.reset(code, timestamp, item);
      return event;
   }
/*add event to queue*/
   private final void enqueue(RequestState request) {
      com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
      synchronized(this.events) {
         // Raising the time to the tail's keeps the queue ordered; an item stamped 900 behind a
         // tail at 1000 is stored as 1000.
         RequestState state = this.events.peekLast();
         if (state != null) {
            request.timestamp = Math.max(request.timestamp, state.timestamp);
         }

         this.events.addLast(request);
      }

      // Dispatch fires only while the window is non-empty and once an event lands strictly after
      // its end. Example: a sample at 100000 gives 75000..110000; an event at 110000 does not
      // dispatch, one at 110001 does, and it is itself outside the window it triggers.
      if (this.windowStart < this.windowEnd && request.timestamp > this.windowEnd) {
         this.dispatch();
      }

   }
/*roll the fix sample*/
   private final boolean rollFixSample() {
      if (this.random.nextFloat() < this.sampleRate) {
         // A hit widens the window around the clock's present time, not around any event time.
         this.extendWindowToNow();
         return true;
      } else {
         return false;
      }
   }
/*roll the sample for the given time*/
   private final boolean rollWindowSample(long time) {
      // Shares sampleRate and the random sequence with rollFixSample but widens around the given
      // time instead of the present.
      if (this.random.nextFloat() < this.sampleRate) {
         this.extendWindow(time);
         return true;
      } else {
         return false;
      }
   }
/*roll the guidance*/
   private final boolean rollGuidanceSample() {
      // Uses alertRate, so location and marker events can be sampled at a different rate from the
      // fix-related flags.
      if (this.random.nextFloat() < this.alertRate) {
         this.extendWindowToNow();
         return true;
      } else {
         return false;
      }
   }
/*extend the window around the current time*/
   private final void extendWindowToNow() {
      this.extendWindow(this.clock.e());
   }
/*update the window*/
   private final void extendWindow(long time) {
      // Merging keeps the widest span: a sample at 100000 gives 75000..110000, a later one at
      // 105000 stretches it to 75000..115000, and one at 90000 then moves the start to 65000 and
      // leaves the end at 115000.
      this.windowStart = Math.min(this.windowStart, time - 25000L);
      this.windowEnd = Math.max(this.windowEnd, time + 10000L);
   }
/*build the pending status, reset the window and hand the status to the listener*/
   public final void dispatch() {
      // The status is built before the reset so it sees the current span; the window is cleared
      // even when no status results, so a sampled span with no positioned event is discarded.
      // Calling this with an empty window only resets it.
      ao status = this.buildPending();
      this.windowStart = Long.MAX_VALUE;
      this.windowEnd = Long.MIN_VALUE;
      if (status != null && this.listener != null) {
         this.listener.onStatus(status);
      }

   }
/*build status or null if nothing*/
   private final ao buildPending() {
      synchronized(this.events) {
         // The lock is held for the whole build, so no entry can be reused or added while
         // buildTrace reads the queue.
         return this.buildTrace(this.windowStart, this.windowEnd);
      }
   }
/*build the trace with from and to*/
   private final ao buildTrace(long from, long to) {
      /*check the times */
      if (from > to) {
         // An empty window, including the MAX/MIN pair, yields no status.
         return null;
      }

      List<RequestState> events = new ArrayList<>();
      /*initialize states*/
      aa route = this.lastRoute;
      // These start from evicted entries' values and are overwritten below by queued entries older
      // than the window, leaving the state as it stood when the window opened.
      com.google.android.libraries.navigation.internal.yn.r mode = this.lastTravelMode;
      boolean flag = this.lastOngoing;
      boolean driving = this.lastDriving;
      GuidanceState guidance = this.lastGuidance;
      com.google.android.libraries.navigation.internal.gd.g trace = null;
      long routedAt = Long.MAX_VALUE;
      WorldPoint anchor = null;
      Bounds bounds = null;
      /*collect the state before the window and the bounds of the window*/
      for (RequestState event : this.events) {
         // Entries before the window update the running state in queue order, so the latest entry
         // of each payload type wins.
         if (event.timestamp < from) {
            if (event.payload instanceof aa) {
               route = (aa)event.payload;
            }

            if (event.payload instanceof com.google.android.libraries.navigation.internal.yn.r) {
               mode = (com.google.android.libraries.navigation.internal.yn.r)event.payload;
            }

            if (event.payload instanceof GuidanceState) {
               guidance = (GuidanceState)event.payload;
            }

            if (event.payload instanceof com.google.android.libraries.navigation.internal.hm.e) {
               flag = ((com.google.android.libraries.navigation.internal.hm.e)event.payload).c;
            }

            if (event.kind == com.google.android.libraries.navigation.internal.a.f.bq && event.payload instanceof Boolean) {
               driving = (Boolean)event.payload;
            }

            // The latest pre-window session whose F() is non-null supplies the trace elements, and
            // its time routedAt can pull the trace start earlier.
            if (event.payload instanceof com.google.android.libraries.navigation.internal.gd.f) {
               com.google.android.libraries.navigation.internal.gd.g g = ((com.google.android.libraries.navigation.internal.gd.f)event.payload).F();
               if (g != null) {
                  routedAt = event.timestamp;
                  trace = g;
               }
            }
         }

         // Both ends are inclusive; each collected entry later becomes exactly one step, with or
         // without a position.
         if (event.timestamp >= from && event.timestamp <= to) {
            events.add(event);
            WorldPoint point;
            // Only session payloads and di.b payloads whose a() is true give points for the
            // bounds; waypoints are placed later but never shape the bounds or anchor.
            if (event.payload instanceof com.google.android.libraries.navigation.internal.gd.f) {
               point = ((com.google.android.libraries.navigation.internal.gd.f)event.payload).J();
            } else if (event.payload instanceof com.google.android.libraries.navigation.internal.di.b) {
               com.google.android.libraries.navigation.internal.di.b p = (com.google.android.libraries.navigation.internal.di.b)event.payload;
               if (p.a()) {
                  point = p.b();
               } else {
                  point = null;
               }
            } else {
               point = null;
            }

            if (point != null) {
               // The first positioned entry both seeds the bounds and becomes the anchor that
               // every later offset is measured from.
               if (bounds == null) {
                  bounds = new Bounds(new WorldPoint(point), new WorldPoint(point));
                  anchor = point;
               }

               double lat = WorldPoint.yToLat(point.yCoord);
               // The margin is metersPerPixelAtLat at the point's own latitude times 100,
               // truncated to int, so it changes with latitude.
               int margin = (int)(WorldPoint.metersPerPixelAtLat(lat) * 100.0);
               bounds.includePointWithMargin(point, margin);
            }
         }
      }

      // With no positioned entry in the window nothing is sent, even if other entries fall inside
      // it.
      if (anchor == null) {
         return null;
      }

      // anchor and bounds are assigned together, so this gives the same result as the check above.
      if (bounds == null) {
         return null;
      }
      /*build status*/
      double anchorY = WorldPoint.yToLat(anchor.yCoord);
      // Offsets are multiplied by this reciprocal, so a world distance equal to
      // metersPerPixelAtLat at the anchor becomes one unit; a value of 2 gives a scale of 0.5.
      double scale = 1.0D / WorldPoint.metersPerPixelAtLat(anchorY);
      ao.a statusBuilder = (ao.a)ao.d.j();

      /*build point*/
      com.google.android.libraries.navigation.internal.ze.h.a pointBuilder = (com.google.android.libraries.navigation.internal.ze.h.a)com.google.android.libraries.navigation.internal.ze.h.e.j();
      com.google.android.libraries.navigation.internal.ze.b.b_2.a pointDetail = (com.google.android.libraries.navigation.internal.ze.b.b_2.a)com.google.android.libraries.navigation.internal.ze.b.b_2.d.j();
      // The anchor's latitude and longitude, as E7 integers, are the only absolute coordinates in
      // the message; every later position is relative to them.
      int coordinate = anchor.getLatE7();
      if (pointDetail.c_3) {
         pointDetail.b();
         pointDetail.c_3 = false;
      }

      com.google.android.libraries.navigation.internal.ze.b.b_2 point = (com.google.android.libraries.navigation.internal.ze.b.b_2)pointDetail.b_4;
      point.a |= 1;
      point.b_4 = coordinate;
      coordinate = anchor.getLngE7();
      if (pointDetail.c_3) {
         pointDetail.b();
         pointDetail.c_3 = false;
      }

      point = (com.google.android.libraries.navigation.internal.ze.b.b_2)pointDetail.b_4;
      point.a |= 2;
      point.c = coordinate;
      if (pointBuilder.c_3) {
         pointBuilder.b();
         pointBuilder.c_3 = false;
      }

      com.google.android.libraries.navigation.internal.ze.h hpoint = (com.google.android.libraries.navigation.internal.ze.h)pointBuilder.b_4;
      hpoint.d_3 = (com.google.android.libraries.navigation.internal.ze.b.b_2)pointDetail.f();
      hpoint.a |= 32;
      // The numeric fields of CURRENT_LOCATION and DEVICE_LOCATION are written into the point
      // message with their own bits before it is nested twice and attached to the status.
      com.google.android.libraries.navigation.internal.ze.f filledBuilder = com.google.android.libraries.navigation.internal.ze.f.CURRENT_LOCATION;
      if (pointBuilder.c_3) {
         pointBuilder.b();
         pointBuilder.c_3 = false;
      }

      hpoint = (com.google.android.libraries.navigation.internal.ze.h)pointBuilder.b_4;
      hpoint.b = filledBuilder.c;
      hpoint.a |= 1;
      com.google.android.libraries.navigation.internal.ze.d locationBuilder = com.google.android.libraries.navigation.internal.ze.d.DEVICE_LOCATION;
      if (pointBuilder.c_3) {
         pointBuilder.b();
         pointBuilder.c_3 = false;
      }

      hpoint = (com.google.android.libraries.navigation.internal.ze.h)pointBuilder.b_4;
      hpoint.c = locationBuilder.e;
      hpoint.a |= 2;
      com.google.android.libraries.navigation.internal.ze.h dedupedPoint = (com.google.android.libraries.navigation.internal.ze.h)pointBuilder.f();
      com.google.android.libraries.navigation.internal.ze.i.a innerPointBuilder = (com.google.android.libraries.navigation.internal.ze.i.a)com.google.android.libraries.navigation.internal.ze.i.c.j();
      if (innerPointBuilder.c_3) {
         innerPointBuilder.b();
         innerPointBuilder.c_3 = false;
      }

      com.google.android.libraries.navigation.internal.ze.i innerPoint = (com.google.android.libraries.navigation.internal.ze.i)innerPointBuilder.b_4;
      innerPoint.b = dedupedPoint;
      innerPoint.a |= 1;
      com.google.android.libraries.navigation.internal.ze.i outerPoint = (com.google.android.libraries.navigation.internal.ze.i)innerPointBuilder.f();
      // The nested i message is wrapped in a g message through that builder's a method.
      com.google.android.libraries.navigation.internal.ze.g device = (com.google.android.libraries.navigation.internal.ze.g)((com.google.android.libraries.navigation.internal.ze.g.a)com.google.android.libraries.navigation.internal.ze.g.c.j()).a(outerPoint).f();
      if (statusBuilder.c_3) {
         statusBuilder.b();
         statusBuilder.c_3 = false;
      }
      ao traceMessage = (ao)statusBuilder.b_4;
      // The device location is set before any step is added.
      traceMessage.b = device;
      traceMessage.a |= 1;
      /*add the steps for the state before the window */
      if (!flag) {
         ap.a step = (ap.a)ap.g_2.j();
         if (step.c_3) {
            step.b();
            step.c_3 = false;
         }
         ap steps = (ap)step.b_4;
         steps.b_4 = 13;
         steps.c_3 = false;
         statusBuilder.a(step);
      }

      // Likewise a false driving value becomes a case-16 step, matching case 12; true adds
      // nothing.
      if (!driving) {
         ap.a step = (ap.a)ap.g_2.j();
         if (step.c_3) {
            step.b();
            step.c_3 = false;
         }
         ap steps = (ap)step.b_4;
         steps.b_4 = 16;
         steps.c_3 = false;
         statusBuilder.a(step);
      }

      // Any mode other than DRIVE becomes a case-9 step holding the mode's k, as case 7 does for
      // mode entries.
      if (mode != com.google.android.libraries.navigation.internal.yn.r.DRIVE) {
         ap.a step = (ap.a)ap.g_2.j();
         if (step.c_3) {
            step.b();
            step.c_3 = false;
         }
         ap steps = (ap)step.b_4;
         steps.c_3 = mode.k;
         steps.b_4 = 9;
         statusBuilder.a(step);
      }

      // Guidance and route steps appear only when some evicted or pre-window entry supplied them.
      if (guidance != null) {
         ap.a step = (ap.a)ap.g_2.j();
         appendGuidance(step, guidance);
         statusBuilder.a(step);
      }

      if (route != null) {
         ap.a step = (ap.a)ap.g_2.j();
         // The route is clipped by the window's bounds and placed relative to the anchor.
         appendRoute(step, route, anchor, bounds);
         statusBuilder.a(step);
      }

      // previous is shared by the trace-element steps and the per-event steps, so each point step
      // stores the change from the last point written by either; starting at 0,0 makes the first
      // one relative to the anchor.
      WorldPoint previous = new WorldPoint(0, 0);
      // events is non-empty here because the anchor came from a collected entry. Example: routedAt
      // 4000 and a first window entry at 5000 give startTime 4000, so the first event step gets a
      // delta of 1000.
      long startTime = Math.min(routedAt, events.get(0).timestamp);
      WorldPoint last = new WorldPoint();
      /*add at most ten trace elements*/
      if (trace != null) {
         // count rises before the test, so the eleventh element ends the loop; an element whose
         // a() is below 1.0E-20 also ends it and drops every element after it.
         int count = 0;
         for (com.google.android.libraries.navigation.internal.gd.a element : trace.c_3) {
            float speed = element.a();
            ++count;
            if (count > 10 || speed < 1.0E-20F) {
               break;
            }

            ap.a step = (ap.a)ap.g_2.j();
            appendPoint(step, element.a, anchor, previous, scale);
            ap.h.a stepDetails = (ap.h.a)ap.h.j.j();
            com.google.android.libraries.navigation.internal.dh.d mean = element.e;
            com.google.android.libraries.navigation.internal.dh.d stdDev = element.d;
            // Stored in tenths and rounded: a mean.a of 12.34 gives 123.
            int azimuthDegrees = (int)Math.round(mean.a * 10.0D);
            if (stepDetails.c_3) {
               stepDetails.b();
               stepDetails.c_3 = false;
            }

            ap.h details = (ap.h)stepDetails.b_4;
            details.a |= 1;
            details.b = azimuthDegrees;
            float weight = element.b;
            if (stepDetails.c_3) {
               stepDetails.b();
               stepDetails.c_3 = false;
            }

            details = (ap.h)stepDetails.b_4;
            details.a |= 4;
            details.c = weight;
            // Both element.b and element.b() are written, the first as is in c and the second in
            // tenths in d.
            int weightTenths = Math.round(element.b() * 10.0F);
            if (stepDetails.c_3) {
               stepDetails.b();
               stepDetails.c_3 = false;
            }

            details = (ap.h)stepDetails.b_4;
            details.a |= 8;
            details.d = weightTenths;
            // e holds element.c_3 rounded to the nearest integer.
            int roundedValue = Math.round(element.c_3);
            if (stepDetails.c_3) {
               stepDetails.b();
               stepDetails.c_3 = false;
            }

            details = (ap.h)stepDetails.b_4;
            details.a |= 16;
            details.e = roundedValue;
            /*add the squared deviations*/
            ap.h.a varianceBuilder = stepDetails.a((float)(mean.b * mean.b)).a((float)(stdDev.b * stdDev.b));
            // h_2 holds element.g in tenths, so 0.26 becomes 3.
            int spreadTenths = Math.round(element.g * 10.0F);
            if (varianceBuilder.c_3) {
               varianceBuilder.b();
               varianceBuilder.c_3 = false;
            }

            details = (ap.h)varianceBuilder.b_4;
            details.a |= 64;
            details.h_2 = spreadTenths;
            // A zero f leaves bit 32 unset, so a zero offset and no offset look the same in the
            // message.
            if (element.f != 0.0F) {
               int offsetTenths = Math.round(element.f * 10.0F);
               if (stepDetails.c_3) {
                  stepDetails.b();
                  stepDetails.c_3 = false;
               }

               details = (ap.h)stepDetails.b_4;
               details.a |= 32;
               details.g = offsetTenths;
            }

            if (element.h) {
               if (stepDetails.c_3) {
                  stepDetails.b();
                  stepDetails.c_3 = false;
               }

               details = (ap.h)stepDetails.b_4;
               details.a |= 128;
               details.i = true;
            }

            if (step.c_3) {
               step.b();
               step.c_3 = false;
            }

            ap s = (ap)step.b_4;
            s.c_3 = (ap.h)stepDetails.f();
            // Each kept element becomes its own case-15 step with no time delta, so trace steps
            // carry positions but no timing.
            s.b_4 = 15;
            statusBuilder.a(step);
         }
      }
      // The cast holds because events was created as an ArrayList.
      ArrayList<RequestState> eventList = (ArrayList<RequestState>)events;
      int size = eventList.size();
      int index = 0;
      // lastOffset, lastSegment, provider, safe and nightMode carry values from one entry to the
      // next so repeated values are written once; they restart with every build.
      int lastOffset = 0;
      int lastSegment = 0;
      String provider = null;
      boolean safe = true;
      boolean nightMode = false;

      /*add a step for each event in the window*/
      while (index < size) {
         RequestState event = eventList.get(index);
         ++index;
         ap.a step = (ap.a)ap.g_2.j();
         // Offsets are relative to startTime and cast to int; only the change from the previous
         // entry's offset is written, and a zero change is left out. Example: startTime 1000 and
         // entries at 1000, 1500, 1500 give 0 (left out), 500, 0 (left out).
         int offset = (int)(event.timestamp - startTime);
         int delta = offset - lastOffset;
         if (delta != 0) {
            if (step.c_3) {
               step.b();
               step.c_3 = false;
            }

            ap s = (ap)step.b_4;
            s.a |= 1;
            s.d_3 = delta;
         }
         /*add position if available */
         boolean hasPoint;
         if (event.payload instanceof com.google.android.libraries.navigation.internal.gd.f) {
            com.google.android.libraries.navigation.internal.gd.f session = (com.google.android.libraries.navigation.internal.gd.f)event.payload;
            // last is one reused point; a later payload check for the same entry overwrites it.
            last.setLatLng(session.getLatitude(), session.getLongitude());
            hasPoint = true;
         } else {
            hasPoint = false;
         }

         // Waypoint positions are placed here even though they never took part in the bounds or
         // anchor.
         if (event.payload instanceof WaypointEvent) {
            last.set(((WaypointEvent)event.payload).point.c_3);
            hasPoint = true;
         }

         if (event.payload instanceof com.google.android.libraries.navigation.internal.di.b) {
            com.google.android.libraries.navigation.internal.di.b position = (com.google.android.libraries.navigation.internal.di.b)event.payload;
            if (position.a()) {
               last.set(position.b());
               hasPoint = true;
            }
         }

         // Entries without a point still get a step, carrying only time and kind data.
         if (hasPoint) {
            appendPoint(step, last, anchor, previous, scale);
         }

         // The switch uses kind minus 1, so each case number is one below the kind it handles;
         // most cases check the payload type and skip their body on a mismatch, leaving a step
         // with only time and position.
         switch (event.kind - 1) {
            case 1: {
               // Session payloads here get s set, accuracy and bearing rounded, and speed in
               // tenths, so 3.46 becomes 35.
               if (event.payload instanceof com.google.android.libraries.navigation.internal.gd.f) {
                  com.google.android.libraries.navigation.internal.gd.f session = (com.google.android.libraries.navigation.internal.gd.f)event.payload;
                  ap.g.a fixBuilder = (ap.g.a)ap.g.w.j();
                  if (fixBuilder.c_3) {
                     fixBuilder.b();
                     fixBuilder.c_3 = false;
                  }

                  ap.g fix = (ap.g)fixBuilder.b_4;
                  fix.a |= 131072;
                  fix.s = true;
                  if (session.hasAccuracy()) {
                     int v = Math.round(session.getAccuracy());
                     if (fixBuilder.c_3) {
                        fixBuilder.b();
                        fixBuilder.c_3 = false;
                     }

                     fix = (ap.g)fixBuilder.b_4;
                     fix.a |= 1;
                     fix.b = v;
                  }

                  if (session.hasSpeed()) {
                     int v = Math.round(session.getSpeed() * 10.0F);
                     if (fixBuilder.c_3) {
                        fixBuilder.b();
                        fixBuilder.c_3 = false;
                     }

                     fix = (ap.g)fixBuilder.b_4;
                     fix.a |= 2;
                     fix.c = v;
                  }

                  if (session.hasBearing()) {
                     int v = Math.round(session.getBearing());
                     if (fixBuilder.c_3) {
                        fixBuilder.b();
                        fixBuilder.c_3 = false;
                     }

                     fix = (ap.g)fixBuilder.b_4;
                     fix.a |= 4;
                     fix.d = v;
                  }

                  /*write the provider only when it changes*/
                  if (provider == null && session.getProvider() != null || provider != null && !provider.equals(session.getProvider())) {
                     provider = session.getProvider();
                     // When the provider goes from non-null to null the change is written as
                     // "unknown"; a first null provider writes nothing.
                     String providerName = provider == null ? "unknown" : provider;
                     if (fixBuilder.c_3) {
                        fixBuilder.b();
                        fixBuilder.c_3 = false;
                     }

                     fix = (ap.g)fixBuilder.b_4;
                     fix.a |= 1024;
                     fix.l = providerName;
                  }

                  // cancelled is the flag sampled by rollGuidanceSample when the entry was
                  // recorded.
                  if (event.cancelled) {
                     if (fixBuilder.c_3) {
                        fixBuilder.b();
                        fixBuilder.c_3 = false;
                     }

                     fix = (ap.g)fixBuilder.b_4;
                     fix.a |= 2048;
                     fix.m = true;
                  }

                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = (ap.g)fixBuilder.f();
                  stepMessage.b_4 = 4;
               }
               break;
            }
            case 2: {
               // This case ignores the payload; it shares the ap.g message and step case 4 with
               // cases 1 and 3, setting k instead of s or n, plus cancelled.
               ap.g.a markerBuilder = (ap.g.a)ap.g.w.j();
               if (markerBuilder.c_3) {
                  markerBuilder.b();
                  markerBuilder.c_3 = false;
               }

               ap.g marker = (ap.g)markerBuilder.b_4;
               marker.a |= 512;
               marker.k = true;
               if (event.cancelled) {
                  if (markerBuilder.c_3) {
                     markerBuilder.b();
                     markerBuilder.c_3 = false;
                  }

                  marker = (ap.g)markerBuilder.b_4;
                  marker.a |= 2048;
                  marker.m = true;
               }

               if (step.c_3) {
                  step.b();
                  step.c_3 = false;
               }

               ap stepMessage = (ap)step.b_4;
               stepMessage.c_3 = (ap.g)markerBuilder.f();
               stepMessage.b_4 = 4;
               break;
            }
            case 3: {
               if (event.payload instanceof com.google.android.libraries.navigation.internal.di.b) {
                  com.google.android.libraries.navigation.internal.di.b position = (com.google.android.libraries.navigation.internal.di.b)event.payload;
                  ap.g.a dispatchBuilder = (ap.g.a)ap.g.w.j();
                  if (dispatchBuilder.c_3) {
                     dispatchBuilder.b();
                     dispatchBuilder.c_3 = false;
                  }

                  ap.g dispatched = (ap.g)dispatchBuilder.b_4;
                  dispatched.a |= 4096;
                  dispatched.n = true;
                  // position.a adds its own fields to the message before it is built.
                  position.a(dispatchBuilder);
                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = (ap.g)dispatchBuilder.f();
                  stepMessage.b_4 = 4;
               }
               break;
            }
            case 4: {
               if (event.payload instanceof com.google.android.libraries.navigation.internal.gd.f) {
                  com.google.android.libraries.navigation.internal.gd.f session = (com.google.android.libraries.navigation.internal.gd.f)event.payload;
                  // This case is the only reader of the handled, dirty, ready and complete flags
                  // that recordFix sets.
                  ap.i.a sessionBuilder = (ap.i.a)ap.i.o.j();
                  if (session.hasAccuracy()) {
                     int v = Math.round(session.getAccuracy());
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 1;
                     sessionMessage.b = v;
                  }

                  if (session.hasSpeed()) {
                     int v = Math.round(session.getSpeed() * 10.0F);
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 2;
                     sessionMessage.c = v;
                  }

                  if (session.hasBearing()) {
                     int v = Math.round(session.getBearing());
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 4;
                     sessionMessage.d = v;
                  }

                  /*the following values are written only when they change*/
                  Long segment = session.w();
                  // lastSegment starts at 0 and the Long is cut to int, so a first segment of 0 is
                  // never written.
                  if (segment != null && lastSegment != segment.intValue()) {
                     lastSegment = segment.intValue();
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 16;
                     sessionMessage.f = lastSegment;
                  }

                  // safe starts true and nightMode false, so each is first written only when a
                  // session reports the opposite value.
                  if (safe != session.d()) {
                     safe = session.d();
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 8;
                     sessionMessage.e = safe;
                  }

                  if (nightMode != session.g()) {
                     nightMode = session.g();
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 2048;
                     sessionMessage.m = nightMode;
                  }

                  // t, q and s are copied whenever they are true, independent of the sampled
                  // handled, dirty and ready flags that recordFix derived from the same calls.
                  if (session.t()) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 32;
                     sessionMessage.g = true;
                  }

                  if (session.q()) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 64;
                     sessionMessage.h = true;
                  }

                  if (session.s()) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 128;
                     sessionMessage.i_3 = true;
                  }

                  if (event.handled) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 256;
                     sessionMessage.j = true;
                  }

                  if (event.dirty) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 512;
                     sessionMessage.k = true;
                  }

                  if (event.ready) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 1024;
                     sessionMessage.l = true;
                  }

                  // complete is set on an earlier fix when a later fix's time pointed back to it.
                  if (event.complete) {
                     if (sessionBuilder.c_3) {
                        sessionBuilder.b();
                        sessionBuilder.c_3 = false;
                     }

                     ap.i sessionMessage = (ap.i)sessionBuilder.b_4;
                     sessionMessage.a |= 4096;
                     sessionMessage.n = true;
                  }

                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = (ap.i)sessionBuilder.f();
                  stepMessage.b_4 = 5;
               }
               break;
            }
            case 5: {
               // The message is written even when marked is false, leaving an empty status-change
               // message under case 8.
               ap.j.a statusChangeBuilder = (ap.j.a)ap.j.c.j();
               if (event.marked) {
                  if (statusChangeBuilder.c_3) {
                     statusChangeBuilder.b();
                     statusChangeBuilder.c_3 = false;
                  }

                  ap.j statusChange = (ap.j)statusChangeBuilder.b_4;
                  statusChange.a |= 1;
                  statusChange.b = true;
               }

               if (step.c_3) {
                  step.b();
                  step.c_3 = false;
               }

               ap stepMessage = (ap)step.b_4;
               stepMessage.c_3 = (ap.j)statusChangeBuilder.f();
               stepMessage.b_4 = 8;
               break;
            }
            case 6: {
               // Route entries are clipped and placed the same way as the leading route step.
               if (event.payload instanceof aa) {
                  appendRoute(step, (aa)event.payload, anchor, bounds);
               }
               break;
            }
            case 7: {
               if (event.payload instanceof com.google.android.libraries.navigation.internal.yn.r) {
                  com.google.android.libraries.navigation.internal.yn.r eventMode = (com.google.android.libraries.navigation.internal.yn.r)event.payload;
                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = eventMode.k;
                  stepMessage.b_4 = 9;
               }
               break;
            }
            case 8: {
               if (event.payload instanceof WaypointEvent) {
                  WaypointEvent waypoint = (WaypointEvent)event.payload;
                  // Kind, category and source are written from the waypoint's point on every
                  // waypoint step.
                  ap.e.a waypointBuilder = (ap.e.a)ap.e.g.j();
                  com.google.android.libraries.navigation.internal.yh.bp.d pointKind = waypoint.point.d_3;
                  if (waypointBuilder.c_3) {
                     waypointBuilder.b();
                     waypointBuilder.c_3 = false;
                  }

                  ap.e waypointMessage = (ap.e)waypointBuilder.b_4;
                  waypointMessage.b = pointKind.s;
                  waypointMessage.a |= 1;
                  com.google.android.libraries.navigation.internal.yh.bp.i pointCategory = waypoint.point.f;
                  if (waypointBuilder.c_3) {
                     waypointBuilder.b();
                     waypointBuilder.c_3 = false;
                  }

                  waypointMessage = (ap.e)waypointBuilder.b_4;
                  waypointMessage.c = pointCategory.h;
                  waypointMessage.a |= 2;
                  com.google.android.libraries.navigation.internal.yh.bp.h pointSource = waypoint.point.e;
                  if (waypointBuilder.c_3) {
                     waypointBuilder.b();
                     waypointBuilder.c_3 = false;
                  }

                  waypointMessage = (ap.e)waypointBuilder.b_4;
                  waypointMessage.d_3 = pointSource.d;
                  waypointMessage.a |= 4;
                  String label = waypoint.label;
                  // A null label writes neither the label nor the destination flag.
                  if (label != null) {
                     /*a destination only gets a flag instead of its label*/
                     if (waypoint.point.d_3 != com.google.android.libraries.navigation.internal.yh.bp.d.DESTINATION) {
                        if (waypointBuilder.c_3) {
                           waypointBuilder.b();
                           waypointBuilder.c_3 = false;
                        }

                        waypointMessage = (ap.e)waypointBuilder.b_4;
                        waypointMessage.a |= 8;
                        waypointMessage.e_3 = label;
                     } else {
                        if (waypointBuilder.c_3) {
                           waypointBuilder.b();
                           waypointBuilder.c_3 = false;
                        }

                        waypointMessage = (ap.e)waypointBuilder.b_4;
                        waypointMessage.a |= 16;
                        waypointMessage.f = true;
                     }
                  }

                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = (ap.e)waypointBuilder.f();
                  stepMessage.b_4 = 10;
               }
               break;
            }
            case 9: {
               if (event.payload instanceof AlertEvent) {
                  // The alert timestamp is narrowed to int; -1 after narrowing leaves b unset.
                  int v = (int)((AlertEvent)event.payload).timestamp;
                  ap.d.a alertBuilder = (ap.d.a)ap.d.c.j();
                  if (v != -1) {
                     if (alertBuilder.c_3) {
                        alertBuilder.b();
                        alertBuilder.c_3 = false;
                     }

                     ap.d alertMessage = (ap.d)alertBuilder.b_4;
                     alertMessage.a |= 1;
                     alertMessage.b = v;
                  }

                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = (ap.d)alertBuilder.f();
                  stepMessage.b_4 = 11;
               }
               break;
            }
            case 10: {
               if (event.payload instanceof com.google.android.libraries.navigation.internal.sw.c) {
                  ap.c reason = ap.c.UNKNOWN;
                  // Ordinals 0 to 3 map in order; any other ordinal keeps UNKNOWN.
                  switch (((com.google.android.libraries.navigation.internal.sw.c)event.payload).ordinal()) {
                     case 0:
                        reason = ap.c.NEVER_PLAYED;
                        break;
                     case 1:
                        reason = ap.c.CANCELLED;
                        break;
                     case 2:
                        reason = ap.c.FINISHED_AUDIO;
                        break;
                     case 3:
                        reason = ap.c.FINISHED_NON_AUDIO;
                        break;
                     default:
                        break;
                  }

                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.c_3 = reason.f;
                  stepMessage.b_4 = 12;
               }
               break;
            }
            case 11: {
               // Signal entries write c under case 13, the same case the leading flag step uses.
               if (event.payload instanceof com.google.android.libraries.navigation.internal.hm.e) {
                  boolean signalFlag = ((com.google.android.libraries.navigation.internal.hm.e)event.payload).c;
                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.b_4 = 13;
                  stepMessage.c_3 = signalFlag;
               }
               break;
            }
            case 12: {
               // Any Boolean payload of this kind becomes a case-16 step, the same case as the
               // leading driving step.
               if (event.payload instanceof Boolean) {
                  boolean booleanValue = (Boolean)event.payload;
                  if (step.c_3) {
                     step.b();
                     step.c_3 = false;
                  }

                  ap stepMessage = (ap)step.b_4;
                  stepMessage.b_4 = 16;
                  stepMessage.c_3 = booleanValue;
               }
               break;
            }
            case 13: {
               if (event.payload instanceof GuidanceState) {
                  appendGuidance(step, (GuidanceState)event.payload);
               }
               break;
            }
            case 14: {
               // The message is written even without pending, as an empty message under case 18.
               ap.f.a trafficBuilder = (ap.f.a)ap.f.c.j();
               if (event.pending) {
                  if (trafficBuilder.c_3) {
                     trafficBuilder.b();
                     trafficBuilder.c_3 = false;
                  }

                  ap.f trafficMessage = (ap.f)trafficBuilder.b_4;
                  trafficMessage.a |= 1;
                  trafficMessage.b = true;
               }

               if (step.c_3) {
                  step.b();
                  step.c_3 = false;
               }

               ap stepMessage = (ap)step.b_4;
               stepMessage.c_3 = (ap.f)trafficBuilder.f();
               stepMessage.b_4 = 18;
               break;
            }
            default:
               break;
         }

         // Every collected entry adds exactly one step, in queue order; lastOffset moves even when
         // the delta was left out.
         statusBuilder.a(step);
         lastOffset = offset;
      }

      return (ao)statusBuilder.f();
   }
/*append the point to a step as the offset from the previous one*/
   private static void appendPoint(ap.a step, WorldPoint point, WorldPoint anchor, WorldPoint out, double scale) {
      // Positions are scaled offsets from the anchor, rounded, then differenced against out.
      // Example: scale 0.5 and a point 30 units east of the anchor give 15; with out.xCoord at 10
      // the step gets dx 5.
      int outX = (int)Math.round((double)(point.xCoord - anchor.xCoord) * scale);
      int outY = (int)Math.round((double)(point.yCoord - anchor.yCoord) * scale);
      int dx = outX - out.xCoord;
      int dy = outY - out.yCoord;
      // A zero change leaves the field unset.
      if (dx != 0) {
         if (step.c_3) {
            step.b();
            step.c_3 = false;
         }

         ap stepMessage = (ap)step.b_4;
         stepMessage.a |= 2;
         stepMessage.e_3 = dx;
      }

      if (dy != 0) {
         if (step.c_3) {
            step.b();
            step.c_3 = false;
         }

         ap stepMessage = (ap)step.b_4;
         stepMessage.a |= 4;
         stepMessage.f_3 = dy;
      }
      /*set out*/
      out.xCoord = outX;
      out.yCoord = outY;
   }
/*append route to the step*/
   private static void appendRoute(ap.a step, aa route, WorldPoint base, Bounds bounds) {
      // Uses the same scale as buildTrace's step positions, since both callers pass the anchor as
      // base.
      double mppx = WorldPoint.metersPerPixelAtLat(WorldPoint.yToLat(base.yCoord));
      double tick = 1.0D / mppx;
      ap.k.a routeBuilder = (ap.k.a)ap.k.g.j();
      // The route id is written only when d() is true.
      if (route.d()) {
         int routeId = route.b();
         if (routeBuilder.c_3) {
            routeBuilder.b();
            routeBuilder.c_3 = false;
         }

         ap.k routeMessage = (ap.k)routeBuilder.b_4;
         routeMessage.a |= 1;
         routeMessage.b = routeId;
      }

      // index counts points over all segments and runs, and baseX/baseY hold the last written
      // point; both carry across segments, so each point is relative to the previous route point
      // and the first is relative to base.
      int index = 0;
      int baseX = 0;
      int baseY = 0;

      for (com.google.android.libraries.navigation.internal.gc.w segment : route) {
         // a receives the running index at each segment and b at each run. Example: one segment
         // with runs of 3 and 2 points writes a(0), b(0), three points, b(3), two points.
         routeBuilder.a(index);
         // Only the runs that segment.a returns for the window bounds are encoded.
         for (PointRun run : segment.a(bounds)) {
            routeBuilder.b(index);
            for (int i = 0; i < run.pointCount(); ++i) {
               WorldPoint point = run.pointAt(i);
               double worldWithCoordinate = (double)(point.xCoord - base.xCoord) * tick;
               int outX = (int)Math.round(worldWithCoordinate);
               double worldHeightCoordinate = (double)(point.yCoord - base.yCoord) * tick;
               int outY = (int)Math.round(worldHeightCoordinate);
               routeBuilder.c(outX - baseX);
               routeBuilder.d(outY - baseY);
               ++index;
               baseX = outX;
               baseY = outY;
            }
         }
      }
/*add the build route to the step*/
      if (step.c_3) {
         step.b();
         step.c_3 = false;
      }

      ap stepCopy = (ap)step.b_4;
      stepCopy.c_3 = (ap.k)routeBuilder.f();
      stepCopy.b_4 = 6;
   }
/*append the guidance to the step*/
   private static void appendGuidance(ap.a steps, GuidanceState guidance) {
      ap.b.a builder = (ap.b.a)ap.b.d.j();
      // Screen state and group count are both written on every call; the built message is set on
      // the step as case 17.
      boolean screen = guidance.isScreenOn();
      if (builder.c_3) {
         builder.b();
         builder.c_3 = false;
      }

      ap.b guidanceMessage = (ap.b)builder.b_4;
      guidanceMessage.a |= 1;
      guidanceMessage.b_4 = screen;
      int groups = guidance.groupCount();
      if (builder.c_3) {
         builder.b();
         builder.c_3 = false;
      }

      guidanceMessage = (ap.b)builder.b_4;
      guidanceMessage.a |= 2;
      guidanceMessage.c = groups;
      if (steps.c_3) {
         steps.b();
         steps.c_3 = false;
      }

      ap output = (ap)steps.b_4;
      output.c_3 = (ap.b)builder.f();
      output.b_4 = 17;
   }
}
