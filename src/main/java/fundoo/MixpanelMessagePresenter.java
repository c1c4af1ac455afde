package fundoo;

import rx.subscriptions.CompositeSubscription;

/** Holds the pushed message's screen, its repository and the calls it makes for the screen. */
public class MixpanelMessagePresenter {

  public final DriverRepository driver;
  public final MixpanelMessageView view;
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  public MixpanelMessagePresenter(DriverRepository driver, MixpanelMessageView view) {
    this.driver = driver;
    this.view = view;
  }
}
