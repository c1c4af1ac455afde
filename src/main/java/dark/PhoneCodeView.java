package dark;

import java.util.List;

/**
 * The view of a phone number form field, driven by PhoneCodePresenter: the title, the number
 * field, the country code field and its picker of PhoneCountry items.
 */
public interface PhoneCodeView {

  public void showTitle(String title);

  public void hideTitle();

  /** The number field's hint. */
  public void showError(String hint);

  /** The number field's text. */
  public void showMessage(String number);

  public void setInputEnabled(boolean isEnabled);

  /** Whether the country code can be changed. */
  public void setLoading(boolean active);

  public void clearError();

  /** Opens the country picker with an empty search. */
  public void clearInput();

  public void showItem(PhoneCountry country3);

  public void showItems(List<PhoneCountry> items);

  /** Attaches the field's listeners. */
  public void scrollToBottom();
}
