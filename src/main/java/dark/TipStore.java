package dark;

/**
 * Contract for saving tips and observing tip lifecycle events.
 */
public interface TipStore
{
    EventStream<TipEvents.LifecycleEvent> observeTips(final TipEvents.LifecycleEvent event);
    
    void saveTip(final Tip tip);
}
