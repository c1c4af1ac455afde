/*
 * Lets a parent decide whether a child Glide request may set images, notify status or clear, and
 * receive its results.
 */
package dark;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {

  boolean canSetImage(Request request);

  boolean canNotifyStatusChanged(Request request);

  boolean canNotifyCleared(Request request);

  boolean isAnyResourceSet();

  void onRequestSuccess(Request request);

  void onRequestFailed(Request request);
}
