/*
 * Analytics event named "Ticket created" that describes a support ticket: article id and title,
 * application type, ticket id, whether creation succeeded, order number and the submitted form
 * data, plus three common values for the base. toMap writes seven entries into the params from
 * getParams and returns getParams. The boolean is boxed and the form map is turned into a JSON
 * string with Gson, so each entry holds a single value.
 */
package dark;

import kotlin.collections.MapsKt;
import com.google.gson.Gson;

import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TicketCreatedEvent extends HelpAnalyticsEvent
{
    public static final Companion companion;
    private final String applicationType;
    private final String articleId;
    private final String articleTitle;
    private final String extra;
    private final String orderNumber;
    private final boolean ticketCreateStatus;
    private final String ticketId;
    /**
     * Stored as one JSON string instead of being merged key by key, so nested form fields stay
     * under a single entry.
     */
    private final Map<String, Object> ticketFormData;
    
    static {
        companion = new Companion(null);
    }
    
    // Default-argument constructor: bit 0x20 replaces extra with an empty string.
    public TicketCreatedEvent(final String articleId, final String articleTitle, final String applicationType, final boolean ticketCreateStatus, final String ticketId, final String extra, final String orderNumber, final Map ticketFormData, final String firstCommon, final String secondCommon, final String thirdCommon, final int mask, final DefaultConstructorMarker marker) {
        // extra is the sixth parameter; for example, mask 0x20 with a null extra stores "", and
        // other mask bits change nothing here.
        this(articleId, articleTitle, applicationType, ticketCreateStatus, ticketId, (mask & 0x20) != 0 ? "" : extra, orderNumber, ticketFormData, firstCommon, secondCommon, thirdCommon);
    }
    
    public TicketCreatedEvent(final String articleId, final String articleTitle, final String applicationType, final boolean ticketCreateStatus, final String ticketId, final String extra, final String orderNumber, final Map<String, Object> ticketFormData, final String firstCommon, final String secondCommon, final String thirdCommon) {
        super("Ticket created", firstCommon, secondCommon, thirdCommon, null, null, 48, null);
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.applicationType = applicationType;
        this.ticketCreateStatus = ticketCreateStatus;
        this.ticketId = ticketId;
        this.extra = extra;
        this.orderNumber = orderNumber;
        this.ticketFormData = ticketFormData;
    }
    
    @Override
    public Map<String, Object> toMap() {
        // A new Gson instance is built on every call; a null form map becomes the JSON text null.
        final Map mapOf = MapsKt.mapOf(new Pair("Article id For Ticket Created", this.articleId), new Pair("Article Title For Ticket Created", this.articleTitle), new Pair("Ticket Created By Application Type", this.applicationType), new Pair("Ticket id", this.ticketId), new Pair("Ticket create status", Boolean.valueOf(this.ticketCreateStatus)), new Pair("Order number", this.orderNumber), new Pair("Ticket form data", new Gson().toJson(this.ticketFormData)));
        // Entries overwrite keys of the same name already in the params, including an "Order
        // number" entry.
        this.getParams().putAll(mapOf);
        return this.getParams();
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
