package dark;

import java.util.Map;

public interface BookingApi2 {
    @cKa(ɩ = "/v2/participant/{participant}/accept")
    cqv acceptBooking(@cJY Map<String, String> map,
                             @cKi(ι = "participant") String participant,
                             @cJT AcceptBookingRequest request);

    @cKa(ɩ = "/v2/participant/{participant}/reject")
    cqv rejectBooking(@cKi(ι = "participant") String participant);

    @cJW(ǃ = "/v2/participant/{participant}/booking")
    crc<BookingDetailsEntity> getBooking(@cKi(ι = "participant") String participant);
}
