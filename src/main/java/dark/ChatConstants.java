/*
 * Collects the fixed strings and numbers the chat code shares: analytics event names and their
 * property keys, error-context labels and error messages, message and channel type tags, payload
 * keys, feature flag keys and a few limits. Every value is a compile-time constant read through
 * static access, so nothing here holds state or needs any call order. A nested enum gives each
 * message status an explicit int value, and a static field holds a Companion instance that has no
 * members.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatConstants {
    /**
     * Companion has no members; the null marker only picks its public constructor, which delegates
     * to the private one.
     */
    public static final ChatConstants.Companion Companion = new ChatConstants.Companion((DefaultConstructorMarker)null);
    public static final String CHANNEL_HANDLER_ID = "ChannelHandler";
    public static final String CONNECTION_HANDLER_ID = "ConnectionHandler";
    /**
     * Each connect step has an ERROR_CONTEXT_ and an EVENT_ constant with the same string, in this
     * pair and the next, so a receiver cannot tell them apart by value alone.
     */
    public static final String ERROR_CONTEXT_BABBLE_CONNECT = "Babble Connect";
    public static final String EVENT_BABBLE_CONNECT = "Babble Connect";
    public static final String ERROR_CONTEXT_SENDBIRD_CONNECT = "Sendbird Connect";
    public static final String EVENT_SENDBIRD_CONNECT = "Sendbird Connect";
    /**
     * None of the remaining ERROR_CONTEXT_ values repeats an EVENT_ value; only the two connect
     * pairs above share strings.
     */
    public static final String ERROR_CONTEXT_RECONNECT = "Sendbird Reconnect";
    public static final String ERROR_CONTEXT_SEND_USER_MESSAGE = "Sending User Message";
    public static final String ERROR_CONTEXT_BATCH_MESSAGE_FETCHING = "Batch Message Fetching";
    public static final String ERROR_CONTEXT_FETCH_CHANNEL_LIST_LOADED = "Fetching channel list (loaded)";
    public static final String ERROR_CONTEXT_FETCH_CHANNEL_LIST_NEED_LOAD = "Fetching channel list (needsLoad)";
    public static final String ERROR_CONTEXT_CREATE_CHANNEL_LIST_QUERY = "Unable to create channel list query";
    public static final String ERROR_CONTEXT_GET_CHANNEL = "Get Channel With URL";
    public static final String ERROR_CONTEXT_BLOCK_USER = "Block User";
    public static final String ERROR_CONTEXT_UNBLOCK_USER = "Unblock User";
    public static final String ERROR_CONTEXT_CHANNEL_REFRESH = "Channel Refresh";
    public static final String ERROR_CONTEXT_BLOCKED_USER_LIST_QUERY = "Blocked User List Query";
    public static final String ERROR_CONTEXT_BLOCKED_USER_QUERY = "Get is user blocked query";
    public static final String ERROR_CONTEXT_REGISTER_PUSH_TOKEN = "Register push token";
    public static final String ERROR_CONTEXT_UNREGISTER_PUSH_TOKEN = "Unregister push token";
    /**
     * EVENT_ names are spaced, capitalised phrases, while the EVENT_PROPERTY_ keys that follow are
     * single CamelCase words.
     */
    public static final String EVENT_CHAT_MESSAGE_SENT = "Chat Message Sent";
    public static final String EVENT_CHAT_FAILED = "Chat Failed";
    public static final String EVENT_BABBLE_C2C_ENABLED_AND_INITIALISED = "Babble C2C";
    public static final String EVENT_MEMBER_MAPPING = "Chat Member Mapping";
    public static final String EVENT_NEW_CHAT_CREATED = "New Chat Created";
    public static final String EVENT_CHAT_ERROR_TRACKING = "Chat Error Tracking";
    public static final String EVENT_CHANNEL_CREATION = "Channel Creation";
    public static final String EVENT_CHANNEL_EMPTY = "Chat Channel Empty";
    public static final String EVENT_CHAT_MESSAGE_RETRY_SUCCESS = "Chat Message Retry Success";
    public static final String EVENT_CHAT_MESSAGE_FAILED = "Chat Message Failed";
    public static final String EVENT_CHAT_MESSAGE_RETRIED = "Chat Message Retried";
    /**
     * Several key strings differ from their constant names, for example PHONE_NUMBERS holds
     * PhoneNos and CONVERSATION_IDS holds ConvoIds, so refer to the constant rather than retyping
     * a key from its name.
     */
    public static final String EVENT_PROPERTY_CHAT_TYPE = "ChatType";
    public static final String EVENT_PROPERTY_CHANNEL_URL = "ChannelURL";
    public static final String EVENT_PROPERTY_CLIENT_TYPE = "ClientType";
    public static final String EVENT_PROPERTY_SOURCE = "Source";
    public static final String EVENT_PROPERTY_TYPE = "Type";
    public static final String EVENT_PROPERTY_TEXT = "Text";
    public static final String EVENT_PROPERTY_ID = "Id";
    public static final String EVENT_PROPERTY_ERROR_MESSAGE = "ErrorMessage";
    public static final String EVENT_PROPERTY_ERROR_CONTEXT = "ErrorContext";
    public static final String EVENT_PROPERTY_GROUP_COUNT = "GroupCount";
    public static final String EVENT_PROPERTY_GROUP_NAME = "GroupName";
    public static final String EVENT_PROPERTY_EXTENSION = "Extension";
    public static final String EVENT_PROPERTY_CHAT_IDENTIFIER = "ChatIdentifier";
    public static final String EVENT_PROPERTY_SENDBIRD_ID = "SendBirdId";
    public static final String EVENT_PROPERTY_PHONE_NUMBERS = "PhoneNos";
    public static final String EVENT_PROPERTY_CUSTOMER_ID = "CustomerId";
    public static final String EVENT_PROPERTY_ORDER_ID = "OrderID";
    public static final String EVENT_PROPERTY_ORDER_NUMBER = "OrderNumber";
    public static final String EVENT_PROPERTY_TRACKING_ID = "TrackingID";
    public static final String EVENT_PROPERTY_BABBLE = "Babble";
    public static final String EVENT_PROPERTY_CONVERSATION_ID = "ConversationsId";
    public static final String EVENT_PROPERTY_CONVERSATION_IDS = "ConvoIds";
    public static final String EVENT_CONSUMER_API_SUCCESS = "Chat Profile Api Succeeded";
    public static final String EVENT_CONSUMER_API_FAILURE = "Chat Profile Api Failed";
    /**
     * PEOPLE_PROPERTY_ values mix CamelCase and snake_case, so the exact key has to be copied from
     * the constant.
     */
    public static final String PEOPLE_PROPERTY_CHAT_TOKEN = "ChatToken";
    public static final String PEOPLE_PROPERTY_CHAT_ID = "ChatID";
    public static final String PEOPLE_PROPERTY_PHONEBOOK_CONTACTS = "phonebook_contacts";
    public static final String PEOPLE_PROPERTY_GOJEK_CONTACTS = "gojek_contacts";
    /**
     * These error messages all end in the word error, and ERROR_GET_PREVIOUS_MESSAGES_BY_TIMESTAMP
     * below follows the same pattern under a different prefix.
     */
    public static final String SENDBIRD_ERROR_CONNECT = "Connect error";
    public static final String SENDBIRD_ERROR_RECONNECT = "Reconnect error";
    public static final String SENDBIRD_ERROR_SEND_USER_MESSAGE = "Send User Message error";
    public static final String ERROR_GET_PREVIOUS_MESSAGES_BY_TIMESTAMP = "Get Previous Messages By Timestamp error";
    public static final String SENDBIRD_ERROR_GET_NEXT_MESSAGES_BY_ID = "Get Next Messages By Id error";
    public static final String SENDBIRD_ERROR_GET_ALL_CHANNELS_QUERY = "Get All Channels Query error";
    public static final String SENDBIRD_ERROR_GET_CHANNEL = "Get Channel error";
    public static final String SENDBIRD_ERROR_BLOCK_USER = "Block User error";
    public static final String SENDBIRD_ERROR_UNBLOCK_USER = "Unblock User error";
    public static final String SENDBIRD_ERROR_BLOCKED_USER_LIST_QUERY = "Blocked User List Query error";
    public static final String SENDBIRD_ERROR_REGISTER_PUSH_TOKEN_FOR_CURRENT_USER = "Register Push Token For Current User error";
    public static final String SENDBIRD_ERROR_UNREGISTER_PUSH_TOKEN_FOR_CURRENT_USER = "Unregister Push Token For Current User error";
    public static final int SENDBIRD_ERROR_NOT_AUTHORISED = 400108;
    /**
     * A default of 30 items per batch, separate from FEATURE_CONTACTS_SYNC_BATCH_SIZE_DEFAULT
     * further down, which is 100.
     */
    public static final int DEFAULT_BATCH_SIZE = 30;
    /**
     * This is the int value 1 for an attempt count, while the next constant is the string key for
     * that property; the two are not interchangeable.
     */
    public static final int EVENT_PROPERTY_ATTEMPT_COUNT_ONE = 1;
    public static final String EVENT_PROPERTY_ATTEMPT_COUNT = "AttemptCount";
    public static final String EVENT_PROPERTY_IS_MEMBER_PRESENT = "IsMemberPresent";
    public static final String MESSAGE_TRACKING_ID = "tracking_id";
    public static final String DEFAULT_TRACKING_SOURCE = "Contact List";
    /**
     * TEXT_MESSAGE, ADMIN_MESSAGE and EXTENSION_MESSAGE are three distinct snake_case type tags.
     */
    public static final String TEXT_MESSAGE = "text_message";
    /**
     * The two group-booking tags share the prefix group-booking, so a prefix test matches both
     * while an equality test matches only one.
     */
    public static final String CHANNEL_TYPE_GROUP = "group";
    public static final String CHANNEL_TYPE_PERSONAL = "personal";
    public static final String CHANNEL_TYPE_GROUP_BOOKING = "group-booking";
    public static final String CHANNEL_TYPE_GROUP_BOOKING_LIFE = "group-booking-golife";
    public static final String CHANNEL_TYPE_BOT = "bot";
    public static final int MAX_ALLOWED_MEMBERS = 50;
    public static final String ADMIN_MESSAGE = "admin_message";
    /**
     * ADMIN_MESSAGE_TYPE is the key type; the three uppercase constants after it are values for
     * that key, whereas ADMIN_MESSAGE_THIRD_PARTY is a lowercase tag like the others.
     */
    public static final String ADMIN_MESSAGE_TYPE = "type";
    public static final String ADMIN_MESSAGE_CHANNEL_CREATE = "CHANNEL_CREATE";
    public static final String ADMIN_MESSAGE_USER_JOIN = "USER_JOIN";
    public static final String ADMIN_MESSAGE_USER_LEAVE = "USER_LEAVE";
    public static final String ADMIN_MESSAGE_THIRD_PARTY = "third_party_message";
    public static final String EXTENSION_MESSAGE = "extension_message";
    /**
     * EXTENSION_ID holds just id, which differs from EXTENSION_MESSAGE_ID (message_id) and from
     * EXTENSION_TRANSIENT_ID, so these keys must not be swapped.
     */
    public static final String EXTENSION_MESSAGE_VERSION = "version";
    public static final String EXTENSION_MESSAGE_ID = "message_id";
    public static final String EXTENSION_MESSAGE_PAYLOAD = "payload";
    public static final String EXTENSION_TRANSIENT_ID = "transient_id";
    public static final String EXTENSION_ID = "id";
    /**
     * The value 5000 is a long; its unit is whatever the receiving call expects.
     */
    public static final long GROUP_BOOKING_CONNECTION_TIMEOUT = 5000L;
    public static final String GROUP_BOOKING_USER_TYPE_CUSTOMER = "customer";
    public static final String GROUP_BOOKING_USER_TYPE_DRIVER = "driver";
    /**
     * The two constants after this key hold the strings WiFi and Data.
     */
    public static final String EVENT_PROPERTY_INTERNET_CONNECTION_TYPE = "InternetConnectionType";
    public static final String EVENT_PROPERTY_INTERNET_CONNECTION_TYPE_WIFI = "WiFi";
    public static final String EVENT_PROPERTY_INTERNET_CONNECTION_TYPE_DATA = "Data";
    /**
     * Feature flag keys are lowercase snake_case, and the batch-size key is followed by its int
     * default of 100.
     */
    public static final String FEATURE_CHAT_BABBLE = "feature_chat_babble";
    public static final String FEATURE_CONTACTS_SYNC = "feature_contacts_sync";
    public static final String FEATURE_PERSIST_CONTACTS = "feature_persist_contacts";
    public static final String FEATURE_CONTACTS_SYNC_BATCH_SIZE = "feature_contacts_sync_batch_size";
    public static final int FEATURE_CONTACTS_SYNC_BATCH_SIZE_DEFAULT = 100;

    /**
     * The constructor is public even though every member is static, so an instance carries no
     * state.
     */
    public ChatConstants() {
    }

    /**
     * Each status stores an explicit int: PENDING 0, SENT 1, READ 2, FAILED 3, which equal their
     * ordinals in this order. getValue reads the field, so reordering the constants would change
     * ordinal() but not getValue().
     */
    public static enum MessageStatus {

        PENDING(0),

        SENT(1),

        READ(2),

        FAILED(3);

        private final int value;

        private MessageStatus(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Has no fields or methods; the static Companion field holds one instance built through the
     * marker constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor a signature distinct from
         * the private no-argument one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
