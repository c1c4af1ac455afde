/*
 * Builds a dependency graph for a background worker and hands it out in two ways: getDependency
 * returns one memoized object from a chain of providers, and inject fills a DwarfRxWorker through
 * static setter methods. Builder checks the modules and the app component and calls the private
 * constructor, which runs initialize once. initialize assigns every Provider field in a fixed
 * order, and each later provider captures ones made earlier; DoubleCheck wrappers turn some of
 * them into lazy singletons. The inject path builds a fresh tree of objects on each call with the
 * private create methods, sharing only a few memoized providers. Classes and factory methods are
 * mostly reached through ReflectionUtils.lookupClass, and failures are rethrown unchecked.
 */
package dark;

import dagger.internal.Preconditions;
import android.content.Context;
import android.os.Handler;

import com.obvaria.driver.database.secureFirebaseDatabase.di.SecureFirebaseDatabaseModule;
import com.obvaria.dwarf.internal.background.workers.DwarfRxWorker;
import com.obvaria.dwarf.internal.di.DwarfModule;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Every Provider field is assigned exactly once, inside initialize during construction, and is
 * only read after that. Some providers are consumed only as inputs to other providers and are
 * never read again, so a new provider must be assigned before any later step captures it.
 */
public final class DwarfComponent implements DwarfWorkerComponent {
  /**
   * Memoized by DoubleCheck, so every create method and every provider built from it sees the same
   * Context object for the life of this component.
   */
  private Provider<Context> contextProvider;

  private Provider<Object> dwarfContextProvider;

  /**
   * Holds a WorkerFactoryProvider. It does not cache, so each get asks the app component again.
   */
  private Provider<OtpAnalyticsTracker> trackerProvider;

  private Provider<Object> trackerContextProvider;

  /**
   * Memoized module object, built once from the DwarfModule. Almost every create method and most
   * factory calls in initialize take it as their second dependency, so all of them share one
   * instance.
   */
  private Provider<Object> moduleProvider;

  private Provider<Object> databaseProvider;

  private Provider<Object> graphProvider;

  private Provider<Object> gsonSingleton;

  private Provider<Object> secondaryProvider;

  private Provider<Object> secondaryFactory;

  private Provider<Object> moduleSupplier;

  private Provider<Object> workerDependencyProvider;

  private Provider<Object> contextInstanceProvider;

  private Provider<Object> clientProvider;

  private Provider<Object> requestProvider;

  private Provider<Object> responseProvider;

  private Provider<Object> errorProvider;

  private Provider<Object> authProvider;

  private Provider<Object> retryProvider;

  private Provider<Object> listenerProvider;

  private Provider<Object> logProvider;

  private Provider<Object> crashProvider;

  private Provider<Object> tokenProvider;

  private Provider<Object> pollProvider;

  private Provider<Object> timerProvider;

  private Provider<Object> cacheHolderProvider;

  private Provider<Object> objectFactory;

  private Provider<Object> moduleHolderProvider;

  private Provider<Object> keyProvider;

  private Provider<Object> eventRegistry;

  private Provider<Object> valueProvider;

  private Provider<Object> clientHolderProvider;

  /**
   * Memoized source that is read only to build secureDatabaseProvider.
   */
  private Provider<SecureDbResult> secureDbSupplier;

  /**
   * Memoized secure database, shared by resourceStoreProvider and by every ResourceStore that
   * createModuleHolder constructs directly.
   */
  private Provider<SecureFirebaseDatabase> secureDatabaseProvider;

  /**
   * Built by ViewModelFactory with no DoubleCheck wrapper, so whether its values are reused
   * depends on that factory.
   */
  private Provider<ResourceStore> resourceStoreProvider;

  private Provider<Object> repositoryBuilder;

  private Provider<Object> repositoryFactory;

  private Provider<Object> preferenceProvider;

  private Provider<Object> storeProvider;

  private Provider<Object> storeFactory;

  private Provider<Object> timestampProvider;

  private Provider<Object> idProvider;

  private Provider<Object> timeProvider;

  private Provider<Object> userProvider;

  private Provider<Object> deviceProvider;

  private Provider<Object> localeProvider;

  private Provider<Object> pushProvider;

  private Provider<Object> navigationProvider;

  private Provider<Object> payloadProvider;

  private Provider<Object> payloadFactory;

  private Provider<Object> mapProvider;

  private Provider<Object> listProvider;

  private Provider<Object> defaultValueProvider;

  private Provider<Object> cacheProvider;

  private Provider<Object> dataProvider;

  private Provider<Object> stringProvider;

  private Provider<Object> sessionProvider;

  private Provider<Object> analyticsProvider;

  private Provider<Object> connectionProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Object> serviceDependencyProvider;

  /**
   * Wraps the AppComponent passed to the builder so that it can be handed to a provider factory.
   */
  private Provider<AppComponent> appComponentProvider;

  /**
   * Memoized; it feeds serviceProvider and is also read directly in injectWorker, so the worker
   * and the service graph receive the same configured object.
   */
  private Provider<Object> configuredProvider;

  private Provider<ContextDependency> contextDependencyProvider;

  private Provider<TimestampClock> clockProvider;

  private Provider<Object> serviceProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Object> eventProvider;

  private Provider<Object> gsonProviderFactory;

  /**
   * Last provider in the chain and the only one getDependency reads; it is memoized, so repeated
   * calls return one object.
   */
  private Provider<Object> repositoryProvider;

  /**
   * Kept for the direct getGson and getSettingsProvider calls in createGsonInstance and
   * injectWorker; initialize uses its parameter instead of this field.
   */
  private final AppComponent dependencies;

  /**
   * The field is assigned before initialize runs, although initialize reads only its parameters.
   * If initialize throws, the exception leaves the constructor unchecked and no component is
   * returned to Builder.build.
   */
  private DwarfComponent(DwarfModule dwarfModuleParam, SecureFirebaseDatabaseModule secureFirebaseDatabaseModuleParam, AppComponent appComponentParam) {
    this.dependencies = appComponentParam;
    initialize(dwarfModuleParam, secureFirebaseDatabaseModuleParam, appComponentParam);
  }

