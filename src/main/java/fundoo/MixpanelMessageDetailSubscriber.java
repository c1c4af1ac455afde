package fundoo;

import rx.Subscriber;

/** Shows the pushed message's loaded content on its screen, or the error. */
public class MixpanelMessageDetailSubscriber extends Subscriber<MessageDetail> {

  private final MixpanelMessagePresenter presenter;

  public MixpanelMessageDetailSubscriber(MixpanelMessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(MessageDetail detail) {
    presenter.view.showMessageDetail(detail);
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    presenter.view.onMessageDetailError(e.getMessage());
  }
}
