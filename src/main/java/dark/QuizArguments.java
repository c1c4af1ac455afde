package dark;

/**
 * What the quiz screen is opened with: the module whose quiz it is and the question to start at.
 */
public final class QuizArguments {
    private final String moduleId;
    private final String questionId;

    public QuizArguments(String moduleId, String questionId) {
        this.moduleId = moduleId;
        this.questionId = questionId;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final String getQuestionId() {
        return this.questionId;
    }
}
