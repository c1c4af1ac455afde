/*
 * Two queries an object must answer to take part in nested scrolling.
 */
package dark;

public interface NestedScrollable {

    boolean isNestedScrollingEnabled();

    void stopNestedScroll();
}
