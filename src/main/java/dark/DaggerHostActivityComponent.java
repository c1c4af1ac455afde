/*
 * Builds providers from an FRBioHostActivityModule and injects an FRBioHostActivity. It follows
 * the same pattern as the fragment component: initialize wires providers in dependency order,
 * mixing DoubleCheck-wrapped factories with providers returned by reflective static calls on
 * ClassLookup classes. Injection makes three reflective static calls that give the activity a
 * module value, a newly built presenter and a Function0 callback, in that order. Failures are
 * unwrapped to their cause and rethrown unchecked.
 */
package dark;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;
import com.obvaria.frbio.internal.view.FRBioHostActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DaggerHostActivityComponent implements FRBioHostActivityInjector {
	/**
	 * Used twice, as the input to dataProvider and directly during injection, and DoubleCheck
	 * means both uses receive the same instance.
	 */
	private Provider<Object> moduleProvider;
	private Provider<FRBioHostView> presenterProvider;
	private Provider<Object> intermediateProvider;
	private Provider<Object> holderProvider;
	private Provider<Object> dataProvider;
	private Provider<Function0<Unit>> stateProvider;
	private Provider<Object> statusProvider;
	private Provider<CompositeDisposable> configProvider;
	private Provider<Object> wrapperProvider;

	public static HostActivityComponentBuilder builder() {
		return new HostActivityComponentBuilder();
	}

	/**
	 * Reached only through the builder, which has already rejected a missing module.
	 */
	private DaggerHostActivityComponent(final FRBioHostActivityModule m) {
		initialize(m);
	}

	// Some dependency classes are resolved at runtime; a failed invocation rethrows its cause
	private void initialize(final FRBioHostActivityModule m) {
		// dataProvider, wrapperProvider, holderProvider, intermediateProvider and statusProvider
		// form a chain in which each is built from the one before, so their order must be kept.
		try {
			this.moduleProvider = DoubleCheck.provider(ProvideHostContextFactory.create(m));
			this.presenterProvider = DoubleCheck.provider(ProvidedDependencyFactory.create(m));
			this.dataProvider = DoubleCheck.provider(ProvidedThirdFactory.create(m, moduleProvider));
			try {
				// A reflective static call that receives dataProvider; when invoke fails, its
				// cause is rethrown.
				this.wrapperProvider = (Provider) ((Class) ClassLookup.lookup(389, 8, '\ubf78'))
						.getMethod("\u03b9", Provider.class).invoke(null, dataProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.holderProvider = DoubleCheck.provider(ProvidedQualifiedFactory.create(m, wrapperProvider));
			try {
				this.intermediateProvider = (Provider) ((Class) ClassLookup.lookup(477, 8, '\u4bfb'))
						.getMethod("\u01c3", Provider.class).invoke(null, holderProvider);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.statusProvider = DoubleCheck.provider(ProvidedSecondFactory.create(m, intermediateProvider));
			this.configProvider = DoubleCheck.provider(ProvidedValueFactory.create(m));
			// The callback provider is cached, so every injection through this component passes
			// the same Function0.
			this.stateProvider = DoubleCheck.provider(ProvidedObservableFactory.create(m));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void inject(FRBioHostActivity activity) {
		injectActivity(activity);
	}

	private FRBioHostActivity injectActivity(FRBioHostActivity activity) {
		try {
			Object moduleValue = moduleProvider.get();
			// The method is resolved by name and parameter types; the third call below uses the
			// same name with Function0 as its second parameter, so getMethod chooses between them
			// by signature.
			try {
				((Class) ClassLookup.lookup(1157, 8, '\0'))
						.getMethod("\u01c3", FRBioHostActivity.class, (Class) ClassLookup.lookup(275, 8, '\ue821'))
						.invoke(null, activity, moduleValue);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// A new presenter is built for each injection; only its inputs are cached.
			Object presenter = createPresenter();
			try {
				((Class) ClassLookup.lookup(1157, 8, '\0'))
						.getMethod("\u0399", FRBioHostActivity.class, (Class) ClassLookup.lookup(1099, 8, '\0'))
						.invoke(null, activity, presenter);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Function0<Unit> state = stateProvider.get();
			try {
				((Class) ClassLookup.lookup(1157, 8, '\0'))
						.getMethod("\u01c3", FRBioHostActivity.class, Function0.class).invoke(null, activity, state);
				// The activity is returned only after all three calls succeed; if an earlier one
				// fails, the steps already taken stay applied.
				return activity;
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
	 * The constructor argument order must match the parameter type list: host view, status, then
	 * CompositeDisposable.
	 */
	private Object createPresenter() {
		try {
			FRBioHostView presenter = presenterProvider.get();
			Object status = statusProvider.get();
			CompositeDisposable configValue = configProvider.get();
			try {
				return ((Class) ClassLookup.lookup(1099, 8, '\0'))
						.getDeclaredConstructor(FRBioHostView.class, (Class) ClassLookup.lookup(461, 8, '\u39a8'), CompositeDisposable.class)
						.newInstance(presenter, status, configValue);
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
	 * The erased generic cast lets checked exceptions propagate unchanged without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class HostActivityComponentBuilder {
		private FRBioHostActivityModule hostActivityModule;

		private HostActivityComponentBuilder() {}

		/**
		 * Rejects null immediately; build then only has to check that this setter was called.
		 */
		public HostActivityComponentBuilder setHostActivityModule(FRBioHostActivityModule m) {
			this.hostActivityModule = Preconditions.checkNotNull(m);
			return this;
		}

		/**
		 * Throws IllegalStateException if no module was set, and otherwise returns a new component
		 * each time.
		 */
		public FRBioHostActivityInjector build() {
			Preconditions.checkBuilderRequirement(this.hostActivityModule, FRBioHostActivityModule.class);
			return new DaggerHostActivityComponent(this.hostActivityModule);
		}
	}
}
