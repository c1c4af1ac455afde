/*
 * Builds a form widget for attaching a document image, and passes every decision to a
 * DocumentWidgetPresenter, which calls back through the DocumentWidgetView methods here to show
 * the title, error, thumbnail and the photo-or-gallery choice dialog. The presenter, each view and
 * the choice dialog are Lazy fields created on first access. The two action views are looked up
 * inside that dialog, so touching them builds the dialog first. getWidgetContainer calls the
 * presenter's attachView on every call before returning the inflated layout. Selections leave
 * through an optional listener, and previews start an activity for a result from the hosting
 * fragment.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.blueprint.documentUpload.DocumentPreviewActivity;

import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Document upload
 */

public final class DocumentUploadWidget implements DocumentWidgetView, SessionCallbackProxy {

    /**
     * May stay null; dispatchSelection then drops the selection silently.
     */
    private DocumentWidgetListener listener;
    private final Context context;
    /**
     * May be null; openPreview calls markFormChanged only when it is set.
     */
    private final BlueprintFormFragment fragment;
    private final FormImageLoader imageLoader;

    /**
     * Kotlin property descriptors for the seven lazily delegated properties, in the same order as
     * the Lazy fields below.
     */
    static final /* synthetic */ KProperty[] properties = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "presenter", "getPresenter()Lcom/obvaria/blueprint/elements/document/DocumentWidgetPresenter;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "textViewTitle", "getTextViewTitle()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "imageViewThumbnail", "getImageViewThumbnail()Landroid/widget/ImageView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "textViewError", "getTextViewError()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "typeDialogCard", "getTypeDialogCard()Lcom/obvaria/blueprint/utils/asphalt/DialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "textViewTakePhoto", "getTextViewTakePhoto()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DocumentUploadWidget.class), "textViewUploadFromGallery", "getTextViewUploadFromGallery()Landroid/widget/TextView;"))
    };
    /**
     * Built on the first getPresenter call with this widget as its view, so the presenter can call
     * back into the methods below.
     */
    private final Lazy presenterLazy;

    /**
     * Inflated eagerly in the constructor but not attached to the parent, so the host must add it
     * itself.
     */
    private final View widgetContainer;

    /**
     * Each view Lazy runs findViewById on the container once and caches the result, null included.
     */
    private final Lazy textViewTitleLazy;

    private final Lazy imageViewThumbnailLazy;

    private final Lazy textViewErrorLazy;

    /**
     * Holds the choice dialog, whose layout is inflated only when first needed.
     */
    private final Lazy typeDialogCardLazy;

    /**
     * Found inside the dialog, so the first access also builds typeDialogCardLazy.
     */
    private final Lazy textViewTakePhotoLazy;

    private final Lazy textViewUploadFromGalleryLazy;

    /**
     * Any presenter creation or attach work happens here, not in the constructor.
     */
    public View getWidgetContainer() {
        getPresenter().attachView();

        View view = this.widgetContainer;
        // Throws a NullPointerException if inflation produced no view.
        Intrinsics.checkNotNullExpressionValue(view, "widgetContainer");
        return view;
    }

    public final void setListener(DocumentWidgetListener listener) {
        this.listener = listener;
    }

    public final void updateTitle(String title) {
        getPresenter().updateTitle(title);
    }

    public final void updateFile(String fileId) {
        getPresenter().updateFile(fileId);
    }

    public final void retry() {
        getPresenter().retry();
    }

    /**
     * Wires a debounced click that forwards to the presenter's onThumbnailClicked. The trailing 1
     * and null are the Kotlin default-argument mask and marker for the extension call.
     */
    @Override
    public void setupThumbnailClick() {
        ImageView view = this.getImageViewThumbnail();
        if (view != null) {
            ViewExtensions2.setOnDebouncedClickListener((View)view, 0L, (Function1)(new Function1() {
                @Override
                public Object invoke(Object o) {
                    this.onClick((View)o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View it) {
                    DocumentUploadWidget.presenterOf(DocumentUploadWidget.this).onThumbnailClicked();
                }
            }), 1, (Object)null);
        }

    }

    /**
     * Sets both flags, so the thumbnail ignores taps and also shows its disabled state.
     */
    @Override
    public void setThumbnailEnabled(boolean enabled) {
        ImageView view = this.getImageViewThumbnail();
        if (view != null) {
            view.setClickable(enabled);
        }

        view = this.getImageViewThumbnail();
        if (view != null) {
            view.setEnabled(enabled);
        }

    }

    @Override
    public void showTitle(String title) {
        TextView view = this.getTextViewTitle();
        if (view != null) {
            view.setText((CharSequence)title);
        }

        view = this.getTextViewTitle();
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }

    }

    @Override
    public void hideTitle() {
        TextView view = this.getTextViewTitle();
        if (view != null) {
            // 8 is View.GONE, so the title takes no layout space.
            view.setVisibility(8);
        }

    }

    /**
     * Despite its name, puts the given text into the error view and makes it visible. hideError
     * undoes both.
     */
    @Override
    public void sendCommand(String error) {
        TextView view = this.getTextViewError();
        if (view != null) {
            view.setText((CharSequence)error);
        }

        view = this.getTextViewError();
        if (view != null) {
            view.setVisibility(0);
        }

    }

    @Override
    public void hideError() {
        TextView view = this.getTextViewError();
        if (view != null) {
            // Clears the text as well as hiding it, so an old message is not shown again.
            view.setText((CharSequence)null);
        }

        view = this.getTextViewError();
        if (view != null) {
            view.setVisibility(8);
        }

    }

    /**
     * Reports this widget as the source together with the schema id and value id.
     */
    @Override
    public void dispatchSelection(String schemaId, String id) {
        DocumentWidgetListener listener = this.listener;
        if (listener != null) {
            listener.onSelection(this, schemaId, id);
        }

    }

    @Override
    public void loadThumbnail(String imageUrl) {
        // The thumbnail dimension resource is read in pixels and passed as a float crop size.
        float thumbnailSize = (float)this.context.getResources().getDimensionPixelOffset(R.dimen.document_thumbnail_size);
        FormImageLoader imageLoader = this.imageLoader;
        Context context = this.context;
        ImageView thumbnail = this.getImageViewThumbnail();
        // Unlike the null-checked uses elsewhere, a missing thumbnail view throws here.
        Intrinsics.checkNotNullExpressionValue(thumbnail, "imageViewThumbnail");
        imageLoader.loadCropped(context, imageUrl, thumbnail, thumbnailSize, R.drawable.document_thumbnail_placeholder);
    }

    /**
     * Each call attaches new click handlers and shows the choice dialog. Each action notifies the
     * presenter first and then dismisses the dialog.
     */
    @Override
    public void setupActionClicks() {
        // Reading this view builds the dialog on first use and loads its camera illustration.
        ViewExtensions2.setOnDebouncedClickListener((View)this.getTextViewTakePhoto(), 0L, (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                this.onClick((View)o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                DocumentUploadWidget.presenterOf(DocumentUploadWidget.this).onTakePhotoClicked();
                CardBottomSheetDialog.dismissDialog$default(DocumentUploadWidget.typeDialogOf(DocumentUploadWidget.this), null, 1, null);
            }
        }), 1, (Object)null);
        ViewExtensions2.setOnDebouncedClickListener((View)this.getTextViewUploadFromGallery(), 0L, (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                this.onClick((View)o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                DocumentUploadWidget.presenterOf(DocumentUploadWidget.this).onUploadFromGalleryClicked();
                CardBottomSheetDialog.dismissDialog$default(DocumentUploadWidget.typeDialogOf(DocumentUploadWidget.this), null, 1, null);
            }
        }), 1, (Object)null);
        // Uses the default-argument form, as with the dismiss calls above.
        CardBottomSheetDialog.showDialog$default(this.getTypeDialogCard(), null, 1, null);
    }

    /**
     * Formats the capture instruction resource with path as its only argument, then starts the
     * preview for a result with name, the separate captureInstruction and FieldType.IMAGE. For
     * example, a format "Capture %s" with path "id.jpg" gives "Capture id.jpg".
     */
    @Override
    public void openPreview(String path, String captureInstruction, String name) {
        BlueprintFormFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.markFormChanged();
        }
        String format = this.context.getString(R.string.document_capture_instruction);
        Intrinsics.checkNotNullExpressionValue(format, "context.getString(R.stri…ment_capture_instruction)");
        Object[] args = {path};
        // Arrays.copyOf is how a Kotlin spread of the varargs array appears in Java.
        String instruction = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(instruction, "java.lang.String.format(format, *args)");
        CameraCaptureData data = new CameraCaptureData(path, instruction);
        DocumentPreviewActivity.Companion.startForResult((Fragment)this.fragment, data, name, captureInstruction, FieldType.IMAGE);
    }

    /**
     * Passed to the presenter; creates it first if it was never used.
     */
    @Override
    public void release() {
        getPresenter().release();
    }

    /**
     * The token comes from the presenter, as required by SessionCallbackProxy.
     */
    @Override
    public Object getSessionToken() {
        return getPresenter().getSessionToken();
    }

    /**
     * Each getter runs its Lazy lookup at most once, then returns the cached view.
     */
    private final TextView getTextViewError() {
        return (TextView)this.textViewErrorLazy.getValue();
    }

    private final TextView getTextViewTakePhoto() {
        return (TextView)this.textViewTakePhotoLazy.getValue();
    }

    private final TextView getTextViewUploadFromGallery() {
        return (TextView)this.textViewUploadFromGalleryLazy.getValue();
    }

    private final ImageView getImageViewThumbnail() {
        return (ImageView)this.imageViewThumbnailLazy.getValue();
    }

    /**
     * All presenter calls in this class go through this getter, so the presenter is never built
     * twice.
     */
    private final DocumentWidgetPresenter getPresenter() {
        return (DocumentWidgetPresenter)this.presenterLazy.getValue();
    }

    private final TextView getTextViewTitle() {
        return (TextView)this.textViewTitleLazy.getValue();
    }

    /**
     * The first call inflates the dialog layout and wraps it in a CardBottomSheetDialog.
     */
    private final CardBottomSheetDialog getTypeDialogCard() {
        return (CardBottomSheetDialog)this.typeDialogCardLazy.getValue();
    }

    /**
     * Static accessors used by the anonymous Function classes to reach private state of the
     * enclosing widget.
     */
    public static final CardBottomSheetDialog typeDialogOf(DocumentUploadWidget widget) {
        return widget.getTypeDialogCard();
    }

    public static final Context contextOf(DocumentUploadWidget widget) {
        return widget.context;
    }

    public static final View widgetViewOf(DocumentUploadWidget widget) {
        return widget.widgetContainer;
    }

    public static final DocumentWidgetPresenter presenterOf(DocumentUploadWidget widget) {
        return widget.getPresenter();
    }

    /**
     * The fields are assigned in order: context comes before the inflation that reads it, and the
     * Lazy blocks capture this and the arguments for later use.
     */
    public DocumentUploadWidget(final Context context, BlueprintFormFragment fragment, ViewGroup parent, final JsonSchemaProperties schemaProperties, final UISchemaProperties uiSchemaProperties, final String requestCode, final String name, FormImageLoader imageLoader) {
        super();
        this.context = context;
        this.fragment = fragment;
        this.imageLoader = imageLoader;
        this.presenterLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.create();
            }

            public final DocumentWidgetPresenter create() {
                return new DocumentWidgetPresenter((DocumentWidgetView)DocumentUploadWidget.this, schemaProperties, uiSchemaProperties, requestCode, name);
            }
        }));
        // The parent is passed only so layout parameters resolve; attachToRoot is false.
        this.widgetContainer = LayoutInflater.from(this.context).inflate(R.layout.widget_document, parent, false);
        this.textViewTitleLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.find();
            }

            public final TextView find() {
                return (TextView)DocumentUploadWidget.widgetViewOf(DocumentUploadWidget.this).findViewById(R.id.text_view_title);
            }
        }));
        this.imageViewThumbnailLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.find();
            }

            public final ImageView find() {
                return (ImageView)DocumentUploadWidget.widgetViewOf(DocumentUploadWidget.this).findViewById(R.id.image_view_thumbnail);
            }
        }));
        this.textViewErrorLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.find();
            }

            public final TextView find() {
                return (TextView)DocumentUploadWidget.widgetViewOf(DocumentUploadWidget.this).findViewById(R.id.text_view_error);
            }
        }));
        this.typeDialogCardLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.find();
            }

            public final CardBottomSheetDialog find() {
                // Inflated with no parent, because the bottom sheet hosts the view.
                View view = LayoutInflater.from(DocumentUploadWidget.contextOf(DocumentUploadWidget.this)).inflate(R.layout.dialog_document_type, (ViewGroup)null, false);
                Context dialogContext = DocumentUploadWidget.contextOf(DocumentUploadWidget.this);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new CardBottomSheetDialog(dialogContext, view);
            }
        }));
        this.textViewTakePhotoLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.find();
            }

            public final TextView find() {
                TextView view = (TextView)DocumentUploadWidget.typeDialogOf(DocumentUploadWidget.this).findViewById(R.id.text_view_take_photo);
                // The camera illustration is loaded into the text view once, at first lookup.
                ViewExtensions2.loadDrawableInto(view, DocumentUploadWidget.contextOf(DocumentUploadWidget.this), SpotIllustration.BUSINESS_MINI_SPOT_OPEN_CAMERA);
                return view;
            }
        }));
        this.textViewUploadFromGalleryLazy = LazyKt.lazy((Function0)(new Function0() {
            @Override
            public Object invoke() {
                return this.find();
            }

            public final TextView find() {
                TextView view = (TextView)DocumentUploadWidget.typeDialogOf(DocumentUploadWidget.this).findViewById(R.id.text_view_upload_from_gallery);
                // The gallery illustration is loaded once, when this view is first looked up.
                ViewExtensions2.loadDrawableInto(view, DocumentUploadWidget.contextOf(DocumentUploadWidget.this), SpotIllustration.BUSINESS_MINI_SPOT_SELECT_FROM_GALLERY);
                return view;
            }
        }));
    }
}
