/*
 * Rewrites the shared SessionState in response to events by replacing the stored object through a
 * compare-and-set retry loop, never by mutating it. updateGuidance copies the guidance state's
 * labels, locations and feature flags into a freshly built state that keeps only the current
 * details. Each of those parts comes from a static helper that returns null when the guidance
 * state has nothing for it. Every builder write is preceded by the same guard: when the builder's
 * c_3 flag is set, b() is called and the flag is cleared before b_4 is touched.
 */
package com.google.android.libraries.navigation.internal.sessionstate;

import com.google.android.libraries.navigation.internal.sessionproto.SessionState;
import com.google.android.libraries.navigation.internal.sessionproto.SessionState.SessionDetails;
import com.google.android.libraries.navigation.internal.sessionproto.SessionState.SessionFlags;
import com.google.android.libraries.navigation.internal.sessionproto.SessionState.SessionLabels;
import com.google.android.libraries.navigation.internal.sessionproto.SessionState.SessionLocations;
import com.google.android.libraries.navigation.internal.sessionproto.SessionState.SessionStateBuilder;
import com.google.android.libraries.navigation.internal.vs.t;
import com.google.android.libraries.navigation.internal.zb.az;

import dark.ConstantsHolder;
import dark.FeatureFlags;
import dark.GuidanceState;

import java.util.concurrent.atomic.AtomicReference;

final class SessionStateUpdater {

    /**
     * Shared with the provider created alongside this updater in SessionStateController; only
     * applyUpdate replaces its value.
     */
    private final AtomicReference<SessionState> state;

    SessionStateUpdater(AtomicReference<SessionState> state) {
        this.state = state;
    }

    /**
     * Rebuilds the session state from the guidance state, keeping only the current session
     * details.
     */
    public void updateGuidance(GuidanceState guidanceState) {
        applyUpdate(
                current -> {
                    // Details are the only part taken from the current state; null details become
                    // SessionDetails.DEFAULT_INSTANCE, so the new state always carries a details
                    // object.
                    SessionDetails sessionDetails = current.details == null
                            ? SessionDetails.DEFAULT_INSTANCE
                            : current.details;
                    // Starting from the default instance means that labels, locations or flags
                    // absent from this guidance state are dropped, not carried over from the
                    // previous state.
                    SessionStateBuilder b = SessionState.DEFAULT_INSTANCE.j();
                    if (b.c_3) {
                        b.b();
                        b.c_3 = false;
                    }
                    b.b_4.details = sessionDetails;
                    // Each part sets its own presence bit: details 0x10, labels 2, locations 4,
                    // flags 8. Guidance with only labels yields bitField0 = 0x12.
                    b.b_4.bitField0 |= 0x10;
                    SessionLabels labels = buildLabels(guidanceState);
                    if (labels != null) {
                        if (b.c_3) {
                            b.b();
                            b.c_3 = false;
                        }
                        SessionState current2 = b.b_4;
                        current2.labels = labels;
                        current2.bitField0 |= 2;
                    }
                    SessionLocations locations = buildLocations(guidanceState);
                    if (locations != null) {
                        if (b.c_3) {
                            b.b();
                            b.c_3 = false;
                        }
                        SessionState current2 = b.b_4;
                        current2.locations = locations;
                        current2.bitField0 |= 4;
                    }
                    SessionFlags flags = buildFlags(guidanceState);
                    if (flags != null) {
                        if (b.c_3) {
                            b.b();
                            b.c_3 = false;
                        }
                        SessionState current2 = b.b_4;
                        current2.flags = flags;
                        current2.bitField0 |= 8;
                    }
                    return b.f();
                });
    }

    public void updateConstants(ConstantsHolder constants) {
        applyUpdate(
                current -> {
                    ((az.b) current.a(az.g.e, null)).a(current);
                    SessionDetails.DEFAULT_INSTANCE.j();
                    throw new NoSuchMethodError();
                });
    }

    private void applyUpdate(t<SessionState, SessionState> update) {
        do {
            SessionState current = state.get();
            // The function can run several times in one call. If another thread swaps the state
            // between get and compareAndSet, the comparison, which is by reference, fails, and the
            // function is applied again to the newer state.
            SessionState updated = update.a(current);
            if (state.compareAndSet(current, updated)) {
                break;
            }
        } while (true);
    }

    private static SessionLabels buildLabels(GuidanceState guidanceState) {
        boolean updated = false;
        // Each label found sets its bit: primary 1, secondary 2, tertiary 4, quaternary 8. A
        // guidance state with primary and tertiary labels gives bitField0 = 5.
        SessionLabels.Builder b = SessionLabels.DEFAULT_INSTANCE.j();
        if (guidanceState.hasPrimaryLabel()) {
            updated = true;
            String value = guidanceState.getPrimaryLabel();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 1;
            b.b_4.primaryLabel = value;
        }
        String value;
        if (guidanceState.hasSecondaryLabel()) {
            updated = true;
            value = guidanceState.getSecondaryLabel();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 2;
            b.b_4.secondaryLabel = value;
        }
        if (guidanceState.hasQuaternaryLabel()) {
            updated = true;
            value = guidanceState.getQuaternaryLabel();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 8;
            b.b_4.quaternaryLabel = value;
        }
        if (guidanceState.hasTertiaryLabel()) {
            updated = true;
            value = guidanceState.getTertiaryLabel();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 4;
            b.b_4.tertiaryLabel = value;
        }
        // Returning null when no label is present lets updateGuidance leave labels, and bit 2,
        // unset instead of storing an empty object.
        if (updated) {
            return b.f();
        } else {
            return null;
        }
    }

    private static SessionLocations buildLocations(GuidanceState guidanceState) {
        boolean updated = false;
        // Follows the same pattern as buildLabels with three locations on bits 1, 2 and 4; a
        // secondary location alone gives bitField0 = 2, and no location gives null.
        SessionLocations.Builder b = SessionLocations.DEFAULT_INSTANCE.j();
        if (guidanceState.hasPrimaryLocation()) {
            updated = true;
            String value = guidanceState.getPrimaryLocation();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 1;
            b.b_4.primaryLocation = value;
        }
        String value;
        if (guidanceState.hasSecondaryLocation()) {
            updated = true;
            value = guidanceState.getSecondaryLocation();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 2;
            b.b_4.secondaryLocation = value;
        }
        if (guidanceState.hasTertiaryLocation()) {
            updated = true;
            value = guidanceState.getTertiaryLocation();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 4;
            b.b_4.tertiaryLocation = value;
        }
        if (updated) {
            return b.f();
        } else {
            return null;
        }
    }

    private static SessionFlags buildFlags(GuidanceState guidanceState) {
        // Flags are all or nothing: once FeatureFlags is present, all three values are copied even
        // when false, so bitField0 always ends as 7 (active 1, enabled 2, visible 4).
        FeatureFlags flags = guidanceState.hasFeatureFlags()
                ? guidanceState.getFeatureFlags()
                : null;
        if (flags != null) {
            SessionFlags.Builder b = SessionFlags.DEFAULT_INSTANCE.j();
            boolean value = flags.isEnabled();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 2;
            b.b_4.enabled = value;
            value = flags.isActive();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 1;
            b.b_4.active = value;
            value = flags.isVisible();
            if (b.c_3) {
                b.b();
                b.c_3 = false;
            }
            b.b_4.bitField0 |= 4;
            b.b_4.visible = value;
            return b.f();
        } else {
            return null;
        }
    }
}
