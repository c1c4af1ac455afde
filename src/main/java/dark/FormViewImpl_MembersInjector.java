/*
 * Fills the image-loader field of a FormViewImpl for Dagger member injection. injectMembers and
 * injectFormMembers read a value from the provider on each call and hand it to the static setter,
 * which callers can also use directly with a loader they already have.
 */
package dark;

import com.obvaria.blueprint.FormViewImpl;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormViewImpl_MembersInjector implements MembersInjector {
    private final Provider<ImageLoader3> formImageLoaderProvider;

    @Override
    public void injectMembers(Object obj) {
        // The raw MembersInjector interface passes an Object, so an argument that is not a
        // FormViewImpl fails here with a ClassCastException.
        injectFormMembers((FormViewImpl) obj);
    }

    public FormViewImpl_MembersInjector(Provider<ImageLoader3> formImageLoaderProvider) {
        this.formImageLoaderProvider = formImageLoaderProvider;
    }

    public static MembersInjector<FormViewImpl> create(Provider<ImageLoader3> formImageLoaderProvider) {
        return new FormViewImpl_MembersInjector(formImageLoaderProvider);
    }

    public void injectFormMembers(FormViewImpl impl) {
        // The provider is asked at injection time, not at construction, so whether each view gets
        // a new loader or a shared one depends on how the provider is scoped.
        injectFormImageLoader(impl, this.formImageLoaderProvider.get());
    }

    public static void injectFormImageLoader(FormViewImpl impl, ImageLoader3 formImageLoader) {
        impl.formImageLoader = formImageLoader;
    }
}
