package dark;

/**
 * Single-method contract: refresh() takes no arguments and returns nothing.
 */
public interface Refreshable2 {

    void refresh();

}
