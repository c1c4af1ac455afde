/*
 * Dagger members injector that fills the formImageLoader field of a FormViewImpl. The static
 * create wraps a provider, and each injection asks that provider for a FormImageLoader and assigns
 * it through the static injectFormImageLoader, which can also be called directly.
 */
package dark;

import com.obvaria.blueprint.FormViewImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormViewImpl_MembersInjector implements MembersInjector {
    private final Provider<FormImageLoader> formImageLoaderProvider;

    @Override
    public void injectMembers(Object obj) {
        // Any object other than a FormViewImpl fails this cast with a ClassCastException.
        injectFormMembers((FormViewImpl) obj);
    }

    public FormViewImpl_MembersInjector(Provider<FormImageLoader> formImageLoaderProvider) {
        this.formImageLoaderProvider = formImageLoaderProvider;
    }

    public static MembersInjector<FormViewImpl> create(Provider<FormImageLoader> formImageLoaderProvider) {
        return new FormViewImpl_MembersInjector(formImageLoaderProvider);
    }

    public void injectFormMembers(FormViewImpl impl) {
        injectFormImageLoader(impl, this.formImageLoaderProvider.get());
    }

    public static void injectFormImageLoader(FormViewImpl impl, FormImageLoader formImageLoader) {
        impl.formImageLoader = formImageLoader;
    }
}
