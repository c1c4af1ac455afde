/*
 * Turns a usage's node tree into a playable b, using a router y that the z factory supplies
 * through the ab callback g. Group nodes resolve each child recursively and combine the results,
 * while leaf nodes ask the router for a file loaded through ak. b() refreshes the router and first
 * clears a saved voice setting that matches no listed voice. Lookups lock d_3 and then this, the
 * same monitor that b() and g use.
 */
package com.google.android.libraries.navigation.internal.sv;

import com.google.android.libraries.navigation.internal.gc.f;
import com.google.android.libraries.navigation.internal.mn.h;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.vw.c;
import com.google.android.libraries.navigation.internal.zt.ff;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/** Resolves {@link f} nodes into playable {@link b} instances. */
class u implements bg {

  /**
   * Current router; null when unavailable, and replaced by b() or by g.
   */
  public y a;

  private final com.google.android.libraries.navigation.internal.lp.b e;

  private final ak c_3;

  private final z d_3;

  private final com.google.android.libraries.navigation.internal.mn.d f;

  private final ab g =
      new ab() {
        @Override
        public final void a(y router) {
          synchronized (u.this) {
            u.this.a = router;
          }
        }

        @Override
        public void a() {}
      };

  private static final c b = c.a(
      "com/google/android/libraries/navigation/internal/sv/u");

  u(
      ak resourceLoader,
      z sessionFactory,
      com.google.android.libraries.navigation.internal.lp.b routeRepository,
      com.google.android.libraries.navigation.internal.mn.d settings) {
    this.e = routeRepository;
    this.c_3 = resourceLoader;
    this.d_3 = sessionFactory;
    this.f = settings;
  }

  /**
   * Clears setting h.aG when it names a voice absent from e.w().h; an empty value is left alone.
   */
  private final void c() {
    String lastVoiceId = f.a(h.aG, "");
    if (!lastVoiceId.isEmpty()) {
      boolean foundAudioVoice = false;
      for (ff.d audioVoice : e.w().h) {
        if (audioVoice.b.equals(lastVoiceId)) {
          foundAudioVoice = true;
          break;
        }
      }
      if (!foundAudioVoice) {
        f.b(h.aG, "");
      }
    }
  }

  /** Reloads the router and returns whether one is available. */
  @Override
  public synchronized boolean b() {
    c();
    // When mv.l.a() is false the router is dropped. Otherwise the old one is closed, with close
    // failures ignored, and a new one is made for the default locale.
    if (!com.google.android.libraries.navigation.internal.mv.l.a()) {
      a = null;
    } else {
      if (a != null) {
        try {
          a.close();
        } catch (IOException ex) {
          // Ignore
        }
      }
      a = d_3.a(Locale.getDefault(), g);
    }
    return a != null;
  }

  @Override
  public final void a(
      com.google.android.libraries.navigation.internal.sy.b usage,
      bd callback,
      com.google.android.libraries.navigation.internal.pb.c.b speechListener) {
    // With no callback nothing is looked up; otherwise the result is discarded and callback.e() is
    // called afterwards.
    if (callback != null) {
      a(usage);
      callback.e();
    }
  }

  /**
   * Performs the actual lookup of a route.
   *
   * <p>The lookup uses the specified node in the usage to find the route.
   */
  @Override
  public final b a(com.google.android.libraries.navigation.internal.sy.b usage) {
    synchronized (d_3) {
      synchronized (this) {
        // A missing router triggers one reload; if there is still none, the lookup returns null.
        if (a == null) {
          if (!b()) {
            return null;
          }
        }
        aj.a(a);
        f node = usage.c;
        if (node == null) {
          return null;
        }
        return a(node);
      }
    }
  }

  /**
   * Children where child.a() is true are optional: a null or bi result is skipped, and a bi is
   * remembered. A required child that gives null fails the group, and a required bi is returned at
   * once. Example: [optional gives bi, required gives X] returns X; [optional gives bi] returns a
   * new bi; [optional gives null] returns null; two resolved results are wrapped in ac.
   */
  private b a(f node) {
    if (node instanceof f.a) {
      f.a group = (f.a) node;
      f[] children = group.a;
      ArrayList<b> resolved = new ArrayList<>();
      boolean hasUnhandledStreams = false;
      for (f child : children) {
        b childRoute = a(child);
        if (child.a() && (childRoute == null || childRoute instanceof bi)) {
          if (childRoute instanceof bi) {
            hasUnhandledStreams = true;
          }
        } else if (childRoute == null) {
          return null;
        } else if (childRoute instanceof bi) {
          return childRoute;
        } else {
          resolved.add(childRoute);
        }
      }

      if (resolved.isEmpty()) {
        return hasUnhandledStreams ? new bi() : null;
      }
      if (resolved.size() == 1) {
        return resolved.get(0);
      }
      return new ac(resolved.toArray(new b[resolved.size()]));
    } else {
      // A leaf resolves only with a router. A flagged resolution gives bi; otherwise a file,
      // present when resolution.a() is false, is loaded as APP_RESOURCE with a builder made from
      // the settings; anything else yields null.
      if (a != null) {
        y.a resolution = a.a(node);
        if (resolution.a) {
          return new bi();
        }
        if (!resolution.a() && resolution.b != null) {
          File file = resolution.b;
          com.google.android.libraries.navigation.internal.sw.t builder =
              com.google.android.libraries.navigation.internal.sw.t.a(f);
          return c_3.a(file, builder, d.APP_RESOURCE);
        }
      }
    }
    return null;
  }

  @Override
  public final void a() {}
}
