/*
 * Refreshes Firebase Remote Config on request. scheduleSync fetches with a random cache expiration
 * of 0 to 4 seconds and, if the fetch succeeds, activates the fetched values. The static
 * getMessaging accessor gives the completion listener the config instance.
 */
package dark;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RandomDelayScheduler {
  private final FirebaseRemoteConfig messaging;

  public static final FirebaseRemoteConfig getMessaging(RandomDelayScheduler scheduler) {
    return scheduler.messaging;
  }

  public RandomDelayScheduler(FirebaseRemoteConfig messaging) {
    this.messaging = messaging;
  }

  public final void scheduleSync() {
    // The lock covers only issuing the fetch; the listeners run later, outside it.
    synchronized(this) {
      // The cache age in seconds is truncated, e.g. 0.73 * 5 = 3.65 gives 3, so it always falls
      // between 0 and 4.
      this.messaging.fetch((long)(Math.random() * (double)5)).addOnCompleteListener((OnCompleteListener<Void>)(new OnCompleteListener<Void>() {
        @Override
        public final void onComplete(Task<Void> task) {
          if (task.isSuccessful()) {
            DebugUtilsKt.getClassName(RandomDelayScheduler.this);
            // activate applies the fetched values so that reads return them, while a failed fetch
            // leaves the active values unchanged.
            RandomDelayScheduler.getMessaging(RandomDelayScheduler.this).activate();
          } else {
            DebugUtilsKt.getClassName(RandomDelayScheduler.this);
          }
        }
      })).addOnFailureListener((OnFailureListener)(new OnFailureListener() {
        @Override
        public final void onFailure(Exception e) {
          DebugUtilsKt.getClassName(RandomDelayScheduler.this);
        }
      }));
    }
  }
}
