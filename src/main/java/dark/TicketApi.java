package dark;

public interface TicketApi {
   /**
    * Creates a ticket at the tickets path, with the booking country code as a query parameter.
    */
   @cKa(ɩ = "tickets")
   Single<Response<TicketBaseResponse>> createTicket(
           @Body TicketBaseRequest ticketRequest,
           @Query("booking_country_code") String bookingCountryCode
   );
}
