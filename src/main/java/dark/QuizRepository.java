/*
 * Thin wrapper that loads quiz details for a module id from LmsRepository as a Single.
 */
package dark;

import io.reactivex.Single;

public final class QuizRepository {

    private final LmsRepository repository;

    public final Single<QuizSummaryResult> loadQuestion(String moduleId) {
        return repository.fetchQuizDetails(moduleId);
    }

    public QuizRepository(LmsRepository repository) {
        this.repository = repository;
    }
}
