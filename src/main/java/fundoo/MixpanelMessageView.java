package fundoo;

/** The pushed message's screen: loads the message once it is reported read, and shows it or the error. */
public interface MixpanelMessageView {

  void loadMessageDetail(String messageId);

  void onMessageDetailError(String message);

  void onMessageReadError(String message);

  void showMessageDetail(MessageDetail data);
}
