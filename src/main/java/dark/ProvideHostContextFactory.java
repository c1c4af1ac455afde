/*
 * Returns the host module's provideComponent result and throws NullPointerException if it is null.
 * Each get calls the module again; the host component wraps this factory in DoubleCheck so that
 * the activity and dataProvider share one value.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import dagger.internal.Preconditions;

public final class ProvideHostContextFactory implements Factory<Object> {

	private final FRBioHostActivityModule module;

	@Override
	public Object get() {
		return this.provideInstance();
	}

	public ProvideHostContextFactory(final FRBioHostActivityModule m) {
		this.module = m;
	}

	public Object provideInstance() {
		return provideFromModule(this.module);
	}

	public static ProvideHostContextFactory create(final FRBioHostActivityModule m) {
		return new ProvideHostContextFactory(m);
	}

	public static Object provideFromModule(final FRBioHostActivityModule module) {
		return Preconditions.checkNotNull(module.provideComponent(),"Cannot return null from a non-@Nullable @Provides method");
	}
}
