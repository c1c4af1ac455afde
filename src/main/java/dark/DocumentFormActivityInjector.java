/*
 * Fills the four dependency fields of a DocumentFormActivity from Dagger providers. The
 * constructor keeps one provider per field. injectMembers casts its argument and hands it to
 * injectDocumentFormActivity, which calls get() on each provider and passes each result to a
 * static setter that writes the activity's field directly.
 */
package dark;

import com.obvaria.driverregistration.documentform.DocumentFormActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentFormActivityInjector implements MembersInjector {
  private Provider<DriverRegistrationClient.FlowCallback> callbackProvider;

  private Provider<DocumentUseCase> driverUseCaseProvider;

  private Provider<OcrUseCase> ocrUseCaseProvider;

  private Provider<DocumentRepository> documentFormUseCaseProvider;

  public DocumentFormActivityInjector(
      Provider<DriverRegistrationClient.FlowCallback> callbackProvider,
      Provider<DocumentUseCase> driverUseCaseProvider,
      Provider<OcrUseCase> ocrUseCaseProvider,
      Provider<DocumentRepository> documentFormUseCaseProvider) {
    this.callbackProvider = callbackProvider;
    this.driverUseCaseProvider = driverUseCaseProvider;
    this.ocrUseCaseProvider = ocrUseCaseProvider;
    this.documentFormUseCaseProvider = documentFormUseCaseProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-null argument that is not a DocumentFormActivity makes this cast throw
    // ClassCastException before any field is set.
    injectDocumentFormActivity((DocumentFormActivity) instance);
  }

  public void injectDocumentFormActivity(DocumentFormActivity instance) {
    // get() runs once per provider on every injection, so whether activities share an object
    // depends on each provider's binding.
    setDocumentFormUseCase(instance, documentFormUseCaseProvider.get());
    setCallback(instance, callbackProvider.get());
    setDriverUseCase(instance, driverUseCaseProvider.get());
    setOcrUseCase(instance, ocrUseCaseProvider.get());
  }

  /**
   * These setters let callers assign one field without the providers.
   */
  public static void setDocumentFormUseCase(DocumentFormActivity instance, DocumentRepository documentFormUseCase) {
    instance.documentFormUseCase = documentFormUseCase;
  }

  public static void setCallback(DocumentFormActivity instance, DriverRegistrationClient.FlowCallback callback) {
    instance.callback = callback;
  }

  public static void setDriverUseCase(DocumentFormActivity instance, DocumentUseCase driverUseCase) {
    instance.driverUseCase = driverUseCase;
  }

  public static void setOcrUseCase(DocumentFormActivity instance, OcrUseCase ocrUseCase) {
    instance.ocrUseCase = ocrUseCase;
  }
}
