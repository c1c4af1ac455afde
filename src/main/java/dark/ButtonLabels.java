/*
 * Gives data-bound layouts two button labels read from resources on every call, plus a checked
 * flag whose setter notifies bound views.
 */
package dark;

import android.content.res.Resources;
import androidx.databinding.BaseObservable;

public class ButtonLabels extends BaseObservable {

  private Resources resources;
  private boolean checked;

  public ButtonLabels(Resources resources) {
    this.resources = resources;
  }

  public String getPrimaryLabel() {
    return resources.getString(R.string.darkside_text_keep_booking);
  }

  public String getSecondaryLabel() {
    return resources.getString(R.string.darkside_text_accept_booking);
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    // Tells bound views that the property with id 54 changed, so they re-read isChecked.
    notifyPropertyChanged(54);
  }
}
