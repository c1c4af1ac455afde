/*
 * Fills the presenter field of a documents-submission activity with an instance taken from a
 * provider. injectMembers casts the untyped instance and delegates to injectActivity. The static
 * setter performs the same single assignment without needing a provider.
 */
package dark;

import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentsSubmissionMembersInjector implements MembersInjector {
  private Provider<DocumentsSubmissionPresenter> documentsSubmissionPresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((DocumentsSubmissionActivity) instance);
  }

  public void injectActivity(DocumentsSubmissionActivity instance) {
    injectDocumentsSubmissionPresenter(instance, documentsSubmissionPresenterProvider.get());
  }

  public static void injectDocumentsSubmissionPresenter(DocumentsSubmissionActivity instance,
      DocumentsSubmissionPresenter documentsSubmissionPresenter) {
    instance.documentsSubmissionPresenter = documentsSubmissionPresenter;
  }
}
