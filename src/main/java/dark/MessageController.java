package dark;

/**
 * Drives the chat image screen: shows the image with its sender and time (hiding what the chat
 * did not give), and toggles the toolbar when the image is tapped.
 */
public final class MessageController {
    private final ChatDetailView view;
    private final ChatEventReporter eventReporter;
    private boolean toolbarShown;

    public MessageController(ChatDetailView view, ChatEventReporter eventReporter) {
        this.view = view;
        this.eventReporter = eventReporter;
    }

    public final void initialize(String filePath, String senderName, String time, String orderId) {
        view.showAvatar(filePath);
        if (senderName == null || senderName.isEmpty()) {
            view.hideSenderName();
        } else {
            view.showSenderName(senderName);
        }
        if (time == null || time.isEmpty()) {
            view.hideTime();
        } else {
            view.showTime(time);
        }
        view.showToolbar();
        toolbarShown = true;
    }

    public final void onAvatarClicked() {
        if (toolbarShown) {
            view.hideToolbar();
        } else {
            view.showToolbar();
        }
        toolbarShown = !toolbarShown;
    }
}
