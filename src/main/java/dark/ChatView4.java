package dark;

import java.util.List;

/**
 * View callbacks for a screen of Country4 items with input, loading and error states.
 */
public interface ChatView4 extends BaseView {

  public void showError(String error);

  public void showMessage(String s);

  public void setLoading(boolean active);

  public void clearInput();

  public void showItem(Country4 country3);

  public void showItems(List<Country4> items);

  public void scrollToBottom();
}
