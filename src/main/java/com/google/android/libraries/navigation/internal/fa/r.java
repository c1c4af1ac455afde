package com.google.android.libraries.navigation.internal.fa;

import android.content.Context;

import com.google.android.libraries.navigation.internal.a.f;
import com.google.android.libraries.navigation.internal.mapdata.be;
import com.google.android.libraries.navigation.internal.mapdata.bf;
import com.google.android.libraries.navigation.internal.mapdata.s;
import com.google.android.libraries.navigation.internal.om.x;
import com.google.android.libraries.navigation.internal.oo.q;
import com.google.android.libraries.navigation.internal.xz.u;
import com.google.android.libraries.navigation.internal.zb.az;
import com.google.android.libraries.navigation.internal.zb.cx;
import com.google.android.libraries.navigation.internal.zt.gj;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Handles the retrieval of map styling data (legend configs and epochs) required to style the tiles.
 * Attempts to read local caches of styling data, fetching it if missing. The two
 * {@code a(String, ...)} lookups return the styling data.
 */
public class r implements p {

  public static final com.google.android.libraries.navigation.internal.vw.c a_4 =
      com.google.android.libraries.navigation.internal.vw.c.a(
          "com/google/android/libraries/navigation/internal/fa/r");

  private static final String f_3 = r.class.getSimpleName();

  private WeakReference<s> j = new WeakReference<s>(null);

  private WeakReference<s> k = new WeakReference<s>(null);

  private boolean l = false;
  private boolean m_2 = false;

  private final Object p = new Object();
  private final Object q_2 = new Object();

  public final Set<String> e_3 = new HashSet<>();

  public final com.google.android.libraries.navigation.internal.ri.a c_3;
  private final com.google.android.libraries.navigation.internal.wq.al i;
  private final com.google.android.libraries.navigation.internal.kz.n<String, be> n;
  private final com.google.android.libraries.navigation.internal.kz.n<String,
      com.google.android.libraries.navigation.internal.ew.ak> o;
  public final com.google.android.libraries.navigation.internal.zx.a<
      com.google.android.libraries.navigation.internal.on.a> b;
  private final com.google.android.libraries.navigation.internal.zx.a<
      com.google.android.libraries.navigation.internal.fh.d> g_2;
  private final com.google.android.libraries.navigation.internal.zx.a<
      com.google.android.libraries.navigation.internal.fh.b> h;
  private final a s;
  private final com.google.android.libraries.navigation.internal.fe.a t_2;
  public final gj.a d_3;

  private com.google.android.libraries.navigation.internal.ew.ac r_2 =
      com.google.android.libraries.navigation.internal.ew.ac.ROADMAP;

  public r(final com.google.android.libraries.navigation.internal.ri.a config, final Context context,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.fh.d> resourceFetcher,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.fh.b> blobSource,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.on.a> metrics,
      final com.google.android.libraries.navigation.internal.wq.al executor,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.fb.b> blobStore,
      gj.a options) {
    this(config, resourceFetcher, blobSource, metrics, executor,
            new com.google.android.libraries.navigation.internal.kz.n<String,
                com.google.android.libraries.navigation.internal.ew.ak>(options.d),
            blobStore,
            options);
  }

  private r(final com.google.android.libraries.navigation.internal.ri.a config,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.fh.d> resourceFetcher,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.fh.b> blobSource,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.on.a> metrics,
      final com.google.android.libraries.navigation.internal.wq.al executor,
      final com.google.android.libraries.navigation.internal.kz.n<String,
          com.google.android.libraries.navigation.internal.ew.ak> epochCache,
      final com.google.android.libraries.navigation.internal.zx.a<
          com.google.android.libraries.navigation.internal.fb.b> blobStore,
      gj.a options) {
    this.s = new a(blobStore);
    this.c_3 = config;
    this.g_2 = resourceFetcher;
    this.h = blobSource;
    this.b = metrics;
    this.i = executor;
    this.n = new com.google.android.libraries.navigation.internal.kz.n<String, be>(options.d);
    this.o = epochCache;
    this.d_3 = options;
    this.t_2 = new com.google.android.libraries.navigation.internal.fe.a(options);
  }

