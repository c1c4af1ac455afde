/*
 * Keeps a persisted driving-state record and decides when driving mode turns on or off. start
 * loads the stored state into a mutable builder and registers for events. applyDrivingState and
 * recordSession then edit that builder in place. stop builds the state, writes it back to the
 * settings store and unregisters, so edits made after start are saved only when stop runs.
 * onConfigChanged sets a flag that applyDrivingState reads.
 */
package com.google.android.libraries.navigation.internal.drivingmode;

import static com.google.android.libraries.navigation.internal.base.Preconditions.checkNotNull;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.codes.ActivationCodes;
import com.google.android.libraries.navigation.internal.drivingnotifier.DrivingModeNotifier;
import com.google.android.libraries.navigation.internal.drivingstate.DrivingProtos;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.features.FeatureType;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.zb.MessageLite;
import com.google.android.libraries.navigation.internal.settingsevents.SettingsChangedEvent;
import com.google.android.libraries.navigation.internal.settingsproto.SettingsProto;
import com.google.android.libraries.navigation.internal.settingsupdate.SettingsUpdater;
import com.google.android.libraries.navigation.internal.storage.SettingsKeys;
import com.google.android.libraries.navigation.internal.storage.SettingsStore;

import java.util.concurrent.TimeUnit;

public final class DrivingModeManager {

  // Minimum time since the last recorded session before driving mode may be activated.
  private static final long timeoutMillis = TimeUnit.HOURS.toMillis(3L);

  private final Clock clock;
  private final DrivingModeNotifier notifier;
  private final SettingsStore settingsStore;
  private final SettingsUpdater settingsUpdater;
  private final EventBus eventBus;

  /**
   * Updated from settings events; while it is true, applyDrivingState never activates.
   */
  private boolean featureEnabled = false;
  /**
   * Holds the working state between start and stop; before start it is an empty default builder.
   */
  private DrivingProtos.DrivingState.DrivingStateBuilder stateBuilder;

  public DrivingModeManager(
      Clock clock,
      EventBus eventBus,
      SettingsStore settingsStore,
      SettingsUpdater settingsUpdater,
      DrivingModeNotifier drivingModeNotifier) {
    this.clock = checkNotNull(clock);
    this.eventBus = checkNotNull(eventBus);
    this.settingsStore = checkNotNull(settingsStore);
    this.settingsUpdater = checkNotNull(settingsUpdater);
    this.notifier = checkNotNull(drivingModeNotifier);
    stateBuilder = (DrivingProtos.DrivingState.DrivingStateBuilder) DrivingProtos.DrivingState.DEFAULT_INSTANCE.newBuilder();

  }

  public final void start() {
    // Loads the last persisted state; a fresh builder is then merged from it, so later edits
    // change the builder's own instance rather than the loaded message.
    DrivingProtos.DrivingState storedState = (DrivingProtos.DrivingState) this.settingsStore.get(SettingsKeys.DRIVING_MODE_STATE, (MessageLite) DrivingProtos.DrivingState.DEFAULT_INSTANCE.dispatch(GeneratedMessageLite.MethodToInvoke.NEW_INSTANCE, null), DrivingProtos.DrivingState.DEFAULT_INSTANCE);
    DrivingProtos.DrivingState.DrivingStateBuilder builder = (DrivingProtos.DrivingState.DrivingStateBuilder) storedState.dispatch(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    builder.mergeFrom(storedState);
    this.stateBuilder = builder;
    // Pairs with the unregister in stop; until stop runs, this object keeps receiving events.
    Subscriptions.register(this.eventBus, this);
  }

  public final void stop() {
    // Saves whatever applyDrivingState and recordSession changed since start.
    GeneratedMessageLite state = (GeneratedMessageLite) this.stateBuilder.build();
    this.settingsStore.put(SettingsKeys.DRIVING_MODE_STATE, state);
    this.eventBus.unregister(this);
  }

  /**
   * Returns DEACTIVATED or ACTIVATED only when the active flag actually flips, otherwise
   * NO_CHANGE. Turning on needs three things: at least three hours since the last recorded
   * session, not already active, and featureEnabled false.
   */
  final int applyDrivingState(boolean drivingMode) {
    if (!drivingMode) {
      if (((DrivingProtos.DrivingState) this.stateBuilder.instance).active) {
        DrivingProtos.DrivingState.DrivingStateBuilder builder = this.stateBuilder;
        // Copying first when the builder is marked built keeps a message already returned by build
        // unchanged by the write below.
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }

        DrivingProtos.DrivingState state = (DrivingProtos.DrivingState) builder.instance;
        // Clears bit 0, the presence bit that goes with active.
        state.bitField &= -2;
        state.active = false;
        return ActivationCodes.DEACTIVATED;
      } else {
        return ActivationCodes.NO_CHANGE;

      }
    } else {
      long now = this.clock.now();
      // Example: lastTimeMillis 1,000,000 and now 5,000,000 give a gap of 4,000,000 ms, under the
      // 10,800,000 ms of three hours, so nothing changes.
      if (now - ((DrivingProtos.DrivingState) this.stateBuilder.instance).lastTimeMillis < timeoutMillis) {
        return ActivationCodes.NO_CHANGE;
      } else if (((DrivingProtos.DrivingState) this.stateBuilder.instance).active) {
        return ActivationCodes.NO_CHANGE;

      } else if (this.featureEnabled) {
        return ActivationCodes.NO_CHANGE;
      } else {
        DrivingProtos.DrivingState.DrivingStateBuilder builder = this.stateBuilder;
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }

        DrivingProtos.DrivingState state = (DrivingProtos.DrivingState) builder.instance;
        // Sets bit 0 to mark active as present along with its value.
        state.bitField |= 1;
        state.active = true;
        return ActivationCodes.ACTIVATED;
      }
    }
  }

  /**
   * Stamps the current time and bumps the session count; the new timestamp restarts the three-hour
   * wait that applyDrivingState checks.
   */
  final void recordSession() {
    DrivingProtos.DrivingState.DrivingStateBuilder builder = this.stateBuilder;
    long now = this.clock.now();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    DrivingProtos.DrivingState state = (DrivingProtos.DrivingState) builder.instance;
    state.bitField |= 2;
    state.lastTimeMillis = now;
    builder = this.stateBuilder;
    // Example: a stored count of 4 becomes 5 here, which trips the check below and disables the
    // setting.
    int sessionCount = ((DrivingProtos.DrivingState) builder.instance).sessionCount + 1;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    state = (DrivingProtos.DrivingState) builder.instance;
    state.bitField |= 4;
    state.sessionCount = sessionCount;
    // After five recorded sessions the driving mode setting is turned off.
    if (((DrivingProtos.DrivingState) this.stateBuilder.instance).sessionCount >= 5) {
      this.settingsUpdater.update(FeatureType.DRIVING_MODE, SettingsProto.SettingValue.State.DISABLED);
      this.notifier.notifyListeners();
    }
  }

  public final void onConfigChanged(SettingsChangedEvent event) {
    // Only stores the flag; it takes effect on the next applyDrivingState call.
    this.featureEnabled = event.enabled();
  }
}
