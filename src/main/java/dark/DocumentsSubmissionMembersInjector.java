package dark;

import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentsSubmissionMembersInjector implements MembersInjector {
  private Provider<NavigationPresenter3> documentsSubmissionPresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((DocumentsSubmissionActivity) instance);
  }

  public void injectActivity(DocumentsSubmissionActivity instance) {
    injectDocumentsSubmissionPresenter(instance, documentsSubmissionPresenterProvider.get());
  }

  public static void injectDocumentsSubmissionPresenter(DocumentsSubmissionActivity instance,
      NavigationPresenter3 documentsSubmissionPresenter) {
    instance.documentsSubmissionPresenter = documentsSubmissionPresenter;
  }
}
