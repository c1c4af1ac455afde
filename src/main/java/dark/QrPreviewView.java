/*
 * Shows a code preview sheet. show inflates a fresh layout into a SheetController over the given
 * ViewGroup, makes the QR or barcode container visible, starts a countdown and asks a new
 * CodePresenter to render the text. The class is also that presenter's PreviewView: it reports its
 * image views' sizes and takes the bitmaps produced. The countdown ending, the close button, or a
 * tap on either container each call hide, which notifies the listener and then hides the sheet.
 * The view fields are set only by show, so the PreviewView calls throw until show has run once.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrPreviewView implements PreviewView {
    /**
     * Image, container and timer fields are filled by bindViews. Each read checks for null and
     * throws Kotlin's uninitialized-property exception.
     */
    private AppCompatImageView barCode;
    private View barcodeContainer;
    private AppCompatImageView closeButton;
    /**
     * Null until show runs; hide and startTimer skip it in that case instead of throwing.
     */
    private SheetController loadingOverlay;
    private final LifecycleEventSource lifecycleProvider;
    private final PreviewCloseListener listener;
    private AppCompatImageView qrCode;
    private View qrCodeContainer;
    private CodePresenter presenter;
    private CountdownTextView timer;

    public QrPreviewView(LifecycleEventSource lifecycleEventSource, PreviewCloseListener previewCloseListener) {
        this.lifecycleProvider = lifecycleEventSource;
        this.listener = previewCloseListener;
    }

    /**
     * Order matters: setupViews binds the containers and creates the presenter that the switch and
     * the last call use. Every CodeType other than QRCODE takes the barcode branch. Each call
     * inflates a new layout and replaces the previous views, overlay and presenter.
     */
    public final void show(ViewGroup viewGroup, long j, String str, CodeType codeType) {
        setupViews(viewGroup);
        switch (codeType) {
            case QRCODE:
                View view = this.qrCodeContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qrCodeContainer");
                }
                // 0 is View.VISIBLE; the other container keeps the visibility it has in the
                // freshly inflated layout.
                view.setVisibility(0);
                break;
            default:
                View view2 = this.barcodeContainer;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("barcodeContainer");
                }
                view2.setVisibility(0);
                break;
        }
        startTimer(j);
        CodePresenter codePresenter = this.presenter;
        if (codePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        codePresenter.scheduleDisplay(str, codeType);
    }

    /**
     * Calls the listener first, then the overlay. Before any show, only the listener runs.
     * hide$default with mask 1 uses the default for the single optional argument.
     */
    public final void hide() {
        this.listener.onClose();
        SheetController sheetController = this.loadingOverlay;
        if (sheetController != null) {
            SheetController.hide$default(sheetController, null, 1, null);
        }
    }

    @Override
    public void setQrBitmap(Bitmap bitmap) {
        AppCompatImageView iconView = this.qrCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCode");
        }
        iconView.setImageBitmap(bitmap);
    }

    /**
     * Delegates to the lifecycle source; CodePresenter asks for ON_DESTROY to dispose its timer
     * and encodes.
     */
    @Override
    public LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event viewEventType) {
        return this.lifecycleProvider.observeEvent(viewEventType);
    }

    /**
     * Sizes come from the bound image views at call time. View.getWidth and getHeight return 0
     * until the view has been laid out.
     */
    @Override
    public int getBarcodeWidth() {
        AppCompatImageView iconView = this.barCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barCode");
        }
        return iconView.getWidth();
    }

    @Override
    public int getBarcodeHeight() {
        AppCompatImageView iconView = this.barCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barCode");
        }
        return iconView.getHeight();
    }

    @Override
    public int getQrWidth() {
        AppCompatImageView iconView = this.qrCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCode");
        }
        return iconView.getWidth();
    }

    @Override
    public int getQrHeight() {
        AppCompatImageView iconView = this.qrCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCode");
        }
        return iconView.getHeight();
    }

    @Override
    public void setBarcodeBitmap(Bitmap bitmap, String str) {
        AppCompatImageView iconView = this.barCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barCode");
        }
        iconView.setImageBitmap(bitmap);
    }

    /**
     * Shows the sheet, if one was created, then starts the countdown with the caller's value.
     */
    private final void startTimer(long j) {
        SheetController sheetController = this.loadingOverlay;
        if (sheetController != null) {
            SheetController.show$default(sheetController, null, 1, null);
        }
        CountdownTextView countdownTextView = this.timer;
        if (countdownTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
        }
        countdownTextView.startCountdown(j);
    }

    /**
     * Builds everything show needs. bindViews must run first, because the timer, close button and
     * container reads below rely on fields it sets. The layout is inflated without a parent and
     * handed, together with the ViewGroup, to the SheetController. Each listener set here calls
     * hide.
     */
    private final void setupViews(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559372, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "contentView");
        bindViews(inflate);
        // Passing this as the PreviewView lets the presenter read sizes from, and set bitmaps on,
        // the views just bound.
        this.presenter = new CodePresenter(this, new BarcodeGenerator());
        this.loadingOverlay = new SheetController(viewGroup, inflate);
        CountdownTextView countdownTextView = this.timer;
        if (countdownTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
        }
        // Kotlin Lambda of arity 0, used as the no-argument timeout callback.
        final class TimeoutCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onTimeout();
                return Unit.INSTANCE;
            }

            public final void onTimeout() {
                QrPreviewView.this.hide();
            }

            TimeoutCallback() {
                super(0);
            }
        }
        countdownTextView.setTimeoutListener(new TimeoutCallback());
        AppCompatImageView iconView = this.closeButton;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closePreview");
        }
        // Arity 1 because the click helper hands over the clicked View, which is ignored.
        final class CloseClickCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                QrPreviewView.this.hide();
            }

            CloseClickCallback() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(iconView, new CloseClickCallback());
        View view = this.qrCodeContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCodeContainer");
        }
        final class QrCodeClickCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                QrPreviewView.this.hide();
            }

            QrCodeClickCallback() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(view, new QrCodeClickCallback());
        View view2 = this.barcodeContainer;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barcodeContainer");
        }
        final class BarcodeClickCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                QrPreviewView.this.hide();
            }

            BarcodeClickCallback() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(view2, new BarcodeClickCallback());
    }

    /**
     * Looks up each view by id. A missing id throws from the null check, and a view of another
     * type throws ClassCastException on the cast.
     */
    private final void bindViews(View view) {
        View findViewById = view.findViewById(R.id.timer);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.timer)");
        this.timer = (CountdownTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.closePreview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.closePreview)");
        this.closeButton = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.barcode);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.barcode)");
        this.barCode = (AppCompatImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.qrCode);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.qrCode)");
        this.qrCode = (AppCompatImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.barcodeContainer);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.barcodeContainer)");
        this.barcodeContainer = findViewById5;
        View findViewById6 = view.findViewById(R.id.qrCodeContainer);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "view.findViewById(R.id.qrCodeContainer)");
        this.qrCodeContainer = findViewById6;
    }
}
