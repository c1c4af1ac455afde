/*
 * Dagger factory that builds a new ResourceStore on each get, passing it the RequestHandler
 * supplied by the injected Provider.
 */
package dark;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
    private final Provider<RequestHandler> provider;

    @Override
    public Object get() {
        return newPresenter();
    }

    public ViewModelFactory(Provider<RequestHandler> provider2) {
        this.provider = provider2;
    }

    public ResourceStore newPresenter() {
        // The provider is queried anew for each store built.
        return new ResourceStore(provider.get());
    }

    public static ViewModelFactory create(Provider<RequestHandler> provider2) {
        return new ViewModelFactory(provider2);
    }
}
