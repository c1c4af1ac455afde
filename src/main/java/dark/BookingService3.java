package dark;

import okhttp3.ResponseBody;

public interface BookingService3 
{
    @cKa
    cKs<EncryptedUrlResponse> fetchDownloadUrl(
    	@cKl String url,
    	@cJT FileName fileName);
    @cKa
    cKs<TicketResponse> createTicket(
        @cKl String url,
        @cJT TicketRequest2 ticketRequest2);
    @cKa
    cKs<ResponseBody> downloadReceipt(
        @cKl String url,
        @cJT ImageInfo ticket);
}
