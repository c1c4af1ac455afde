package dark;

/**
 * Single-method callback receiving a StringPair2; DropOffView5 inherits it.
 */
public interface EventListener2
{
    void onEvent(final StringPair2 p0);
}
