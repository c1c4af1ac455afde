/*
 * Declares five rendering lifecycle hooks, one of which receives a width and height.
 */
package dark;

public interface RenderListener {

    void onBegin();
    void onEnd();
    void onIdle();
    void onFlush();
    void onChanged(int width, int height);

}
