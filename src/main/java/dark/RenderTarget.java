package dark;

    // A render target with a size and a clear color.
  public class RenderTarget {
    public void setDebug(boolean debugMode) {
    }

    /**
     * The setters replace these whole rather than editing them, so a volatile read gets a complete
     * value.
     */
    public volatile Size2i size =
            Size2i.of(0, 0);
    public volatile float[] clearColor = new float[4];

    public RenderTarget(int w,  int h) {
        setSize(w, h);
        // A new target clears to opaque black.
        setClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

        /**
         * Sets this target's clear color.
         */
        public final void setClearColor(float r, float g, float b, float a) {
            this.clearColor = new float[] {r, g, b, a};
        }

    /**
     * Sets the target size.
     */
    public final void setSize(int w, int h) {
        this.size = Size2i.of(w, h);
    }
  }
