package dark;

public final class DriverEventObservable {
  private final DriverEventsFetcher repository;

  @Inject
  public DriverEventObservable(DriverEventsFetcher repository) {
    this.repository = repository;
  }

  /**
   * Maps each fetched model with DriverEventMapper. The second chained call receives NO_EVENT.
   */
  public final crc<DriverEvents> getDriverEvent() {
    crc<DriverEvents> single = this.repository.getDriverEvents()
        .ı((Function)DriverEventMapper.INSTANCE).ı(DriverEvents.NO_EVENT);
    return single;
  }
}
