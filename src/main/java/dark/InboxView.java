/*
 * View contract for an inbox screen that shows either a message list or an empty state.
 */
package dark;

import java.util.List;

public interface InboxView extends BaseDriverStatusView {

    void showMessages(List<InAppMessage> messageList);

    void showEmpty();
}
