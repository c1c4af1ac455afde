/*
 * Fills three fields of a MailFormPresenter: ticketUseCase from a TicketRepository provider,
 * documentUseCase from an UploadUrlApi provider and customErrorResources from a ProviderInterface
 * provider. injectMembers delegates to injectPresenter, which reads every provider on each call.
 * Whether presenters share instances therefore depends on the providers.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.MailFormPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MailFormPresenterMembersInjector implements MembersInjector<MailFormPresenter> {
  private final Provider<TicketRepository> ticketUseCaseProvider;

  private final Provider<UploadUrlApi> documentUseCaseProvider;

  private final Provider<ProviderInterface> customErrorResourcesProvider;

  public MailFormPresenterMembersInjector(
      Provider<TicketRepository> ticketUseCaseProvider,
      Provider<UploadUrlApi> documentUseCaseProvider,
      Provider<ProviderInterface> customErrorResourcesProvider) {
    // Assertions run only when enabled, so in normal runs a null provider is stored and surfaces
    // as NullPointerException during injection.
    assert ticketUseCaseProvider != null;
    this.ticketUseCaseProvider = ticketUseCaseProvider;
    assert documentUseCaseProvider != null;
    this.documentUseCaseProvider = documentUseCaseProvider;
    assert customErrorResourcesProvider != null;
    this.customErrorResourcesProvider = customErrorResourcesProvider;
  }

  public static MembersInjector<MailFormPresenter> create(
      Provider<TicketRepository> ticketUseCaseProvider,
      Provider<UploadUrlApi> documentUseCaseProvider,
      Provider<ProviderInterface> customErrorResourcesProvider) {
    return new MailFormPresenterMembersInjector(
        ticketUseCaseProvider, documentUseCaseProvider, customErrorResourcesProvider);
  }

  @Override
  public void injectMembers(MailFormPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(MailFormPresenter presenter) {
    // Null is rejected up front, so no provider is queried for an injection that cannot complete.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    presenter.ticketUseCase = ticketUseCaseProvider.get();
    presenter.documentUseCase = documentUseCaseProvider.get();
    presenter.customErrorResources = customErrorResourcesProvider.get();
  }
}
