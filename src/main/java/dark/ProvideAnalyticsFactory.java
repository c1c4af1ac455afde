/*
 * Calls the module's provideIdGenerator with the value of its input provider and throws
 * NullPointerException if the module returns null. Nothing is cached here; the component wraps
 * this factory in DoubleCheck to keep a single instance.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAnalyticsFactory implements Factory<Object> {

	private final Provider<Object> objectProvider;
	private final FRBioModule module;

	@Override
	public Object get() {
		return provideInstance();
	}

	public ProvideAnalyticsFactory(final FRBioModule module, final Provider<Object> id) {
		this.module = module;
		this.objectProvider = id;
	}

	public Object provideInstance() {
		// The input provider's get runs on every call, so whether the input is rebuilt depends on
		// that provider.
		return provideFromModule(module, objectProvider.get());
	}

	public static ProvideAnalyticsFactory create(final FRBioModule m, final Provider<Object> object) {
		return new ProvideAnalyticsFactory(m, object);
	}

	public static Object provideFromModule(final FRBioModule m, final Object object) {
		return Preconditions.checkNotNull(m.provideIdGenerator(object),"Cannot return null from a non-@Nullable @Provides method");
	}
}
