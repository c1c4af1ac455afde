package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;

import okhttp3.OkHttpClient;

/**
 * Supplies the authenticated ChatSdkModule from the same inputs as HelpCenterConfigFactory; only
 * the module method called differs.
 */
public final class HelpLauncherConfigFactory implements cpA {
  private cwK<OkHttpClient> okHttpClientProvider;

  private cwK<AnalyticsTracker5> analyticsTrackerProvider;

  private cwK<DeviceInfo4> deviceInfoProvider;

  private cwK<NetworkUrlConfig2> networkUrlConfigProvider;

  private HelpLauncherModule module;

  private cwK<Context> contextProvider;

  private cwK<VehicleTypeHelper> vehicleTypeHelperProvider;

  @Override
  public Object get() {
    return createConfig();
  }

  public ChatSdkModule createConfig() {
    return provideConfig(module, contextProvider.get(), deviceInfoProvider.get(), analyticsTrackerProvider.get(), okHttpClientProvider.get(), networkUrlConfigProvider.get(), vehicleTypeHelperProvider.get());
  }

  public static ChatSdkModule provideConfig(HelpLauncherModule module, Context context,
      DeviceInfo4 deviceInfo, AnalyticsTracker5 analyticsTracker, OkHttpClient okHttpClient,
      NetworkUrlConfig2 networkUrlConfig, VehicleTypeHelper vehicleTypeHelper) {
    return cpF.Ι(module.provideAuthenticatedConfig(context, deviceInfo, analyticsTracker, okHttpClient, networkUrlConfig, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
