/*
 * Models four user intents on the reason list as immutable value objects: selecting a reason
 * together with the previous choice, adding another reason with free text, confirming a reason,
 * and retrying a load. Each class compares by all of its fields, using null-tolerant equality and
 * a matching hashCode. Two intents built from equal data are therefore interchangeable in sets, in
 * maps and in distinct filtering.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intents raised from the price edit reason list.
 */
public abstract  class PriceEditReason implements Identifiable {
  /**
   * Intent to pick one of the reasons from the list.
   *
   * @param priceEditReasonModel The picked reason.
   */
  public static final class IntentSelectionReason extends PriceEditReason {

    private final PriceEditReasonModel priceEditReasonModel;

    public final PriceEditReasonModel getPriceEditReasonModel() {
      return this.priceEditReasonModel;
    }

    /**
     * The previously selected reason has no getter, but it is part of equals, hashCode and
     * toString. The same pick made after a different prior selection is therefore a different
     * intent.
     */
    private final PriceEditReasonModel lastSelectedReasonModel;

    public IntentSelectionReason(PriceEditReasonModel priceEditReasonModel, PriceEditReasonModel lastSelectedReasonModel) {
      this.priceEditReasonModel = priceEditReasonModel;
      this.lastSelectedReasonModel = lastSelectedReasonModel;
    }

    /**
     * The identity check returns true at once. Otherwise the other object must be the same class
     * and both fields must match through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof IntentSelectionReason) {
          IntentSelectionReason other2 = (IntentSelectionReason)other;
          if (Intrinsics.areEqual(this.priceEditReasonModel, other2.priceEditReasonModel) && Intrinsics.areEqual(this.lastSelectedReasonModel, other2.lastSelectedReasonModel)) {
            return true;
          }

          return false;
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    /**
     * Combines the two hashes as first * 31 + second, counting null as 0. For example, hashes 7
     * and 3 give 7 * 31 + 3 = 220, which stays consistent with equals.
     */
    public int hashCode() {
      PriceEditReasonModel priceEditReasonModel = this.priceEditReasonModel;
      int result = priceEditReasonModel != null ? priceEditReasonModel.hashCode() : 0;
      PriceEditReasonModel lastSelectedReasonModel = this.lastSelectedReasonModel;
      result = result * 31 + (lastSelectedReasonModel != null ? lastSelectedReasonModel.hashCode() : 0);
      return result;
    }

    public String toString() {
      return "IntentSelectionPriceEditReason(priceEditReasonModel=" + this.priceEditReasonModel + ", lastSelectedPriceEditReasonModel=" + this.lastSelectedReasonModel + ")";
    }
  }

  /**
   * Intent to add another reason together with a typed in text.
   *
   * @param priceEditReasonModel The reason the text belongs to.
   */
  public static final class AddOtherReason extends PriceEditReason {

    private final PriceEditReasonModel priceEditReasonModel;

    public final PriceEditReasonModel getPriceEditReasonModel() {
      return this.priceEditReasonModel;
    }

    /**
     * Free text typed for the other reason. It is compared by String equality, so differences in
     * case or whitespace make different intents.
     */
    private final String text;

    public final String getText() {
      return this.text;
    }

    public AddOtherReason(PriceEditReasonModel priceEditReasonModel, String text) {
      this.priceEditReasonModel = priceEditReasonModel;
      this.text = text;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof AddOtherReason) {
          AddOtherReason other2 = (AddOtherReason)other;
          if (Intrinsics.areEqual(this.priceEditReasonModel, other2.priceEditReasonModel) && Intrinsics.areEqual(this.text, other2.text)) {
            return true;
          }

          return false;
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    /**
     * Uses the same multiplier scheme. A null model with text "a" hashes to 0 * 31 + 97 = 97,
     * because "a".hashCode() is 97.
     */
    public int hashCode() {
      PriceEditReasonModel priceEditReasonModel = this.priceEditReasonModel;
      int result = priceEditReasonModel != null ? priceEditReasonModel.hashCode() : 0;
      String text = this.text;
      result = result * 31 + (text != null ? text.hashCode() : 0);
      return result;
    }

    public String toString() {
      return "IntentAddOtherPriceEditReason(priceEditReasonModel=" + this.priceEditReasonModel + ", text=" + this.text + ")";
    }
  }

  /**
   * Intent to confirm the given reason.
   *
   * @param priceEditReasonModel The reason to confirm.
   */
  public static final class ConfirmEditReason extends PriceEditReason {

    private final PriceEditReasonModel priceEditReasonModel;

    public ConfirmEditReason(PriceEditReasonModel priceEditReasonModel){
      this.priceEditReasonModel = priceEditReasonModel;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ConfirmEditReason) {
          ConfirmEditReason other2 = (ConfirmEditReason)other;
          if (Intrinsics.areEqual(this.priceEditReasonModel, other2.priceEditReasonModel)) {
            return true;
          }

          return false;
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    /**
     * With a single field, the hash is that field's hash, or 0 when the field is null, which
     * matches equals.
     */
    public int hashCode() {
      PriceEditReasonModel model = this.priceEditReasonModel;
      return model != null ? model.hashCode() : 0;
    }

    public String toString() {
      return "IntentConfirmEditReason(priceEditReasonModel=" + this.priceEditReasonModel + ")";
    }
  }

  /**
   * Intent to retry loading the reasons.
   *
   * @param priceEditReasonModel The reason params to load the reasons for.
   */
  public static final class RetryPriceEditReason extends PriceEditReason {

    /**
     * Despite its name, this holds the PriceEditReasonParams for reloading the reasons. Equality
     * depends only on this field.
     */
    private final PriceEditReasonParams priceEditReasonModel;

    public RetryPriceEditReason(PriceEditReasonParams priceEditReasonModel) {
      this.priceEditReasonModel = priceEditReasonModel;
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof RetryPriceEditReason) {
          RetryPriceEditReason other2 = (RetryPriceEditReason)other;
          if (Intrinsics.areEqual(this.priceEditReasonModel, other2.priceEditReasonModel)) {
            return true;
          }

          return false;
        } else {
          return false;
        }
      } else {
        return true;
      }
    }

    public int hashCode() {
      PriceEditReasonParams params = this.priceEditReasonModel;
      return params != null ? params.hashCode() : 0;
    }

    public String toString() {
      return "IntentRetryPriceEditReason(priceEditReasonModel=" + this.priceEditReasonModel + ")";
    }
  }

  /**
   * The private constructor allows only the nested classes above to extend this class, so handlers
   * can match on exactly these four.
   */
  private PriceEditReason() {
  }
}
