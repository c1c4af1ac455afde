/*
 * Callback that receives a new start and end index.
 */
package dark;

public interface IndexRangeListener {
    void onRangeChanged(int startIndex, int endIndex);
}
