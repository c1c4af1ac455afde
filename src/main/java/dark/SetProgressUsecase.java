/*
 * Submits page progress for a module through the repository: forceTrigger true sends
 * CompletedContentProgress for the page, and false sends StartContentProgress.
 */
package dark;

import io.reactivex.Single;

public final class SetProgressUsecase {
    private final LmsRepository repository;

    public SetProgressUsecase(LmsRepository repository) {
        this.repository = repository;
    }

    public final Single<ModuleLoadResult> invoke(String moduleId, int pageIndex, boolean forceTrigger) {
        return this.repository.submitQuizAnswer(moduleId, forceTrigger ? new ContentProgress.CompletedContentProgress(pageIndex) : new ContentProgress.StartContentProgress(pageIndex));
    }
}
