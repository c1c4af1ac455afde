package fundoo;

import com.obvaria.driver.model.greendao.Message;
import java.util.ArrayList;

/** The message list screen as its presenter drives it. */
public interface MessageListView {
  void showProgress();

  void hideProgress();

  void showMessages(ArrayList<Message> messages);

  void setMessages(ArrayList<Message> messages);

  void showError(String message);

  void addLoadingItem();

  void removeLoadingItem();

  void showEmptyMessage();

  void updateEmptyState();
}
