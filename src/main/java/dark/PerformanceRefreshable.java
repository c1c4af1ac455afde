/*
 * Single-method contract: implementers supply refresh, which takes and returns nothing.
 */
package dark;

public interface PerformanceRefreshable {
    public void refresh();
}
