/*
 * Gets the CompositeDisposable from the module's provideHostCallbacks, rejecting null with
 * NullPointerException. Each get calls the module again; DoubleCheck in the fragment component
 * turns it into one shared instance that every presenter receives.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class ProvideRetrofitFactory implements Factory<CompositeDisposable> {

	private final FRBioModule module;

	@Override
	public CompositeDisposable get() {
		return provideInstance();
	}

	public ProvideRetrofitFactory(final FRBioModule m) {
		this.module = m;
	}

	public CompositeDisposable provideInstance() {
		return provideFromModule(module);
	}

	public static ProvideRetrofitFactory create(final FRBioModule module) {
		return new ProvideRetrofitFactory(module);
	}

	public static CompositeDisposable provideFromModule(final FRBioModule module) {
		return Preconditions.checkNotNull(module.provideHostCallbacks(),"Cannot return null from a non-@Nullable @Provides method");
	}
}
