/*
 * Supplies a DocumentRepository to the dependency graph by passing four dependencies into
 * DocumentFormModule.provideDocumentForm. get delegates to createDocumentForm, which fetches each
 * value from its provider on every call. The static method does the same with values passed in
 * directly.
 */
package dark;

import com.obvaria.driverregistration.documentform.di.DocumentFormModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DocumentFormFactory implements Factory {
    private DocumentFormModule module;
    private Provider<FormDataSource> repositoryProvider;
    private Provider<ImageUploadService> formProvider;
    private Provider<VehicleBrandRepository> documentFormProvider;
    private Provider<BankListApi> useCaseProvider;

    @Override
    public DocumentRepository get() {
        return this.createDocumentForm();
    }

    public DocumentRepository createDocumentForm() {
        // The values are passed by type in the order FormDataSource, ImageUploadService,
        // BankListApi, VehicleBrandRepository. checkNotNull throws with the given message if the
        // module returns null.
        return Preconditions.checkNotNull(this.module.provideDocumentForm(this.repositoryProvider.get(), this.formProvider.get(), this.useCaseProvider.get(), this.documentFormProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DocumentRepository provideDocumentForm(DocumentFormModule instance, FormDataSource repository, ImageUploadService formService, BankListApi documentFormService, VehicleBrandRepository useCase) {
        return Preconditions.checkNotNull(instance.provideDocumentForm(repository, formService, documentFormService, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
