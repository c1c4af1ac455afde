package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;

/**
 * Module-only factory for u56cu27c. The component wraps it in DoubleCheck.ǃ and reads it each time
 * a state object is created.
 */
public final class ProvideAuthFactory implements Factory<u56cu27c> {

	private final FRBioModule module;

	@Override
	public u56cu27c get() {
		return provideInstance();
	}

	public ProvideAuthFactory(final FRBioModule m) {
		this.module = m;
	}

	public u56cu27c provideInstance() {
		return provideFromModule(module);
	}

	public static ProvideAuthFactory create(final FRBioModule m) {
		return new ProvideAuthFactory(m);
	}

	public static u56cu27c provideFromModule(final FRBioModule module) {
		return Preconditions.checkNotNull(module.provideStorage(),"Cannot return null from a non-@Nullable @Provides method");
	}
}
