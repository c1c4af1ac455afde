package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;

/**
 * Module-only factory for Timestamped. The component wraps it in DoubleCheck.ǃ and reads it each time
 * a state object is created.
 */
public final class ProvideAuthFactory implements Factory<Timestamped> {

	private final FRBioModule module;

	@Override
	public Timestamped get() {
		return provideInstance();
	}

	public ProvideAuthFactory(final FRBioModule m) {
		this.module = m;
	}

	public Timestamped provideInstance() {
		return provideFromModule(module);
	}

	public static ProvideAuthFactory create(final FRBioModule m) {
		return new ProvideAuthFactory(m);
	}

	public static Timestamped provideFromModule(final FRBioModule module) {
		return Preconditions.checkNotNull(module.provideStorage(),"Cannot return null from a non-@Nullable @Provides method");
	}
}
