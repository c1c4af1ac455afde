/*
 * Requests and releases platform audio focus for a usage, keeping the last outcome in o as one of
 * the a constants. It also tracks a voice-assistant audio state (a_3) that arrives as events. The
 * static factory builds the instance, then c() registers it with the dispatcher, applies the
 * default mode and attaches the t listener to n. Most entry points lock on the controller b, which
 * t also locks, so the focus result, mode fields and volume offset change together. Mode changes
 * go out as ConfigHolder events through h_2, either at once or after a 100 ms delay on the UI
 * thread.
 */
package com.google.android.libraries.navigation.internal.sv;

import android.app.Application;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.libraries.navigation.internal.lc.f;
import com.google.android.libraries.navigation.internal.mn.d;
import com.google.android.libraries.navigation.internal.mn.h;
import com.google.android.libraries.navigation.internal.mx.ai;
import com.google.android.libraries.navigation.internal.mx.an;
import com.google.android.libraries.navigation.internal.oc.g;
import com.google.android.libraries.navigation.internal.of.ab;
import com.google.android.libraries.navigation.internal.of.ae;
import com.google.android.libraries.navigation.internal.sw.j;
import com.google.android.libraries.navigation.internal.tc.m;
import com.google.android.libraries.navigation.internal.vm.a.a_2.a_3;
import com.google.android.libraries.navigation.internal.vs.aj;
import com.google.android.libraries.navigation.internal.vw.c;
import com.google.android.libraries.navigation.internal.wk.r;
import com.google.android.libraries.navigation.internal.flags.e;

import dark.AudioRouter;
import dark.ConfigHolder;

import java.util.concurrent.TimeUnit;

/** Manages audio focus on behalf of the app. */
class s implements AudioManager.OnAudioFocusChangeListener {
  /** Possible results of requesting focus. */
  public static final class a {
    /**
     * Set when a plain platform request succeeds, or by t when focus is reported gained.
     */
    public static final int a = 1;

    /**
     * Initial and "not held" value; a(usage) starts a new request only while o equals this.
     */
    public static final int b = 2;

    /**
     * Set when the request succeeds on the n.a() path, after n.b() has been called.
     */
    public static final int c = 3;
    private static final int[] d = new int[] {a, b, c};
  }

  private final ai l;

  private final g k;

  private final com.google.android.libraries.navigation.internal.oc.l j_2;

  private final com.google.android.libraries.navigation.internal.ri.a m;

  /**
   * Last focus result, written while holding b's lock, here and in t.
   */
  int o;

  /**
   * Clock time of the last a_3 transition; d() measures against it to find a state stuck for e_3
   * or longer.
   */
  private long p;

  /**
   * Latest assistant state; null until the first event arrives.
   */
  private a_3 r_2;

  /**
   * Mode last sent or scheduled through h_2; a value of 0 stops the delayed send in b(int).
   */
  private int s_2;

  /**
   * Flags paired with s_2 in each ConfigHolder.
   */
  private int t_2;

  public final com.google.android.libraries.navigation.internal.sw.b b;

  public final AudioManager a_4;

  private final f h_2;

  private final l n;

  private final o v_2 = new t(this);

  private final Application g;

  private final d i;

  /**
   * Expected mode from a(int); reapplied whenever the state returns to IDLE.
   */
  private int q;

  /**
   * Copied from the latest m event; gates logging of RECORDING and LISTENING transitions.
   */
  private boolean u;

  /**
   * Pending volume offset that t applies once focus is gained and then resets to 0; a nonzero
   * value also lets a(usage) request focus when n.d() is 0.
   */
  public int c_3;

  private static final c d_3 = c.a(
      "com/google/android/libraries/navigation/internal/sv/s");

  /** Maximum time to wait for a state transition in the GSA audio component. */
  private static final long e_3 = TimeUnit.MINUTES.toMillis(1L);

  /** Audio focus type that limits impact on other sources. */
  private static final int f_3 =
      com.google.android.libraries.navigation.internal.gl.d.b
          ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE :
          AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;

