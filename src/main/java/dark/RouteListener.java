/*
 * Callback interface that receives each changed sp.a route through onRouteChanged.
 */
package dark;

public interface RouteListener {
   void onRouteChanged(com.google.android.libraries.navigation.internal.sp.a route);
}
