package fundoo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obvaria.driver.message.MessageActivity;

/** Loads the next page of messages when the list is scrolled down to its last row. */
public class MessageListScrollListener extends RecyclerView.OnScrollListener {

  private final MessageActivity activity;

  public MessageListScrollListener(MessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    LinearLayoutManager layoutManager = MessageActivity.getLayoutManager(activity);
    if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
      MessageActivity.getPresenter(activity).loadNextPage();
    }
  }
}
