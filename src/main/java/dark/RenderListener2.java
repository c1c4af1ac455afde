package dark;

  /**
   * Interface used for observing state changes of entities.
   */
  public interface RenderListener2 {

    /**
     * Called with the changed entity and a value passed along with the update.
     */
    void onEntityUpdated(SceneNode entity, com.google.android.libraries.navigation.internal.dw.bd<?> bc);

    void onEntityAdded(SceneNode entity);

    void onFrameStart();

    void onFrameEnd();

    void onPause();

    void onResume();
  }
