/*
 * Takes one page of messages and merges it into the presenter's loaded list, nextPage and
 * reachedEnd. Whether it appends is fixed when it is built, by taking and clearing the presenter's
 * appending flag, so the next subscriber starts as a refresh. Both onCompleted and onError clear
 * loading, so another page can be asked for.
 */
package fundoo;

import com.obvaria.driver.model.greendao.Message;
import java.util.ArrayList;
import rx.Subscriber;

/** Hands one loaded page to the list: the first page replaces the list, a next page is appended. */
public class MessageListSubscriber extends Subscriber<ArrayList<Message>> {

  private final MessageListPresenter presenter;
  private final boolean append;

  public MessageListSubscriber(MessageListPresenter presenter) {
    this.presenter = presenter;
    this.append = presenter.appending;
    presenter.appending = false;
  }

  @Override public void onNext(ArrayList<Message> messages) {
    MessageListView view = presenter.view;
    // A refresh resets paging first, so page 0 with 20 messages leaves nextPage at 1.
    if (!append) {
      presenter.loaded.clear();
      presenter.nextPage = 0;
    } else {
      view.removeLoadingItem();
    }
    // An empty page sets reachedEnd and leaves nextPage where it was.
    if (messages.isEmpty()) {
      presenter.reachedEnd = true;
    } else {
      presenter.loaded.addAll(messages);
      presenter.nextPage++;
    }
    if (!append) {
      if (presenter.loaded.isEmpty()) {
        view.showEmptyMessage();
      } else {
        view.showMessages(presenter.loaded);
      }
    } else {
      view.setMessages(presenter.loaded);
    }
  }

  @Override public void onCompleted() {
    presenter.loading = false;
    presenter.view.hideProgress();
  }

  @Override public void onError(Throwable e) {
    presenter.loading = false;
    MessageListView view = presenter.view;
    view.hideProgress();
    if (append) {
      view.removeLoadingItem();
    }
    view.showError(e.getMessage());
    view.updateEmptyState();
  }
}
