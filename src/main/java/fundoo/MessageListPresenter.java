package fundoo;

import com.obvaria.driver.model.greendao.Message;
import java.util.ArrayList;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the driver's messages a page at a time: the screen's refresh loads page 0, scrolling to the
 * end loads the next page until a page comes back empty.
 */
public class MessageListPresenter {

  public final MessageListView view;
  public DriverRepository driver;
  public final CompositeSubscription subscriptions = new CompositeSubscription();
  public boolean loading;
  public boolean reachedEnd;
  /** Set while a next page loads, so that its subscriber appends instead of replacing the list. */
  boolean appending;
  int nextPage;
  final ArrayList<Message> loaded = new ArrayList<>();

  public MessageListPresenter(MessageListView view, DriverRepository driver) {
    this.view = view;
    this.driver = driver;
  }

  public void loadNextPage() {
    if (loading || reachedEnd) {
      return;
    }
    loading = true;
    appending = true;
    view.addLoadingItem();
    Subscription subscription = driver.getMessages(nextPage, new MessageListSubscriber(this));
    if (subscription != null) {
      subscriptions.add(subscription);
    }
  }
}
