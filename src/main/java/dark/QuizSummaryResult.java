/*
 * Quiz-summary fetch state. Success wraps a QuizDetailsResponse readable through getQuizSummary,
 * and Loading is a single shared instance without data. Both reach the private base constructor
 * through the marker constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sealed class representing the possible results when fetching a quiz summary.
 *
 * - [Success] carries the fetched [QuizDetailsResponse].
 * - [Loading] carries no data.
 */
public abstract class QuizSummaryResult {
    private QuizSummaryResult() {
    }

    /**
     * The marker argument is unused; the nested subclasses pass null.
     */
    public QuizSummaryResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends QuizSummaryResult {
        private final QuizDetailsResponse quizSummary;

        public Success(QuizDetailsResponse quizSummary) {
            super((DefaultConstructorMarker) null);
            this.quizSummary = quizSummary;
        }

        public final QuizDetailsResponse getQuizSummary() {
            return this.quizSummary;
        }

        /**
         * Success values are equal when their summaries are equal, with null matching only null.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Success) {
                    Success other = (Success) object;
                    if (Intrinsics.areEqual(this.quizSummary, other.quizSummary)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            QuizDetailsResponse summary = this.quizSummary;
            return summary != null ? summary.hashCode() : 0;
        }

        public String toString() {
            return "Success(quizDetailsResponseEntity=" + this.quizSummary + ")";
        }
    }

    public static final class Loading extends QuizSummaryResult {
        /**
         * The private constructor makes this the only Loading, so identity equality is enough to
         * recognise it.
         */
        public static final QuizSummaryResult.Loading LOADING = new QuizSummaryResult.Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }
}
