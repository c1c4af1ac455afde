package dark;

/**
 * Has a single method mapping one lifecycle event to a stream, so it is usable as a lambda.
 */
public interface LifecycleEventMapper {

	EventStream<ScreenLifecycle.LifecycleEvent> onEvent(ScreenLifecycle.LifecycleEvent event);

}
