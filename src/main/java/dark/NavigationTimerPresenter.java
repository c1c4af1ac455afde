/*
 * Decides whether the navigation countdown is shown, and reports the driver's response to
 * analytics. A view must be attached through setView before present runs. present stores the stop
 * type and source that the later onDismissed, onContinued and onNoAction calls pass to the
 * tracker. Each of those calls also tells the view how to tear the timer down.
 */
package dark;

public final class NavigationTimerPresenter  {
    private final DriverAnalyticsTracker analytics;
    private String source;
    private NavigationStopType stopType;
    private final ChatOpenedStore chatOpenedStore;
    private NavigationTimerViewContract view;
    private final NavigationTimerState state;

    public NavigationTimerPresenter(
            NavigationTimerState state,
            DriverAnalyticsTracker analytics,
            ChatOpenedStore chatOpenedStore
    ) {
        this.state = state;
        this.analytics = analytics;
        this.chatOpenedStore = chatOpenedStore;
    }

    public final void setView(NavigationTimerViewContract view) {
        this.view = view;
    }

    /**
     * The timer is shown only when shouldShowTimer is false: shouldTrackImpression is false, the
     * chat store still reports an unopened chat, and the state is enabled. Any other case hides
     * the timer and resets the chat-opened flag.
     */
    public final void present(boolean shouldTrackImpression, NavigationStopType stopType, String source) {
        boolean hasNavigationTimerView = this.view != null;
        if (hasNavigationTimerView ==false) {
            throw new IllegalStateException("Must call setView before calling this method");
        } else {
            this.stopType = stopType;
            this.source = source;
            if (this.shouldShowTimer(shouldTrackImpression, this.isNotSuppressed()) ==true) {
                this.view.hideTimer();
                this.chatOpenedStore.setChatOpened(false);
            } else {
                // The timeout is given in seconds, and the view converts it to milliseconds for
                // its countdown.
                this.view.show(this.state.getTimeoutSeconds());
            }

        }
    }

    public final boolean isNotSuppressed() {
        return !this.chatOpenedStore.isChatUnopened();
    }

    public final boolean shouldShowTimer(boolean shouldTrackImpression, boolean noChatUnopened) {
        return shouldTrackImpression ==true || noChatUnopened ==true || this.state.isEnabled() != true;
    }

    public final boolean isCountdownEnabled() {
        return this.state.isEnabled();
    }

    public final void onDismissed() {
        this.view.dismissTimer();
        this.analytics.trackScreenOrder("In App Navigation Timer Dismissed", String.valueOf(this.stopType), this.source);
    }

    public final void onContinued() {
        this.view.hideAndContinue();
        this.analytics.trackScreenOrderId("In App Navigation Timer Continue", String.valueOf(this.stopType), this.source);
    }

    public final void onNoAction() {
        this.view.expireTimer();
        this.analytics.trackScreenOrderIdAlt("In App Navigation Timer No Action", String.valueOf(this.stopType), this.source);
    }
}
