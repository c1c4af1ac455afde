/*
 * Supplies the FoodCancellationPresenter by passing the error fragment, the interactor and a
 * ProfileRepository to the module's provideFoodCancellationView. The ProfileRepository comes from
 * the field called presenterProvider. The providers are read on every get().
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.food.FoodCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodCancellationReasonModule_ProvideViewFactory implements Factory<FoodCancellationPresenter> {
    private Provider<FoodCancellationInteractor> interactorProvider;
    private Provider<ProfileRepository> presenterProvider;
    private FoodCancellationScreenInjector.FoodCancellationReasonModule module;
    private Provider<FoodCancellationErrorFragment> fragmentProvider;

    @Override
    public FoodCancellationPresenter get() {
        return getPresenter();
    }

    public FoodCancellationPresenter getPresenter() {
        return provideView(this.module, this.fragmentProvider.get(), this.interactorProvider.get(), this.presenterProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if
     * provideFoodCancellationView returns null.
     */
    public static FoodCancellationPresenter provideView(FoodCancellationScreenInjector.FoodCancellationReasonModule instance, FoodCancellationErrorFragment cancellationFragment, FoodCancellationInteractor interactor, ProfileRepository presenter) {
        return Preconditions.checkNotNull(instance.provideFoodCancellationView(cancellationFragment, interactor, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
