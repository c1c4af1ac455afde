/*
 * Creates the module's file store by fetching a Context, a helper object and a URL string from
 * three providers and passing them to provideFileStore. A null result throws NullPointerException.
 * The component supplies the file provider URL as the string and wraps this factory in
 * DoubleCheck, so the store is built once.
 */
package dark;

import android.content.Context;

import com.obvaria.frbio.internal.di.FRBioModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideClientFactory implements Factory<Object> {

	private final FRBioModule module;
	private final Provider<Context> contextProvider;
	private final Provider<Object> objectProvider;
	private final Provider<String> stringProvider;
	
	@Override
	public Object get() {
		return provideInstance();
	}

	public ProvideClientFactory(final FRBioModule m, final Provider<Context> c, final Provider<Object> o, final Provider<String> s) {
		this.module = m;
		this.contextProvider = c;
		this.objectProvider = o;
		this.stringProvider = s;
	}

	public Object provideInstance() {
		// The three gets run in argument order on every call; the context, object and string order
		// must match provideFileStore's parameters.
		return provideFromModule(this.module, contextProvider.get(), objectProvider.get(), stringProvider.get());
	}

	public static ProvideClientFactory create(final FRBioModule m, final Provider<Context> c, final Provider<Object> o, final Provider<String> s) {
		return new ProvideClientFactory(m, c, o, s);
	}

	public static Object provideFromModule(final FRBioModule module, final Context context, final Object clientHelper, final String storageUrl) {
		return Preconditions.checkNotNull(module.provideFileStore(context, clientHelper, storageUrl),"Cannot return null from a non-@Nullable @Provides method");
	}
}
