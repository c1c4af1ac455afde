/*
 * A shared RxJava Action that does nothing, used where completion needs no handling.
 */
package dark;

import io.reactivex.functions.Action;

final class InboxEmptyAction implements Action {
  public static final InboxEmptyAction INSTANCE = new InboxEmptyAction();

  @Override
  public final void run() {
  }
}