  @Override
  public final com.google.android.libraries.navigation.internal.wk.d.a.e a(v.a tile, int epoch,
      com.google.android.libraries.navigation.internal.yb.a.a_2 ackCallback, s listener) {
    j = new WeakReference<s>(listener);
    String lUrl = tile.a_4.get(b());
    final ag r;
    final boolean processable = e(lUrl) && lUrl != null;
    if (processable) {
      r = new ag(f.cr, epoch, lUrl, ackCallback);
    } else {
      r = new ag(f.cq, epoch, "invalid", ackCallback);
    }

    com.google.android.libraries.navigation.internal.wk.d.a.e response;
    if (processable) {
      response = com.google.android.libraries.navigation.internal.wk.d.a.e.AVAILABLE_IN_CACHE;
    } else {
      response = l ? com.google.android.libraries.navigation.internal.wk.d.a.e.TO_BE_UPDATED_FROM_NETWORK
          : com.google.android.libraries.navigation.internal.wk.d.a.e.TO_BE_FETCHED_FROM_NETWORK;
    }

    a(r, tile);
    return response;
  }

  @Override
  public final void a(int level) {
      this.t_2.a(level);
  }

  @Override
  public final boolean a(final String tableUrl) {
    if (tableUrl == null) {
      return false;
    }
    boolean tableFound = g(tableUrl);
    if (!tableFound) {
      com.google.android.libraries.navigation.internal.fb.d store = s.a();
      tableFound = store != null && store.b(tableUrl);
    }

    if (!tableFound) {
      tableFound = h.a() != null && h.a().a(tableUrl);
    }
    return tableFound;
  }

  @Override
  public final boolean b(final String epochUrl) {
    if (epochUrl == null) {
      return false;
    }
    boolean dataFound = h(epochUrl);
    if (!dataFound) {
      com.google.android.libraries.navigation.internal.fb.d store = s.a();
      dataFound = store != null && store.d(epochUrl);
    }

    if (!dataFound) {
      dataFound = h.a() != null
          && h.a().a(epochUrl);
    }
    return dataFound;
  }

  @Override
  public be a(final String legendUrl, final int poolSize,
      final com.google.android.libraries.navigation.internal.ew.ac mode,
      final com.google.android.libraries.navigation.internal.yb.a.a_2 ackCallback) {
    if (legendUrl == null) {
      com.google.android.libraries.navigation.internal.mv.t.a(a_4,
          "url for Legend config %s not available. Should check isTableAvailable method first.", mode.w);
      return null;
    }


    // Try the in-memory legend cache first. If it's found, no locking required.
    be lc = n.a(legendUrl);
    if (lc != null) {
      return lc;
    }

    // On a cache miss, must lock.
    synchronized (p) {
      // Cached version created since we acquired lock?
      lc = n.a(legendUrl);
      if (lc != null) {
        return lc;
      }

      // OK, no cached version, try to load from the local store.
      lc = i(legendUrl);

      // Otherwise, try the lazily created store.
      if (lc == null) {
        try {
          com.google.android.libraries.navigation.internal.fb.d store = s.a();
          lc = store != null ? store.a(legendUrl) : null;
        } catch (IOException e) {
          com.google.android.libraries.navigation.internal.mv.t.a(f_3, e);
          ((com.google.android.libraries.navigation.internal.om.w) b.a()
              .a(com.google.android.libraries.navigation.internal.oo.r.ap))
              .a(q.CACHE_READ_FAILED.h);
        } catch (OutOfMemoryError ex) {
          n.a();
          lc = c(legendUrl);
        }
      }

      // Finally, parse the raw data from the blob source.
      if (lc == null && h.a() != null) {
        try {
          byte[] styleTableData = h.a().b(legendUrl);
          if (styleTableData.length != 0) {
            lc = bf.a(styleTableData, ackCallback, d_3);
          }
        } catch (IOException e) {
          com.google.android.libraries.navigation.internal.mv.t.a(f_3, e);
          ((com.google.android.libraries.navigation.internal.om.w) b.a()
              .a(com.google.android.libraries.navigation.internal.oo.r.ap))
              .a(q.PARSE_FAILED.h);
        }
      }

      if (lc == null) {
        return null;
      }

      // Found it? Add to the in-memory cache.
      n.b(legendUrl, lc);
    }
    return lc;
  }

