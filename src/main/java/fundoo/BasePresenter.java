package fundoo;

import rx.subscriptions.CompositeSubscription;

/** Base of the older screens' presenters: holds their server calls, which the screen ends when it goes. */
public abstract class BasePresenter {

  public final CompositeSubscription subscriptions = new CompositeSubscription();
}
