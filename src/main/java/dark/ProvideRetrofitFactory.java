package dark;

import com.obvaria.frbio.internal.di.FRBioModule;

/**
 * Needs only the module. Each get() calls provideHostCallbacks again, and a null result is
 * rejected by the not-null check.
 */
public final class ProvideRetrofitFactory implements Factory<crl> {

	private final FRBioModule module;

	@Override
	public crl get() {
		return provideInstance();
	}

	public ProvideRetrofitFactory(final FRBioModule m) {
		this.module = m;
	}

	public crl provideInstance() {
		return provideFromModule(module);
	}

	public static ProvideRetrofitFactory create(final FRBioModule module) {
		return new ProvideRetrofitFactory(module);
	}

	public static crl provideFromModule(final FRBioModule module) {
		return Preconditions3.checkNotNull(module.provideHostCallbacks(),"Cannot return null from a non-@Nullable @Provides method");
	}
}
