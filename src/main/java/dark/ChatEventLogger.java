/*
 * Turns chat lifecycle, messaging, API and member-mapping outcomes into analytics calls on the
 * injected AnalyticsTracker4. Each method builds a fresh LinkedHashMap of named properties, so
 * keys reach the tracker in insertion order, and then hands it to trackEvent under a fixed event
 * name. The one exception is sendChatProfilePeopleProperties, which goes to trackPeopleProperty.
 * The methods share no mutable state, so they can be called in any order and any number of times.
 */
package dark;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEventLogger implements AnalyticsEventSender {

  @Inject
  public ChatEventLogger(Context context, AnalyticsTracker4 analyticsTracker) {
    this.context = context;
    this.analyticsTracker = analyticsTracker;
  }
  /**
   * Kept only to look up the network connection type in sendChatErrorTrackingEvent; no other
   * method reads it.
   */
  private final Context context;
  private final AnalyticsTracker4 analyticsTracker;

  @Override
  public void sendChatErrorTrackingEvent(String message, String context,
      String chatIdentifier, String sendBirdId) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("ErrorMessage", message);
    eventProperties.put("ErrorContext", context);
    eventProperties.put("SendBirdId", sendBirdId);
    // The parameter named context shadows this field, so this.context is needed here to pass the
    // Android Context rather than the error-context string.
    eventProperties.put("InternetConnectionType", ConversationUtilsKt.getInternetConnectionType(this.context));
    eventProperties.put("ChatIdentifier", chatIdentifier);
    analyticsTracker.trackEvent("Chat Error Tracking", eventProperties);
  }

  @Override
  public void sendConnectEvent(ChatType pinnedCustomerChatClientType, String sendBirdId) {
    // Only a value equal to ChatType.BabbleType.INSTANCE gives "Babble Connect"; any other chat
    // type, including null, is reported as "Sendbird Connect".
    String eventName = Intrinsics.areEqual(pinnedCustomerChatClientType, ChatType.BabbleType.INSTANCE) ? "Babble Connect" : "Sendbird Connect";
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("Id", sendBirdId);
    analyticsTracker.trackEvent(eventName, eventProperties);
  }

  @Override
  public void sendChatProfilePeopleProperties(String chatUserId, String chatToken) {
    Map<String, Object> props = new LinkedHashMap<>();
    props.put("ChatID", chatUserId);
    props.put("ChatToken", chatToken);
    analyticsTracker.trackPeopleProperty(props);
  }

  @Override
  public void sendMessageRetrySuccessEvent(String orderId, String channel, String type, String messageId) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("OrderID", orderId);
    eventProperties.put("ChannelURL", channel);
    eventProperties.put("Type", type);
    eventProperties.put("TrackingID", messageId);
    analyticsTracker.trackEvent("Chat Message Retry Success", eventProperties);
  }

  @Override
  public void sendMessageRetriedEvent(String orderId, String channelUrl, String type, String messageId) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("OrderID", orderId);
    eventProperties.put("ChannelURL", channelUrl);
    eventProperties.put("Type", type);
    eventProperties.put("TrackingID", messageId);
    analyticsTracker.trackEvent("Chat Message Retried", eventProperties);
  }

  @Override
  public void sendMessageFailedEvent(String orderId, String channelUrl, String type, String messageId) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("OrderID", orderId);
    eventProperties.put("ChannelURL", channelUrl);
    eventProperties.put("Type", type);
    eventProperties.put("TrackingID", messageId);
    analyticsTracker.trackEvent("Chat Message Failed", eventProperties);
  }

  @Override
  public void sendMessageSentEvent(String orderId, String channelUrl, String type) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("OrderID", orderId);
    eventProperties.put("ChannelURL", channelUrl);
    eventProperties.put("Type", type);
    analyticsTracker.trackEvent("Chat Message Sent", eventProperties);
  }

  @Override
  public void sendNewChatCreatedEvent(String convoType, int groupSize, String chatIdentifier, String originatorMessageEventName, ChatType chatClientType, String channelType) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("ChatType", convoType);
    eventProperties.put("GroupCount", groupSize);
    eventProperties.put("ChatIdentifier", chatIdentifier);
    eventProperties.put("GroupName", originatorMessageEventName);
    // The ChatType object itself is stored, not a string, so the tracker decides how it is
    // rendered.
    eventProperties.put("ClientType", chatClientType);
    eventProperties.put("Source", channelType);
    analyticsTracker.trackEvent("New Chat Created", eventProperties);
  }

  @Override
  public void sendChannelCreationEvent(String orderId, String orderTrackingUrl, String clientType) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    // The attempt count is fixed at 1 and does not depend on any argument.
    eventProperties.put("AttemptCount", 1);
    eventProperties.put("OrderID", orderId);
    eventProperties.put("ChannelURL", orderTrackingUrl);

    // toLowerCase() uses the default locale, and a null clientType throws a NullPointerException
    // before anything is tracked.
    String lowerCase = clientType.toLowerCase();
    eventProperties.put("ClientType", lowerCase);
    analyticsTracker.trackEvent("Channel Creation", eventProperties);
  }

  @Override
  public void sendChatFailedEvent(String number) {
    Map<String, Object> props = new LinkedHashMap<>();
    props.put("OrderNumber", number);
    analyticsTracker.trackEvent("Chat Failed", props);
  }

  @Override
  public void sendConsumerApiFailEvent(String context, String error) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("ErrorContext", context);
    eventProperties.put("ErrorMessage", error);
    analyticsTracker.trackEvent("Chat Profile Api Failed", eventProperties);
  }

  @Override
  public void sendConsumerApiSuccessEvent(String conversationsId, String sendBirdId) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("ConversationsId", conversationsId);
    eventProperties.put("SendBirdId", sendBirdId);
    analyticsTracker.trackEvent("Chat Profile Api Succeeded", eventProperties);
  }

  @Override
  public void sendMemberMetaDataEvent(String requestId, String conversationsId, List<? extends Map<String, String>> members) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    // Finds the first member whose "id" equals conversationsId. Intrinsics.areEqual is null-safe,
    // so a null conversationsId matches a member with no "id" key.
    Iterator<? extends Map<String, String>> iterator = members.iterator();
    Map<String, String> memberItem = null;
    while (iterator.hasNext()) {
      Map<String, String> member = iterator.next();
      if (Intrinsics.areEqual(member.get("id"), conversationsId)) {
        memberItem = member;
        break;
      }
    }

    // Pairs each member's id with its phone number, using "" for missing values
    Collection idPhonePairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
    for (Map<String, String> member : members) {
      String id = member.get("id");
      if (id == null) {
        id = "";
      }
      String phone = member.get("phone");
      if (phone == null) {
        phone = "";
      }
      idPhonePairs.add(TuplesKt.to(id, phone));
    }
    // toMap keeps insertion order and lets a later duplicate id overwrite an earlier one. For
    // example, [{id:a,phone:1},{id:a,phone:2}] becomes {a=2}. An empty members list gives an empty
    // map.
    Map phonesById = MapsKt.toMap(idPhonePairs);
    eventProperties.put("OrderID", requestId);
    eventProperties.put("ConversationsId", conversationsId);
    // This is true only if the search above found a matching member. It is false for an empty
    // list.
    eventProperties.put("IsMemberPresent", memberItem != null);
    eventProperties.put("ConvoIds",
        CollectionsKt.joinToString(phonesById.keySet(), ", ", "", "", -1, "...", ConvoIdMapper.INSTANCE));
    eventProperties.put("PhoneNos",
        CollectionsKt.joinToString(phonesById.values(), ", ", "", "", -1, "...", PhoneNoMapper.INSTANCE));
    analyticsTracker.trackEvent("Chat Member Mapping", eventProperties);
  }

  @Override
  public void sendBabbleC2CEnabledEvent(String customerId, boolean isEnabled) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    // A null customerId is sent as an empty string, so the property is always a String.
    eventProperties.put("CustomerId", customerId != null ? customerId : "");
    eventProperties.put("Babble", isEnabled);
    analyticsTracker.trackEvent("Babble C2C", eventProperties);
  }

  @Override
  public void sendChannelIdEmptyEvent(String str, String chatType) {
    Map<String, Object> eventProperties = new LinkedHashMap<>();
    eventProperties.put("CustomerId", str);
    eventProperties.put("ChatType", chatType);
    analyticsTracker.trackEvent("Chat Channel Empty", eventProperties);
  }
}
