package dark;

public interface DriverEventsApi {
  @cJW(ǃ = "/v1/driver/events")
  crc<DriverEventModel> getDriverEvents();
}
