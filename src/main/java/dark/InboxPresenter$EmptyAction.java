/*
 * Shared no-op completion action for Completable subscriptions needing no success handling.
 */
package dark;

import io.reactivex.functions.Action;

final class InboxPresenter$EmptyAction implements Action {
  public static final InboxPresenter$EmptyAction INSTANCE = new InboxPresenter$EmptyAction();

  @Override
  public final void run() {
  }
}
