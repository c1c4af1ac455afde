/*
 * Immutable value holding the enabled state of the previous and next buttons and the action shown
 * on the next button. FooterStateCalculator builds it and LmsQuizView.showFooter receives it.
 * Equality, hash and text form all use the three fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class FooterState {
    private final FeatureState prevButtonState;
    private final FeatureState nextButtonState;
    private final QuizAction nextButtonText;

    public final FeatureState getPrevButtonState() {
        return this.prevButtonState;
    }

    public final FeatureState getNextButtonState() {
        return this.nextButtonState;
    }

    public final QuizAction getNextButtonText() {
        return this.nextButtonText;
    }

    public FooterState(FeatureState prevButtonState,
                       FeatureState nextButtonState,
                       QuizAction nextButtonText) {
        this.prevButtonState = prevButtonState;
        this.nextButtonState = nextButtonState;
        this.nextButtonText = nextButtonText;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a FooterState
        // whose three fields match pairwise, and a null field equals only null.
        if (this != other) {
            if (other instanceof FooterState) {
                FooterState state = (FooterState) other;
                if (Intrinsics.areEqual(this.prevButtonState, state.prevButtonState)
                        && Intrinsics.areEqual(this.nextButtonState, state.nextButtonState)
                        && Intrinsics.areEqual(this.nextButtonText, state.nextButtonText)) {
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
        FeatureState buttonState = this.prevButtonState;
        // 31-multiplier hash over the fields in declaration order, each null counting as 0; three
        // nulls give 0.
        int result = (buttonState != null ? buttonState.hashCode() : 0) * 31;
        buttonState = this.nextButtonState;
        int result2 = ((result + (buttonState != null ? buttonState.hashCode() : 0)) * 31);

        QuizAction text = this.nextButtonText;
        return result2 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FooterState(prevButtonState=" + this.prevButtonState
                + ", nextButtonState=" + this.nextButtonState + ", nextButtonText="
                + this.nextButtonText + ")";
    }

}
