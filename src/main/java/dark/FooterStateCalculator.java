/*
 * Builds a FooterState from a question's neighbour ids and whether an option is checked. The
 * previous button follows the presence of a previous id and the next button follows the checked
 * flag. computeFooterState tries six predicates in order and the first match wins.
 */
package dark;

import javax.inject.Inject;

public final class FooterStateCalculator {
    @Inject
    public FooterStateCalculator() {
    }

    /**
     * Order settles overlaps: a question with neither a previous nor a next id matches the first
     * pair and so gets Next, not Done. Example: previousId set, nextId null, checked true gives
     * ENABLED, ENABLED, Done.
     */
    public final FooterState computeFooterState(QuestionResponseEntity question, boolean checked) {
        return isAnswerMissingAndUnchecked(question, checked)
                ? new FooterState(FeatureState.DISABLED, FeatureState.DISABLED,
                (QuizAction) QuizAction.Next.instance)
                : isAnswerMissingAndChecked(question, checked)
                ? new FooterState(FeatureState.DISABLED, FeatureState.ENABLED,
                (QuizAction) QuizAction.Next.instance)
                : isAnswerPresentAndUnchecked(question, checked)
                ? new FooterState(FeatureState.ENABLED, FeatureState.DISABLED,
                (QuizAction) QuizAction.Next.instance)
                : isAnswerPresentAndChecked(question, checked)
                ? new FooterState(FeatureState.ENABLED, FeatureState.ENABLED,
                (QuizAction) QuizAction.Next.instance)
                : isOptionMissingAndUnchecked(question, checked)
                ? new FooterState(FeatureState.ENABLED, FeatureState.DISABLED,
                (QuizAction) QuizAction.Done.instance)
                : isOptionMissingAndChecked(question, checked)
                ? new FooterState(FeatureState.ENABLED, FeatureState.ENABLED,
                (QuizAction) QuizAction.Done.instance) : new FooterState(FeatureState.DISABLED,
                FeatureState.DISABLED, (QuizAction) QuizAction.Next.instance);
    }

    private final boolean isAnswerMissingAndUnchecked(QuestionResponseEntity question, boolean checked) {
        return question.getPreviousId() == null && !checked;
    }

    private final boolean isAnswerMissingAndChecked(QuestionResponseEntity question, boolean checked) {
        return question.getPreviousId() == null && checked;
    }

    private final boolean isAnswerPresentAndUnchecked(QuestionResponseEntity question, boolean checked) {
        // Both ids present; only unchecked answers get a disabled next button.
        return (question.getPreviousId() != null && question.getNextId() != null) && !checked;
    }

    private final boolean isAnswerPresentAndChecked(QuestionResponseEntity question, boolean checked) {
        return (question.getPreviousId() != null && question.getNextId() != null) && checked;
    }

    private final boolean isOptionMissingAndUnchecked(QuestionResponseEntity question, boolean checked) {
        // Reached only once a previous id is known to exist, so this covers a question with a
        // previous id but no next id.
        return question.getNextId() == null && !checked;
    }

    private final boolean isOptionMissingAndChecked(QuestionResponseEntity question, boolean checked) {
        return question.getNextId() == null && checked;
    }
}
