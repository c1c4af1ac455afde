/*
 * Wraps an internal map object so that public map calls reach it: create obtains the delegate,
 * initialize stores the projection source and callbacks and passes the setup on, and the save and
 * restore methods pass Bundles through. Each public method forwards to the delegate inside a try
 * block that reports any Error or RuntimeException and rethrows it. Listener setters wrap public
 * listeners in adapter objects, or pass a typed null when given null.
 */
package com.google.android.libraries.navigation;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.dz.y;
import com.google.android.libraries.navigation.internal.ej.u;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.sn.j;

import dark.MapEvent;
import com.google.android.libraries.navigation.NavigationMap.OnMapClickListener;

/**
 * {@link NavigationMap} implementation that forwards every call to the internal map, reporting
 * any error before rethrowing it.
 */
final class NavigationMapImpl implements NavigationMap {

  /**
   * Stays null until initialize runs, so getProjection returns null before then.
   */
  private com.google.android.libraries.navigation.internal.aau.a<y> projectionSource;
  /**
   * Also null before initialize, in which case getProjection skips its camera event.
   */
  private com.google.android.libraries.navigation.internal.sc.a mapCallbacks;

  public final j delegate;

  private NavigationMapImpl(j core) {
    delegate = core;
  }

  public static NavigationMapImpl create() {
    j delegate = j.a();
    return new NavigationMapImpl(delegate);
  }

  /**
   * Must run before getProjection can return a projection, because both fields stored here are
   * read there.
   */
  void initialize(com.google.android.libraries.navigation.internal.dr.e mapParams,
      com.google.android.libraries.navigation.internal.so.a sceneOptions,
      com.google.android.libraries.navigation.internal.ue.e renderConfig,
      u viewportListener,
      final com.google.android.libraries.navigation.internal.aau.a<y> projectionSource,
      com.google.android.libraries.navigation.internal.sc.a mapCallbacks) {
    this.projectionSource = projectionSource;
    this.mapCallbacks = mapCallbacks;
    delegate.a(mapParams,
        sceneOptions,
        renderConfig,
        viewportListener,
        mapCallbacks);
  }

  void onRestoreState(Bundle savedInstanceState) {
    this.delegate.a(savedInstanceState);
  }

  void onSaveState(Bundle outState) {
    delegate.b(outState);
  }

  @Override
  public Marker addMarker(MarkerOptions markerOptions) {
    try {
      return new Marker(delegate.a(markerOptions.state));
    } catch (Error | RuntimeException error) {
      // Rethrows the same object so the caller sees the original type and stack trace.
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public void removeMarker(Marker marker) {
    try {
      delegate.a(marker.state);
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public void removeAllMarkers() {
    try {
      delegate.c();
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    try {
      delegate.a(left, top, right, bottom);
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    try {
      // The cast selects which overload of the delegate's a method receives the null.
      if (listener == null) {
        delegate.a((com.google.android.libraries.navigation.internal.sb.o) null);
      } else {
        delegate.a(new k(listener));
      }
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public void setOnMapClickListener(OnMapClickListener listener) {
    try {
      if (listener == null) {
        delegate.a((com.google.android.libraries.navigation.internal.sb.l) null);
      } else {
        delegate.a(new MapClickAdapter(listener));
      }
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public void setTrafficEnabled(boolean enabled) {
    try {
      delegate.a(enabled);
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }

  @Override
  public Projection getProjection() {
    try {
      an.UI_THREAD.a(true);
      if (mapCallbacks != null) {
        // Sends a camera-change event to the callbacks before any projection is built.
        mapCallbacks.a(MapEvent.CAMERA_CHANGE);
      }

      if (projectionSource == null) {
        return null;
      }

      // Each call builds a new ScreenProjection and reads the projection source again.
      return new ScreenProjection(projectionSource.a(), delegate.d());
    } catch (Error | RuntimeException error) {
      com.google.android.libraries.navigation.internal.vb.a.c(error);
      throw error;
    }
  }
}