  @Override
  public com.google.android.libraries.navigation.internal.ew.ak a(final String epochUrl,
      final int poolSize) {
    if (epochUrl == null) {
      com.google.android.libraries.navigation.internal.mv.t.a(a_4,
          "url for epoch %s not available. Should check isCommonStyleDataAvailable method first.",
          poolSize);
      return null;
    }

    // Check to see if we've got the epoch cached already.
    com.google.android.libraries.navigation.internal.ew.ak rc = o.a(epochUrl);
    if (rc != null) {
      return rc;
    }

    synchronized (q_2) {
      // Check again in the synchronized block because another thread may have added it meanwhile.
      rc = o.a(epochUrl);
      if (rc != null) {
        return rc;
      }

      rc = j(epochUrl);

      if (rc == null) {
        try {
          com.google.android.libraries.navigation.internal.fb.d store = s.a();
          rc = store != null ? store.c(epochUrl) : null;
        } catch (IOException e) {
          com.google.android.libraries.navigation.internal.mv.t.a(f_3, e);
        } catch (OutOfMemoryError e) {
          o.a();
          rc = d(epochUrl);
        }
      }

      if (rc == null && h.a() != null) {
        try {
          byte[] epochData = h.a().b(epochUrl);
          if (epochData.length != 0) {
            u epoch = (u) ((cx) u.d.a(az.g.g,
                null)).a(new ByteArrayInputStream(epochData));
            rc = com.google.android.libraries.navigation.internal.ew.ak.a(epoch);
          }
        } catch (IOException e) {
          com.google.android.libraries.navigation.internal.mv.t.a(f_3, e);
        }
      }

      if (rc == null) {
        return null;
      }
      o.b(epochUrl, rc);
    }
    return rc;
  }

  @Override
  public final Iterable<be> a() {
    synchronized (p) {
      return n.j();
    }
  }

  @Override
  public final synchronized void a(com.google.android.libraries.navigation.internal.ew.ac mode) {
    this.r_2 = mode;
  }

  final class a {
    private com.google.android.libraries.navigation.internal.fb.d b = null;
    private boolean c = false;
    private final com.google.android.libraries.navigation.internal.zx.a<
        com.google.android.libraries.navigation.internal.fb.b> a;
    
    a(com.google.android.libraries.navigation.internal.zx.a<
        com.google.android.libraries.navigation.internal.fb.b> factory) {
      this.a = factory;
    }
    
    final synchronized com.google.android.libraries.navigation.internal.fb.d a() {
      if (!c) {
        try {
          b = a.a().a(r.this.c_3, r.this.d_3);
        } finally {
          c = true;
        }
      }
      return b;
    }
  }
  
  /**
   * Handles fetched data on the executor; null data only releases the in-flight URL.
   */
  final void a(final ag result, final byte[] data, final v.a tile) {
    i.execute(
        () -> {
            if (data != null) {
               b(result, data, tile);
            } else {
              synchronized (e_3) {
                e_3.remove(result.b);
              }
            }});
  }

  private void b(final ag prevResult, final byte[] data, final v.a tile) {
    boolean cached = false;
    int prevCode = prevResult.a;
    String url = prevResult.b;
    int poolSize = prevResult.c;
    com.google.android.libraries.navigation.internal.yb.a.a_2 ackCallback = prevResult.d;

    if (prevCode == f.cr && ackCallback != null) {
      try {
        com.google.android.libraries.navigation.internal.fb.d ds = s.a();
        cached = ds != null ? ds.a(url, data, ackCallback) : false;
      } catch (IOException e) {
        ((com.google.android.libraries.navigation.internal.om.w) b.a()
            .a(com.google.android.libraries.navigation.internal.oo.r.ap))
            .a(q.CACHE_WRITE_FAILED.h);
      }
    } else if (prevCode == f.cs) {
      try {
        com.google.android.libraries.navigation.internal.fb.d ds = s.a();
        cached = ds != null ? ds.a(url, data) : false;
      } catch (IOException e) {
        // Ignored: uncached data goes to the local store below.
      }
    }
    if (!cached) {
      t_2.a(poolSize, url, data, ackCallback);
    }
    int newCode = --prevCode;
    if (newCode != 2) {
      a(prevResult, tile);
    } else {
      a(prevResult);
    }

    synchronized (e_3) {
      e_3.remove(url);
    }
  }

