/*
 * Wires the FRBio dependency graph and injects it into an FRBioFragment. The builder takes a
 * module and a config, and the private constructor runs initialize once. initialize fills every
 * provider field in dependency order, some through Dagger factories wrapped in DoubleCheck and
 * some through reflective static calls on classes found with ClassLookup. inject then builds a
 * fresh presenter from those providers and config values, and hands it, the API key and the
 * license key to the fragment through reflective calls. The config is shared by the component and
 * its three small config-backed providers.
 */
package dark;

import android.content.Context;

import com.obvaria.frbio.internal.di.FRBioModule;
import com.obvaria.frbio.internal.view.FRBioFragment;
import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DaggerFRBioComponent implements FRBioInjector {
	/**
	 * Provider fields are assigned only in initialize. Those typed Object hold instances of
	 * classes resolved at runtime, so their types are not named here.
	 */
	private Provider<TimingTracker> callbackProvider;
	private Provider<Timestamped> tokenProvider;
	private Provider<String> stringProvider;
	private Provider<String> urlProvider;
	private Provider<CompositeDisposable> configProvider;
	private Provider<FRBioFragment> downloadControllerProvider;
	private Provider<FirebaseAuth> authProvider;
	private Provider<Object> moduleDataProvider;
	private Provider<Object> modelProvider;
	private Provider<Context> contextProvider;
	private Provider<Object> cacheProvider;
	private Provider<Object> dataProvider;
	private Provider<Object> serviceProvider;
	private Provider<Object> builderProvider;
	private Provider<Object> engineProvider;
	private Provider<Object> storageProvider;
	private Provider<Object> apiProvider;
	private Provider<Object> repoProvider;
	private Provider<Object> clientProvider;
	private Provider<Object> keyProvider;
	private Provider<NetworkFactory> sessionProvider;
	private Provider<Object> listenerProvider;
	private Provider<Object> resultProvider;

	/**
	 * Queried on each inject call for the keys, tag, settings and challenge id, rather than
	 * cached.
	 */
	private final FRBioConfig config;

	public static FRBioComponentBuilder builder() {
		return new FRBioComponentBuilder();
	}

	/**
	 * Private, so construction goes through the builder, which has already rejected a missing
	 * module or config.
	 */
	private DaggerFRBioComponent(final FRBioModule m, final FRBioConfig c) {
		config = c;

		initialize(m, c);
	}

	// Some dependency classes are resolved at runtime; a failed invocation rethrows its cause
	private void initialize(final FRBioModule m, final FRBioConfig c) {
		try {
			// Each provider must be assigned before a later line passes it to a factory, or that
			// factory would receive null. DoubleCheck memoizes, so each wrapped dependency is
			// created at most once per component, on its first get.
			this.downloadControllerProvider = DoubleCheck.provider(ProvidedNinthFactory.create(m));
			this.authProvider = DoubleCheck.provider(ProvidedAuthFactory.create(m));
			this.moduleDataProvider = DoubleCheck.provider(ProvidedAuthSixthFactory.create(m, authProvider));
			this.contextProvider = DoubleCheck.provider(ProvidedContextFactory.create(m));
			// Not wrapped in DoubleCheck, so every get reads the storage URL from config again.
			this.stringProvider = new DaggerFRBioComponent.StorageUrlProvider(c);
			try {
				// The reflective factory returns a Provider. InvocationTargetException wraps
				// whatever the target threw, so its cause is rethrown to surface the original
				// error, and exceptions without a cause are rethrown unchanged.
				this.modelProvider = (Provider) ((Class) ClassLookup.lookup(520, 8, '\u4c6d'))
						.getMethod("\u0269", Provider.class).invoke(null, this.stringProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.urlProvider = new DaggerFRBioComponent.FileProviderUrlProvider(c);
			this.serviceProvider = DoubleCheck.provider(ProvideClientFactory.create(m, contextProvider, modelProvider, urlProvider));
			this.tokenProvider = DoubleCheck.provider(ProvideAuthFactory.create(m));
			try {
				// Combines three earlier providers, so moduleDataProvider, serviceProvider and
				// tokenProvider must already be set.
				this.builderProvider = (Provider) ((Class) ClassLookup.lookup(357, 8, '\u472d'))
						.getMethod("\u03b9", Provider.class, Provider.class, Provider.class)
						.invoke(null, moduleDataProvider, serviceProvider, tokenProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.clientProvider = DoubleCheck.provider(ProvidedEighthFactory.create(m, builderProvider));
			try {
				this.engineProvider = (Provider) ((Class) ClassLookup.lookup(453, 8, '\0'))
						.getMethod("\u0269", Provider.class).invoke(null, clientProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.apiProvider = DoubleCheck.provider(ProvidedFifthFactory.create(m, engineProvider));
			this.callbackProvider = DoubleCheck.provider(ProvidedTenthFactory.create(m));
			this.cacheProvider = DoubleCheck.provider(ProvidedSeventhFactory.create(m));
			// Kept as a local only: it feeds dataProvider and is not stored as a field.
			Provider sourceProvider;
			try {
				sourceProvider = (Provider) ((Class) ClassLookup.lookup(552, 8, '\0'))
						.getMethod("\u0269").invoke(null);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.dataProvider = DoubleCheck.provider(ProvidedFourthFactory.create(m, sourceProvider));
			this.configProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(m));
			// Config-backed and uncached, like the URL providers. resultProvider memoizes what it
			// builds from it.
			this.sessionProvider = new DaggerFRBioComponent.ConfigSessionProvider(c);
			this.resultProvider = DoubleCheck.provider(ProvideSessionFactory.create(m, sessionProvider));
			try {
				this.keyProvider = (Provider) ((Class) ClassLookup.lookup(307, 8, '\uac9d'))
						.getMethod("\u0269", Provider.class).invoke(null, resultProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.repoProvider = DoubleCheck.provider(ProvideAnalyticsFactory.create(m, keyProvider));
			try {
				this.listenerProvider = (Provider) ((Class) ClassLookup.lookup(429, 8, '\ucc22'))
						.getMethod("\u0131", Provider.class).invoke(null, repoProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Ends the chain sessionProvider, resultProvider, keyProvider, repoProvider,
			// listenerProvider, storageProvider, where each is built from the one before.
			this.storageProvider = DoubleCheck.provider(ProvideStorageFactory.create(m, listenerProvider));
		} catch (Throwable throwable) {
			// rethrow lets checked exceptions from reflection leave this method without a throws
			// clause.
			throw rethrow(throwable);
		}
	}

	@Override
	public void inject(FRBioFragment fragment) {
		// The returned fragment is discarded, because injection works by mutating the given
		// instance.
		injectFragment(fragment);
	}

	private FRBioFragment injectFragment(FRBioFragment fragment) {
		try {
			// A new presenter is built on each call, so two injected fragments get two presenters
			// that share the memoized dependencies.
			Object presenter = createPresenter();
			// The same runtime class receives the presenter, the API key and then the license key,
			// each through a static method that takes the fragment first.
			try {
				((Class) ClassLookup.lookup(992, 8, '\0'))
						.getMethod("\u03b9", FRBioFragment.class, (Class) ClassLookup.lookup(1165, 8, '\0'))
						.invoke(null, fragment, presenter);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// If config returns null, this throws NullPointerException before the fragment gets
			// the key. The presenter has already been set by then.
			String apiKey = Preconditions.checkNotNull(config.getApiKey(),"Cannot return null from a non-@Nullable component method");
			try {
				((Class) ClassLookup.lookup(992, 8, '\0'))
						.getMethod("\u0269", FRBioFragment.class, String.class).invoke(null, fragment, apiKey);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			String licenseKey = Preconditions.checkNotNull(config.getLicenseKey(),"Cannot return null from a non-@Nullable component method");
			try {
				((Class) ClassLookup.lookup(992, 8, '\0'))
						.getMethod("\u01c3", FRBioFragment.class, String.class).invoke(null, fragment, licenseKey);
				// Reached only after all three setters succeed.
				return fragment;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Not memoized, so each presenter gets its own state object, while the token inside it comes
	 * from the cached tokenProvider.
	 */
	private Object createState() {
		try {
			String analyticsTag = Preconditions.checkNotNull(config.getAnalyticsTag(),"Cannot return null from a non-@Nullable component method");
			CompositeAnalyticsTracker settings = Preconditions.checkNotNull(config.getSettings(),"Cannot return null from a non-@Nullable component method");
			Timestamped token = tokenProvider.get();
			try {
				return ((Class) ClassLookup.lookup(493, 8, '\0'))
						.getDeclaredConstructor(String.class, CompositeAnalyticsTracker.class, Timestamped.class)
						.newInstance(analyticsTag, settings, token);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private Object createPresenter() {
		try {
			// The first get on each DoubleCheck provider triggers its creation, so a failure in a
			// deep dependency surfaces here with its original type.
			FRBioFragment downloadController = downloadControllerProvider.get();
			Object api = apiProvider.get();
			Object state = createState();
			TimingTracker callback = callbackProvider.get();
			Object cache = cacheProvider.get();
			Object data = dataProvider.get();
			CompositeDisposable configValue = configProvider.get();
			Object storage = storageProvider.get();
			// Unlike the other config values, the challenge id has no null check, so a null
			// reaches the presenter constructor.
			String challengeId = config.getChallengeId();
			try {
				// getDeclaredConstructor needs the exact parameter types, so the nine classes must
				// match the constructor's declaration order.
				return ((Class) ClassLookup.lookup(1165, 8, '\0'))
						.getDeclaredConstructor(FRBioFragment.class, (Class) ClassLookup.lookup(437, 8, '\u2268'),
								(Class) ClassLookup.lookup(493, 8, '\0'), TimingTracker.class,
								(Class) ClassLookup.lookup(1461, 8, '\0'), (Class) ClassLookup.lookup(536, 8, '\0'),
								CompositeDisposable.class, (Class) ClassLookup.lookup(413, 8, '\u4078'), String.class)
						.newInstance(downloadController, api, state, callback, cache, data, configValue, storage, challengeId);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * T is erased at runtime, so the cast is unchecked and the original Throwable, checked or not,
	 * propagates unchanged. The RuntimeException return type only lets callers write throw
	 * rethrow(e), so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Adapts config.getFirebaseStorageUrl to a Provider. get throws NullPointerException with the
	 * component message when config returns null.
	 */
	static class StorageUrlProvider implements Provider<String> {
		private final FRBioConfig config;

		@Override
		public String get() {
			return getStorageUrl();
		}

		StorageUrlProvider(FRBioConfig c) {
			this.config = c;
		}

		public String getStorageUrl() {
			return Preconditions.checkNotNull(config.getFirebaseStorageUrl(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same pattern for the file provider URL, read again on every get.
	 */
	static class FileProviderUrlProvider implements Provider<String> {
		private final FRBioConfig config;

		@Override
		public String get() {
			return getFileProviderUrl();
		}

		FileProviderUrlProvider(FRBioConfig c) {
			this.config = c;
		}

		public String getFileProviderUrl() {
			return Preconditions.checkNotNull(config.getFileProviderUrl(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same pattern for the session factory, which feeds resultProvider.
	 */
	static class ConfigSessionProvider implements Provider<NetworkFactory> {
		private final FRBioConfig config;

		@Override
		public NetworkFactory get() {
			return getSession();
		}

		ConfigSessionProvider(FRBioConfig c) {
			this.config = c;
		}

		public NetworkFactory getSession() {
			return Preconditions.checkNotNull(config.getSession(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Both setters reject null at once. build throws IllegalStateException if either setter was
	 * never called, and each build makes an independent component with its own memoized providers.
	 */
	public static final class FRBioComponentBuilder {
		private FRBioConfig config;
		private FRBioModule module;

		private FRBioComponentBuilder() {}

		public FRBioComponentBuilder module(FRBioModule m) {
			this.module = Preconditions.checkNotNull(m);
			return this;
		}

		public FRBioComponentBuilder config(FRBioConfig c) {
			this.config = Preconditions.checkNotNull(c);
			return this;
		}

		public FRBioInjector build() {
			Preconditions.checkBuilderRequirement(this.module, FRBioModule.class);
			Preconditions.checkBuilderRequirement(this.config, FRBioConfig.class);
			return new DaggerFRBioComponent(this.module, this.config);
		}
	}
}
