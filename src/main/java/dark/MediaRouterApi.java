/*
 * Static helpers that take android.media.MediaRouter objects typed as Object and cast each one to
 * MediaRouter, RouteInfo or UserRouteInfo before making the matching framework call. Callers can
 * hold routers, routes and callbacks as plain Object. Passing an object of any other type throws
 * ClassCastException at the cast.
 */
package dark;

import android.media.MediaRouter;

final class MediaRouterApi {
  public static final class RouteInfoApi {
    public static boolean isConnecting2(Object routeInfo) {
      return ((MediaRouter.RouteInfo)routeInfo).isConnecting();
    }

    public static CharSequence getDescription2(Object routeInfo) {
      return ((MediaRouter.RouteInfo)routeInfo).getDescription();
    }
  }

  public static final class UserRouteInfoApi {
    public static void setDescription2(Object routeInfo, CharSequence description) {
      ((MediaRouter.UserRouteInfo)routeInfo).setDescription(description);
    }
  }

  public static void addCallback2(Object router, int types, Object cb,
      int flags) {
    ((MediaRouter) router).addCallback(types, (MediaRouter.Callback) cb, flags);
  }

  public static Object getDefaultRoute2(Object router) {
    return ((MediaRouter)router).getDefaultRoute();
  }
}
