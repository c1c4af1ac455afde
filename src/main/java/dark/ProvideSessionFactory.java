/*
 * Passes the NetworkFactory from its provider to the module's provideDispatchers and returns the
 * non-null result. In the fragment component the input provider reads the session from config, so
 * a null session fails inside sessionProvider before the module is called.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSessionFactory implements Factory<Object> {

	private final FRBioModule module;
	private final Provider<NetworkFactory> sessionProvider;

	@Override
	public Object get() {
		return provideInstance();
	}

	public ProvideSessionFactory(final FRBioModule m, final Provider<NetworkFactory> p) {
		this.module = m;
		this.sessionProvider = p;
	}

	public Object provideInstance() {
		return provideFromModule(this.module, sessionProvider.get());
	}

	public static ProvideSessionFactory create(final FRBioModule module, final Provider<NetworkFactory> sessionProvider) {
		return new ProvideSessionFactory(module, sessionProvider);
	}

	public static Object provideFromModule(final FRBioModule module, final NetworkFactory networkFactory) {
		return Preconditions.checkNotNull(module.provideDispatchers(networkFactory),"Cannot return null from a non-@Nullable @Provides method");
	}
}
