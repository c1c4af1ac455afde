/*
 * Declares three Retrofit POST calls, each given its full URL per call and a JSON body, returning
 * Observables; downloadReceipt yields the raw response body.
 */
package dark;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface SupportTicketService 
{
    @POST
    Observable<EncryptedUrlResponse> fetchDownloadUrl(
    	@Url String url,
    	@Body FileName fileName);
    @POST
    Observable<TicketResponse> createTicket(
        @Url String url,
        @Body CreateTicketRequest ticketRequest2);
    @POST
    Observable<ResponseBody> downloadReceipt(
        @Url String url,
        @Body ImageInfo ticket);
}
