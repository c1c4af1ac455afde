package dark;

import io.reactivex.functions.BiFunction;

import org.jetbrains.annotations.NotNull;

final class ModuleZipper<T1, T2, R> implements BiFunction<ModulePageResult, ModuleLoadResult, ModulePageResult> {
    /**
     * Stateless, so one shared instance serves every zip.
     */
    public static final ModuleZipper INSTANCE = new ModuleZipper();

    // The page result is only kept when both sources succeeded; otherwise an empty result is emitted.
    @Override
    @NotNull
    public ModulePageResult apply(@NotNull ModulePageResult modulePageResult, @NotNull ModuleLoadResult moduleLoadResult) {
        if ((modulePageResult instanceof ModulePageResult.Success) && (moduleLoadResult instanceof ModuleLoadResult.Loading)) {
            return modulePageResult;
        }
        return ModulePageResult.Empty.EMPTY;
    }
}
