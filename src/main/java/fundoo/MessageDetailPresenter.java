package fundoo;

import rx.subscriptions.CompositeSubscription;

/** Holds the message page's view, its repository and the loads to cancel when the page goes. */
public class MessageDetailPresenter {

  public final MessageDetailView view;
  public final DriverRepository driver;
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  public MessageDetailPresenter(MessageDetailView view, DriverRepository driver) {
    this.view = view;
    this.driver = driver;
  }
}
