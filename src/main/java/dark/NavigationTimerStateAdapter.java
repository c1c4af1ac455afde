/*
 * Adapts navigation settings to the timer state. It reads the feature flag and the duration from
 * settings on every call, with no caching.
 */
package dark;

public final class NavigationTimerStateAdapter implements NavigationTimerState{
    private final NavigationSettings settings;

    public NavigationTimerStateAdapter(NavigationSettings settings)  {
        this.settings = settings;
    }

    @Override
    public boolean isEnabled() {
        return this.settings.isFeatureEnabled();
    }

    @Override
    public long getTimeoutSeconds() {
        return this.settings.getTimerDurationInSecs();
    }
}