  /**
   * Wraps the app's AudioRouter in a new n and runs c() before returning, so listeners and the
   * default mode are set up first.
   */
  public static s a(
          Application application,
          com.google.android.libraries.navigation.internal.sw.b audioController,
          d settings,
          f eventDispatcher,
          com.google.android.libraries.navigation.internal.ri.a clock,
          com.google.android.libraries.navigation.internal.oc.l eventLogger,
          g eventFactory,
          ai mainHandler) {
    s manager =
            new s(
            application,
            audioController,
            settings,
            eventDispatcher,
            clock,
            new n(settings, AudioRouter.getInstance(application)),
            eventLogger,
            eventFactory,
            mainHandler);
    manager.c();
    return manager;
  }

  private s(
          Application application,
          com.google.android.libraries.navigation.internal.sw.b audioController,
          d settings,
          f eventDispatcher,
          com.google.android.libraries.navigation.internal.ri.a clock,
          l focusController,
          com.google.android.libraries.navigation.internal.oc.l eventLogger,
          g eventFactory,
          ai mainHandler) {
    this.g = aj.a(application);
    this.b = aj.a(audioController);
    this.i = aj.a(settings);
    this.h_2 = aj.a(eventDispatcher);
    this.m = aj.a(clock);
    this.n = focusController;
    this.a_4 = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    this.j_2 = eventLogger;
    this.k = eventFactory;
    this.l = mainHandler;
    // Starts without focus and with the default mode j.a.
    this.o = a.b;
    this.q = j.a;
  }

  /**
   * Passes the dispatcher and this instance to v.a, applies mode j.a (skipped while the assistant
   * holds audio for something other than a response), then attaches the t listener to n.
   */
  private final void c() {
    v.a(h_2, this);
    a(j.a);
    n.a(v_2);
  }

  /**
   * Requests audio focus for the given usage.
   *
   * @return The result of the audio focus request.
   */
  public final int a(com.google.android.libraries.navigation.internal.sw.f usage) {
    synchronized (b) {
      // While the assistant state is non-IDLE and not a spoken response in PROCESSING, focus is
      // refused and o is reset.
      if (d() && !e()) {
        // GSA is using audio and is not speaking a response, so deny audio focus.
        o = a.b;
        return o;
      }
      // A held result (a.a or a.c) is returned unchanged; a new request is made only from a.b.
      if (o != a.b) {
        return o;
      }
      // Without n.a(), a direct request is made: usages whose h_2.d is set ask for a duckable
      // transient gain, and all others use f_3.
      if (!n.a()) {
        int focusRequestType =
            usage.h_2.d ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK : f_3;
        o = a(usage, focusRequestType) ? a.a :
                a.b;
      } else {
        // With n.a(), a request is made only if n.d() is nonzero or a volume offset is pending.
        // Otherwise a.b is returned at once, skipping the call check.
        if (n.d() != 0 || c_3 != 0) {
          if (a(usage, f_3)) {
            n.b();
            o = a.c;
          } else {
            o = a.b;
          }
        } else {
          o = a.b;
          return o;
        }
      }
      // During any phone call state other than CALL_STATE_IDLE, setting h.aJ (default true) makes
      // the method report a.a even after a failed request, while o keeps its value.
      if (g()) {
        return i.a(h.aJ, true) ?
                a.a : o;
      }
      return o;
    }
  }

  /**
   * Abandons focus when it is not being used.
   *
   * @return {@code true} if focus was released, {@code false} if focus was already in use
   */
  public final boolean a() {
    synchronized (b) {
      // Focus is released only when n.c() is false; f() then abandons it and resets o to a.b.
      boolean result = !n.c();
      if (result) {
        f();
      }
      return result;
    }
  }

  /** Sets the expected focus type, so it doesn't need to be passed in to each call. */
  public final void a(int type) {
    synchronized (b) {
      // Stored even when not applied now, so the return to IDLE can apply it later.
      this.q = type;
      if (!d() || e()) {
        // Apply the mode now unless GSA holds audio for something other than a response.
        a(type, ConfigHolder.Codes.TYPE_A);
      }
    }
  }

