/*
 * Dagger-style factory. get builds a presenter by taking the activity, use case and UI config from
 * their providers and passing them to the module's providePresenter. If the module returns null,
 * checkNotNull throws a NullPointerException with the given message.
 */
package dark;

import com.talrirel.pin.di.PinModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PinPresenterFactory implements Factory {
    private Provider<PinActivity> activityProvider;
    private Provider<PinFeature.PinUi> configProvider;
    private PinModule module;
    private Provider<PinUseCase> repositoryProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public PinPresenter createPresenter() {
        // Each call asks every provider again, so this factory keeps no presenter of its own.
        return providePresenter(this.module, this.activityProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
    }

    public static PinPresenter providePresenter(PinModule instance, PinActivity activity, PinUseCase repository, PinFeature.PinUi config) {
        return Preconditions.checkNotNull(instance.providePresenter(activity, repository, config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
