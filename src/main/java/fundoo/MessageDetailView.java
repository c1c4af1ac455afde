package fundoo;

/** The message page as its presenter drives it. */
public interface MessageDetailView {
  void showProgress();

  void hideProgress();

  void showError(String message);

  void showMessageDetail(MessageDetail data);
}
