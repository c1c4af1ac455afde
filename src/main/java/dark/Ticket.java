/*
 * Support-ticket payload whose fields serialize under the JSON keys shown, including
 * ticket_form_id for the form identifier.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Ticket {

    @SerializedName("subject")
    public String subject;
    @SerializedName("tags")
    public ArrayList<String> tags;
    @SerializedName("ticket_form_id")
    public String ticketFormId;
    @SerializedName("description")
    public String description;
    @SerializedName("fields")
    public ArrayList<CustomFormField> fields;

    /**
     * description is not set here and stays null unless assigned directly.
     */
    public Ticket(String subject, ArrayList<String> tags, String formId, ArrayList<CustomFormField> fields) {
        this.subject = subject;
        this.tags = tags;
        this.ticketFormId = formId;
        this.fields = fields;
    }

    /**
     * Appends to the existing list, so a null fields list from the constructor makes this throw.
     */
    public void addFields(ArrayList<CustomFormField> fields) {
        this.fields.addAll(fields);
    }
}
