/*
 * Reacts to the patch_bid_manager config key: when that key is removed and the same-named feature
 * flag is on, it switches the bid manager into DISPATCH state and records an analytics event.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class PatchBidManagerListener implements ConfigHandler {
    private final BidManager patchProvider;
    private final CompositeAnalyticsTracker operationTracker;
    private final FeatureToggles featureFlags;

    public PatchBidManagerListener(BidManager patchProvider,
                                 CompositeAnalyticsTracker operationTracker,
                                 FeatureToggles featureFlags) {
        this.patchProvider = patchProvider;
        this.operationTracker = operationTracker;
        this.featureFlags = featureFlags;
    }

    @Override
    public boolean hasKey(String key) {
        // Exact, case-sensitive match; a null key gives false.
        return Intrinsics.areEqual(key, "patch_bid_manager");
    }

    @Override
    public void removeKey(String key) {
        if (!hasKey(key) || !featureFlags.isEnabled("patch_bid_manager")) {
            return;
        }
        
        // State is set before the event is pushed, so the event records a change already made.
        patchProvider.setState(BidManager.BidState.DISPATCH);
        CompositeAnalyticsTracker.pushEventWithDefaults(operationTracker, new AnalyticsEvent("Unack Patch Active", null, null, 6, null), null, 2, null);
    }
}
