/*
 * Dagger members injector that fills the formImageLoader field of DocumentPreviewActivity.
 * injectMembers takes a fresh value from the provider on each call and assigns it through the
 * static injectFormImageLoader, which can also be called directly with a loader already in hand.
 */
package dark;

import com.obvaria.blueprint.documentUpload.DocumentPreviewActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentPreviewMembersInjector implements MembersInjector<DocumentPreviewActivity> {
    private final Provider<FormImageLoader> formImageLoaderProvider;

    public static void injectFormImageLoader(DocumentPreviewActivity instance, FormImageLoader formImageLoader) {
        instance.formImageLoader = formImageLoader;
    }

    @Override
    public void injectMembers(DocumentPreviewActivity instance) {
        injectFormImageLoader(instance, this.formImageLoaderProvider.get());
    }

    public DocumentPreviewMembersInjector(Provider<FormImageLoader> formImageLoaderProvider) {
        this.formImageLoaderProvider = formImageLoaderProvider;
    }

    public static MembersInjector<DocumentPreviewActivity> create(Provider<FormImageLoader> formImageLoaderProvider) {
        return new DocumentPreviewMembersInjector(formImageLoaderProvider);
    }
}
