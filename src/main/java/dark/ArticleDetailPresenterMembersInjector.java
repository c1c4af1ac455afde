/*
 * Copies five dependencies into an ArticleDetailPresenter's fields through Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider per field.
 * injectMembers routes to injectPresenter, which pulls a value from every provider on each call.
 * The field each value lands in is fixed: ArticleDetailRepository goes to articleDetailUseCase,
 * TicketRepository to ticketUseCase, UploadUrlApi to documentUseCase, FeedbackFormRepository to
 * feedbackReasonsUseCase and ProviderInterface to customErrorResources.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.ArticleDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleDetailPresenterMembersInjector implements MembersInjector<ArticleDetailPresenter> {
  private final Provider<ArticleDetailRepository> articleDetailUseCaseProvider;

  private final Provider<TicketRepository> ticketUseCaseProvider;

  private final Provider<UploadUrlApi> documentUseCaseProvider;

  private final Provider<FeedbackFormRepository> feedbackReasonsUseCaseProvider;

  private final Provider<ProviderInterface> customErrorResourcesProvider;

  public ArticleDetailPresenterMembersInjector(
      Provider<ArticleDetailRepository> articleDetailUseCaseProvider,
      Provider<TicketRepository> ticketUseCaseProvider,
      Provider<UploadUrlApi> documentUseCaseProvider,
      Provider<FeedbackFormRepository> feedbackReasonsUseCaseProvider,
      Provider<ProviderInterface> customErrorResourcesProvider) {
    // These assert statements run only when the JVM has assertions enabled. Otherwise a null
    // provider is stored here and fails with NullPointerException at injection time.
    assert articleDetailUseCaseProvider != null;
    this.articleDetailUseCaseProvider = articleDetailUseCaseProvider;
    assert ticketUseCaseProvider != null;
    this.ticketUseCaseProvider = ticketUseCaseProvider;
    assert documentUseCaseProvider != null;
    this.documentUseCaseProvider = documentUseCaseProvider;
    assert feedbackReasonsUseCaseProvider != null;
    this.feedbackReasonsUseCaseProvider = feedbackReasonsUseCaseProvider;
    assert customErrorResourcesProvider != null;
    this.customErrorResourcesProvider = customErrorResourcesProvider;
  }

  public static MembersInjector<ArticleDetailPresenter> create(
      Provider<ArticleDetailRepository> articleDetailUseCaseProvider,
      Provider<TicketRepository> ticketUseCaseProvider,
      Provider<UploadUrlApi> documentUseCaseProvider,
      Provider<FeedbackFormRepository> feedbackReasonsUseCaseProvider,
      Provider<ProviderInterface> customErrorResourcesProvider) {
    return new ArticleDetailPresenterMembersInjector(
        articleDetailUseCaseProvider,
        ticketUseCaseProvider,
        documentUseCaseProvider,
        feedbackReasonsUseCaseProvider,
        customErrorResourcesProvider);
  }

  @Override
  public void injectMembers(ArticleDetailPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ArticleDetailPresenter presenter) {
    // A null target is rejected before any provider is asked, so no get() call happens for it.
    if (presenter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called anew per injection, so whether two presenters share an instance depends
    // on the provider's scoping, not on this class.
    presenter.articleDetailUseCase = articleDetailUseCaseProvider.get();
    presenter.ticketUseCase = ticketUseCaseProvider.get();
    presenter.documentUseCase = documentUseCaseProvider.get();
    presenter.feedbackReasonsUseCase = feedbackReasonsUseCaseProvider.get();
    presenter.customErrorResources = customErrorResourcesProvider.get();
  }
}
