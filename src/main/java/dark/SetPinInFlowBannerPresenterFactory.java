/*
 * A Dagger factory that, on each get(), pulls a presenter and a pin feature from their providers
 * and passes them to the module's provideSetPinPromptPresenter to build a SetPinBanner. The
 * module's result is null-checked, so a null return fails at get() with a NullPointerException and
 * never reaches the caller.
 */
package dark;

import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the set-PIN banner through SetPinPromptModule on every get().
 */
public final class SetPinInFlowBannerPresenterFactory implements Factory<SetPinBanner> {
    private final SetPinPromptModule module;
    private final Provider<SetPinBannerPresenter> presenterProvider;
    private final Provider<PinFeature> pinFeatureProvider;

    private SetPinInFlowBannerPresenterFactory(SetPinPromptModule module, Provider<SetPinBannerPresenter> presenterProvider, Provider<PinFeature> pinFeatureProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.pinFeatureProvider = pinFeatureProvider;
    }

    @Override
    public SetPinBanner get() {
        return Preconditions.checkNotNull(module.provideSetPinPromptPresenter(presenterProvider.get(), pinFeatureProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so create is the way the graph obtains this factory; it only
     * stores the three arguments.
     */
    public static SetPinInFlowBannerPresenterFactory create(SetPinPromptModule module, Provider<SetPinBannerPresenter> presenterProvider, Provider<PinFeature> pinFeatureProvider) {
        return new SetPinInFlowBannerPresenterFactory(module, presenterProvider, pinFeatureProvider);
    }
}
