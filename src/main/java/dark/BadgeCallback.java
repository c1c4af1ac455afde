package dark;

/**
 * What a GoKilat pickup card tells its screen when one of its rows is tapped: the name, the sender,
 * the message box or the message row.
 */
public interface BadgeCallback {
    void onNameClick();

    void onSenderClick();

    void onMessageContainerClick();

    void onMessageRowClick();
}
