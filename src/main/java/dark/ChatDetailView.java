package dark;

/**
 * The full-screen view of a chat image: the image, its sender and time, and a toolbar that a tap
 * on the image shows or hides.
 */
public interface ChatDetailView {
    void showAvatar(String fileUrl);

    void showSenderName(String senderName);

    void showTime(String time);

    void showToolbar();

    void hideToolbar();

    void hideSenderName();

    void hideTime();
}
