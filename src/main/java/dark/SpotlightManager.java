/*
 * Runs spotlight sequences on the main thread one at a time. Others wait in a queue deduplicated
 * by tag, and tags already recorded in the spotlight_prefs preferences are ignored. show gives
 * each spotlight a listener that sets the state to RUNNING on start and back to IDLE on finish.
 * Entering IDLE sends the next queued record through show again.
 */
package dark;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpotlightManager {
    public static final SpotlightManager.SingletonHolder Companion = new SpotlightManager.SingletonHolder((DefaultConstructorMarker) null);

    /** The holder's instance as Kotlin callers name it. */
    public static SpotlightManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    private final SharedPreferences preferences;
    private final List<SpotlightRecord> queue;
    private boolean enabled = true;
    private Spotlight current;
    private State state;


    /**
     * Only a real change of state acts, so a repeated IDLE report does not dequeue twice; each
     * switch to IDLE starts the head of the queue, if any.
     */
    private final void transition(State newState) {
        if (state != newState) {
            state = newState;
            if (state == State.IDLE) {
                showNextInQueue();
            }
        }

    }

    public final void show(final Spotlight spotlight, final Function0 onShow, final Function0 onDismiss) {
        checkMainThread();
        // An already recorded tag is ignored outright, with no listener and no queue entry.
        if (this.isShown(spotlight.getTag())) {
            return;
        }
        // The listener is attached even to a spotlight that is about to be queued. The queued
        // record later runs through this method again, which reattaches it and rechecks the tag.
        spotlight.setListener(new Spotlight.Listener() {
            public void onStarted() {
                setState(SpotlightManager.this, State.RUNNING);
                onShow.invoke();
            }

            public void onTargetShown(String targetTag) {
                markShown(targetTag);
            }

            public void onFinished() {
                // Switching to IDLE here can already start the next queued spotlight before this
                // tag is marked and onDismiss runs.
                SpotlightManager.this.setState(SpotlightManager.this, State.IDLE);
                SpotlightManager.this.markShown(spotlight.getTag());
                onDismiss.invoke();
            }
        });
        if (!isIdle()) {
            // queue it unless a spotlight with the same tag is already waiting
            SpotlightRecord record = null;
            Iterator iterator = ((Iterable)queue).iterator();

            while(iterator.hasNext()) {
                SpotlightRecord candidate = (SpotlightRecord)iterator.next();
                if (Intrinsics.areEqual(candidate.getSpotlight().getTag(), spotlight.getTag())) {
                    record = candidate;
                    break;
                }
            }

            // When the tag is already waiting, the new spotlight and its callbacks are dropped and
            // the earlier record is kept.
            if (record == null) {
                queue.add(new SpotlightRecord(spotlight, onShow, onDismiss));
            }
        } else {
            // It starts at once when idle; the state becomes RUNNING only when Spotlight.show
            // reports onStarted.
            spotlight.show();
            current = spotlight;
        }

    }

    public final boolean isShown(String tag) {
        // A missing key counts as not shown.
        return !enabled || preferences.getBoolean(tag, false);
    }

    public final boolean isRunning() {
        return state == State.RUNNING;
    }

     private SpotlightManager(Context context) {
        this.enabled = true;
        preferences = context.getSharedPreferences("spotlight_prefs", 0);
        queue = (List)(new ArrayList());
        state = State.IDLE;
    }

    public final void reset() {
        // The queue is emptied first, so the switch to IDLE below has nothing to start. The
        // current spotlight is dismissed without onFinished, so its tag is not marked and
        // onDismiss does not run.
        queue.clear();
        Spotlight current = this.current;
        if (current != null) {
            current.dismiss();
        }
        transition(State.IDLE);
    }

    public final void markShown(String tag) {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // isShown sees the change immediately.
        preferences.edit().putBoolean(tag, true).apply();
    }

    public final void setShown(String tag, boolean shown) {
        preferences.edit().putBoolean(tag, shown).apply();
    }

    private final void checkMainThread() {
        // myLooper is null on a thread without a looper, which also fails this check.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw (new IllegalStateException("Cannot show spotlight from background thread"));
        }
    }

    private final void showNextInQueue() {
        SpotlightRecord record = CollectionsKt.firstOrNull(queue);
        if (record != null) {
            // The record leaves the queue before it is passed back to show, which then finds the
            // state IDLE. show either starts it or ignores it if its tag was marked while it
            // waited.
            queue.remove(record);
            show(record.getSpotlight(), record.getOnShow(), record.getOnDismiss());
        }

    }

    private final boolean isIdle() {
        return state == State.IDLE;
    }

    public static final void setState(SpotlightManager manager, State state) {
        manager.transition(state);
    }

    public SpotlightManager(Context context, DefaultConstructorMarker constructorMarker) {
        this(context);
    }

    // mask bits mark omitted callbacks that take their defaults
    public static void show$default(SpotlightManager manager, Spotlight spotlight, Function0 onShow, Function0 onDismiss, int mask, Object marker) {
        Function0 showCallback = onShow;
        Function0 dismissCallback = onDismiss;
        // Bit 2 replaces onShow and bit 4 replaces onDismiss with no-ops; mask 6 replaces both.
        // The marker is ignored.
        if ((mask & 2) != 0) {
            showCallback = (Function0) DefaultOnShow.INSTANCE;
        }

        if ((mask & 4) != 0) {
            dismissCallback = (Function0)DefaultOnDismiss.INSTANCE;
        }

        manager.show(spotlight, showCallback, dismissCallback);
    }


    /**
     * Passes the constructor reference to its parent class; getInstance runs the parent's compute
     * with the given Context and casts the result.
     */
    public static final class SingletonHolder extends MemoizedFunction {
        private SingletonHolder() {
            super((Function1)SpotlightManagerConstructorReference.INSTANCE);
        }

        public SingletonHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public Object compute(Object context) {
            // getInstance calls the parent's compute directly, so this override does not recurse
            // into itself.
            return getInstance((Context) context);
        }

        public SpotlightManager getInstance(Context p1) {
            return (SpotlightManager)super.compute(p1);
        }

    }


    public static enum State {
        IDLE,
        RUNNING
    }

    public static final class SpotlightRecord {
        private final Spotlight spotlight;
        private final Function0 onShow;
        private final Function0 onDismiss;

        public final Spotlight getSpotlight() {
            return this.spotlight;
        }

        public final Function0 getOnShow() {
            return this.onShow;
        }

        public final Function0 getOnDismiss() {
            return this.onDismiss;
        }

        public SpotlightRecord(Spotlight spotlight, Function0 onShow, Function0 onDismiss) {
            this.spotlight = spotlight;
            this.onShow = onShow;
            this.onDismiss = onDismiss;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SpotlightRecord) {
                    SpotlightRecord other = (SpotlightRecord) o;
                    if (Intrinsics.areEqual(spotlight, other.spotlight)
                            && Intrinsics.areEqual(onShow, other.onShow)
                            && Intrinsics.areEqual(onDismiss, other.onDismiss)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Spotlight spotlight = this.spotlight;
            // Hashes combine as (a*31+b)*31+c, with null counted as 0; hashes 1, 2 and 3 give
            // (31+2)*31+3 = 1026.
            int result = (spotlight != null ? spotlight.hashCode() : 0) * 31;
            Function0 onShow = this.onShow;
            result = (result + (onShow != null ? onShow.hashCode() : 0)) * 31;
            Function0 onDismiss = this.onDismiss;
            return result + (onDismiss != null ? onDismiss.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SpotlightRecord(spotlight=" + spotlight + ", onShow=" + onShow + ", onDismiss=" + onDismiss + ")";
        }

    }
}