  @Override
  public final com.google.android.libraries.navigation.internal.wk.d.a.e a(final v.a tile,
      final int poolSize, s listener) {
    k = new WeakReference<s>(listener);
    String epochUrl = tile.b;
    ag epoch = new ag(f.cs, poolSize, epochUrl, null);
    if (f(epochUrl)) {
      a(epoch);
      return com.google.android.libraries.navigation.internal.wk.d.a.e.AVAILABLE_IN_CACHE;
    }

    com.google.android.libraries.navigation.internal.wk.d.a.e response =
        m_2
            ? com.google.android.libraries.navigation.internal.wk.d.a.e.TO_BE_UPDATED_FROM_NETWORK
            : com.google.android.libraries.navigation.internal.wk.d.a.e.TO_BE_FETCHED_FROM_NETWORK;

    Set<ag> results = new HashSet<>();
    results.add(new ag(f.cs, poolSize, epochUrl, null));
    a(results, tile);
    return response;
  }

  protected void a(final ag result, final v.a tile) {
    int poolSize = result.c;
    com.google.android.libraries.navigation.internal.yb.a.a_2 ackCallback = result.d;

    String url = result.b;
    String legendUrl = tile.a_4.get(b());
    s listener = null;

    listener = j.get();
    boolean foundInFlightRequest =
        result.a != f.cq
            && !url.equals("invalid")
            && legendUrl != null
            && url.equals(legendUrl)
            && listener != null;
    if (foundInFlightRequest) {
      if (listener != null) {
        listener.a(poolSize);
        l = true;
      }
    }

    Set<ag> fetchRequest = new HashSet<>();
    if (ackCallback != null) {
      if (!e(legendUrl) && legendUrl != null) {
        ag r = new ag(f.cr, poolSize, legendUrl, ackCallback);
        fetchRequest.add(r);
      } else {
        ag r = a(poolSize, ackCallback, tile);
        if (r != null) {
          fetchRequest.add(r);
        }
      }
    } else {
      return;
    }
    a(fetchRequest, tile);
  }

  private final void a(final ag result) {
    int poolSize = result.c;
    s listener = null;
    listener = k.get();
    if (listener != null) {
      listener.a(poolSize);
      m_2 = true;
    }
  }

  private final ag a(final int poolSize,
      final com.google.android.libraries.navigation.internal.yb.a.a_2 ackCallback, final v.a tile) {
    for (Map.Entry<com.google.android.libraries.navigation.internal.ew.ac, String> idtable : tile.a_4
        .entrySet()) {
      com.google.android.libraries.navigation.internal.ew.ac id = idtable.getKey();
      if (id.z) {
        String t = idtable.getValue();
        if (!a(t)) {
          return new ag(
              f.cr, poolSize, t, ackCallback);
        }
      }
    }
    return null;
  }

  private final boolean e(final String legendUrl) {
    return legendUrl == null ? false
        : a(legendUrl);
  }

  private final boolean f(final String epochUrl) {
    return epochUrl == null ? false
        : b(epochUrl);
  }

  private com.google.android.libraries.navigation.internal.fi.a b(final ag result, final v.a tile) {
    String url = result.b;

    // Fetch the resource; fetched data is handed on to a(ag, byte[], v.a).
    com.google.android.libraries.navigation.internal.fi.a fetch =
        this.g_2
            .a()
            .a(
                url,
                null,
                new com.google.android.libraries.navigation.internal.fi.a.f() {
                  @Override
                  public void a(com.google.android.libraries.navigation.internal.fi.a fetch) {
                    if (fetch.a()) {
                      r.this.a(result, fetch.d, tile);
                    } else {
                      synchronized (r.this.e_3) {
                        r.this.e_3.remove(url);
                      }
                      int errKind = fetch.b();
                      q m;
                      switch (errKind) {
                        case 0:
                          m = q.RESOURCE_UNAVAILABLE;
                          break;
                        case 1:
                          m = q.RESOURCE_SERVER_ERROR;
                          break;
                        case 2:
                          m = q.RESOURCE_FAILED;
                          break;
                        default:
                          m = q.RESOURCE_OTHER;
                          break;
                      }
                      ((com.google.android.libraries.navigation.internal.om.w) r.this.b.a()
                              .a(com.google.android.libraries.navigation.internal.oo.r.ap))
                              .a(m.h);
                    }
                  }
                }, true);

    ((x) b.a().a(com.google.android.libraries.navigation.internal.oo.r.al)).a();
    return fetch;
  }

