/*
 * Tracks onboarding tips in pairs: each is* method asks SpotlightManager whether a fixed key has
 * been shown, and the matching set* method passes its int to a show*Tip call on
 * BookingOnboardingTooltips. The two collaborators are never linked here, so whether showing a tip
 * later marks its key as shown depends on those classes. isOverlayAt is the only query that spans
 * several keys, one per arrived-at-pickup step.
 */
package dark;

public class OnboardingFeatureToggles implements FeatureToggles2 {
    private final BookingOnboardingTooltips onBoardingStore;
    private final SpotlightManager preferences;

    public OnboardingFeatureToggles(BookingOnboardingTooltips onBoardingTooltips, SpotlightManager spotlightManager) {
        this.onBoardingStore = onBoardingTooltips;
        this.preferences = spotlightManager;
    }

    @Override // dark.FeatureToggles2
    public void setVibration(int i) {
        this.onBoardingStore.showArrivedAtPickupTip(i, 3);
    }

    // True when every arrived-at-pickup step from 0 up to the given index has been shown.
    @Override // dark.FeatureToggles2
    public boolean isOverlayAt(int i) {
        boolean z;
        // A negative index needs no steps, so it counts as already shown.
        if (i < 0) {
            return true;
        }
        int i2 = 0;
        // For i = 2 it checks keys _0, _1 and _2 in turn and returns true after _2. If _1 was
        // never shown, it stops there and returns false without reaching _2.
        while (true) {
            if (!this.preferences.isShown("onBoarding_arrived_at_pickup_" + i2)) {
                z = false;
                break;
            } else if (i2 == i) {
                return true;
            } else {
                i2++;
            }
        }
        // z is only ever set to false just before the break, so this always falls through to
        // return false.
        if (z) {
            return true;
        }
        return false;
    }

    @Override // dark.FeatureToggles2
    public boolean isVibration() {
        return this.preferences.isShown("onBoarding_trip_advisor");
    }

    @Override // dark.FeatureToggles2
    public void setSound(int i) {
        this.onBoardingStore.showTripAdvisorTip(i);
    }

    @Override // dark.FeatureToggles2
    public boolean isTooltip() {
        return this.preferences.isShown("onBoarding_pickup_card");
    }

    @Override // dark.FeatureToggles2
    public void setBadge(int i) {
        this.onBoardingStore.showPickupCardTip(i);
    }

    @Override // dark.FeatureToggles2
    public boolean isSound() {
        return this.preferences.isShown("onBoarding_pickup_navigation_button");
    }

    @Override // dark.FeatureToggles2
    public void setTooltip(int i) {
        this.onBoardingStore.showSosTip(i);
    }

    @Override // dark.FeatureToggles2
    public boolean isOverlay() {
        return this.preferences.isShown("onBoarding_sos");
    }

    @Override // dark.FeatureToggles2
    public boolean isBadge() {
        return this.preferences.isShown("onBoarding_pickup_rating");
    }

    @Override // dark.FeatureToggles2
    public void setDialog(int i) {
        this.onBoardingStore.showRatingTip(i);
    }

    @Override // dark.FeatureToggles2
    public void setHaptic(int i) {
        this.onBoardingStore.showArrivalTip(i);
    }

    @Override // dark.FeatureToggles2
    public boolean isHaptic() {
        return this.preferences.isShown("onBoarding_arrival");
    }

    @Override // dark.FeatureToggles2
    public boolean isToast() {
        return this.preferences.isShown("onBoarding_ppoi_image");
    }

    @Override // dark.FeatureToggles2
    public void setHighlight(int i) {
        this.onBoardingStore.showPpoiTip(i);
    }

    @Override // dark.FeatureToggles2
    public boolean isHighlight() {
        // This key and the one in isDialog begin with a lowercase "onboarding_", unlike the
        // others. isShown receives each string exactly as written.
        return this.preferences.isShown("onboarding_customer_karma");
    }

    @Override // dark.FeatureToggles2
    public void setHint(int i) {
        this.onBoardingStore.showKarmaTip(i);
    }

    @Override // dark.FeatureToggles2
    public boolean isDialog() {
        return this.preferences.isShown("onboarding_chat_history");
    }

    @Override // dark.FeatureToggles2
    public void setToast(int i) {
        this.onBoardingStore.showChatHistoryTip(i);
    }
}
