package dark;

import com.talrirel.voucher.view.VoucherActivity;

import java.util.Locale;

import okhttp3.OkHttpClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide static store for the SDK environment, the derived config and the current activity
 * dependencies, plus a Companion that wires them into components. The expected order is:
 * initialize sets the environment and config; constructing a VoucherEntryPoint injects it using
 * the config; initializeWith stores list state; openActivity then injects each VoucherActivity
 * from the config and dependencies. Each setter call replaces the previous value for the whole
 * process.
 */
public final class VoucherSdkHolder {
  /**
   * Set by initializeWith and read by openActivity. It holds only the most recent list state.
   */
  private static VoucherActivityDependencies dependencies;

  /**
   * Set by initialize. The analytics getter reads it each time it is called, not when the
   * dependencies are created.
   */
  private static VoucherSdk.SdkEnvironment entryPoint;

  /**
   * Set by initialize. openActivity and openFromEntry throw NullPointerException while it is null.
   */
  private static VoucherConfig networkConfig;

  public static final VoucherSdkHolder.Companion sdk = new VoucherSdkHolder.Companion(null);

  public static final VoucherActivityDependencies getDependencies() {
    return dependencies;
  }

  public static final void setEntryPoint(VoucherSdk.SdkEnvironment environment) {
    entryPoint = environment;
  }

  public static final VoucherSdk.SdkEnvironment getEntryPoint() {
    return entryPoint;
  }

  public static final void setNetworkConfig(VoucherConfig config) {
    networkConfig = config;
  }

  public static final void setDependencies(VoucherActivityDependencies activityDependencies) {
    dependencies = activityDependencies;
  }

  public static final VoucherConfig getNetworkConfig() {
    return networkConfig;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final void initialize(final VoucherSdk.SdkEnvironment environment,
        final VoucherSdk.SdkConfig config) {
      setEntryPoint(environment);
      // The config is a live view: each getLocale call asks the environment again, so a locale
      // change on the environment shows up in objects built later.
      setNetworkConfig(new VoucherConfig() {
        @Override
        public Locale getLocale() {
          return environment.getLocale();
        }

        @Override
        public OkHttpClient getHttpClient() {
          return config.getHttpClient();
        }

        @Override
        public String getLanguage() {
          // The language accessor returns the SDK config's base URL.
          return config.getBaseUrl();
        }
      });
    }

    public final void initializeWith(final VoucherListState listState) {
      // The anonymous dependencies capture listState, so every screen injected afterwards sees
      // this exact state until the next call.
      setDependencies(new VoucherActivityDependencies() {
        @Override
        public VoucherListState getBridge() {
          return listState;
        }

        @Override
        public VoucherSdk.Analytics getEntryProvider() {
          // Looks up the environment at call time. With no prior initialize, it throws
          // NullPointerException here rather than when the dependencies were created.
          VoucherSdk.SdkEnvironment environment = VoucherSdkHolder.getEntryPoint();
          if (environment == null) {
            Intrinsics.throwNpe();
          }

          return environment.getAnalytics();
        }
      });
    }

    /**
     * Builds a new component for each activity. It needs both a stored config and stored
     * dependencies, and throws NullPointerException if either is missing.
     */
    public final void openActivity(VoucherActivity activity) {
      VoucherSdkHolder.ActivityInjectorComponent.Builder builder = VoucherActivityComponent.builder()
          .activity(activity);
      VoucherConfig config = VoucherSdkHolder.getNetworkConfig();
      if (config == null) {
        Intrinsics.throwNpe();
      }
      VoucherSdkHolder.ActivityInjectorComponent.Builder configured = builder.networkConfig(config);
      VoucherActivityDependencies activityDependencies = VoucherSdkHolder.getDependencies();
      if (activityDependencies == null) {
        Intrinsics.throwNpe();
      }
      configured
          .dependencies(activityDependencies)
          .build()
          .inject(activity);
    }

    /**
     * Called from the VoucherEntryPoint constructor. It needs the config from initialize and
     * injects the repository into the entry point.
     */
    public final void openFromEntry(VoucherEntryPoint entryPoint) {
      VoucherSdkHolder.DataInjectorComponent.Builder builder = VoucherDataComponent.builder()
          .voucherEntry(entryPoint);
      VoucherConfig config = VoucherSdkHolder.getNetworkConfig();
      if (config == null) {
        Intrinsics.throwNpe();
      }
      builder
          .networkConfig(config)
          .build()
          .inject(entryPoint);
    }
  }

  /**
   * Contract implemented by VoucherDataComponent; its builder needs the entry point and the config
   * before build().
   */
  public interface DataInjectorComponent {
    void inject(VoucherEntryPoint voucherEntry);

    public interface Builder {
      VoucherSdkHolder.DataInjectorComponent.Builder voucherEntry(
          VoucherEntryPoint voucherEntry);

      VoucherSdkHolder.DataInjectorComponent.Builder networkConfig(
          VoucherConfig networkConfig);

      VoucherSdkHolder.DataInjectorComponent build();
    }
  }

  /**
   * Contract implemented by VoucherActivityComponent; its builder needs the activity, the config
   * and the dependencies before build().
   */
  public interface ActivityInjectorComponent {
    void inject(VoucherActivity activity);

    public interface Builder {
      VoucherSdkHolder.ActivityInjectorComponent.Builder activity(
          VoucherActivity activity);

      VoucherSdkHolder.ActivityInjectorComponent.Builder networkConfig(
          VoucherConfig networkConfig);

      VoucherSdkHolder.ActivityInjectorComponent.Builder dependencies(
          VoucherActivityDependencies dependencies);

      VoucherSdkHolder.ActivityInjectorComponent build();
    }
  }
}
