/*
 * Connects a BleBeaconScanner to DeviceIdsEvent deliveries. register builds a map from the event
 * class to a subscriber that wraps the scanner, then passes the scanner and the map to eventBus.a.
 * The subscriber's a method casts each delivered object and calls onServiceUuidsUpdated.
 */
package dark;

/**
 * 自动生成的订阅者
 */
public final class FilterSubscriber<T>
        extends com.google.android.libraries.navigation.internal.lc.b<T> {
    /**
     * 标签
     */
    private final int caseIndex;

    private FilterSubscriber(int i, Class<?> eventType, T target) {
        super(eventType, target);
        // caseIndex is fixed at 0 whatever i is, so a always takes case 0.
        this.caseIndex = 0;
    }

    public static void register(com.google.android.libraries.navigation.internal.lc.f eventBus, BleBeaconScanner bleBeaconScanner) {
        com.google.android.libraries.navigation.internal.vu.ek.b eventMapBuilder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
        FilterSubscriber<BleBeaconScanner> eventHandler = new FilterSubscriber<>(0, DeviceIdsEvent.class, bleBeaconScanner);
        eventMapBuilder.b(DeviceIdsEvent.class, eventHandler);
        // The built map is cast to the concrete map type before eventBus.a receives it.
        com.google.android.libraries.navigation.internal.vu.eq eventMap = (com.google.android.libraries.navigation.internal.vu.eq) eventMapBuilder.a();
        eventBus.a(bleBeaconScanner, eventMap);
    }

    @Override
    public final void a(Object object) {
        switch (this.caseIndex) {
            default:
                // Reached only if caseIndex is not 0, which the constructor never allows.
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
            case 0:
                BleBeaconScanner bleBeaconScanner = (BleBeaconScanner) this.a_5;
                bleBeaconScanner.onServiceUuidsUpdated((DeviceIdsEvent) object);
        }
    }
}
