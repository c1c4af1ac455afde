/*
 * A process-wide singleton that keeps the last DriverStatus and a lazily created set of listeners.
 * New statuses arrive through onStatusChanged and pass through an ObservableProperty delegate,
 * whose beforeChange hook pushes each differing status to every registered listener. A newly
 * registered listener is sent the current status at once, starting from UNAVAILABLE, so it does
 * not wait for the next change.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DriverStatusNotifierImpl implements DriverStatusNotifier, DriverStatusCallback {

  /**
   * Kotlin property metadata handed to the delegate's getValue and setValue; the beforeChange hook
   * does not read it.
   */
  static final KProperty[] delegatedProperties = new KProperty[] {
      (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(
          Reflection.getOrCreateKotlinClass(DriverStatusNotifierImpl.class),
          "lastStatus", "getLastStatus()Lcom/obvaria/driver/ulysses/driver/DriverStatus;"))};
  public static final DriverStatusNotifierImpl INSTANCE = new DriverStatusNotifierImpl();
  private static final Lazy listeners = LazyKt.lazy((Function0) DriverStatusListenersFactory.INSTANCE);
  private static final ReadWriteProperty lastStatusDelegate;

  private DriverStatusNotifierImpl() {
  }

  /**
   * LinkedHashSet.add ignores a listener that is already present, but the immediate callback still
   * fires, so registering the same listener twice delivers the current status twice.
   */
  public void registerListener(DriverStatusListener listener) {
    getListeners()
        .add(listener);
    listener.onDriverStatusChanged(getLastStatus2());
  }

  public void unregisterListener(DriverStatusListener listener) {
    getListeners().remove(listener);
  }

  public void onStatusChanged(DriverStatus status) {
    setLastStatus(status);
  }

  private final void setLastStatus(DriverStatus status) {

    lastStatusDelegate.setValue(this, delegatedProperties[0], status);
  }

  private final DriverStatus getLastStatus2() {

    DriverStatus status = (DriverStatus)lastStatusDelegate.getValue(this, delegatedProperties[0]);
    return status;
  }

  private final Set getListeners() {

    Set listenerSet = (Set)listeners.getValue();
    return listenerSet;
  }

  static {
    Delegates delegates = Delegates.INSTANCE;
    Object initialStatus = DriverStatus.UNAVAILABLE;
    // Listeners are notified only when the status actually changes
    lastStatusDelegate = (ReadWriteProperty)(new ObservableProperty(initialStatus) {

      protected boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        DriverStatus status = (DriverStatus) newValue;
        boolean changed;
        // Statuses are compared by reference. Listeners run before the delegate stores the new
        // value, and returning false when nothing changed leaves the stored value as it was.
        if ((DriverStatus) oldValue != status) {
          for (DriverStatusListener listener : (Set<DriverStatusListener>) DriverStatusNotifierImpl.getListenersOf(DriverStatusNotifierImpl.INSTANCE)) {
            listener.onDriverStatusChanged(status);
          }
          changed = true;
        } else {
          changed = false;
        }
        return changed;
      }
    });
  }

  /**
   * A static accessor that lets the anonymous delegate reach the private listener set.
   */
  public static final Set getListenersOf(DriverStatusNotifierImpl notifier) {
    return notifier.getListeners();
  }
}
