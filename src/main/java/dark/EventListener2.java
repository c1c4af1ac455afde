package dark;

/**
 * Receives one ParcelableStringPair event per call. DropOffActivityView extends it.
 */
public interface EventListener2
{
    void onEvent(final ParcelableStringPair p0);
}
