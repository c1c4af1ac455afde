package dark;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopicModulesSource {
    private final ModuleRepository repository;
    private final SetProgressUsecase progressRepository;

    public TopicModulesSource(@NotNull ModuleRepository moduleRepository, @NotNull SetProgressUsecase setProgressUsecase) {
        this.repository = moduleRepository;
        this.progressRepository = setProgressUsecase;
    }

    @NotNull
    public final Single<ModulePageResult> loadModules(@NotNull String str, int i, boolean z) {
        // zip waits for both results. If either Single fails, the combined one fails and the
        // zipper never runs. The progress update is invoked as soon as loadModules is called.
        Single<ModulePageResult> zip = Single.zip(this.repository.fetchModules(str, i), this.progressRepository.invoke(str, i, z), ModuleZipper.INSTANCE);
        Intrinsics.checkNotNull(zip, "Single.zip(\n            …          }\n            )");
        return zip;
    }
}
