/*
 * A stateless collector event, shared through INSTANCE because its constructor is private.
 */
package dark;

public final class IdleEvent extends CollectorEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();

    private IdleEvent() {
        super(null);
    }
}
