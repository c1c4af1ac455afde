package dark;

/**
 * The camera a frame of the map is drawn through: its size, its view state and the matrices the
 * renderers read.
 */
public interface RenderFrame {
    void setSize(int width, int height);

    ViewState getViewState();

    float[] getViewMatrix();

    float[] getViewProjectionMatrix();

    float[] getCameraMatrix();
}
