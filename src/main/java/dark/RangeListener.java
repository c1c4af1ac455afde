/*
 * Callback for changed, inserted, removed and moved notifications, each taking two ints.
 */
package dark;

public interface RangeListener {

    void notifyChanged(int n, int n2, Object object);

    void notifyInserted(int n, int n2);

    void notifyRemoved(int n, int n2);

    void notifyMoved(int n, int n2);
}
