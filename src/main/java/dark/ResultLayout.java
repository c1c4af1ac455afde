package dark;

/**
 * The row layouts of the help widget's search results.
 */
public final class ResultLayout {
    public enum Type {
        TITLE
    }
}
