/*
 * Sets the use case, section map and error-resource fields of a HelpHomePresenter from three
 * providers. injectMembers forwards to injectPresenter, which rejects a null target and then reads
 * each provider once, in field order.
 */
package dark;

import com.obvaria.helpcenter.helpHome.HelpHomePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpHomePresenterMembersInjector implements MembersInjector<HelpHomePresenter> {
  private final Provider<HelpHomeUseCase> helpHomeUseCaseProvider;

  /**
   * Typed HelpSectionMap; its value goes into the presenter's helpServiceConfig field.
   */
  private final Provider<HelpSectionMap> helpServiceConfigProvider;

  private final Provider<ProviderInterface> customErrorResourcesProvider;

  public HelpHomePresenterMembersInjector(
      Provider<HelpHomeUseCase> helpHomeUseCaseProvider,
      Provider<HelpSectionMap> helpServiceConfigProvider,
      Provider<ProviderInterface> customErrorResourcesProvider) {
    // The asserts are skipped unless assertions are enabled, so a null provider otherwise fails
    // first during injection.
    assert helpHomeUseCaseProvider != null;
    this.helpHomeUseCaseProvider = helpHomeUseCaseProvider;
    assert helpServiceConfigProvider != null;
    this.helpServiceConfigProvider = helpServiceConfigProvider;
    assert customErrorResourcesProvider != null;
    this.customErrorResourcesProvider = customErrorResourcesProvider;
  }

  @Override
  public void injectMembers(HelpHomePresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<HelpHomePresenter> create(
      Provider<HelpHomeUseCase> helpHomeUseCaseProvider,
      Provider<HelpSectionMap> helpServiceConfigProvider,
      Provider<ProviderInterface> customErrorResourcesProvider) {
    return new HelpHomePresenterMembersInjector(
        helpHomeUseCaseProvider, helpServiceConfigProvider, customErrorResourcesProvider);
  }

  public void injectPresenter(HelpHomePresenter instance) {
    // Checked first so no provider is invoked for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are called on every injection and this class keeps none of the results, so
    // each presenter gets whatever they return at that moment.
    instance.helpHomeUseCase = helpHomeUseCaseProvider.get();
    instance.helpServiceConfig = helpServiceConfigProvider.get();
    instance.customErrorResources = customErrorResourcesProvider.get();
  }
}