  /**
   * Starting point for callers, since the constructor is private; see Builder for the required
   * inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reflectively calls the one-Context constructor of the looked-up class, passing the memoized
   * Context. The inner catch unwraps a cause so that an exception thrown by that constructor
   * surfaces itself rather than its reflective wrapper. The outer catch sends every Throwable,
   * including checked ones and failures from contextProvider.get, through rethrowUnchecked. The
   * parameter-type lookup in createDatabaseComponent uses the same arguments, which keeps the
   * 40-slot constructor signature aligned with this object.
   */
  private Object createContextInstance() {
    try {
      Context context = contextProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1694, 8, '\u3e5f'))
            .getDeclaredConstructor(Context.class).newInstance(context);
        return instance;
      } catch (Throwable e) {
        // For an InvocationTargetException the cause is the constructor's own exception. For a
        // lookup failure such as NoSuchMethodException the cause is normally null, so the original
        // exception is thrown instead.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      // rethrowUnchecked never returns. Writing throw in front of it only satisfies the compiler
      // that this branch ends the method.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Passes the two Provider objects themselves, not their values, so the constructed object can
   * resolve them later. The fields are copied to locals first, but they are read at call time,
   * which is safe because initialize assigned both before any caller can reach this method.
   */
  private Object createWorkerModuleInstance() {
    try {
      Provider<Object> trackerContextProviderCache = trackerContextProvider;
      Provider<Object> moduleProviderCache = moduleProvider;
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1398, 8, '\u0978'))
            .getDeclaredConstructor(Provider.class, Provider.class).newInstance(
            trackerContextProviderCache, moduleProviderCache);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same pattern as createWorkerModuleInstance with a single argument: the memoized module
   * provider is passed unresolved to a one-Provider constructor.
   */
  private Object createDwarfProviderInstance() {
    try {
      Provider<Object> moduleProviderCache = moduleProvider;
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1135, 8, '\u5a4a'))
            .getDeclaredConstructor(Provider.class).newInstance(moduleProviderCache);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds in two steps. First a fresh object is made with the no-argument constructor of one
   * looked-up class; then a second class is constructed from that object and the shared module.
   * The first parameter type is looked up with the same arguments used to construct the argument,
   * so the types match.
   */
  private Object createModuleInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(2110, 8, '\0')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Resolved only after the no-argument construction succeeds, so a failure there never
      // touches the module provider.
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1430, 8, '\uc65b'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(2110, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * No caching here: each call constructs a new object from the shared Context. Many create
   * methods call this, directly or through createContextHolderInstance, createAuthInstance and
   * createTimeInstance, so one createDatabaseComponent run makes many separate secure contexts.
   */
  private Object createSecureContext() {
    try {
      Context context = contextProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1710, 8, '\0'))
            .getDeclaredConstructor(Context.class).newInstance(context);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Pairs the shared Context with a secure context built just for this holder. The second
   * parameter type uses the lookup from createSecureContext, which keeps the declared and actual
   * types in step.
   */
  private Object createContextHolderInstance() {
    try {
      Context context = contextProvider.get();
      Object secureContext = createSecureContext();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1929, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'))
            .newInstance(context, secureContext);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Combines a new context holder with the shared module. The holder is not reused by
   * createEventInstance, which builds its own.
   */
  private Object createHandlerInstance() {
    try {
      Object contextHolder = createContextHolderInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1225, 8, '\udc51'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1929, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(contextHolder, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same inputs and shape as createHandlerInstance, but it constructs a different looked-up class
   * from a different, freshly built context holder.
   */
  private Object createEventInstance() {
    try {
      Object contextHolder = createContextHolderInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1209, 8, '\uebc7'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1929, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(contextHolder, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Mirrors createModuleInstance with the same no-argument argument class and a different target
   * class. The argument object is constructed again here, so the two results never share it.
   */
  private Object createOptionalModuleInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(2110, 8, '\0')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1414, 8, '\u00ee'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(2110, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Takes the shared Context plus a secure context created for this call. The seven methods from
   * createResponseInstance to createCrashInstance each call this, so each of them receives its own
   * auth object.
   */
  private Object createAuthInstance() {
    try {
      Context context = contextProvider.get();
      Object secureContext = createSecureContext();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(2086, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'))
            .newInstance(context, secureContext);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Wraps a new auth object and the shared module in the looked-up class. The parameter types
   * reuse the lookups from createAuthInstance and createModuleInstance's module type.
   */
  private Object createResponseInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1353, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same shape as createResponseInstance, targeting another class; it builds its own auth object
   * and therefore its own secure context.
   */
  private Object createErrorInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1241, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Another auth-plus-module construction. Its argument order, auth first and module second, must
   * match the constructor found by getDeclaredConstructor, or the lookup fails with
   * NoSuchMethodException.
   */
  private Object createRequestInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1257, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Auth-plus-module construction for a further looked-up class; a new auth object is made on
   * every call.
   */
  private Object createLogInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1273, 8, '\uff66'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same auth-plus-module pattern. Nothing is cached, so two calls return two distinct objects
   * with distinct auth dependencies.
   */
  private Object createTokenInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1289, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Auth-plus-module construction. A failure in createAuthInstance escapes before this class's
   * lookup is tried, and it is rethrown as it is.
   */
  private Object createListenerInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1305, 8, '\u9017'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Auth-plus-module construction for another class; same error handling as the rest.
   */
  private Object createRetryInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1321, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Last of the auth-based constructions that createDatabaseComponent uses in sequence.
   */
  private Object createCrashInstance() {
    try {
      Object auth = createAuthInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1337, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2086, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(auth, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Combines the shared Context with the memoized objectFactory value, so all cache holders share
   * that object even though each holder is new.
   */
  private Object createCacheHolder() {
    try {
      Context context = contextProvider.get();
      Object objectInstance = objectFactory.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(2035, 8, '\u74b3'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(1877, 8, '\0'))
            .newInstance(context, objectInstance);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds a new cache holder and wraps it with the shared module. createPollInstance builds a
   * separate holder, so the two results do not share one.
   */
  private Object createTimerInstance() {
    try {
      Object cacheHolder = createCacheHolder();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(996, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2035, 8, '\u74b3'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(cacheHolder, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same inputs as createTimerInstance, targeting a different looked-up class.
   */
  private Object createPollInstance() {
    try {
      Object cacheHolder = createCacheHolder();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1012, 8, '\uf6a8'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2035, 8, '\u74b3'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(cacheHolder, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Uses the memoized valueProvider, which initialize built from authProvider, so the value is
   * shared across calls while the wrapper object is new each time.
   */
  private Object createSettingsInstance() {
    try {
      Object valueInstance = valueProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1092, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1977, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(valueInstance, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Constructed directly rather than through resourceStoreProvider. Each call returns a new
   * ResourceStore around the one memoized secure database.
   */
  private ResourceStore createModuleHolder() {
    return new ResourceStore(secureDatabaseProvider.get());
  }

  /**
   * Needs three dependencies in a fixed order: a fresh secure context, a fresh ResourceStore and
   * the shared objectFactory value. The declared parameter types must follow the same order, with
   * ResourceStore.class as a plain class literal.
   */
  private Object createRetrofitInstance() {
    try {
      Object secureContext = createSecureContext();
      ResourceStore moduleHolder = createModuleHolder();
      Object objectInstance = objectFactory.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1763, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'), ResourceStore.class,
                (Class) ReflectionUtils.lookupClass(1877, 8, '\0'))
            .newInstance(secureContext, moduleHolder, objectInstance);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds a new object from createRetrofitInstance and pairs it with the shared module.
   * createSessionClient builds its own, so the two share only their memoized parts.
   */
  private Object createClientInstance() {
    try {
      Object retrofit = createRetrofitInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1076, 8, '\u4279'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1763, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(retrofit, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Secure-context-plus-module construction. Despite its name it returns a new object on each
   * call.
   */
  private Object getDependencyInstance() {
    try {
      Object secureContext = createSecureContext();
      Object module = moduleProvider.get();
      try {
        Object dependency = ((Class) ReflectionUtils.lookupClass(1183, 8, '\uc7c2'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(secureContext, module);
        return dependency;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same shape as getDependencyInstance, targeting another looked-up class.
   */
  private Object createKeyInstance() {
    try {
      Object secureContext = createSecureContext();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1167, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(secureContext, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same inputs as createClientInstance (a new retrofit-style object plus the module), targeting a
   * different class.
   */
  private Object createSessionClient() {
    try {
      Object retrofit = createRetrofitInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1060, 8, '\0'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1763, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(retrofit, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Pairs the shared Context directly with the shared module; no intermediate object is built. The
   * seven methods that follow, up to createStoreFactoryInstance, use the same shape.
   */
  private Object createEventRegistryInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1670, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Context-plus-module construction; the returned object differs from the one
   * resourceStoreProvider supplies, since that one comes from ViewModelFactory.
   */
  private Object createResourceStoreInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1558, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Context-plus-module construction of another looked-up class, not derived from
   * secureDatabaseProvider.
   */
  private Object createSecureDatabaseInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1622, 8, '\ubd7f'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Context-plus-module construction. A new object is created on every call.
   */
  private Object createRepositoryBuilderInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1606, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Context-plus-module construction of a further class, in the same slot order: Context first,
   * then module.
   */
  private Object createRepositoryFactoryInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1638, 8, '\ub916'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Context-plus-module construction; same error unwrapping as the others.
   */
  private Object createPreferenceInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1654, 8, '\u1bff'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Context-plus-module construction of another looked-up class.
   */
  private Object createStoreInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1574, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Last context-plus-module construction that createDatabaseComponent uses.
   */
  private Object createStoreFactoryInstance() {
    try {
      Context context = contextProvider.get();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1590, 8, '\0'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(context, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Pairs the shared Context with a new secure context. createIdInstance then wraps the result,
   * and the parameter types there reuse this lookup.
   */
  private Object createTimeInstance() {
    try {
      Context context = contextProvider.get();
      Object secureContext = createSecureContext();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(2051, 8, '\u7f54'))
            .getDeclaredConstructor(Context.class,
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'))
            .newInstance(context, secureContext);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Chains two constructions: a new time object from createTimeInstance, then the looked-up class
   * built from that object and the shared module.
   */
  private Object createIdInstance() {
    try {
      Object timestamp = createTimeInstance();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1151, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(2051, 8, '\u7f54'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(timestamp, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Secure-context-plus-module construction; a separate secure context is made for this call.
   */
  private Object createPushInstance() {
    try {
      Object secureContext = createSecureContext();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1028, 8, '\0'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(secureContext, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same shape as createPushInstance, targeting a different looked-up class.
   */
  private Object createUserInstance() {
    try {
      Object secureContext = createSecureContext();
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1044, 8, '\uf6ce'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1710, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(secureContext, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Constructs a no-argument helper object and passes it with the shared module. The six methods
   * from here to createPayloadFactoryInstance all start from the same helper class, but each
   * builds its own instance.
   */
  private Object createNavigationInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1446, 8, '\u7868'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Same two-step shape as createNavigationInstance with a different target class.
   */
  private Object createLocaleInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1478, 8, '\0'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Two-step helper-plus-module construction; a failure in the helper's construction stops the
   * method before the module is resolved.
   */
  private Object createDeviceInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1462, 8, '\u46c8'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Helper-plus-module construction of another looked-up class.
   */
  private Object createMapInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1510, 8, '\u481d'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Helper-plus-module construction. Nothing is reused between calls.
   */
  private Object createPayloadInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1494, 8, '\0'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Helper-plus-module construction for another target class.
   */
  private Object createListInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1542, 8, '\0'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Last of the helper-plus-module constructions that createDatabaseComponent uses.
   */
  private Object createPayloadFactoryInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object module = moduleProvider.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1526, 8, '\0'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1837, 8, '\u52c8'),
                (Class) ReflectionUtils.lookupClass(2011, 8, '\u95cc'))
            .newInstance(argument, module);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds 40 objects one after another and passes them to one constructor of a looked-up class.
   * They are built in the listed order, and the first failure aborts the rest and is rethrown
   * unchecked. Apart from the memoized context, module, objectFactory, valueProvider and secure
   * database, every object is new, so each call yields an independent tree; for example, the seven
   * auth-based calls create seven auth objects and seven secure contexts.
   */
  private Object createDatabaseComponent() {
    try {
      Object contextInstance = createContextInstance();
      Object workerModuleInstance = createWorkerModuleInstance();
      Object dwarfProviderInstance = createDwarfProviderInstance();
      Object moduleInstance = createModuleInstance();
      Object handlerInstance = createHandlerInstance();
      Object eventInstance = createEventInstance();
      Object optionalModuleInstance = createOptionalModuleInstance();
      Object responseInstance = createResponseInstance();
      Object errorInstance = createErrorInstance();
      Object requestInstance = createRequestInstance();
      Object logInstance = createLogInstance();
      Object tokenInstance = createTokenInstance();
      Object listenerInstance = createListenerInstance();
      Object retryInstance = createRetryInstance();
      Object crashInstance = createCrashInstance();
      Object timerInstance = createTimerInstance();
      Object pollInstance = createPollInstance();
      Object settingsInstance = createSettingsInstance();
      Object clientInstance = createClientInstance();
      Object dependencyInstance = getDependencyInstance();
      Object keyInstance = createKeyInstance();
      Object sessionClientInstance = createSessionClient();
      Object eventRegistryInstance = createEventRegistryInstance();
      Object resourceStoreInstance = createResourceStoreInstance();
      Object secureDatabaseInstance = createSecureDatabaseInstance();
      Object repositoryBuilderInstance = createRepositoryBuilderInstance();
      Object repositoryFactoryInstance = createRepositoryFactoryInstance();
      Object preferenceInstance = createPreferenceInstance();
      Object storeInstance = createStoreInstance();
      Object storeFactoryInstance = createStoreFactoryInstance();
      Object idInstance = createIdInstance();
      Object pushInstance = createPushInstance();
      Object userInstance = createUserInstance();
      Object navigationInstance = createNavigationInstance();
      Object localeInstance = createLocaleInstance();
      Object deviceInstance = createDeviceInstance();
      Object mapInstance = createMapInstance();
      Object payloadInstance = createPayloadInstance();
      Object listInstance = createListInstance();
      Object payloadFactoryInstance = createPayloadFactoryInstance();
      // The class list and the argument list are positional and both have 40 entries. Entry 1 is
      // contextInstance, entry 5 handlerInstance and entry 40 payloadFactoryInstance. An inserted
      // or reordered slot makes getDeclaredConstructor throw NoSuchMethodException, or makes
      // newInstance reject an argument with IllegalArgumentException.
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(836, 8, '\u776f'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(1694, 8, '\u3e5f'),
                (Class) ReflectionUtils.lookupClass(1377, 10, '\0'),
                (Class) ReflectionUtils.lookupClass(1124, 11, '\uba10'),
                (Class) ReflectionUtils.lookupClass(1430, 8, '\uc65b'),
                (Class) ReflectionUtils.lookupClass(1225, 8, '\udc51'),
                (Class) ReflectionUtils.lookupClass(1209, 8, '\uebc7'),
                (Class) ReflectionUtils.lookupClass(1414, 8, '\u00ee'),
                (Class) ReflectionUtils.lookupClass(1353, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1241, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1257, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1273, 8, '\uff66'),
                (Class) ReflectionUtils.lookupClass(1289, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1305, 8, '\u9017'),
                (Class) ReflectionUtils.lookupClass(1321, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1337, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(996, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1012, 8, '\uf6a8'),
                (Class) ReflectionUtils.lookupClass(1092, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1076, 8, '\u4279'),
                (Class) ReflectionUtils.lookupClass(1183, 8, '\uc7c2'),
                (Class) ReflectionUtils.lookupClass(1167, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1060, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1670, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1558, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1622, 8, '\ubd7f'),
                (Class) ReflectionUtils.lookupClass(1606, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1638, 8, '\ub916'),
                (Class) ReflectionUtils.lookupClass(1654, 8, '\u1bff'),
                (Class) ReflectionUtils.lookupClass(1574, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1590, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1151, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1028, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1044, 8, '\uf6ce'),
                (Class) ReflectionUtils.lookupClass(1446, 8, '\u7868'),
                (Class) ReflectionUtils.lookupClass(1478, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1462, 8, '\u46c8'),
                (Class) ReflectionUtils.lookupClass(1510, 8, '\u481d'),
                (Class) ReflectionUtils.lookupClass(1494, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1542, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(1526, 8, '\0'))
            .newInstance(contextInstance, workerModuleInstance, dwarfProviderInstance,
                moduleInstance, handlerInstance, eventInstance, optionalModuleInstance,
                responseInstance, errorInstance, requestInstance, logInstance, tokenInstance,
                listenerInstance, retryInstance, crashInstance, timerInstance, pollInstance,
                settingsInstance, clientInstance, dependencyInstance, keyInstance,
                sessionClientInstance, eventRegistryInstance, resourceStoreInstance,
                secureDatabaseInstance, repositoryBuilderInstance, repositoryFactoryInstance,
                preferenceInstance, storeInstance, storeFactoryInstance, idInstance, pushInstance,
                userInstance, navigationInstance, localeInstance, deviceInstance, mapInstance,
                payloadInstance, listInstance, payloadFactoryInstance);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Reads Gson from the app component on each call. Preconditions.checkNotNull throws
   * NullPointerException with the given message if the component returns null, which happens
   * before any reflection.
   */
  private Object createGsonInstance() {
    try {
      Gson gson = Preconditions.checkNotNull(dependencies.getGson(),
          "Cannot return null from a non-@Nullable component method");
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(1853, 8, '\0'))
            .getDeclaredConstructor(Gson.class).newInstance(gson);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Constructs a no-argument object, then pairs it with the memoized secondaryFactory value.
   * secondaryFactory is assigned near the end of initialize, so this works only after construction
   * has finished.
   */
  private Object createCacheInstance() {
    try {
      Object argument;
      try {
        argument = ((Class) ReflectionUtils.lookupClass(1747, 8, '\u718c')).getDeclaredConstructor()
            .newInstance();
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Resolving this provider creates the secondary object the first time; later calls reuse it
      // because it is wrapped in DoubleCheck.
      Object secondaryInstance = secondaryFactory.get();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(852, 8, '\u1af0'))
            .getDeclaredConstructor((Class) ReflectionUtils.lookupClass(1747, 8, '\u718c'),
                (Class) ReflectionUtils.lookupClass(0, 6, '\0'))
            .newInstance(argument, secondaryInstance);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Top of the inject-time tree. It builds the database component, the Gson wrapper and the cache
   * object, then constructs one object from all three. Each parameter-type lookup repeats the
   * lookup used to construct that argument, so the declared signature and the actual objects stay
   * in step.
   */
  private Object createWorkerComponent() {
    try {
      Object databaseComponent = createDatabaseComponent();
      Object gsonInstance = createGsonInstance();
      Object cacheInstance = createCacheInstance();
      try {
        Object instance = ((Class) ReflectionUtils.lookupClass(879, 8, '\u15c7'))
            .getDeclaredConstructor(
                (Class) ReflectionUtils.lookupClass(836, 8, '\u776f'),
                (Class) ReflectionUtils.lookupClass(1853, 8, '\0'),
                (Class) ReflectionUtils.lookupClass(852, 8, '\u1af0'))
            .newInstance(databaseComponent, gsonInstance, cacheInstance);
        return instance;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Wires every provider field in dependency order. Each step copies the providers it needs from
   * fields into locals and passes them to a static factory method found by reflection, or to a
   * known factory. A field read before its assignment would pass null and fail only when that
   * provider is first used, so new steps belong after all their inputs. Any Throwable, including
   * one from DoubleCheck setup, leaves through rethrowUnchecked and aborts construction.
   */
  private void initialize(final DwarfModule dwarfModuleParam,
      final SecureFirebaseDatabaseModule secureFirebaseDatabaseModuleParam,
      final AppComponent appComponentParam) {
    try {
      // Assigned first because most later steps depend on it; DoubleCheck makes the Context from
      // DwarfContextFactory a lazy singleton.
      this.contextProvider = DoubleCheck.provider(DwarfContextFactory.create(dwarfModuleParam));
      Provider<Context> contextProviderCache = this.contextProvider;
      try {
        // getMethod and invoke with a null receiver call a static factory method named by the
        // string literal; its single Provider parameter receives the Context provider. The
        // returned object is cast to Provider.
        Provider dwarfContextProviderParam = ((Provider) ((Class) ReflectionUtils.lookupClass(1702, 8, '\u93ed')).getMethod("\u0131", Provider.class).invoke(null, contextProviderCache));
        this.dwarfContextProvider = dwarfContextProviderParam;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Not wrapped in DoubleCheck, so each get delegates to the app component's
      // getSettingsProvider and repeats its null check.
      this.trackerProvider = new WorkerFactoryProvider(appComponentParam);
      Provider<Context> contextProviderCache1 = this.contextProvider;
      Provider<OtpAnalyticsTracker> trackerProviderCache = this.trackerProvider;
      try {
        // Two-provider static factory call; the argument order, Context first and tracker second,
        // must match the Provider.class list given to getMethod.
        Provider trackerContextProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1921, 8, '\u75fd')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, contextProviderCache1, trackerProviderCache));
        this.trackerContextProvider = trackerContextProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Must be assigned before the following step, which is the first to capture it; every later
      // moduleProviderCacheN local reads this same memoized provider.
      this.moduleProvider = DoubleCheck.provider(SingleModuleProviderFactory.create(dwarfModuleParam));
      Provider<Object> trackerContextProviderCache1 = this.trackerContextProvider;
      Provider<Object> moduleProviderCache = this.moduleProvider;
      try {
        // Combines the tracker-context provider with the module provider; the result is used only
        // as one input to the graph provider.
        Provider databaseProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1406, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, trackerContextProviderCache1, moduleProviderCache));
        this.databaseProvider = databaseProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache1 = this.moduleProvider;
      try {
        // Single-provider factory call taking only the module provider.
        Provider moduleSupplierCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1143, 8, '\u897d')).getMethod("\u0131", Provider.class).invoke(null, moduleProviderCache1));
        this.moduleSupplier = moduleSupplierCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Initialised to null so that the variable is definitely assigned for the later use, even
      // though the invoke below either sets it or throws.
      Object workerDependencyInstance = null;
      try {
        // A null parameter-type array means a no-argument method to getMethod, and a null argument
        // array is accepted for a no-argument call, so this invokes a static no-argument method.
        // Its return value is passed below where a Provider parameter is declared, so it must be a
        // Provider at run time or invoke throws IllegalArgumentException.
        workerDependencyInstance = ((Class) ReflectionUtils.lookupClass(2118, 8, '\u7039')).getMethod("\u01c3", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> workerDependencyProviderCache1 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider.
        Provider workerDependencyProviderCache2 = ((Provider) ((Class) ReflectionUtils.lookupClass(1438, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, workerDependencyInstance, workerDependencyProviderCache1));
        this.workerDependencyProvider = workerDependencyProviderCache2;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache2 = this.contextProvider;
      try {
        // Derives a provider from the Context provider; it becomes a shared input to the client,
        // auth, repository-builder, preference, store, payload, map and list providers.
        Provider<Object> contextInstanceProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1739, 8, '\udaa9')).getMethod("\u0399", Provider.class).invoke(null, contextProviderCache2));
        this.contextInstanceProvider = contextInstanceProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache3 = this.contextProvider;
      Provider<Object> contextInstanceProviderCache1 = this.contextInstanceProvider;
      try {
        // Both inputs are providers of the Context, the plain one and the derived one; the result
        // feeds requestProvider and responseProvider.
        Provider clientProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1937, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, contextProviderCache3, contextInstanceProviderCache1));
        this.clientProvider = clientProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> clientProviderCache1 = this.clientProvider;
      Provider<Object> moduleProviderCache2 = this.moduleProvider;
      try {
        // Client-plus-module factory call; responseProvider below uses the same inputs with
        // another factory.
        Provider requestProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1233, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, clientProviderCache1, moduleProviderCache2));
        this.requestProvider = requestProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> clientProviderCache2 = this.clientProvider;
      Provider<Object> moduleProviderCache3 = this.moduleProvider;
      try {
        // Mirror of the request step with a different looked-up class.
        Provider responseProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1217, 8, '\u8642')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, clientProviderCache2, moduleProviderCache3));
        this.responseProvider = responseProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Obtained separately from workerDependencyInstance by calling the same no-argument static
      // method again. Whether the two calls return the same object depends on that method.
      Object errorInstance = null;
      try {
        errorInstance = ((Class) ReflectionUtils.lookupClass(2118, 8, '\u7039')).getMethod("\u01c3", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache4 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider, as the worker-dependency step
        // does.
        Provider errorProviderCache1 = ((Provider) ((Class) ReflectionUtils.lookupClass(1422, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, errorInstance, moduleProviderCache4));
        this.errorProvider = errorProviderCache1;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache4 = this.contextProvider;
      Provider<Object> contextInstanceProviderCache2 = this.contextInstanceProvider;
      try {
        // Built from the same two inputs as clientProvider. The eight steps that follow all take
        // it together with the module provider.
        Provider authProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(2102, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, contextProviderCache4, contextInstanceProviderCache2));
        this.authProvider = authProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache1 = this.authProvider;
      Provider<Object> moduleProviderCache5 = this.moduleProvider;
      try {
        // First of eight auth-plus-module factory calls. Each differs only in the looked-up class
        // and method name, and each result is passed to the graph provider.
        Provider retryProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1361, 8, '\ue2ed')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, authProviderCache1, moduleProviderCache5));
        this.retryProvider = retryProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache2 = this.authProvider;
      Provider<Object> moduleProviderCache6 = this.moduleProvider;
      try {
        // Auth-plus-module factory call for the listener slot.
        Provider listenerProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1249, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, authProviderCache2, moduleProviderCache6));
        this.listenerProvider = listenerProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache3 = this.authProvider;
      Provider<Object> moduleProviderCache7 = this.moduleProvider;
      try {
        // Auth-plus-module factory call for the log slot.
        Provider logProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1265, 8, '\ud285')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, authProviderCache3, moduleProviderCache7));
        this.logProvider = logProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache4 = this.authProvider;
      Provider<Object> moduleProviderCache8 = this.moduleProvider;
      try {
        // Auth-plus-module factory call for the crash slot.
        Provider crashProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1281, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, authProviderCache4, moduleProviderCache8));
        this.crashProvider = crashProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache5 = this.authProvider;
      Provider<Object> moduleProviderCache9 = this.moduleProvider;
      try {
        // Auth-plus-module factory call for the token slot.
        Provider tokenProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1297, 8, '\u35f8')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, authProviderCache5, moduleProviderCache9));
        this.tokenProvider = tokenProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache6 = this.authProvider;
      Provider<Object> moduleProviderCache10 = this.moduleProvider;
      try {
        // Auth-plus-module factory call for the poll slot.
        Provider pollProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1313, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, authProviderCache6, moduleProviderCache10));
        this.pollProvider = pollProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache7 = this.authProvider;
      Provider<Object> moduleProviderCache11 = this.moduleProvider;
      try {
        // Auth-plus-module factory call for the timer slot.
        Provider timerProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1329, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, authProviderCache7, moduleProviderCache11));
        this.timerProvider = timerProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> authProviderCache8 = this.authProvider;
      Provider<Object> moduleProviderCache12 = this.moduleProvider;
      try {
        // Last auth-plus-module call; despite the field name, its inputs are auth and module, not
        // a cache holder.
        Provider cacheHolderProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1345, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, authProviderCache8, moduleProviderCache12));
        this.cacheHolderProvider = cacheHolderProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Memoized; shared by moduleHolderProvider, repositoryBuilder and the create methods that
      // need its value.
      this.objectFactory = DoubleCheck.provider(DwarfObjectFactory.create(dwarfModuleParam));
      Provider<Context> contextProviderCache5 = this.contextProvider;
      Provider<Object> objectFactoryCache = this.objectFactory;
      try {
        // Combines Context with the object factory; keyProvider and eventRegistry are both built
        // from this result.
        Provider moduleHolderProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(2043, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, contextProviderCache5, objectFactoryCache));
        this.moduleHolderProvider = moduleHolderProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleHolderProviderCache1 = this.moduleHolderProvider;
      Provider<Object> moduleProviderCache13 = this.moduleProvider;
      try {
        Provider keyProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1004, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, moduleHolderProviderCache1, moduleProviderCache13));
        this.keyProvider = keyProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleHolderProviderCache2 = this.moduleHolderProvider;
      Provider<Object> moduleProviderCache14 = this.moduleProvider;
      try {
        Provider eventRegistryCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1020, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, moduleHolderProviderCache2, moduleProviderCache14));
        this.eventRegistry = eventRegistryCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Reads authProvider directly, so it relies on the auth step above having run; moving this
      // line earlier would capture null.
      this.valueProvider = DoubleCheck.provider(ObjectProviderFactory.create(dwarfModuleParam, authProvider));
      Provider<Object> valueProviderCache = this.valueProvider;
      Provider<Object> moduleProviderCache15 = this.moduleProvider;
      try {
        // Value-plus-module factory call; the result is passed to the graph provider as the
        // client-holder slot.
        Provider clientHolderProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1100, 8, '\u6a7a')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, valueProviderCache, moduleProviderCache15));
        this.clientHolderProvider = clientHolderProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Secure database chain, step one: a memoized source built from the default or provided
      // SecureFirebaseDatabaseModule.
      this.secureDbSupplier = DoubleCheck.provider(SecureFirebaseDatabaseFactory.create(secureFirebaseDatabaseModuleParam));
      // Step two depends on the source just created, so the two lines cannot be swapped.
      this.secureDatabaseProvider = DoubleCheck.provider(SecureFirebaseRequestHandlerFactory.create(secureFirebaseDatabaseModuleParam, secureDbSupplier));
      // Not wrapped in DoubleCheck, unlike the two providers before it.
      this.resourceStoreProvider = ViewModelFactory.create(secureDatabaseProvider);
      Provider<Object> contextInstanceProviderCache3 = this.contextInstanceProvider;
      Provider<ResourceStore> resourceStoreProviderCache = this.resourceStoreProvider;
      Provider<Object> objectFactoryCache1 = this.objectFactory;
      try {
        // Three-provider factory call; the argument order (context instance, resource store,
        // object factory) must match the three Provider.class entries.
        Provider repositoryBuilderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1792, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class, Provider.class).invoke(null, contextInstanceProviderCache3, resourceStoreProviderCache, objectFactoryCache1));
        this.repositoryBuilder = repositoryBuilderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> repositoryBuilderCache1 = this.repositoryBuilder;
      Provider<Object> moduleProviderCache16 = this.moduleProvider;
      try {
        // Repository-builder-plus-module factory call; storeFactory below reuses the same builder
        // provider.
        Provider repositoryFactoryCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1084, 8, '\u994e')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, repositoryBuilderCache1, moduleProviderCache16));
        this.repositoryFactory = repositoryFactoryCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> contextInstanceProviderCache4 = this.contextInstanceProvider;
      Provider<Object> moduleProviderCache17 = this.moduleProvider;
      try {
        // Context-instance-plus-module factory call; storeProvider below has the same inputs with
        // another factory.
        Provider preferenceProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1201, 8, '\ufe89')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, contextInstanceProviderCache4, moduleProviderCache17));
        this.preferenceProvider = preferenceProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> contextInstanceProviderCache5 = this.contextInstanceProvider;
      Provider<Object> moduleProviderCache18 = this.moduleProvider;
      try {
        Provider storeProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1175, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, contextInstanceProviderCache5, moduleProviderCache18));
        this.storeProvider = storeProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> repositoryBuilderCache2 = this.repositoryBuilder;
      Provider<Object> moduleProviderCache19 = this.moduleProvider;
      try {
        // Second consumer of repositoryBuilder, paired with the module provider.
        Provider storeFactoryCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1068, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, repositoryBuilderCache2, moduleProviderCache19));
        this.storeFactory = storeFactoryCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache6 = this.contextProvider;
      Provider<Object> moduleProviderCache20 = this.moduleProvider;
      try {
        // First of seven Context-plus-module factory calls, running down to navigationProvider;
        // each feeds one slot of the graph provider.
        Provider timestampProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1678, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, contextProviderCache6, moduleProviderCache20));
        this.timestampProvider = timestampProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache7 = this.contextProvider;
      Provider<Object> moduleProviderCache21 = this.moduleProvider;
      try {
        // Context-plus-module factory call for the id slot.
        Provider idProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1566, 8, '\u6d66')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, contextProviderCache7, moduleProviderCache21));
        this.idProvider = idProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache8 = this.contextProvider;
      Provider<Object> moduleProviderCache22 = this.moduleProvider;
      try {
        // Context-plus-module factory call for the time slot.
        Provider timeProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1630, 8, '\u1c7c')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, contextProviderCache8, moduleProviderCache22));
        this.timeProvider = timeProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache9 = this.contextProvider;
      Provider<Object> moduleProviderCache23 = this.moduleProvider;
      try {
        // Context-plus-module factory call for the user slot.
        Provider userProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1614, 8, '\ue341')).getMethod("\u03b9", Provider.class, Provider.class).invoke(null, contextProviderCache9, moduleProviderCache23));
        this.userProvider = userProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache10 = this.contextProvider;
      Provider<Object> moduleProviderCache24 = this.moduleProvider;
      try {
        // Context-plus-module factory call for the device slot.
        Provider deviceProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1646, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, contextProviderCache10, moduleProviderCache24));
        this.deviceProvider = deviceProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache11 = this.contextProvider;
      Provider<Object> moduleProviderCache25 = this.moduleProvider;
      try {
        // Context-plus-module factory call for the locale slot.
        Provider localeProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1662, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, contextProviderCache11, moduleProviderCache25));
        this.localeProvider = localeProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache12 = this.contextProvider;
      Provider<Object> moduleProviderCache26 = this.moduleProvider;
      try {
        Provider pushProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1582, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, contextProviderCache12, moduleProviderCache26));
        this.pushProvider = pushProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache13 = this.contextProvider;
      Provider<Object> moduleProviderCache27 = this.moduleProvider;
      try {
        // Last Context-plus-module call in this run; the next step switches inputs to the derived
        // context-instance provider.
        Provider navigationProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1598, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, contextProviderCache13, moduleProviderCache27));
        this.navigationProvider = navigationProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Context> contextProviderCache14 = this.contextProvider;
      Provider<Object> contextInstanceProviderCache6 = this.contextInstanceProvider;
      try {
        // Its result is not passed to the graph directly; it exists only as the input to
        // payloadFactory below.
        Provider payloadProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(2070, 8, '\uf62b')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, contextProviderCache14, contextInstanceProviderCache6));
        this.payloadProvider = payloadProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> payloadProviderCache1 = this.payloadProvider;
      Provider<Object> moduleProviderCache28 = this.moduleProvider;
      try {
        Provider payloadFactoryCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1159, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, payloadProviderCache1, moduleProviderCache28));
        this.payloadFactory = payloadFactoryCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> contextInstanceProviderCache7 = this.contextInstanceProvider;
      Provider<Object> moduleProviderCache29 = this.moduleProvider;
      try {
        // Context-instance-plus-module factory call; listProvider below uses the same inputs.
        Provider mapProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1036, 8, '\ud067')).getMethod("\u03b9", Provider.class, Provider.class).invoke(null, contextInstanceProviderCache7, moduleProviderCache29));
        this.mapProvider = mapProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> contextInstanceProviderCache8 = this.contextInstanceProvider;
      Provider<Object> moduleProviderCache30 = this.moduleProvider;
      try {
        Provider listProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1052, 8, '\u9ae3')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, contextInstanceProviderCache8, moduleProviderCache30));
        this.listProvider = listProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // First of six objects, up to connectionInstance, that each come from a separate call to one
      // no-argument static method. Each is paired with the module provider in a different factory.
      Object defaultValueInstance = null;
      try {
        defaultValueInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache31 = this.moduleProvider;
      try {
        // The object obtained just above is passed where a Provider parameter is declared.
        Provider defaultValueProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1454, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, defaultValueInstance, moduleProviderCache31));
        this.defaultValueProvider = defaultValueProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object cacheInstance = null;
      try {
        // Separate call to the same no-argument method; see the comment on defaultValueInstance.
        cacheInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache32 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider.
        Provider cacheProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1486, 8, '\u3c40')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, cacheInstance, moduleProviderCache32));
        this.cacheProvider = cacheProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object dataInstance = null;
      try {
        dataInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache33 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider.
        Provider dataProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1470, 8, '\u8f40')).getMethod("\u0399", Provider.class, Provider.class).invoke(null, dataInstance, moduleProviderCache33));
        this.dataProvider = dataProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object stringInstance = null;
      try {
        stringInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache34 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider.
        Provider stringProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1518, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, stringInstance, moduleProviderCache34));
        this.stringProvider = stringProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object sessionInstance = null;
      try {
        sessionInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache35 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider.
        Provider sessionProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1502, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, sessionInstance, moduleProviderCache35));
        this.sessionProvider = sessionProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object analyticsInstance = null;
      try {
        analyticsInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache36 = this.moduleProvider;
      try {
        // Pairs the object just obtained with the module provider.
        Provider analyticsProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1550, 8, '\0')).getMethod("\u0269", Provider.class, Provider.class).invoke(null, analyticsInstance, moduleProviderCache36));
        this.analyticsProvider = analyticsProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Object connectionInstance = null;
      try {
        connectionInstance = ((Class) ReflectionUtils.lookupClass(1845, 8, '\udf44')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> moduleProviderCache37 = this.moduleProvider;
      try {
        // Last of the six; after this step every input of the graph provider has been assigned.
        Provider connectionProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1534, 8, '\0')).getMethod("\u01c3", Provider.class, Provider.class).invoke(null, connectionInstance, moduleProviderCache37));
        this.connectionProvider = connectionProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Snapshots the 40 providers that the graph factory takes, in the exact positional order of
      // its parameters. Providers that feed only other providers, such as contextProvider,
      // authProvider and objectFactory, are not in this list.
      Provider<Object> dwarfContextProviderCache = this.dwarfContextProvider;
      Provider<Object> databaseProviderCache = this.databaseProvider;
      Provider<Object> moduleSupplierCache = this.moduleSupplier;
      Provider<Object> workerDependencyProviderCache = this.workerDependencyProvider;
      Provider<Object> requestProviderCache = this.requestProvider;
      Provider<Object> responseProviderCache = this.responseProvider;
      Provider<Object> errorProviderCache = this.errorProvider;
      Provider<Object> retryProviderCache = this.retryProvider;
      Provider<Object> listenerProviderCache = this.listenerProvider;
      Provider<Object> logProviderCache = this.logProvider;
      Provider<Object> crashProviderCache = this.crashProvider;
      Provider<Object> tokenProviderCache = this.tokenProvider;
      Provider<Object> pollProviderCache = this.pollProvider;
      Provider<Object> timerProviderCache = this.timerProvider;
      Provider<Object> cacheHolderProviderCache = this.cacheHolderProvider;
      Provider<Object> keyProviderCache = this.keyProvider;
      Provider<Object> eventRegistryCache = this.eventRegistry;
      Provider<Object> clientHolderProviderCache = this.clientHolderProvider;
      Provider<Object> repositoryFactoryCache = this.repositoryFactory;
      Provider<Object> preferenceProviderCache = this.preferenceProvider;
      Provider<Object> storeProviderCache = this.storeProvider;
      Provider<Object> storeFactoryCache = this.storeFactory;
      Provider<Object> timestampProviderCache = this.timestampProvider;
      Provider<Object> idProviderCache = this.idProvider;
      Provider<Object> timeProviderCache = this.timeProvider;
      Provider<Object> userProviderCache = this.userProvider;
      Provider<Object> deviceProviderCache = this.deviceProvider;
      Provider<Object> localeProviderCache = this.localeProvider;
      Provider<Object> pushProviderCache = this.pushProvider;
      Provider<Object> navigationProviderCache = this.navigationProvider;
      Provider<Object> payloadFactoryCache = this.payloadFactory;
      Provider<Object> mapProviderCache = this.mapProvider;
      Provider<Object> listProviderCache = this.listProvider;
      Provider<Object> defaultValueProviderCache = this.defaultValueProvider;
      Provider<Object> cacheProviderCache = this.cacheProvider;
      Provider<Object> dataProviderCache = this.dataProvider;
      Provider<Object> stringProviderCache = this.stringProvider;
      Provider<Object> sessionProviderCache = this.sessionProvider;
      Provider<Object> analyticsProviderCache = this.analyticsProvider;
      Provider<Object> connectionProviderCache = this.connectionProvider;
      try {
        // One static factory call with 40 Provider arguments. Reordering any argument would
        // silently swap dependencies between slots whenever the two are assignable, since every
        // slot is declared as Provider.
        Provider graphProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(844, 8, '\uac30')).getMethod("\u03b9", Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class).invoke(null, dwarfContextProviderCache, databaseProviderCache, moduleSupplierCache, workerDependencyProviderCache, requestProviderCache, responseProviderCache, errorProviderCache, retryProviderCache, listenerProviderCache, logProviderCache, crashProviderCache, tokenProviderCache, pollProviderCache, timerProviderCache, cacheHolderProviderCache, keyProviderCache, eventRegistryCache, clientHolderProviderCache, repositoryFactoryCache, preferenceProviderCache, storeProviderCache, storeFactoryCache, timestampProviderCache, idProviderCache, timeProviderCache, userProviderCache, deviceProviderCache, localeProviderCache, pushProviderCache, navigationProviderCache, payloadFactoryCache, mapProviderCache, listProviderCache, defaultValueProviderCache, cacheProviderCache, dataProviderCache, stringProviderCache, sessionProviderCache, analyticsProviderCache, connectionProviderCache));
        this.graphProvider = graphProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Not cached; every get calls the app component's getGson and checks the result for null.
      this.gsonProvider = new GsonProvider(appComponentParam);
      Provider<Gson> gsonProviderCache = this.gsonProvider;
      try {
        // Wraps the Gson provider through another factory; its result becomes the second input of
        // serviceDependencyProvider.
        Provider gsonSingletonCache = ((Provider) ((Class) ReflectionUtils.lookupClass(1861, 8, '\0')).getMethod("\u0399", Provider.class).invoke(null, gsonProviderCache));
        this.gsonSingleton = gsonSingletonCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Memoized. createCacheInstance reads it directly, and the secondary provider below is built
      // from it.
      this.secondaryFactory = DoubleCheck.provider(DwarfSecondaryObjectFactory.create(dwarfModuleParam));
      Object secondaryInstance = null;
      try {
        // A no-argument static call on a looked-up class, using the same null-array convention as
        // the earlier ones.
        secondaryInstance = ((Class) ReflectionUtils.lookupClass(1755, 8, '\uab4d')).getMethod("\u0131", null).invoke(null, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> secondaryFactoryCache = this.secondaryFactory;
      try {
        // The object obtained above goes first and the memoized secondary factory second.
        Provider secondaryProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(871, 8, '\0')).getMethod("\u0131", Provider.class, Provider.class).invoke(null, secondaryInstance, secondaryFactoryCache));
        this.secondaryProvider = secondaryProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      Provider<Object> graphProviderCache1 = this.graphProvider;
      Provider<Object> gsonSingletonCache1 = this.gsonSingleton;
      Provider<Object> secondaryProviderCache1 = this.secondaryProvider;
      try {
        // Joins the graph, the Gson wrapper and the secondary provider; serviceProvider below is
        // the only place it is used.
        Provider serviceDependencyProviderCache = ((Provider) ((Class) ReflectionUtils.lookupClass(908, 8, '\0')).getMethod("\u0399", Provider.class, Provider.class, Provider.class).invoke(null, graphProviderCache1, gsonSingletonCache1, secondaryProviderCache1));
        this.serviceDependencyProvider = serviceDependencyProviderCache;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Wraps the already-built app component so that the configured factory can take it as a
      // Provider.
      this.appComponentProvider = InstanceFactory.create(appComponentParam);
      // Memoized; the same configured object reaches both the service chain and injectWorker.
      this.configuredProvider = DoubleCheck.provider(DwarfConfiguredFactory.create(dwarfModuleParam, appComponentProvider));
      this.contextDependencyProvider = DoubleCheck.provider(ContextDependencyFactory.create(dwarfModuleParam, this.contextProvider));
      // Adapts the app component's session provider as a TimestampClock provider, with no caching.
      this.clockProvider = new ContextProvider(appComponentParam);
      // Memoized service built from four providers; none of them is resolved until the service is
      // first requested.
      this.serviceProvider = DoubleCheck.provider(ServiceProviderFactory.create(dwarfModuleParam, serviceDependencyProvider, configuredProvider, contextDependencyProvider, clockProvider));
      this.handlerProvider = DoubleCheck.provider(DwarfHandlerFactory.create(dwarfModuleParam));
      // The event object depends on the service, the handler and the tracker, so those three must
      // already exist.
      this.eventProvider = DoubleCheck.provider(DwarfEventFactory.create(dwarfModuleParam, serviceProvider, handlerProvider, trackerProvider));
      // Uses the plain Gson provider, not gsonSingleton, together with Context and the tracker.
      this.gsonProviderFactory = DoubleCheck.provider(GsonProviderFactory.create(dwarfModuleParam, this.contextProvider, this.gsonProvider, trackerProvider));
      // Final step of the chain; getDependency resolves it lazily, so the whole graph is built
      // only on the first getDependency call.
      this.repositoryProvider = DoubleCheck.provider(DwarfCombinedFactory.create(dwarfModuleParam, eventProvider, gsonProviderFactory));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The first call builds the chain from repositoryProvider downward; later calls return the same
   * memoized object.
   */
  @Override
  public Object getDependency() {
    return repositoryProvider.get();
  }

  /**
   * The result of injectWorker is ignored; the worker passed in is filled in place.
   */
  @Override
  public void inject(DwarfRxWorker dwarfRxWorkerParam) {
    injectWorker(dwarfRxWorkerParam);
  }

  /**
   * Fills a worker through four static setters on one looked-up class, always in this order:
   * worker component, configured object, Gson, tracker. The worker component is rebuilt on every
   * call, so two workers never share it. If any step throws, later setters are skipped and the
   * worker is left partly filled.
   */
  private DwarfRxWorker injectWorker(DwarfRxWorker dwarfRxWorkerParam) {
    try {
      // Builds the whole inject-time tree, so it is the most expensive step and the most likely to
      // fail.
      Object workerComponent = createWorkerComponent();
      try {
        ((Class) ReflectionUtils.lookupClass(812, 8, '\0'))
            .getMethod("\u0399", DwarfRxWorker.class,
                (Class) ReflectionUtils.lookupClass(879, 8, '\u15c7'))
            .invoke(null, dwarfRxWorkerParam, workerComponent);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Comes from the memoized provider, so every injected worker gets the same configured
      // instance.
      Object configuredInstance = configuredProvider.get();
      try {
        ((Class) ReflectionUtils.lookupClass(812, 8, '\0'))
            .getMethod("\u03b9", DwarfRxWorker.class,
                (Class) ReflectionUtils.lookupClass(916, 8, '\uc7f7'))
            .invoke(null, dwarfRxWorkerParam, configuredInstance);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Read straight from the app component instead of through gsonProvider; a null value stops
      // injection here with a NullPointerException.
      Gson gsonValue = Preconditions.checkNotNull(dependencies.getGson(), "Cannot return null from a non-@Nullable component method");
      // Has the same method name as the setter after the next one. getMethod tells the two apart
      // only by the second parameter type, Gson or OtpAnalyticsTracker.
      try {
        ((Class) ReflectionUtils.lookupClass(812, 8, '\0'))
            .getMethod("\u01c3", DwarfRxWorker.class, Gson.class).invoke(null,
            dwarfRxWorkerParam, gsonValue);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Also read directly from the component; a null settings provider aborts injection before
      // the tracker setter runs.
      OtpAnalyticsTracker workerFactoryValue = Preconditions.checkNotNull(dependencies.getSettingsProvider(), "Cannot return null from a non-@Nullable component method");
      // The method name is shared with the Gson setter above. The OtpAnalyticsTracker parameter type
      // selects this overload.
      try {
        ((Class) ReflectionUtils.lookupClass(812, 8, '\0'))
            .getMethod("\u01c3", DwarfRxWorker.class, OtpAnalyticsTracker.class).invoke(null,
            dwarfRxWorkerParam, workerFactoryValue);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Returns the same worker it received.
      return dwarfRxWorkerParam;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * T is erased, so the cast is not checked and the original Throwable, checked or not, is thrown
   * as it is. The declared RuntimeException return type is never produced; it exists only so that
   * callers can write throw rethrowUnchecked(...) as a statement that ends their method.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable rethrowThrowable) throws T {
    throw (T) rethrowThrowable;
  }

  /**
   * Supplies clockProvider with no caching: each get asks the component again.
   */
  static class ContextProvider implements Provider<TimestampClock> {
    private final AppComponent component;

    @Override
    public TimestampClock get() {
      return this.getContextValue();
    }

    ContextProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    /**
     * Throws NullPointerException with the given message when the component returns null.
     */
    public TimestampClock getContextValue() {
      return Preconditions.checkNotNull(component.getSessionProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs gsonProvider; no caching, so callers that need one shared value wrap it, as
   * gsonSingleton does.
   */
  static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    @Override
    public Gson get() {
      return this.getGsonValue();
    }

    GsonProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    /**
     * Null-checked like the other adapters; a null Gson fails at the point of get.
     */
    public Gson getGsonValue() {
      return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the app component's settings provider to Provider<OtpAnalyticsTracker>. It does not cache
   * and is used as trackerProvider.
   */
  static class WorkerFactoryProvider implements Provider<OtpAnalyticsTracker> {
    private final AppComponent component;

    @Override
    public OtpAnalyticsTracker get() {
      return this.getWorkerFactoryValue();
    }

    WorkerFactoryProvider(AppComponent appComponent) {
      this.component = appComponent;
    }

    /**
     * Throws NullPointerException with the given message if the component returns null.
     */
    public OtpAnalyticsTracker getWorkerFactoryValue() {
      return Preconditions.checkNotNull(component.getSettingsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. No setter for the secure database module appears here, so
   * build creates that module itself.
   */
  public static final class Builder {
    private DwarfModule dwarfModule;

    private SecureFirebaseDatabaseModule secureFirebaseDatabaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null right away, rather than letting build report the missing module later.
     */
    public Builder dwarfModule(DwarfModule dwarfModuleParam) {
      this.dwarfModule = Preconditions.checkNotNull(dwarfModuleParam);
      return this;
    }

    /**
     * Rejects null immediately; the value becomes both the dependencies field and the source of
     * several adapter providers.
     */
    public Builder dependencies(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * The checks run in the order written, so with both inputs missing the error names DwarfModule
     * first. Each call creates a new component, and a second build on the same Builder reuses the
     * secure database module created by the first.
     */
    public DwarfWorkerComponent build() {
      Preconditions.checkBuilderRequirement(dwarfModule, DwarfModule.class);
      // Only reached with null on the first build, since no other code in the Builder assigns this
      // field.
      if (secureFirebaseDatabaseModule == null) {
        secureFirebaseDatabaseModule = new SecureFirebaseDatabaseModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every check has passed here, and any remaining failure comes from initialize inside the
      // constructor.
      return new DwarfComponent(dwarfModule, secureFirebaseDatabaseModule, appComponent);
    }
  }
}
