/*
 * Screen contract the message detail presenter drives: showing a message, setting read-later,
 * no-action or closed states, and opening links, deep links or the full message.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MessageDetailView extends BaseView2 {
    boolean canHandleLink(String str);

    /** Runs onDismiss, then closes the screen. */
    void dismissAndFinish(Function0<Unit> onDismiss);

    void close();

    void openDeepLink(String str);

    void openLink(String str);

    void openMessage(InAppMessage inAppMessage);

    void showMessage(InAppMessage inAppMessage);

    void showNoAction();

    void showReadLater();
}
