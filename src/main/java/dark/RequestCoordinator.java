package dark;

/**
 * Lets child requests ask their parent before setting images, notifying or clearing.
 */
public interface RequestCoordinator {

  boolean canSetImage(LoadRequest request);

  boolean canNotifyStatusChanged(LoadRequest request);

  boolean canNotifyCleared(LoadRequest request);

  boolean isAnyResourceSet();

  void onRequestSuccess(LoadRequest request);

  void onRequestFailed(LoadRequest request);
}
