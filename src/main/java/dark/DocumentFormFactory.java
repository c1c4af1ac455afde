package dark;

import com.obvaria.driverregistration.documentform.di.DocumentFormModule;

/**
 * Provider that asks DocumentFormModule for a DocumentRepository built from four injected
 * providers.
 */
public final class DocumentFormFactory implements cpA {
    private DocumentFormModule module;
    private cwK<FormDataSource> repositoryProvider;
    private cwK<ImageUploadService> formProvider;
    private cwK<VehicleBrandRepository> documentFormProvider;
    private cwK<BankListApi> useCaseProvider;

    @Override
    public DocumentRepository get() {
        return this.createDocumentForm();
    }

    public DocumentRepository createDocumentForm() {
        // The module takes BankListApi third and VehicleBrandRepository fourth. Keep this argument
        // order in step with the static variant below.
        return cpF.Ι(this.module.provideDocumentForm(this.repositoryProvider.get(), this.formProvider.get(), this.useCaseProvider.get(), this.documentFormProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DocumentRepository provideDocumentForm(DocumentFormModule instance, FormDataSource repository, ImageUploadService formService, BankListApi documentFormService, VehicleBrandRepository useCase) {
        return cpF.Ι(instance.provideDocumentForm(repository, formService, documentFormService, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
