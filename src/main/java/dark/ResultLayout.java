package dark;

/**
 * How a result card is laid out: TITLE shows the answer's title row first.
 */
public final class ResultLayout {

    public enum Type {
        TITLE
    }

    private ResultLayout() {
    }
}
