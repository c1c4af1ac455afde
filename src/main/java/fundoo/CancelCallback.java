package fundoo;

import rx.Subscriber;

/** The ready booking's cancel: once the server has it the booking closes, else its message shows. */
public class CancelCallback extends Subscriber<Void> {

  private final BookingPresenter presenter;

  public CancelCallback(BookingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Void response) {
  }

  @Override public void onCompleted() {
    presenter.view.hideLoading();
    presenter.view.closeBooking();
  }

  @Override public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.view.showMessage(e.getMessage());
  }
}
