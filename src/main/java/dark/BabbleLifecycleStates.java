package dark;

public final class BabbleLifecycleStates implements ConnectionLifecycle {
    private final LifecycleStateRegistry lifecycleRegistry;

    public BabbleLifecycleStates(LifecycleStateHolder stateHolder, LifecycleStateRegistry lifecycleRegistry) {

        this.lifecycleRegistry = lifecycleRegistry;


        Function mapper = (Function)StateMapper.INSTANCE;

        // Subscribes in the constructor, so mapped socket states reach the registry as soon as the
        // object exists. StateMapper throws on unmapped states.
        stateHolder.observeBabbleLifecycleState().map(mapper).subscribe((EventSubscriber)this.lifecycleRegistry);
    }

    public BabbleLifecycleStates(LifecycleStateHolder stateHolder) {

        this(stateHolder, new LifecycleStateRegistry(0L, 1, (DefaultConstructorMarker)null));
    }


    @Override
    public void subscribe(EventSubscriber<? super ConnectionLifecycle.State> observer) {

        this.lifecycleRegistry.subscribe(observer);
    }


    @Override
    public ConnectionLifecycle combineWith(ConnectionLifecycle... lifecycles) {

        return this.lifecycleRegistry.combineWith(lifecycles);
    }
}
