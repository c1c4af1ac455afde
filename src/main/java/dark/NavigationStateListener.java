/*
 * Announces the start and end of navigation. On session start it calls eventBus.b(), publishes
 * NAVIGATION_STARTED and sets a flag bit and h_2 in the NAVIGATION_STATE UI state. On session end
 * it publishes NAVIGATION_ENDED, clears the same bit and h_2, then calls eventBus.c(), so b() and
 * c() bracket the session.
 */
package dark;

public final class NavigationStateListener implements com.google.android.libraries.navigation.internal.ta.c {
    /**
     * Read on every start and end call rather than once, so each call gets a fresh dg.b value.
     */
    private final com.google.android.libraries.navigation.internal.zx.a<com.google.android.libraries.navigation.internal.dg.b> navStateProvider;
    private final com.google.android.libraries.navigation.internal.lb.b eventBus;
    private final com.google.android.libraries.navigation.internal.on.a uiUpdater;

    public NavigationStateListener(com.google.android.libraries.navigation.internal.lb.b eventBus,
            com.google.android.libraries.navigation.internal.zx.a<com.google.android.libraries.navigation.internal.dg.b> navStateProvider,
            com.google.android.libraries.navigation.internal.on.a uiUpdater) {
        this.navStateProvider = navStateProvider;
        this.eventBus = com.google.android.libraries.navigation.internal.vs.aj.a(eventBus);
        this.uiUpdater = uiUpdater;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.ta.b controller) {
        eventBus.b();
        eventBus.a(com.google.android.libraries.navigation.internal.zt.d.NAVIGATION_STARTED, this.navStateProvider.a().g().a());
        uiUpdater.a(com.google.android.libraries.navigation.internal.oo.u.f.NAVIGATION_STATE,
                builder -> {
                    // When c_3 is set, b() is called and c_3 is cleared before b_4 is changed.
                    if (builder.c_3) {
                        builder.b();
                        builder.c_3 = false;
                    }
                    ((com.google.android.libraries.navigation.internal.wk.d.a) builder.b_4).a_5 |= 0x400;
                    ((com.google.android.libraries.navigation.internal.wk.d.a) builder.b_4).h_2 = true;
                });
    }

    @Override
    public final void a(boolean isTripOngoing) {
        eventBus.a(
                com.google.android.libraries.navigation.internal.zt.d.NAVIGATION_ENDED, navStateProvider.a().g().a());
        // The mask 0xFFFFFBFF is the complement of 0x400, so this clears exactly the bit that the
        // start handler set.
        uiUpdater.a(
                com.google.android.libraries.navigation.internal.oo.u.f.NAVIGATION_STATE, builder -> {
                    if (builder.c_3) {
                        builder.b();
                        builder.c_3 = false;
                    }
                    ((com.google.android.libraries.navigation.internal.wk.d.a) builder.b_4).a_5 &= 0xFFFFFBFF;
                    ((com.google.android.libraries.navigation.internal.wk.d.a) builder.b_4).h_2 = false;
                });
        // Called last, after the end event and the UI update are sent.
        eventBus.c();
    }
}
