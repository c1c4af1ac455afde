/*
 * Gson model of a quiz summary giving the question count and passing score. Both are ints that
 * default to 0 when absent, and they are compared by value.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class QuizDetailsResponse {
    @SerializedName(value = "total_questions")
    private int totalQuestions;
    @SerializedName(value = "passing_score")
    private int passingScore;

    public final int getTotalQuestions() {
        return this.totalQuestions;
    }

    public final int getPassingScore() {
        return this.passingScore;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof QuizDetailsResponse) {
                QuizDetailsResponse other = (QuizDetailsResponse) object;
                if (this.totalQuestions == other.totalQuestions && this.passingScore == other.passingScore) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: 10 questions with a passing score of 7 hash to 10*31+7 = 317.
        return Integer.hashCode(this.totalQuestions) * 31 + Integer.hashCode(this.passingScore);
    }

    public String toString() {
        // Printed under the label QuizDetailsResponseEntity.
        return "QuizDetailsResponseEntity(totalQuestions=" + this.totalQuestions + ", passingScore=" + this.passingScore + ")";
    }
}
