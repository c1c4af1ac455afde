/*
 * Wraps a Ticket so it serializes under a top-level "ticket" key.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CreateTicketRequest {

    @SerializedName("ticket")
    public Ticket ticket;

    public CreateTicketRequest(Ticket ticket) {
        this.ticket = ticket;
    }
}
