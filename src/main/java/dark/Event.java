package dark;

/** Something that happened on a screen, handed up to the screen that contains it and on to the others. */
public abstract class Event {
}
