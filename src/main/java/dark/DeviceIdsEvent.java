package dark;

import java.util.Set;
import java.util.UUID;

/** Evento com um conjunto de UUIDs de dispositivos. */
public final class DeviceIdsEvent {

  public final Set<UUID> deviceIds;

  public DeviceIdsEvent(Set<UUID> deviceIds) {
    // The set is stored as given, so changes the caller makes to it show through deviceIds.
    this.deviceIds = deviceIds;
  }
}
