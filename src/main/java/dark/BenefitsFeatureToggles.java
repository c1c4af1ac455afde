/*
 * Immutable value holding two flags, canSellPulsa and shouldShowSetPinPrompt, fixed at
 * construction. Equality, hashing and the text form all derive from exactly these two fields, so
 * two instances with the same flags are interchangeable.
 */
package dark;

public final class BenefitsFeatureToggles {

    private final boolean canSellPulsa;
    private final boolean shouldShowSetPinPrompt;

    public BenefitsFeatureToggles(boolean canSellPulsa, boolean shouldShowSetPinPrompt) {
        this.canSellPulsa = canSellPulsa;
        this.shouldShowSetPinPrompt = shouldShowSetPinPrompt;
    }

    public final boolean getCanSellPulsa() {
        return this.canSellPulsa;
    }

    public final boolean getShouldShowSetPinPrompt() {
        return this.shouldShowSetPinPrompt;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BenefitsFeatureToggles) {
                BenefitsFeatureToggles other = (BenefitsFeatureToggles) o;
                if (this.canSellPulsa == other.canSellPulsa && this.shouldShowSetPinPrompt == other.shouldShowSetPinPrompt) {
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
        // Each flag counts as 0 or 1, giving 31*canSell + showPin. The four combinations hash to
        // 0, 1, 31 and 32 (true/false gives 31), which stays consistent with equals.
        int canSell = this.canSellPulsa ? 1 : 0;
        int result = (canSell != 0 ? 1 : canSell) * 31;
        int showPin = this.shouldShowSetPinPrompt ? 1 : 0;
        return result + (showPin == 0 ? showPin : 1);
    }

    @Override
    public String toString() {
        // The text form is labelled FeatureToggles, not the class name, so log searches must use
        // that prefix.
        return "FeatureToggles(canSellPulsa=" + this.canSellPulsa + ", shouldShowSetPinPrompt=" + this.shouldShowSetPinPrompt + ")";
    }


}
