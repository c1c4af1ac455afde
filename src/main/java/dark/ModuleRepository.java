/*
 * Fetches a lesson page for a topic id and page number from LmsRepository, converting the number
 * to a string for that call.
 */
package dark;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class ModuleRepository {
    private final LmsRepository repository;

    public ModuleRepository(@NotNull LmsRepository lmsRepository) {
        this.repository = lmsRepository;
    }

    @NotNull
    public final Single<ModulePageResult> fetchModules(@NotNull String str, int i) {
        return this.repository.fetchLessonPage(str, String.valueOf(i));
    }
}
