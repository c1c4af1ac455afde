package fundoo;

import rx.Subscriber;

/** Shows a message's loaded content on its page, with the spinner while it loads. */
public class MessageDetailSubscriber extends Subscriber<MessageDetail> {

  private final MessageDetailPresenter presenter;

  public MessageDetailSubscriber(MessageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onStart() {
    presenter.view.showProgress();
  }

  @Override public void onNext(MessageDetail detail) {
    presenter.view.showMessageDetail(detail);
  }

  @Override public void onCompleted() {
    presenter.view.hideProgress();
  }

  @Override public void onError(Throwable e) {
    presenter.view.hideProgress();
    presenter.view.showError(e.getMessage());
  }
}
