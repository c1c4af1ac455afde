/*
 * Feeds a RecyclerView with one header row followed by one row per document, and shows nothing at
 * all when there are no documents. updateState replaces the document list and the header's
 * ImageSize, then redraws every row. getItemCount, getItemViewType and getDocumentAt all assume
 * the header sits at position 0, which shifts each document down by one. Document rows show a
 * title, a status text and an image fetched through the presenter's image loader, and they pass
 * clicks to the presenter. The adapter and every holder it creates share the same presenter.
 */
package dark;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DriverDocumentsContract.Presenter presenter;
    /**
     * Filled in place by updateState; the list object itself is never replaced after the
     * constructor.
     */
    private List<DocumentState> documents;
    /**
     * Stays null until the first updateState, and HeaderViewHolder.bind sets no text while it is
     * null.
     */
    private ImageSize sectionInfo;

    /**
     * View type 0 builds the header and any other type builds a document row. The header holder
     * receives the current sectionInfo again each time it is bound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        DriverDocumentsContract.Presenter presenter;
        if (viewType != 0) {
            view = inflater.inflate(DocumentResourceIds.LayoutIds.itemDocument, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            presenter = this.presenter;
            holder = (RecyclerView.ViewHolder)(new DocumentViewHolder(view, presenter));
        } else {
            view = inflater.inflate(DocumentResourceIds.LayoutIds.itemDocumentHeader, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            presenter = this.presenter;
            holder = (RecyclerView.ViewHolder)(new HeaderViewHolder(view, presenter, this.sectionInfo));
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // For example, 3 documents give 4 items (header plus 3), while an empty list gives 0, so
        // the header is hidden too.
        return !documents.isEmpty() ? this.documents.size() + 1 : 0;
    }

    // position 0 is the header, so documents start at position 1
    private final DocumentState getDocumentAt(int position) {
        // Position 1 maps to index 0; position 0 would give index -1 and throw, so only document
        // holders call this.
        Object document = documents.get(position - 1);
        return (DocumentState)document;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).sectionInfo = this.sectionInfo;
            ((HeaderViewHolder)holder).bind();
        } else if (holder instanceof DocumentViewHolder) {
            ((DocumentViewHolder)holder).bind(this.getDocumentAt(position));
        }

    }

    public final void updateState(DocumentStatusModel state) {
        // Clearing and then adding keeps the adapter's own list, so the caller's list is not kept
        // as the backing store.
        this.documents.clear();
        this.documents.addAll((Collection)state.getStates());
        this.sectionInfo = state.getSize();
        // Both the header data and the rows may change, so the whole list is refreshed rather than
        // single items.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is type 0; this must match the viewType check in onCreateViewHolder.
        return position != 0 ? 1 : 0;
    }

    public DocumentsAdapter(DriverDocumentsContract.Presenter presenter) {
        this.presenter = presenter;
        // Starts empty, so the list shows no rows until updateState is called.
        this.documents = (List)(new ArrayList());
    }


    public static final class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DocumentState document;
        private View view;
        private final DriverDocumentsContract.Presenter presenter;

        public final void bind(DocumentState document) {
            // Kept so that onClick can report the document this row was last bound to.
            this.document = document;
            // Null when the document is optional; it goes with the label colour into
            // buildSpannedText to form the title.
            String mandatoryText = document.isMandatory() ? this.presenter.getString2(DocumentResourceIds.StringIds.documentMandatory) : null;
            int labelColor = this.presenter.getColor(document.getLabelRes());
            TextView nameView = (TextView)this.view.findViewById(DocumentResourceIds.ViewIds.textViewDocumentName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "view.text_view_document_name");
            nameView.setText((CharSequence)StringUtils.INSTANCE.buildSpannedText(document.getTitle(), mandatoryText, labelColor));
            TextView statusView = (TextView)this.view.findViewById(DocumentResourceIds.ViewIds.textViewDocumentUploadStatus);
            Intrinsics.checkExpressionValueIsNotNull(statusView, "view.text_view_document_upload_status");
            statusView.setText((CharSequence)this.presenter.getString2(document.getMessageRes()));
            ((TextView)this.view.findViewById(DocumentResourceIds.ViewIds.textViewDocumentUploadStatus)).setTextColor(this.presenter.getColor(document.getActionRes()));
            ImageView imageView = (ImageView)this.view.findViewById(DocumentResourceIds.ViewIds.imageViewDocument);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "view.image_view_document");
            // The radius is read as a whole pixel offset and widened to float for the rounded
            // bitmap target.
            float imageRadius = imageView.getResources().getDimensionPixelOffset(DocumentResourceIds.DimenIds.documentImageRadius);
            // Loads imageUrl as a bitmap, centre-cropped, and shows iconRes as a placeholder while
            // the image loads.
            RequestBuilder<Bitmap> request = this.presenter.getImageLoader().asBitmap().load(document.getImageUrl()).centerCrop().placeholder(document.getIconRes());
            ImageView targetView = (ImageView)this.view.findViewById(DocumentResourceIds.ViewIds.imageViewDocument);
            Intrinsics.checkExpressionValueIsNotNull(targetView, "view.image_view_document");
            // The bitmap is drawn through a rounded target, so corners use the radius read above.
            request.into(ViewBindings.createRoundedBitmapTarget(targetView, imageRadius));
        }

        @Override
        public void onClick(View v) {
            DocumentState state = this.document;
            // Before the first bind no document is set, so a click does nothing.
            if (state != null) {
                this.presenter.onDocumentClicked(state);
            }

        }

        public DocumentViewHolder(View view, DriverDocumentsContract.Presenter presenter) {
            super(view);
            this.presenter = presenter;
            this.view = view;
            // The whole row view is the click target.
            view.setOnClickListener((View.OnClickListener)this);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final DriverDocumentsContract.Presenter presenter;
        private ImageSize sectionInfo;
        private View view;

        public final void bind() {
            ImageSize info = this.sectionInfo;
            // When no sectionInfo is set yet, the title and description keep whatever text the
            // layout gives them.
            if (info != null) {
                TextView titleView = (TextView)this.view.findViewById(DocumentResourceIds.ViewIds.titleTextView);
                Intrinsics.checkExpressionValueIsNotNull(titleView, "view.title_text_view");
                // The ImageSize width and height are passed to getString2 to give the title and
                // description.
                titleView.setText((CharSequence)this.presenter.getString2(info.getWidth()));
                TextView descriptionView = (TextView)this.view.findViewById(DocumentResourceIds.ViewIds.descriptionTextView);
                Intrinsics.checkExpressionValueIsNotNull(descriptionView, "view.description_text_view");
                descriptionView.setText((CharSequence)this.presenter.getString2(info.getHeight()));
            }

        }

        public HeaderViewHolder(View view, DriverDocumentsContract.Presenter presenter, ImageSize sectionInfo) {
            super(view);
            this.presenter = presenter;
            this.sectionInfo = sectionInfo;
            this.view = view;
        }
    }

    public static final class AdapterCompanion {
        private AdapterCompanion() {
        }

        public AdapterCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * A single shared instance of a class that has no other members.
     */
    public static final AdapterCompanion Companion = new AdapterCompanion((DefaultConstructorMarker)null);
}
