package dark;

/** FlagSyncListener sets the target flag to the inverse of the settings flag when a session ends. */
public final class FlagSyncListener implements com.google.android.libraries.navigation.internal.ta.c {
    private final com.google.android.libraries.navigation.internal.th.b settingsStore;
    private final com.google.android.libraries.navigation.internal.sv.ar target;

    public FlagSyncListener(com.google.android.libraries.navigation.internal.th.b settingsStore,
            com.google.android.libraries.navigation.internal.sv.ar targetTecBinder) {
        this.settingsStore = settingsStore;
        this.target = targetTecBinder;
    }
    
    /**
     * Nothing happens at session start; the flag is only synced when a session ends.
     */
    @Override
    public final void a(com.google.android.libraries.navigation.internal.ta.b callback) {
        // NOP
    }

    /**
     * Runs on every session end, ongoing or not: target.b_4 becomes the negation of
     * settingsStore.a(), e.g. false when it returns true.
     */
    @Override
    public final void a(boolean isTripOngoing) {
        this.target.b_4 = !this.settingsStore.a();
    }
}
