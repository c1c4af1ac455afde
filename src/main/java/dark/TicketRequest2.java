/*
 * Wraps a Ticket under the ticket key, which is the body createTicket posts.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class TicketRequest2 {

    @SerializedName("ticket")
    public Ticket ticket;

    public TicketRequest2(Ticket ticket) {
        this.ticket = ticket;
    }
}
