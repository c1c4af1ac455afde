/*
 * Routes ten event types from the event bus to TraceRecorder's record methods on the location
 * dispatcher. subscribe registers one dispatcher instance per event class, each tagged with an
 * ordinal from 0 to 9, and a(Object) switches on that ordinal to cast the event and call the
 * matching method. The numbers in subscribe and in the switch must stay paired: an instance whose
 * ordinal has no case throws from the default branch.
 */
package dark;

public final class LocationSubscriber<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {

  private final int ordinal;

  public static void subscribe(com.google.android.libraries.navigation.internal.lc.f eventBus, TraceRecorder subscriber) {
    final com.google.android.libraries.navigation.internal.vu.ek.b builder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
    {
      // Ordinal 0 sends ti.r events to recordReroute; IntegratorSubscriber sends the same event
      // class to LocationIntegrator.
      builder.b(com.google.android.libraries.navigation.internal.ti.r.class,
          new LocationSubscriber<>(
            0,
            com.google.android.libraries.navigation.internal.ti.r.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      // Ordinal 1: a ti.f event only triggers recordTrafficEnd, which receives no argument.
      builder.b(com.google.android.libraries.navigation.internal.ti.f.class,
          new LocationSubscriber<>(
            1,
            com.google.android.libraries.navigation.internal.ti.f.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      // Ordinal 2 sends ti.q events to recordRouteUpdate.
      builder.b(com.google.android.libraries.navigation.internal.ti.q.class,
          new LocationSubscriber<>(
            2,
            com.google.android.libraries.navigation.internal.ti.q.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      // Ordinals 3 and 4 send tc.m and tb.a events to recordConnectivity and recordProgress.
      builder.b(com.google.android.libraries.navigation.internal.tc.m.class,
          new LocationSubscriber<>(
            3,
            com.google.android.libraries.navigation.internal.tc.m.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      builder.b(com.google.android.libraries.navigation.internal.tb.a.class,
          new LocationSubscriber<>(
            4,
            com.google.android.libraries.navigation.internal.tb.a.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      // Ordinals 5 to 7 cover the program's own LabeledPoint, TrackedEvent and TransitRequest
      // classes.
      builder.b(LabeledPoint.class,
          new LocationSubscriber<>(
            5,
            LabeledPoint.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      builder.b(TrackedEvent.class,
          new LocationSubscriber<>(
            6,
            TrackedEvent.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      builder.b(TransitRequest.class,
          new LocationSubscriber<>(
            7,
            TransitRequest.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      // Ordinal 8 sends hm.e events to recordSignal, and ordinal 9 sends GuidanceState to
      // recordGuidance.
      builder.b(com.google.android.libraries.navigation.internal.hm.e.class,
          new LocationSubscriber<>(
            8,
            com.google.android.libraries.navigation.internal.hm.e.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    {
      builder.b(GuidanceState.class,
          new LocationSubscriber<>(
            9,
            GuidanceState.class,
            subscriber,
            com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));
    }
    // The full map is registered in one call for this subscriber.
    eventBus.a(subscriber, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
  }

  /**
   * Private, so subscribe is the only place ordinals are assigned.
   */
  private LocationSubscriber(int ordinal, Class<?> clazz, T subscriber, com.google.android.libraries.navigation.internal.mx.an priority) {
    super(clazz, subscriber, priority);
    this.ordinal = ordinal;
  }

  @Override
  public final void a(Object event) {
    // Every case casts a_5 to TraceRecorder, which matches the subscriber type that subscribe
    // accepts.
    switch(ordinal) {
      case 0:
        ((TraceRecorder) a_5).recordReroute(
            (com.google.android.libraries.navigation.internal.ti.r) event);
        break;
      case 1:
        ((TraceRecorder) a_5).recordTrafficEnd();
        break;
      case 2:
        ((TraceRecorder) a_5).recordRouteUpdate(
            (com.google.android.libraries.navigation.internal.ti.q) event);
        break;
      case 3:
        ((TraceRecorder) a_5).recordConnectivity(
            (com.google.android.libraries.navigation.internal.tc.m) event);
        break;
      case 4:
        ((TraceRecorder) a_5).recordProgress(
            (com.google.android.libraries.navigation.internal.tb.a) event);
        break;
      case 5:
        ((TraceRecorder) a_5).recordWaypoint(
            (LabeledPoint) event);
        break;
      case 6:
        ((TraceRecorder) a_5).recordAlert(
            (TrackedEvent) event);
        break;
      case 7:
        ((TraceRecorder) a_5).recordRouteChange(
            (TransitRequest) event);
        break;
      case 8:
        ((TraceRecorder) a_5).recordSignal(
            (com.google.android.libraries.navigation.internal.hm.e) event);
        break;
      case 9:
        ((TraceRecorder) a_5).recordGuidance(
            (GuidanceState) event);
        break;
      // Reached only if an ordinal outside 0 to 9 is assigned.
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
