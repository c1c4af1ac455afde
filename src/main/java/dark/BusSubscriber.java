/*
 * Routes events of fourteen classes to handler methods on one LocationPipeline. register builds
 * one BusSubscriber per event class, gives each a number from 0 to 13 and the LOCATION_DISPATCHER
 * constant, and collects the class-to-subscriber pairs through a builder. It then hands the built
 * result and the pipeline to eventBus.a. When a is later called with an event, the subscriber
 * switches on its stored number, casts the event to that number's class and calls the matching
 * handler. The numbers used in register and the cases in a must stay in step.
 */
package dark;

import androidx.databinding.ViewDataBinding;

public final class BusSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {
    /**
     * Chooses which case a runs. Only register calls the private constructor, so the value is
     * always 0 through 13 and goes with the event class passed beside it.
     */
    private final int index;

    private BusSubscriber(int index, Class<?> eventClass, T target, com.google.android.libraries.navigation.internal.mx.an priority) {
        super(eventClass, target, priority);
        this.index = index;
    }

    /**
     * Builds fourteen subscribers for the same pipeline and pairs each event class with the
     * subscriber whose index leads to a case casting to that same class. Adding an event type
     * means a new builder.b line with the next free index and a matching case in a. An index that
     * points at the wrong case makes a throw ClassCastException when that event arrives.
     */
    public static void register(com.google.android.libraries.navigation.internal.lc.f eventBus, LocationPipeline target) {
        com.google.android.libraries.navigation.internal.vu.ek.b builder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
        builder.b(ViewDataBinding.class, new BusSubscriber<>(0, ViewDataBinding.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(BaseBitmapRequest.class, new BusSubscriber<>(1, BaseBitmapRequest.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(PlatformLocation.class, new BusSubscriber<>(2, PlatformLocation.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(NullLocation.class, new BusSubscriber<>(3, NullLocation.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(ThrowingStub.class, new BusSubscriber<>(4, ThrowingStub.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(EmptyMarkerOne.class, new BusSubscriber<>(5, EmptyMarkerOne.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(NoToStringBase.class, new BusSubscriber<>(6, NoToStringBase.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(EmptyMarkerTwo.class, new BusSubscriber<>(7, EmptyMarkerTwo.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(PressureReading.class, new BusSubscriber<>(8, PressureReading.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(com.google.android.libraries.navigation.internal.ti.q.class, new BusSubscriber<>(9, com.google.android.libraries.navigation.internal.ti.q.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(com.google.android.libraries.navigation.internal.ti.l.class, new BusSubscriber<>(10, com.google.android.libraries.navigation.internal.ti.l.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(com.google.android.libraries.navigation.internal.tb.a.class, new BusSubscriber<>(11, com.google.android.libraries.navigation.internal.tb.a.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(com.google.android.libraries.navigation.internal.tc.m.class, new BusSubscriber<>(12, com.google.android.libraries.navigation.internal.tc.m.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        builder.b(LocationSourceEvent.class, new BusSubscriber<>(13, LocationSourceEvent.class, target, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
        // The builder's result is cast to the vu.eq type that eventBus.a takes, and is passed
        // together with the pipeline itself.
        eventBus.a(target, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
    }

    @Override
    public final void a(Object event) {
        // Each case casts the inherited a_5 field to LocationPipeline and the event to the class
        // registered for that index. It then returns straight after the handler call, so no case
        // falls through.
        switch (this.index) {
            case 0:
                ((LocationPipeline) a_5).onRouteUpdate((ViewDataBinding) event);
                return;
            case 1:
                ((LocationPipeline) a_5).onNavigationStart((BaseBitmapRequest) event);
                return;
            case 2:
                ((LocationPipeline) a_5).onStatusUpdate((PlatformLocation) event);
                return;
            case 3:
                ((LocationPipeline) a_5).onSpeedUpdate((NullLocation) event);
                return;
            case 4:
                ((LocationPipeline) a_5).onThrowingStubEvent((ThrowingStub) event);
                return;
            // Index 5, registered for EmptyMarkerOne, ignores the event object and calls onResume
            // with no argument.
            case 5:
                ((LocationPipeline) a_5).onResume();
                return;
            case 6:
                ((LocationPipeline) a_5).onNoToStringBaseEvent((NoToStringBase) event);
                return;
            case 7:
                ((LocationPipeline) a_5).onEmptyMarkerTwoEvent((EmptyMarkerTwo) event);
                return;
            case 8:
                ((LocationPipeline) a_5).onSnapshotUpdate((PressureReading) event);
                return;
            case 9:
                ((LocationPipeline) a_5).onGuidanceEvent((com.google.android.libraries.navigation.internal.ti.q) event);
                return;
            case 10:
                ((LocationPipeline) a_5).onGuidanceStateEvent((com.google.android.libraries.navigation.internal.ti.l) event);
                return;
            case 11:
                ((LocationPipeline) a_5).onNavigatorEvent((com.google.android.libraries.navigation.internal.tb.a) event);
                return;
            case 12:
                ((LocationPipeline) a_5).onSettingsChanged((com.google.android.libraries.navigation.internal.tc.m) event);
                return;
            case 13:
                ((LocationPipeline) a_5).onLocationSourceEvent((LocationSourceEvent) event);
                return;
            // Reachable only with an index outside 0 through 13, which register never produces.
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
