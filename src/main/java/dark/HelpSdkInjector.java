/*
 * Declares one callback that fills a HelpSDK instance's dependencies.
 */
package dark;

import com.obvaria.helpcenter.HelpSDK;

public interface HelpSdkInjector {
  void inject(HelpSDK helpSDK);
}