  /**
   * Performs a series of fetches.
   */
  private final void a(final Set<ag> fetchesSet,
       v.a tile) {
    if (fetchesSet.isEmpty()) {
      return;
    }

    Set<com.google.android.libraries.navigation.internal.fi.a> requestsList = new HashSet<>();

    // Only start fetches for URLs that are not already in flight.
    synchronized (e_3) {
      for (ag r : fetchesSet) {
        if (e_3.add(r.b)) {
          requestsList.add(b(r, tile));
        }
      }
    }

    // Track timing only if some fetch is still pending.
    boolean incomplete = false;
    for (com.google.android.libraries.navigation.internal.fi.a f : requestsList) {
      if (!f.a()) {
        incomplete = true;
        break;
      }
    }

    if (incomplete) {
      b(requestsList);
    }
  }

  private final void b(final Set<com.google.android.libraries.navigation.internal.fi.a> fetches) {
    // Add a timer to get a sample of time-to-fetch.
    ((x) b.a().a(com.google.android.libraries.navigation.internal.oo.r.ak)).a();
    final t tracker = new t(this, fetches);

    for (com.google.android.libraries.navigation.internal.fi.a f : fetches) {
      f.a(tracker);
    }

    // Set a timer on the full set of fetches to catch timeouts.
    com.google.android.libraries.navigation.internal.mx.m.a(
        i.a(
            () -> {
              // Record a timeout if any fetch is still pending.
              for (com.google.android.libraries.navigation.internal.fi.a f : fetches) {
                if (!f.a()) {
                  ((com.google.android.libraries.navigation.internal.om.z) b.a()
                      .a(com.google.android.libraries.navigation.internal.oo.r.an)).a(
                      60000L);
                  break;
                }
              }
            },
            60L,
            TimeUnit.SECONDS),
        i);
  }

  private final boolean g(final String urlKey) {
    be c = n.c(urlKey);
    if (c != null) {
      return true;
    }

    return t_2.a(urlKey);
  }

  private final boolean h(final String urlKey) {
    com.google.android.libraries.navigation.internal.ew.ak h = o.c(urlKey);
    if (h != null) {
      return true;
    }

    return t_2.b(urlKey);
  }
  
  private final be i(final String legendUrl) {
    try {
      be lc = t_2.c(legendUrl);
      if (lc != null) {
        synchronized (p) {
          n.b(legendUrl, lc);
        }
      }
      return lc;
    } catch (IOException iou) {
      com.google.android.libraries.navigation.internal.mv.t.a(a_4,
          "Error parsing global style table - %s : %s", legendUrl, iou);
      return null;
    }
  }

  private final be c(final String url) {
    try {
      com.google.android.libraries.navigation.internal.fb.d ds = s.a();
      return ds != null ? ds.a(url) : null;
    } catch (IOException | OutOfMemoryError e) {
      return null;
    }
  }

  private final com.google.android.libraries.navigation.internal.ew.ak j(final String epochUrl) {
    com.google.android.libraries.navigation.internal.ew.ak epoch = t_2.d(epochUrl);
    if (epoch != null) {
      synchronized (q_2) {
        o.b(epochUrl, epoch);
      }
    }
    return epoch;
  }

  private final com.google.android.libraries.navigation.internal.ew.ak d(final String url) {
    try {
      com.google.android.libraries.navigation.internal.fb.d ds = s.a();
      return ds != null ? ds.c(url) : null;
    } catch (IOException | OutOfMemoryError e) {
      return null;
    }
  }

  private final synchronized com.google.android.libraries.navigation.internal.ew.ac b() {
    return r_2;
  }
}
