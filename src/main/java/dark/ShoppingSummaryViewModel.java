/*
 * Bindable holder for a title and four address lines; DropoffPresenter reads the lines as one
 * string and clears them once a submit starts.
 */
package dark;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import androidx.databinding.BaseObservable;

public class ShoppingSummaryViewModel extends BaseObservable {
  String title;
  /**
   * Lines start as empty strings, so getFullAddress is empty until a line is set.
   */
  String line1 = "";
  String line2 = "";
  String line3 = "";
  String line4 = "";
  private Resources resources;

  public ShoppingSummaryViewModel(String title, Resources resources) {
    this.title = title;
    this.resources = resources;
  }

  public String getTitle() {
    return title;
  }

  public String getLine1() {
    return line1;
  }

  public void setLine1(String line1) {
    this.line1 = line1;
    // Each setter notifies only its own bindable property.
    notifyPropertyChanged(99);
  }


  public String getLine2() {
    return line2;
  }

  public void setLine2(String line2) {
    this.line2 = line2;
    notifyPropertyChanged(100);
  }

  public String getLine3() {
    return line3;
  }

  public void setLine3(String line3) {
    this.line3 = line3;
    notifyPropertyChanged(101);
  }

  public String getLine4() {
    return line4;
  }

  public void setLine4(String line4) {
    this.line4 = line4;
    notifyPropertyChanged(102);
  }

  public String getFullAddress() {
    // Joins the lines with no separator, e.g. "12", "B", "", "" gives "12B"; a null line would
    // appear as the text null.
    return getLine1() + getLine2() + getLine3() + getLine4();
  }

  public void clearAll() {
    // Each reset goes through a setter, so bound views see four change notifications.
    setLine1("");
    setLine2("");
    setLine3("");
    setLine4("");
  }

  public Spanned getAddressHtml() {
    return toHtml(R.string.riderStreetAddress);
  }

  private Spanned toHtml(int id) {
    // Reads the string resource and parses its HTML markup into styled text.
    return Html.fromHtml(getString(id));
  }

  private String getString(int id) {
    return resources.getString(id);
  }
}
