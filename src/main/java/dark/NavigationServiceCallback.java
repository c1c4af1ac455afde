/*
 * Extends the ll.h type with a hook that receives the started NavigationCoreService instance.
 */
package dark;

public interface NavigationServiceCallback extends com.google.android.libraries.navigation.internal.ll.h {
   void onServiceStarted(NavigationCoreService service);
}
