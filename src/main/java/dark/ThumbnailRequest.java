/*
 * Runs a full-size request and a thumbnail request as one Request, while also acting as the
 * coordinator both children consult before setting images or reporting state. The full request is
 * primary: running, cancelled, failed and paused states come from it alone, and only its success
 * or failure reaches the optional parent. Its success also clears an unfinished thumbnail.
 * setRequests must be called before begin, clear or the callbacks, since they use both children
 * without null checks.
 */
package dark;

import com.bumptech.glide.request.Request;

public class ThumbnailRequest implements RequestCoordinator, Request {
  private boolean isStarted;
  private final RequestCoordinator parent;
  private Request full;
  private Request thumb;

  /**
   * A null parent makes every parent check pass, so this instance acts as the top of the chain.
   */
  ThumbnailRequest() {
    this((RequestCoordinator) null);
  }

  public ThumbnailRequest(RequestCoordinator coordinator) {
    this.parent = coordinator;
  }

  public void setRequests(Request full, Request thumb) {
    this.full = full;
    this.thumb = thumb;
  }

  @Override
  public boolean canSetImage(Request request) {
    // The full request may set its image whenever the parent agrees; the thumbnail may do so only
    // while the full request is not cancelled.
    return this.parentCanSetImage() && (request.equals(this.full) || !this.full.isCancelled());
  }

  private boolean parentCanSetImage() {
    return this.parent == null || this.parent.canSetImage(this);
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    // Only the full request may announce a clear, and only when neither this pair nor the parent
    // already shows a resource.
    return this.parentCanNotifyCleared() && request.equals(this.full) && !this.isAnyResourceSet();
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    return this.parentCanNotifyStatusChanged() && request.equals(this.full);
  }

  private boolean parentCanNotifyStatusChanged() {
    return this.parent == null || this.parent.canNotifyStatusChanged(this);
  }

  private boolean parentCanNotifyCleared() {
    return this.parent == null || this.parent.canNotifyCleared(this);
  }

  @Override
  public boolean isAnyResourceSet() {
    return this.parentIsAnyResourceSet() || this.isComplete();
  }

  @Override
  public void onRequestSuccess(Request request) {
    // A thumbnail success stays local, so the parent sees this pair succeed only when the full
    // image arrives.
    if (request.equals(this.thumb)) {
      return;
    }

    if (this.parent != null) {
      this.parent.onRequestSuccess(this);
    }

    // Stops a thumbnail that is still pending once the full image is in.
    if (!this.thumb.isComplete()) {
      this.thumb.clear();
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    if (!request.equals(this.full)) {
      return;
    }

    if (this.parent != null) {
      this.parent.onRequestFailed(this);
    }
  }

  private boolean parentIsAnyResourceSet() {
    return this.parent != null && this.parent.isAnyResourceSet();
  }

  @Override
  public void begin() {
    this.isStarted = true;
    // The thumbnail is started first and only while the full request is incomplete, so an already
    // complete full request skips it.
    if (!this.full.isComplete() && !this.thumb.isRunning()) {
      this.thumb.begin();
    }

    if (this.isStarted && !this.full.isRunning()) {
      this.full.begin();
    }
  }

  @Override
  public void clear() {
    this.isStarted = false;
    this.thumb.clear();
    this.full.clear();
  }

  @Override
  public boolean isRunning() {
    return this.full.isRunning();
  }

  @Override
  public boolean isComplete() {
    // Complete when either child is, so a finished thumbnail alone counts as a set resource for
    // isAnyResourceSet.
    return this.full.isComplete() || this.thumb.isComplete();
  }

  @Override
  public boolean isCancelled() {
    return this.full.isCancelled();
  }

  @Override
  public boolean isFailed() {
    return this.full.isFailed();
  }

  @Override
  public boolean isPaused() {
    return this.full.isPaused();
  }

  @Override
  public void recycle() {
    this.full.recycle();
    this.thumb.recycle();
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    if (!(other instanceof ThumbnailRequest)) {
      return false;
    } else {
      ThumbnailRequest that = (ThumbnailRequest) other;
      Request thisFull = this.full;
      Request thatFull = that.full;
      // Equivalence needs both the full and the thumbnail pairs to match, with two nulls counting
      // as a match.
      boolean isFullEquivalent =
          thisFull == null ? thatFull == null : thisFull.isEquivalentTo(thatFull);
      if (!isFullEquivalent) {
        return false;
      }

      Request thisThumb = this.thumb;
      Request thatThumb = that.thumb;
      boolean isThumbEquivalent =
          thisThumb == null ? thatThumb == null : thisThumb.isEquivalentTo(thatThumb);

      return isThumbEquivalent;
    }
  }
}
