/*
 * Package-private Serializable Gson model of a ticket request with custom fields, form id, tags
 * and subject, read through getters only. Tags are one string, not a list, and ticketFormId is a
 * string too.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

class ZendeskTicketRequest implements Serializable {


    @SerializedName("custom_fields")
    private ArrayList<CustomFieldOption> customFields;

    @SerializedName("ticket_form_id")
    private String ticketFormId;

    @SerializedName("tags")
    private String tags;

    @SerializedName("subject")
    private String subject;

    public String getTags() {
        return tags;
    }

    public String getSubject() {
        return subject;
    }

    public String getTicketFormId() {
        return ticketFormId;
    }

    public ArrayList<CustomFieldOption> getCustomFields() {
        return customFields;
    }
}
