package dark;

/** A visual element's code, which the navigation internals log and compare by. */
public interface VisualElementLogger {
    int getCode();
}