  /**
   * Maps the event's state code to a_3, treating unknown codes as IDLE, and updates the mode. When
   * u is set, it logs an INPUT_VOICE event for RECORDING or LISTENING.
   */
  void a(com.google.android.libraries.navigation.internal.ku.a event) {
    synchronized (b) {
      a_3 state = a_3.a(event.a.b_4);
      if (state == null) {
        state = a_3.IDLE;
      }
      a(state);
      if (u) {
        if (state == a_3.RECORDING) {
          j_2.a(
              k.d().a(ab.a(e.e)),
              new ae(r.INPUT_VOICE),
              ab.a(e.e));
        } else if (state == a_3.LISTENING) {
          j_2.a(
              k.d().a(ab.a(e.d)),
              new ae(r.INPUT_VOICE),
              ab.a(e.d));
        }
      }
    }
  }

  public final void a(m event) {
    u = event.b();
  }

  /**
   * Every transition is timestamped. On IDLE, q is restored, delayed through b(int) if the current
   * mode is j.d and sent at once with TYPE_A otherwise. Any other state calls b.j() and sends the
   * mode mapped from that state with TYPE_B.
   */
  private final void a(a_3 newState) {
    r_2 = newState;
    p = m.e();
    if (newState == a_3.IDLE) {
      if (s_2 == j.d) {
        b(q);
      } else {
        a(q, ConfigHolder.Codes.TYPE_A);
      }
    } else {
      b.j();
      a(j.a(newState), ConfigHolder.Codes.TYPE_B);
    }
  }

  /**
   * True while a non-IDLE state is fresh. A state unchanged for one minute or more is forced to
   * IDLE, which also restores the mode, and is then reported as an error.
   */
  private final boolean d() {
    if (r_2 != null && r_2 != a_3.IDLE) {
      long elapsedTme = m.e() - p;
      if (elapsedTme >= e_3) {
        a(a_3.IDLE);
        com.google.android.libraries.navigation.internal.mv.t.b(
            "No state updates from GSA for a suspiciously long time.",
            new Exception("GSA audio state is stuck in a state other than IDLE for too long"));
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * True only in PROCESSING while b's current usage is one of the two RESPONSE kinds.
   */
  private final boolean e() {
    return a_3.PROCESSING == r_2
        && (com.google.android.libraries.navigation.internal.sw.f.RESPONSE == b.l()
            || com.google.android.libraries.navigation.internal.sw.f.RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION
                == b.l());
  }

  /**
   * Records the mode now but sends it 100 ms later on the UI thread. The task reads s_2 and t_2
   * under the lock when it runs, so it sends whatever values are current then, and nothing if
   * either is 0.
   */
  private final void b(int type) {
    s_2 = type;
    t_2 = ConfigHolder.Codes.TYPE_A;
    l.a(
        () -> {
          synchronized (b) {
            if (s_2 != 0 && t_2 != 0) {
              h_2.a(new ConfigHolder(s_2, t_2));
            }
          }
        },
        an.UI_THREAD,
        100L);
  }

  /**
   * Sends only when the mode type changes; new flags with the same type are not sent.
   */
  private final void a(int type, int flags) {
    if (type != s_2) {
      s_2 = type;
      t_2 = flags;
      h_2.a(new ConfigHolder(s_2, t_2));
    }
  }

  /**
   * From API 26, an AudioFocusRequest carrying the usage's audio attributes is used; older
   * releases use the stream-based call on STREAM_MUSIC. Either way, only
   * AUDIOFOCUS_REQUEST_GRANTED counts as success.
   */
  private boolean a(com.google.android.libraries.navigation.internal.sw.f usage, int focusType) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return a_4.requestAudioFocus(
              new AudioFocusRequest.Builder(focusType)
                  .setAudioAttributes(usage.a())
                  .setOnAudioFocusChangeListener(this)
                  .build())
          == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    return a_4.requestAudioFocus(
            this, AudioManager.STREAM_MUSIC, focusType)
        == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }

  /**
   * Gives up platform focus held for this listener and marks focus as not held.
   */
  final void f() {
    a_4.abandonAudioFocus(this);
    o = a.b;
  }

  private final boolean g() {
    TelephonyManager telephonyManager =
        (TelephonyManager) g.getSystemService(Context.TELEPHONY_SERVICE);
    // A missing TelephonyManager counts as no call.
    return telephonyManager != null && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {}
}
