package dark;

public final class LifecycleStateHolder {
    /**
     * Starts as CONNECTED, so getBabbleLifecycleState has a value before any update.
     */
    private final cwk<BabbleLifecycleState> lifecycleStateProcessor = cwk.ǃ(BabbleLifecycleState.CONNECTED);

    /**
     * Returns the latest state. A null value throws instead of being returned.
     */
    public final BabbleLifecycleState getBabbleLifecycleState() {
        cwk stateProcessor = this.lifecycleStateProcessor;
        Object value = stateProcessor.ɨ();
        if (value != null) {
            return (BabbleLifecycleState) value;
        }
        czF.ı();
        throw null;
    }

    public final cqI<BabbleLifecycleState> observeBabbleLifecycleState() {
        return (cqI) this.lifecycleStateProcessor;
    }

    public final void updateBabbleLifecycleState(BabbleLifecycleState babbleLifecycleState) {
        this.lifecycleStateProcessor.ı(babbleLifecycleState);
    }
}
