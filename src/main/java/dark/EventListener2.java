package dark;

/**
 * Receives one StringPair2 event per call. DropOffActivityView extends it.
 */
public interface EventListener2
{
    void onEvent(final StringPair2 p0);
}
