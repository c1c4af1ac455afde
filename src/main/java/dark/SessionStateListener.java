package dark;

import java.io.PrintWriter;

/**
 * {@link SessionStateListener} tracks whether a session is active and whether it is projected, and
 * notifies once neither is the case.
 */
public class SessionStateListener implements com.google.android.libraries.navigation.internal.ta.a {
  private static final com.google.android.libraries.navigation.internal.vw.c LOGGER = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/libraries/geo/navcore/service/base/b");

  private final com.google.android.libraries.navigation.internal.lc.f eventBus;
  private final com.google.android.libraries.navigation.internal.sz.b dialogNotifier;

  private final com.google.android.libraries.navigation.internal.hr.a dataSource;

  /**
   * Set from dataSource.a() at session start and refreshed from it on each route event.
   */
  private boolean activeSession;
  private boolean projectedMode;

  public SessionStateListener(
      com.google.android.libraries.navigation.internal.lc.f eventBus,
      com.google.android.libraries.navigation.internal.sz.b dialogNotifier,
      com.google.android.libraries.navigation.internal.hr.a dataSource) {
    this.eventBus = eventBus;
    this.dialogNotifier = dialogNotifier;
    this.dataSource = dataSource;
  }

  /**
   * projectedMode starts false each session, so the first projection event with true counts as a
   * change.
   */
  @Override
  public final void a() {
    activeSession = dataSource.a();
    projectedMode = false;
    SessionStateListenerSubscriber.register(this.eventBus, this);
  }

  @Override
  public final void a(String indentation, PrintWriter printWriter) {}

  @Override
  public final void b() {
    this.eventBus.d(this);
  }

  /**
   * Only a route event that changes the session state can notify; others return early because
   * activeSession already matches.
   */
  public void onRouteEvent(com.google.android.libraries.navigation.internal.hu.a event) {
    boolean isActive = dataSource.a();
    if (activeSession == isActive) {
      return;
    }
    // Start or end of the current trip.
    activeSession = isActive;
    maybeNotify();
  }

  public void onSessionModeChanged(ProjectionStateEvent event) {
    boolean isProjected = event.isProjected();
    if (projectedMode == isProjected) {
      return;
    }
    projectedMode = isProjected;
    maybeNotify();
  }

  /**
   * Notifies with false once the session has ended and no projection is active; whichever of the
   * two clears last triggers it.
   */
  private void maybeNotify() {
    if (!activeSession && !projectedMode) {
      dialogNotifier.b(false);
    }
  }
}
