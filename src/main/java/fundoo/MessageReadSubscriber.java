package fundoo;

import rx.Subscriber;

/** Once the message is reported read, has the screen load it; a failed report is shown. */
public class MessageReadSubscriber extends Subscriber<Void> {

  private final MixpanelMessagePresenter presenter;
  private final String messageId;

  public MessageReadSubscriber(MixpanelMessagePresenter presenter, String messageId) {
    this.presenter = presenter;
    this.messageId = messageId;
  }

  @Override public void onNext(Void ignored) {
  }

  @Override public void onCompleted() {
    presenter.view.loadMessageDetail(messageId);
  }

  @Override public void onError(Throwable e) {
    presenter.view.onMessageReadError(e.getMessage());
  }
}
