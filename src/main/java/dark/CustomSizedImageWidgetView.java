/*
 * Builds the on-screen widget for one image form field and implements the view side of the
 * presenter. The layout is inflated in the constructor, while the presenter, child views and
 * source dialog are created lazily on first access. getView calls refresh, and that is what sizes
 * the thumbnail, shows the title and loads the image. Taps flow from the thumbnail or the dialog
 * into the presenter, which calls back here to start capture, show errors or notify the
 * ImageChangeListener.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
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
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Image field widget. Its CustomSizedImageView methods are the view callbacks that
 * CustomSizedImagePresenter calls: clearLog sizes the thumbnail, logEvent loads an image, flush
 * opens the source chooser, logWithExtra starts capture and logPair reports a new path.
 */
public final class CustomSizedImageWidgetView implements CustomSizedImageView, SessionCallbackProxy {

    private final FormImageLoader imageLoader;
    /**
     * Kotlin property references for the seven lazily initialized members, in the same order as
     * their delegate fields below.
     */
    static final KProperty[] delegatedProperties = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "presenter", "getPresenter()Lcom/obvaria/blueprint/elements/customsizedimage/CustomSizedImageWidgetPresenter;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "textViewTitle", "getTextViewTitle()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "imageViewThumbnail", "getImageViewThumbnail()Landroid/widget/ImageView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "textViewError", "getTextViewError()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "typeDialogCard", "getTypeDialogCard()Lcom/obvaria/asphalt/dialog/DialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "textViewTakePhoto", "getTextViewTakePhoto()Landroid/widget/TextView;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CustomSizedImageWidgetView.class), "textViewUploadFromGallery", "getTextViewUploadFromGallery()Landroid/widget/TextView;"))};
    private final Lazy presenter$delegate;
    private final JsonSchemaProperties host;
    private final View widgetContainer;
    private final Lazy textViewTitle$delegate;
    private final Lazy imageViewThumbnail$delegate;
    private final Lazy textViewError$delegate;
    private final Lazy typeDialogCard$delegate;
    private final Lazy textViewTakePhoto$delegate;
    private final UISchemaProperties imageConfig;
    private final Lazy textViewUploadFromGallery$delegate;
    private final Context context;
    private final BlueprintFormFragment fragment;
    private ImageChangeListener listener;

    public CustomSizedImageWidgetView(final Context context, final BlueprintFormFragment fragment, final ViewGroup parentContainer, final JsonSchemaProperties host, final UISchemaProperties imageConfig, final String key, final String value, final FormImageLoader imageLoader) {
        this.context = context;
        this.fragment = fragment;
        this.host = host;
        this.imageConfig = imageConfig;
        this.imageLoader = imageLoader;
        // The presenter captures key and value but is built only on the first getPresenter call,
        // so no presenter logic touches the view before then.
        this.presenter$delegate = LazyKt.lazy(() -> {
            return new CustomSizedImagePresenter(CustomSizedImageWidgetView.this, CustomSizedImageWidgetView.this.host, CustomSizedImageWidgetView.this.imageConfig, key, value);
        });
        // attachToRoot is false: parentContainer only supplies layout params, and the caller must
        // add the returned view itself.
        this.widgetContainer = LayoutInflater.from(this.context).inflate(R.layout.widget_custom_sized_image, parentContainer, false);
        this.textViewTitle$delegate = LazyKt.lazy(() -> {
            return (TextView)CustomSizedImageWidgetView.this.widgetContainer.findViewById(R.id.text_view_title);
        });
        this.imageViewThumbnail$delegate = LazyKt.lazy(() -> {
            return (ImageView)CustomSizedImageWidgetView.this.widgetContainer.findViewById(R.id.image_view_thumbnail);
        });
        this.textViewError$delegate = LazyKt.lazy(() -> {
            return (TextView)CustomSizedImageWidgetView.this.widgetContainer.findViewById(R.id.text_view_error);
        });
        // The chooser dialog inflates its own layout with no parent. Both option TextViews are
        // looked up inside it, so accessing either one builds the dialog.
        this.typeDialogCard$delegate = LazyKt.lazy(() -> {
            final View inflate = LayoutInflater.from(CustomSizedImageWidgetView.this.context).inflate(R.layout.dialog_image_source, (ViewGroup)null, false);
            return new CardBottomSheetDialog(CustomSizedImageWidgetView.this.context, inflate);
        });
        this.textViewTakePhoto$delegate = LazyKt.lazy(() -> {
            final TextView textView = (TextView)CustomSizedImageWidgetView.this.getTypeDialogCard().findViewById(R.id.text_view_take_photo);
            ViewExtensions2.loadDrawableInto(textView, CustomSizedImageWidgetView.this.context, SpotIllustration.BUSINESS_MINI_SPOT_OPEN_CAMERA);
            return textView;
        });
        this.textViewUploadFromGallery$delegate = LazyKt.lazy(() -> {
            final TextView textView = (TextView)CustomSizedImageWidgetView.this.getTypeDialogCard().findViewById(R.id.text_view_upload_from_gallery);
            ViewExtensions2.loadDrawableInto(textView, CustomSizedImageWidgetView.this.context, SpotIllustration.BUSINESS_MINI_SPOT_SELECT_FROM_GALLERY);
            return textView;
        });
    }

    /**
     * Refreshes before returning, so each request for the view re-applies size, title, enabled
     * state and image from the presenter.
     */
    public View getView() {
        this.getPresenter().refresh();
        return this.widgetContainer;
    }

    @Override
    public void clearLog() {
        // The thumbnail size comes from the image config through toDp. requestLayout makes the
        // changed layout params take effect.
        this.getImageViewThumbnail().getLayoutParams().height = this.toDp(this.imageConfig.getImageHeight());
        this.getImageViewThumbnail().getLayoutParams().width = this.toDp(this.imageConfig.getImageWidth());
        this.getImageViewThumbnail().requestLayout();
        final ImageView imageViewThumbnail;
        if ((imageViewThumbnail = this.getImageViewThumbnail()) != null) {
            // Thumbnail taps go to onCameraClick, which either opens the chooser or starts the
            // camera directly, depending on the gallery flag.
            ViewExtensions2.setOnDebouncedClickListener(imageViewThumbnail, 0L, a -> {
                this.getPresenter().onCameraClick();
                return Unit.INSTANCE;
            }, 1, null);
        }
    }

    // Falls back to a pixel-based size when the density-scaled size is less than half the configured one.
    private final int toDp(final int n) {
        final Resources system = Resources.getSystem();
        final int n2;
        // Example: 300 at density 2.75 gives 109, which is under 150, so toPx returns 825. At
        // density 1.5 it gives 200, and that value is used.
        if ((n2 = (int)(n / system.getDisplayMetrics().density)) < n / 2) {
            return this.toPx(n);
        }
        return n2;
    }

    private final int toPx(final int n) {
        final Resources resources = this.context.getResources();
        // Unit 1 is COMPLEX_UNIT_DIP, so n is multiplied by the display density and then truncated
        // to an int.
        return (int)TypedValue.applyDimension(1, (float)n, resources.getDisplayMetrics());
    }

    @Override
    public void setThumbnailEnabled(final boolean enabled) {
        final ImageView imageViewThumbnail;
        if ((imageViewThumbnail = this.getImageViewThumbnail()) != null) {
            // Sets both clickable and enabled, so a read-only field ignores taps and also reports
            // the disabled state.
            imageViewThumbnail.setClickable(enabled);
        }
        final ImageView imageViewThumbnail2;
        if ((imageViewThumbnail2 = this.getImageViewThumbnail()) != null) {
            imageViewThumbnail2.setEnabled(enabled);
        }
    }

    @Override
    public void showTitle(final String text) {
        final TextView textViewTitle;
        if ((textViewTitle = this.getTextViewTitle()) != null) {
            textViewTitle.setText((CharSequence)text);
        }
        final TextView textViewTitle2;
        if ((textViewTitle2 = this.getTextViewTitle()) != null) {
            // 0 is View.VISIBLE.
            textViewTitle2.setVisibility(0);
        }
    }

    @Override
    public void hideTitle() {
        final TextView textViewTitle;
        if ((textViewTitle = this.getTextViewTitle()) != null) {
            // 8 is View.GONE, so the hidden title takes no layout space.
            textViewTitle.setVisibility(8);
        }
    }

    /**
     * The error text is set before the line becomes visible. hideError reverses both steps.
     */
    @Override
    public void sendCommand(final String text) {
        final TextView textViewError;
        if ((textViewError = this.getTextViewError()) != null) {
            textViewError.setText((CharSequence)text);
        }
        final TextView textViewError2;
        if ((textViewError2 = this.getTextViewError()) != null) {
            textViewError2.setVisibility(0);
        }
    }

    @Override
    public void hideError() {
        final TextView textViewError;
        if ((textViewError = this.getTextViewError()) != null) {
            // Called by the presenter each time a capture is launched, so an earlier error
            // disappears.
            textViewError.setText((CharSequence)null);
        }
        final TextView textViewError2;
        if ((textViewError2 = this.getTextViewError()) != null) {
            textViewError2.setVisibility(8);
        }
    }

    @Override
    public void logPair(final String imagePath, final String key) {
        final ImageChangeListener listener;
        // Without a listener the change is dropped. setListener must be called before a path
        // arrives for it to be reported.
        if ((listener = this.listener) != null) {
            listener.onImageChanged(this, imagePath, key);
        }
    }

    @Override
    public void logEvent(final String s) {
        // The corner radius is read as whole pixels. s is the pending path, or the committed one
        // when nothing is pending, and may be null when neither is set.
        final float radius = (float)this.context.getResources().getDimensionPixelOffset(R.dimen.thumbnail_corner_radius);
        this.imageLoader.loadRounded(this.context, s, this.getImageViewThumbnail(), radius, R.drawable.thumbnail_placeholder);
    }

    @Override
    public void flush() {
        // Both options are bound on each call, before the dialog shows. Each runs its presenter
        // action and then dismisses the dialog.
        ViewExtensions2.setOnDebouncedClickListener((View)this.getTextViewTakePhoto(), 0L, a -> {
            this.getPresenter().takePhoto();
            CardBottomSheetDialog.dismissDialog$default(this.getTypeDialogCard(), null, 1, null);
            return Unit.INSTANCE;
        }, 1, null);
        ViewExtensions2.setOnDebouncedClickListener((View)this.getTextViewUploadFromGallery(), 0L, a -> {
            this.getPresenter().pickFromGallery();
            CardBottomSheetDialog.dismissDialog$default(this.getTypeDialogCard(), null, 1, null);
            return Unit.INSTANCE;
        }, 1, null);
        CardBottomSheetDialog.showDialog$default(this.getTypeDialogCard(), null, 1, null);
    }

    @Override
    public void logWithExtra(final String title, final String sourceName, final String key) {
        final BlueprintFormFragment fragment;
        if ((fragment = this.fragment) != null) {
            // The form is marked as changed before the capture screen starts.
            fragment.markFormChanged();
        }
        // capture_instruction is a format string with one slot, which is filled with the field
        // title.
        final String s = this.context.getString(R.string.capture_instruction);
        final Object[] array = { title };
        final String format = String.format(s, Arrays.copyOf(array, array.length));
        // The field key, the ImageSource name (CAMERA or GALLERY) and the field type all travel
        // with the request to the preview screen.
        DocumentPreviewActivity.Companion.startForResult((Fragment)this.fragment, new CameraCaptureData(title, format), key, sourceName, FieldType.CUSTOM_SIZED_IMAGE);
    }

    @Override
    public void release() {
        // Clearing deletes any pending temp file and nulls both paths.
        this.getPresenter().clearImage();
    }

    @Override
    public Object getSessionToken() {
        // Returns only the committed value. A pending path set through setImagePath is not part of
        // it.
        return this.getPresenter().getValue();
    }

    public final void setListener(final ImageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a pending path and reports it to the listener. replaceValue later commits a path and
     * deletes the pending file.
     */
    public final void setImagePath(final String filePath) {
        this.getPresenter().setImagePath(filePath);
    }

    public final void replaceValue(final String newPath) {
        this.getPresenter().replaceValue(newPath);
    }

    /**
     * Same effect as release: clears both paths and deletes any pending file.
     */
    public final void reset() {
        this.getPresenter().reset();
    }

    private final TextView getTextViewTakePhoto() {
        // The first call also builds the dialog and loads the camera illustration into the
        // TextView.
        return (TextView)this.textViewTakePhoto$delegate.getValue();
    }

    private final CardBottomSheetDialog getTypeDialogCard() {
        return (CardBottomSheetDialog)this.typeDialogCard$delegate.getValue();
    }

    private final TextView getTextViewError() {
        return (TextView)this.textViewError$delegate.getValue();
    }

    private final CustomSizedImagePresenter getPresenter() {
        return (CustomSizedImagePresenter)this.presenter$delegate.getValue();
    }

    private final ImageView getImageViewThumbnail() {
        return (ImageView)this.imageViewThumbnail$delegate.getValue();
    }

    private final TextView getTextViewTitle() {
        return (TextView)this.textViewTitle$delegate.getValue();
    }

    private final TextView getTextViewUploadFromGallery() {
        return (TextView)this.textViewUploadFromGallery$delegate.getValue();
    }
}
