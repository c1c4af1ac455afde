/*
 * Subscribes a ConfidenceListener to SpeedUpdate events on an event bus and relays each delivered
 * event to it. register adds SpeedUpdate.class to a builder, paired with a registrar of index 0
 * and LOCATION_DISPATCHER priority. It then passes the built result, together with the subscriber,
 * to eventBus.a.
 */
package dark;

public final class SubscriberRegistrar<T> extends com.google.android.libraries.navigation.internal.lc.b<T> {

	/**
	 * Chooses which listener method a(event) calls.
	 */
	private final int subscriberIndex;

	private SubscriberRegistrar(
			final int subscriberIndex,
			final Class<?> eventType,
			final T target,
			final com.google.android.libraries.navigation.internal.mx.an priority) {
		super(eventType, target, priority);
		this.subscriberIndex = subscriberIndex;
	}

	public static void register(
			com.google.android.libraries.navigation.internal.lc.f eventBus, final ForegroundLocationFilter.ConfidenceListener subscriber) {
		com.google.android.libraries.navigation.internal.vu.ek.b builder = new com.google.android.libraries.navigation.internal.vu.eq.b<>();
		builder.b(SpeedUpdate.class, new SubscriberRegistrar<>(0, SpeedUpdate.class,
				subscriber, com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER));

		eventBus.a(subscriber, (com.google.android.libraries.navigation.internal.vu.eq) builder.a());
	}

	@Override
	public void a(final Object event) {
		// register only ever creates index 0; any other index throws RuntimeException.
		switch (subscriberIndex) {
			case 0:
				((ForegroundLocationFilter.ConfidenceListener) a_5)
						.onConfidenceSample((SpeedUpdate) event);
				break;
			default:
				throw new RuntimeException(
						"SubscriberGenerator codegenned incomplete switch statement!");
		}
	}
}
