/*
 * Describes one tier step as a status, a main text and a bonus text, with equality and hashing
 * over all three. The fields are not final, but only getters expose them.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class TierStep {
    private TierStatus status;
    private String text;
    private String bonusText;

    public TierStep(TierStatus tierStatus, String str, String str2) {
        this.status = tierStatus;
        this.text = str;
        this.bonusText = str2;
    }

    public final TierStatus getStatus() {
        return this.status;
    }

    public final String getText() {
        return this.text;
    }

    public final String getBonusText() {
        return this.bonusText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof TierStep)) {
                TierStep tierStep = (TierStep) obj;
                // Intrinsics.areEqual is null-safe, so two steps with all fields null are equal.
                if (Intrinsics.areEqual(this.status, tierStep.status) && Intrinsics.areEqual(this.text, tierStep.text) && Intrinsics.areEqual(this.bonusText, tierStep.bonusText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        TierStatus tierStatus = this.status;
        // Combines status, then text, then bonus text, multiplying each running total by 31. A
        // null adds 0, so all three null gives 0.
        int hashCode = ((tierStatus != null ? tierStatus.hashCode() : 0) * 31) + (this.text != null ? this.text.hashCode() : 0);
        String str = this.bonusText;
        if (str != null) {
            i = str.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        return "TierStep(status=" + this.status + ", text=" + this.text + ", bonusText=" + this.bonusText + ")";
    }
}
