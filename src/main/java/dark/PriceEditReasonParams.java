/*
 * Immutable holder for the reason selected before the screen opened, possibly null;
 * PriceEditPresenter.bindReasons merges it into the loaded list and applies it again. equals and
 * hashCode delegate to the model, so they change if that model is changed.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class PriceEditReasonParams {
    private final PriceEditReasonModel selectedPriceEditReasonModel;

    public PriceEditReasonParams(PriceEditReasonModel _selectedPriceEditReasonModel) {
        this.selectedPriceEditReasonModel = _selectedPriceEditReasonModel;
    }

    public final PriceEditReasonModel getSelectedPriceEditReasonModel() {
        return this.selectedPriceEditReasonModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PriceEditReasonParams) {
                PriceEditReasonParams params = (PriceEditReasonParams) other;
                if (Intrinsics.areEqual(this.selectedPriceEditReasonModel, params.selectedPriceEditReasonModel)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PriceEditReasonModel model = this.selectedPriceEditReasonModel;
        // A null selection hashes to 0, which matches equals treating two null selections as
        // equal.
        return model != null ? model.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PriceEditReasonParams(selectedPriceEditReasonModel=" + this.selectedPriceEditReasonModel + ")";
    }
}
