package dark;

/** A screen that belongs to the active booking's steps (pickup, drop-off, payment). */
public interface ActiveBookingScreen {
    boolean isActiveBookingScreen();
}
