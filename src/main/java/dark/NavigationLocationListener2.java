/*
 * Implements the dg.i fix interface as a pass-through: a reads settings.z() and returns the same
 * fix. The class also holds four fix lists, a last-fix time, a per-capability flag table, and
 * several recording lists and flags. The constructor sets the flags false and lastValue to -1,
 * then calls reset. reset empties the fix lists, zeroes lastFixTime and marks every
 * CapabilityTracker.Capability false.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.lp.b;
import com.google.android.libraries.navigation.internal.ri.a;

public class NavigationLocationListener2 implements com.google.android.libraries.navigation.internal.dg.i {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/b");
    /**
     * The TimeUnit conversion yields 300000 milliseconds.
     */
    private static final long FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5);
    private final b settings;
    private final com.google.android.libraries.navigation.internal.lc.f eventBus;
    private final ActivityTracker activityTracker;
    private final List<f> rawFixes = new ArrayList<>();
    private final List<f> filteredFixes = new ArrayList<>();
    private final List<f> snappedFixes = new ArrayList<>();
    private final List<f> droppedFixes = new ArrayList<>();
    private long lastFixTime;
    private boolean active;
    private boolean paused;
    private boolean reported;
    private final com.google.android.libraries.navigation.internal.aas.ar<CapabilityTracker.Capability> capabilityStates = new com.google.android.libraries.navigation.internal.aas.ar<>();
    private float lastValue;
    private ArrayList<Float> recordedValues = new ArrayList<>();
    private ArrayList<com.google.android.libraries.navigation.internal.wc.m> recordedEvents = new ArrayList<>();
    private ArrayList<Long> recordedTimes = new ArrayList<>();

    public NavigationLocationListener2(b settings, com.google.android.libraries.navigation.internal.lc.f eventBus, com.google.android.libraries.navigation.internal.on.a metrics, a clock) {
        this.settings = settings;
        this.eventBus = eventBus;
        new CapabilityTracker(metrics);
        // ActivityTracker is built on the same event bus that this listener keeps in eventBus.
        this.activityTracker = new ActivityTracker(eventBus);
        this.active = false;
        this.paused = false;
        this.reported = false;
        this.lastValue = -1.0f;
        // reset runs last, so capabilityStates already holds an entry for every capability value
        // when construction finishes.
        reset();
    }

    private final void reset() {
        this.rawFixes.clear();
        this.filteredFixes.clear();
        this.snappedFixes.clear();
        this.droppedFixes.clear();
        this.lastFixTime = 0;
        for (CapabilityTracker.Capability capability : CapabilityTracker.Capability.values()) {
            this.capabilityStates.a(capability, false);
        }
    }

    @Override
    public f a(f fix) {
        // The returned object is the argument itself, unchanged, so a null fix gives null.
        this.settings.z();
        return fix;
    }
}
