/*
 * Builds the header data and the document rows for a lead's status screen. The status picks a
 * title and a description string resource, which are packed into an ImageSize as its width and
 * height, and it also picks a padding of 0 or 8. Each document in the lead becomes a DocumentState
 * that carries the lead's status, in list order.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DocumentStatusModel {
    private final ImageSize size;
    private final int padding;
    private final List<DocumentState> states;


    public final ImageSize getSize() {
        return this.size;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final List<DocumentState> getStates() {
        return this.states;
    }

    public DocumentStatusModel(Lead lead) {
        LeadStatus status = lead.getStatus();
        boolean paddingRes = false;

        int columnWidth;
        int columnHeight;

        // A null status and any status not listed both fall back to the pending texts, but unlike
        // PENDING they keep padding 8.
        if (status != null) {
            switch (status) {
                case IN_PROCESS:
                case VERIFIED:
                    columnWidth = R.string.status_in_process_title;
                    columnHeight = R.string.status_in_process_description;
                    break;
                case RESUBMIT:
                    columnWidth = R.string.status_resubmit_title;
                    columnHeight = R.string.status_resubmit_description;
                    paddingRes = true;
                    break;
                case PENDING:
                    columnWidth = R.string.status_pending_title;
                    columnHeight = R.string.status_pending_description;
                    paddingRes = true;
                    break;
                case WAITLISTED:
                    columnWidth = R.string.status_waitlisted_title;
                    columnHeight = R.string.status_waitlisted_description;
                    break;
                // Reuses the waitlisted title with a description of its own.
                case VISIT_FOR_ACTIVATION:
                    columnWidth = R.string.status_waitlisted_title;
                    columnHeight = R.string.status_visit_for_activation_description;
                    break;
                default:
                    columnWidth = R.string.status_pending_title;
                    columnHeight = R.string.status_pending_description;
                    break;
            }
        } else {
            columnWidth = R.string.status_pending_title;
            columnHeight = R.string.status_pending_description;
        }
        this.size = new ImageSize(columnWidth, columnHeight);
        // Example: RESUBMIT or PENDING gives 0; IN_PROCESS, WAITLISTED or a null status gives 8.
        this.padding = !paddingRes ? 8 : 0;
        List<DocumentImage> documents = lead.getItems();
        // A null item list becomes empty, so states is then an empty list rather than null.
        Iterable<DocumentImage> items = (documents != null) ? documents : CollectionsKt.emptyList();

        // Presized to the item count when it is known, else to 10.
        Collection<DocumentState> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (DocumentImage image : items) {
            destination.add(new DocumentState(lead.getStatus(), image));
        }


        this.states = (List<DocumentState>) destination;
    }


}
