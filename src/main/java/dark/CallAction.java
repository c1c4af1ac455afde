package dark;

/**
 * What taking a channeling does: open the form at its address, or, without one, perform itself.
 */
public interface CallAction {
    void perform();

    String getUrl();
}
