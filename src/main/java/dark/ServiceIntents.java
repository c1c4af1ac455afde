/*
 * Builds explicit intents addressed to NavigationCoreService: quitIntent carries finishActivities
 * under "quitquitquit", and abortIntent always sets "abortcurrentsession" to true.
 */
package dark;

import android.content.Context;
import android.content.Intent;

public final class ServiceIntents {
   public static Intent quitIntent(Context ctx, boolean finishActivities) {
      return (new Intent(ctx, NavigationCoreService.class)).putExtra("quitquitquit", finishActivities);
   }

   public static Intent abortIntent(Context ctx, boolean finishActivities) {
      return (new Intent(ctx, NavigationCoreService.class)).putExtra("abortcurrentsession", true);
   }
}
