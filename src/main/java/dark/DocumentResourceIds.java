/*
 * Collects the generated resource ids for the document list in nested holders grouped by resource
 * kind: two row layouts, five view ids, one string and one dimension. Each field is a static final
 * int copied from R, with no behavior of its own.
 */
package dark;

/**
 * The resources of the lead's document list (DocumentsAdapter's rows and header).
 */
public final class DocumentResourceIds {

    public static final class LayoutIds {
        public static final int itemDocument = R.layout.drv_item_document;
        public static final int itemDocumentHeader = R.layout.drv_item_document_header;
    }

    public static final class ViewIds {
        public static final int textViewDocumentName = R.id.text_view_document_name;
        public static final int textViewDocumentUploadStatus = R.id.text_view_document_upload_status;
        public static final int imageViewDocument = R.id.image_view_document;
        public static final int titleTextView = R.id.title_text_view;
        public static final int descriptionTextView = R.id.description_text_view;
    }

    public static final class StringIds {
        public static final int documentMandatory = R.string.document_mandatory;
    }

    public static final class DimenIds {
        public static final int documentImageRadius = R.dimen.document_image_radius;
    }
}
