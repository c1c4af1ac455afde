/*
 * Callback that receives a view's new edges along with its width and height.
 */
package dark;

public interface BoundsListener {

    void onBoundsChanged(int left, int top, int right, int bottom, int width, int height);
}
