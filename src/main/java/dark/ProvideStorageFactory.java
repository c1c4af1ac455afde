/*
 * Calls the module's provideSchedulers with the value from its input provider and throws
 * NullPointerException on a null result. The fragment component wraps this factory in DoubleCheck
 * and passes the result to the presenter as its storage argument.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStorageFactory implements Factory<Object> {

	private final FRBioModule module;
	private final Provider<Object> objectProvider;

	@Override
	public Object get() {
		return provideInstance();
	}

	public ProvideStorageFactory(final FRBioModule m, final Provider<Object> o) {
		this.module = m;
		this.objectProvider = o;
	}

	public Object provideInstance() {
		return provideFromModule(this.module, objectProvider.get());
	}

	public static ProvideStorageFactory create(final FRBioModule m, final Provider<Object> o) {
		return new ProvideStorageFactory(m, o);
	}

	public static Object provideFromModule(final FRBioModule module, final Object id) {
		return Preconditions.checkNotNull(module.provideSchedulers(id),"Cannot return null from a non-@Nullable @Provides method");
	}
}
