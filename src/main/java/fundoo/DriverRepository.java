package fundoo;

import com.obvaria.driver.message.DriverMessage;
import com.obvaria.driver.model.greendao.Message;
import dark.ProfileRepository;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The driver's messages from the app's server. Calls run in the background and answer the given
 * subscriber on the main thread.
 */
public class DriverRepository {

  public final MessageApi api;
  public final ProfileRepository session;

  public DriverRepository(MessageApi api, ProfileRepository session) {
    this.api = api;
    this.session = session;
  }

  /**
   * One of the strings that this class hides. Their table is not in this version and none is decoded
   * here, so a caller that needs one stops at it.
   */
  public static String decode(int offset, char key, int length) {
    throw new UnsupportedOperationException("hidden string is not decoded");
  }

  /** One page of the list, page 0 first, each message with its date formatted for the list. */
  public Subscription getMessages(int page, MessageListSubscriber subscriber) {
    return api.getMessages(page)
        .map(DriverRepository::toMessages)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  public Subscription getMessageDetail(String messageId, Subscriber<MessageDetail> subscriber) {
    return api.getMessageDetail(messageId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  static ArrayList<Message> toMessages(List<DriverMessage> driverMessages) {
    ArrayList<Message> messages = new ArrayList<>();
    for (DriverMessage driverMessage : driverMessages) {
      messages.add(new Message(driverMessage.messageId, driverMessage.subject,
          driverMessage.getFormattedDate()));
    }
    return messages;
  }
}
