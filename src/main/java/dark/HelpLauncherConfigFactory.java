/*
 * A Dagger factory for the authenticated chat configuration. It matches HelpCenterConfigFactory
 * except that it calls provideAuthenticatedConfig, and each get resolves the six providers again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.helpCenter.di.HelpLauncherModule;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelpLauncherConfigFactory implements Factory {
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;

  private Provider<DeviceInfo4> deviceInfoProvider;

  private Provider<NetworkEndpointsConfig> networkUrlConfigProvider;

  private HelpLauncherModule module;

  private Provider<Context> contextProvider;

  private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

  @Override
  public Object get() {
    return createConfig();
  }

  public ChatSdkModule createConfig() {
    return provideConfig(module, contextProvider.get(), deviceInfoProvider.get(), analyticsTrackerProvider.get(), okHttpClientProvider.get(), networkUrlConfigProvider.get(), vehicleTypeHelperProvider.get());
  }

  public static ChatSdkModule provideConfig(HelpLauncherModule module, Context context,
      DeviceInfo4 deviceInfo, CompositeAnalyticsTracker analyticsTracker, OkHttpClient okHttpClient,
      NetworkEndpointsConfig networkUrlConfig, VehicleTypeHelper vehicleTypeHelper) {
    // Both config factories return ChatSdkModule and differ only in which module method they call.
    // The holder's constructor tells the two configs apart by their @Named qualifiers.
    return Preconditions.checkNotNull(module.provideAuthenticatedConfig(context, deviceInfo, analyticsTracker, okHttpClient, networkUrlConfig, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
