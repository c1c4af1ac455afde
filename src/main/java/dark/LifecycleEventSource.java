package dark;

/**
 * Supplies the app lifecycle and an EventStream for a requested lifecycle event.
 */
public interface LifecycleEventSource {

   AppLifecycle getLifecycle();


    EventStream<AppLifecycle.LifecycleEvent> observeEvent(AppLifecycle.LifecycleEvent event);
}
