/*
 * TextWatcher that tells a PaymentActivityView to show its available state whenever the watched
 * text changes. The before and after hooks do nothing.
 */
package dark;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher implements TextWatcher {

  private final PaymentActivityView view;

  public TextChangeWatcher(PaymentActivityView view) {

    this.view = view;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs once for every change to the watched text, whatever the new content is.
    view.showAvailable();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
