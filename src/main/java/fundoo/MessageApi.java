package fundoo;

import com.obvaria.driver.message.DriverMessage;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/** The app server's driver messages: one page of the list, and one message's content. */
public interface MessageApi {

  @GET("v1/driver/messages")
  Observable<List<DriverMessage>> getMessages(@Query("page") int page);

  @GET("v1/driver/messages/{message_id}")
  Observable<MessageDetail> getMessageDetail(@Path("message_id") String messageId);
}
