package dark;

/**
 * Completes a stop on the server. Then, for each emitted result, it records the booking locally as
 * STARTED at that stop.
 */
public final class CarMultistopDataSource implements StopCompletionRepository {
    private final BookingStopApi stopApi;
    private final BookingErrorMapper errorMapper;
    private final LocationCache locationCache;
    private final BookingService bookingService;

    public CarMultistopDataSource(BookingStopApi stopApi, BookingErrorMapper errorMapper, LocationCache locationCache, BookingService bookingService) { this.stopApi = stopApi;
        this.errorMapper = errorMapper;
        this.locationCache = locationCache;
        this.bookingService = bookingService;
    }

    /**
     * Static accessor that the anonymous callback below uses to reach bookingService.
     */
    public static final BookingService getLocalSource(CarMultistopDataSource dataSource) { return dataSource.bookingService; }

    @Override
    public crc<cxj> completeStop(final String bookingId, final String stopId, final String driverId) { ActiveBooking2 booking = this.locationCache.getCurrentLocation();
        // When no location is cached, the empty location is sent instead, so the request body
        // always carries a string.
        crc endpoint = this.stopApi.completeStop(bookingId, stopId, driverId, new StopEndRequest(((ActiveBooking2)(booking != null ? booking: this.locationCache.emptyLocation())).toString()))
                .Ι(this.errorMapper.bookingErrorTransformer(bookingId))
                .ǃ(new crx() {
                    public final void accept(Object object) {
                        onCompleted((cxj)object);
                    }

                    // Runs after the error transformer, only for emitted results. A failed request
                    // never touches local booking state.
                    public final void onCompleted(cxj unit) {
                        getLocalSource(CarMultistopDataSource.this).updateBookingState(bookingId, TransportBooking.BookingStatus.STARTED.toString(), stopId);
                    }
                })
                .ɩ(cwz.ι());
        czF.ı(endpoint, "endpoint\n               \u2026scribeOn(Schedulers.io())");
        return endpoint;
    }
}
