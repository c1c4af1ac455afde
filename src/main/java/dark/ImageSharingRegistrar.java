/*
 * Registers an image sharing extension with the ConversationsManager: register logs the step,
 * builds two authenticated Retrofit clients from NetworkFactory, reads a string resource, and
 * passes these with the context, manager and analytics tracker into a new
 * ConversationsExtensionFactory handed to addConversation.
 */
package dark;

import android.content.Context;
import retrofit2.Retrofit;

public final class ImageSharingRegistrar {
  private final CompositeAnalyticsTracker analyticsTracker;
   private final ConversationsManager conversationsManager;
   private final Context context;
   private final NetworkFactory networkFactory;

  public ImageSharingRegistrar(Context context, NetworkFactory networkFactory, CompositeAnalyticsTracker analyticsTracker, ConversationsManager conversationsManager) {
      this.context = context;
      this.networkFactory = networkFactory;
      this.analyticsTracker = analyticsTracker;
      this.conversationsManager = conversationsManager;
   }

   public final void register() {
      ErrorReporter2.logMessage("Registering image sharing provider");
      ConversationsManager conversationsManager = this.conversationsManager;
      Context context = this.context;
      Retrofit gojekClient = this.networkFactory.retrofitFor(NetworkFactory.Service2.GOJEK, NetworkFactory.AuthMode.AUTH);
      Retrofit awsClient = this.networkFactory.retrofitFor(NetworkFactory.Service2.AWS, NetworkFactory.AuthMode.AUTH);
      // The resource id is resolved at run time to the authority string the extension factory
      // receives; if it is absent, getString throws Resources.NotFoundException.
      String fileProviderAuthority = this.context.getString(2131887166);
      CompositeAnalyticsTracker analyticsTracker = this.analyticsTracker;
      // Each call constructs a new ConversationsExtensionFactory and passes it to addConversation.
      conversationsManager.addConversation(new ConversationsExtensionFactory(context, conversationsManager, gojekClient, awsClient, fileProviderAuthority, analyticsTracker));
   }
}
