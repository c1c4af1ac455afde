/*
 * Data-binding model for an entered amount and tolls, with a check of the amount against a
 * computed price.
 */
package dark;

import androidx.databinding.BaseObservable;

public class PaymentAmountModel extends BaseObservable {
  private String amount;
  private String tolls;

  private String currency;

  public PaymentAmountModel(String currency) {
    this.currency = currency;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
    // Each setter notifies its own binding property so bound views refresh.
    notifyPropertyChanged(110);
  }

  public String getTolls() {
    return tolls;
  }

  public void setTolls(String tolls) {
    this.tolls = tolls;
    notifyPropertyChanged(27);
  }

  /**
   * Parses amount as a double; it is valid when not above priceFromDistance, e.g. "15000" against
   * 15000.0 passes and "15001" fails.
   */
  boolean isAmountValid(String amount, Double priceFromDistance) {
    return Double.parseDouble(amount) <= priceFromDistance;
  }
}
