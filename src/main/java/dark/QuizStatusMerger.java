/*
 * Builds one Single that submits progress for the module's current page and loads the module's
 * quiz questions, then merges both through QuizStatusCombiner. Single.zip emits once both sources
 * have succeeded; if either fails, the zipped Single fails.
 */
package dark;

import io.reactivex.Single;

public final class QuizStatusMerger {
    private final SetProgressUsecase progressUsecase;
    private final QuizRepository quizResultSource;

    public QuizStatusMerger(SetProgressUsecase progressUsecase, QuizRepository quizResultSource) {
        this.progressUsecase = progressUsecase;
        this.quizResultSource = quizResultSource;
    }

    public final Single<QuizSummaryResult> fetchQuizStatus(ModuleDetails moduleDetails, boolean forceTrigger) {
        Single<QuizSummaryResult> zipped = Single.zip(this.progressUsecase.invoke(moduleDetails.getModuleId(), moduleDetails.getPageIndex(), forceTrigger), this.quizResultSource.loadQuestion(moduleDetails.getModuleId()), QuizStatusCombiner.INSTANCE);
        return zipped;
    }
}
