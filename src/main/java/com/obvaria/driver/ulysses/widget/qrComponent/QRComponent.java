/*
 * Drives a card that shows a time-limited QR code and barcode, plus loading, error, empty and
 * expired states that swap in and out of the same container. The host fragment supplies both the
 * scan callback and the lifecycle source, so it must implement both interfaces or setup throws.
 * QrCodeRenderer is built with this object as its view and calls back into the set-bitmap, size
 * and display methods here. Each view field stays null until setup has inflated the layout, so
 * every accessor throws UninitializedPropertyAccessException if it runs before setup. Taps on
 * either code report to the scan callback and open a full preview in the separate preview
 * container.
 */
package com.obvaria.driver.ulysses.widget.qrComponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.zxing.WriterException;

import dark.BarcodeGenerator;
import androidx.lifecycle.LifecycleObserver;
import dark.CodeImageView;
import dark.CodeType;
import dark.ContextResourceUtils;
import dark.CountdownTextView;
import dark.LifecycleEventSource;
import dark.PreviewCloseListener;
import dark.QrCodeRenderer;
import dark.QrData;
import dark.QrPreviewView;
import dark.ScanCallback;
import dark.ViewUtils3;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as the renderer's view, the preview's close listener and a lifecycle observer. Each tap
 * handler reports to the scan callback first and then acts on the UI, so the callback sees the
 * event before the state changes.
 */
public final class QRComponent implements LifecycleObserver, CodeImageView, PreviewCloseListener {
    /**
     * Shared by the error, empty and expired states; which one shows depends on the illustration
     * and texts written just before it becomes visible.
     */
    private CardView errorLayout;
    private final Fragment fragment;
    /**
     * Set only by bindPresenterFragment during setup and then handed to the preview component.
     */
    private LifecycleEventSource parentDependency;
    private QrPreviewView previewComponent;
    private ViewGroup previewContainer;
    private AppCompatImageView qrCode;
    private AppCompatImageView barCode;
    private final QrCodeRenderer presenter;
    private CardView qrLayout;
    private CardView qrLoadingLayout;
    private ScanCallback callback;
    private ViewGroup qrContainer;
    private CountdownTextView qrTimer;
    private AppCompatImageView illustration;
    private TextView button;
    private TextView description;
    private TextView title;

    /**
     * The fragment is kept and reused for its Context each time state texts are written, so those
     * texts are skipped while it is detached.
     */
    public QRComponent(Fragment fragment) {
        this.fragment = fragment;
        // The renderer receives this component as the target for bitmaps, sizes and display
        // requests.
        this.presenter = new QrCodeRenderer(this, new BarcodeGenerator());
    }

    /**
     * Must run once before any other method, since it sets every view field; onReady runs last,
     * after the views and the retry button are bound.
     */
    public final void setup(ViewGroup qrContainer, ViewGroup previewContainer, Function0<Unit> onReady) {
        this.qrContainer = qrContainer;
        this.previewContainer = previewContainer;
        // The inflated layout goes into qrContainer, and bindViews later searches that container
        // for its child views.
        qrContainer.addView(LayoutInflater.from(qrContainer.getContext()).inflate(2131559373, qrContainer, false));
        // Both casts throw IllegalStateException naming the missing interface if the fragment does
        // not implement it.
        bindCallbackFragment(this.fragment);
        bindPresenterFragment(this.fragment);
        // parentDependency must be set before the preview is created, which is why
        // bindPresenterFragment runs above.
        LifecycleEventSource lifecycleEventSource = this.parentDependency;
        if (lifecycleEventSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentDependency");
        }
        this.previewComponent = new QrPreviewView(lifecycleEventSource, this);
        // bindRetryButton reads the button field that this call sets, so the two cannot swap
        // order.
        bindViews();
        bindRetryButton();
        onReady.invoke();
    }

    /**
     * Fills the shared card with the error texts, then hides the code card; the loading card is
     * left as it is.
     */
    public final void showError() {
        showErrorContent();
        CardView cardView = this.qrLayout;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLayout");
        }
        ViewUtils3.hide(cardView);
        CardView cardView2 = this.errorLayout;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
        }
        ViewUtils3.show(cardView2);
    }

    /**
     * Same card swap as showError but with the empty-state texts, and the action button is
     * removed.
     */
    public final void showEmptyState() {
        showEmptyContent();
        CardView cardView = this.qrLayout;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLayout");
        }
        ViewUtils3.hide(cardView);
        CardView cardView2 = this.errorLayout;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
        }
        ViewUtils3.show(cardView2);
    }

    /**
     * Called by the renderer with a bitmap it builds.
     */
    @Override
    public void setQrBitmap(Bitmap bitmap) {
        AppCompatImageView iconView = this.qrCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCode");
        }
        iconView.setImageBitmap(bitmap);
    }

    @Override
    public void setBarcodeBitmap(Bitmap bitmap) {
        AppCompatImageView iconView = this.barCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barCode");
        }
        iconView.setImageBitmap(bitmap);
    }

    /**
     * Starts the on-card countdown from the data's validity in seconds; the listener attached in
     * generateBarcode runs handleTimeout when it fires.
     */
    @Override
    public void showBarcode(QrData qrData) {
        CountdownTextView countdownTextView = this.qrTimer;
        if (countdownTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrTimer");
        }
        countdownTextView.startCountdown(qrData.getValidityInSec());
    }

    /**
     * View.getWidth is 0 until the view has been laid out, so a renderer sizing its bitmap from
     * this before layout gets 0.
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

    /**
     * Despite its name, it builds no image here: it wires the tap handlers on both code views and
     * the countdown's timeout handler, each capturing this qrData.
     */
    @Override
    public void generateBarcode(final QrData qrData) {
        AppCompatImageView iconView = this.qrCode;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCode");
        }
        // Adapts a Kotlin one-argument function to a click handler; invoke casts its argument to
        // View and returns Unit.
        final class QrCodeClickListener extends Lambda implements Function1 {
            QrCodeClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                // Tapping the QR view reports onCancel and then asks the renderer to display the
                // same data as a QR code.
                QRComponent.getCallback(QRComponent.this).onCancel();
                QRComponent.getPresenter(QRComponent.this).displayQr(qrData);
            }
        }
        ViewUtils3.setOnClick(iconView, new QrCodeClickListener());
        AppCompatImageView iconView2 = this.barCode;
        if (iconView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("barCode");
        }
        final class BarcodeClickListener extends Lambda implements Function1 {
            BarcodeClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Tapping the barcode view reports onSubmit and then asks the renderer to display the
             * barcode for the same data.
             */
            public final void onClick(View view) {
                QRComponent.getCallback(QRComponent.this).onSubmit();
                QRComponent.getPresenter(QRComponent.this).displayBarcode(qrData);
            }
        }
        ViewUtils3.setOnClick(iconView2, new BarcodeClickListener());
        CountdownTextView countdownTextView = this.qrTimer;
        if (countdownTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrTimer");
        }
        // A zero-argument function, matching what setTimeoutListener takes.
        final class TimeoutListener extends Lambda implements Function0 {
            TimeoutListener() {
                super(0);
            }

            @Override
            public Object invoke() {
                onTimeout();
                return Unit.INSTANCE;
            }

            public final void onTimeout() {
                QRComponent.onTimeout(QRComponent.this);
            }
        }
        // A later call replaces these listeners, so they always refer to the most recent qrData.
        countdownTextView.setTimeoutListener(new TimeoutListener());
    }

    /**
     * Opens the full preview with the card timer's remaining seconds, so the preview starts from
     * the same time left; for example 42 seconds left on the card passes 42.
     */
    @Override
    public void generateQr(QrData qrData) {
        QrPreviewView qrPreviewView = this.previewComponent;
        if (qrPreviewView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewComponent");
        }
        ViewGroup viewGroup = this.previewContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewContainer");
        }
        CountdownTextView countdownTextView = this.qrTimer;
        if (countdownTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrTimer");
        }
        qrPreviewView.show(viewGroup, countdownTextView.getRemainingSeconds(), qrData.getMessage(), CodeType.BARCODE);
    }

    /**
     * Same as generateQr but shows the preview with the QRCODE type.
     */
    @Override
    public void showQr(QrData qrData) {
        QrPreviewView qrPreviewView = this.previewComponent;
        if (qrPreviewView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewComponent");
        }
        ViewGroup viewGroup = this.previewContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewContainer");
        }
        CountdownTextView countdownTextView = this.qrTimer;
        if (countdownTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrTimer");
        }
        qrPreviewView.show(viewGroup, countdownTextView.getRemainingSeconds(), qrData.getMessage(), CodeType.QRCODE);
    }

    /**
     * Hides the code and shared state cards and shows only the spinner card; reached from the
     * retry button.
     */
    public void showLoadingState() {
        CardView cardView = this.qrLayout;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLayout");
        }
        ViewUtils3.hide(cardView);
        CardView cardView2 = this.errorLayout;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
        }
        ViewUtils3.hide(cardView2);
        CardView cardView3 = this.qrLoadingLayout;
        if (cardView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLoadingLayout");
        }
        ViewUtils3.show(cardView3);
    }

    /**
     * Uses gone rather than hide for the loading and error cards; reset is the only place that
     * makes the code card visible.
     */
    @Override
    public void reset() {
        CardView cardView = this.qrLayout;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLayout");
        }
        ViewUtils3.show(cardView);
        CardView cardView2 = this.qrLoadingLayout;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLoadingLayout");
        }
        ViewUtils3.gone(cardView2);
        CardView cardView3 = this.errorLayout;
        if (cardView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
        }
        ViewUtils3.gone(cardView3);
    }

    /**
     * Closing the full preview reports onRetry to the host fragment.
     */
    @Override
    public void onClose() {
        ScanCallback scanCallback = this.callback;
        if (scanCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
        }
        scanCallback.onRetry();
    }

    // Accessors used by the listener classes.
    public static final ScanCallback getCallback(QRComponent component) {
        // Throws UninitializedPropertyAccessException if a tap arrives before setup has bound the
        // callback.
        ScanCallback scanCallback = component.callback;
        if (scanCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
        }
        return scanCallback;
    }

    public static final QrCodeRenderer getPresenter(QRComponent component) {
        return component.presenter;
    }

    /**
     * Static hop from the timeout listener to the private handleTimeout.
     */
    public static final void onTimeout(QRComponent component) {
        component.handleTimeout();
    }

    /**
     * On expiry the host is told first with onRefresh, then the shared card is switched to the
     * expired content and replaces the code card.
     */
    private final void handleTimeout() {
        ScanCallback scanCallback = this.callback;
        if (scanCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
        }
        scanCallback.onRefresh();
        showExpiredContent();
        CardView cardView = this.qrLayout;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrLayout");
        }
        ViewUtils3.hide(cardView);
        CardView cardView2 = this.errorLayout;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorLayout");
        }
        ViewUtils3.show(cardView2);
    }

    /**
     * Checked with instanceof so a fragment lacking the interface fails at setup rather than at
     * first use.
     */
    private final void bindPresenterFragment(Fragment fragment) {
        if (!(fragment instanceof LifecycleEventSource)) {
            throw new IllegalStateException(fragment + " should implement " + Reflection.getOrCreateKotlinClass(LifecycleEventSource.class).getSimpleName());
        }
        this.parentDependency = (LifecycleEventSource) fragment;
    }

    /**
     * The fragment is stored as the callback for every tap, close and timeout event.
     */
    private final void bindCallbackFragment(Fragment fragment) {
        if (!(fragment instanceof ScanCallback)) {
            throw new IllegalStateException(fragment + " should implement " + Reflection.getOrCreateKotlinClass(ScanCallback.class).getSimpleName());
        }
        this.callback = (ScanCallback) fragment;
    }

    /**
     * The illustration is set even with no Context, but the title, description and button texts
     * are written only while the fragment has one, so a detached fragment keeps the previous
     * texts.
     */
    private final void showErrorContent() {
        AppCompatImageView iconView = this.illustration;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("illustration");
        }
        iconView.setImageResource(com.obvaria.driver.car.R.drawable.id_common_spot_hero_something_wrong);
        // Fragment.getContext is null when the fragment is not attached to a host.
        Context context = this.fragment.getContext();
        if (context != null) {
            TextView textView = this.title;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            textView.setText((CharSequence) ContextResourceUtils.getString(context, 2131887103));
            TextView textView2 = this.description;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("description");
            }
            textView2.setText((CharSequence) ContextResourceUtils.getString(context, 2131887108));
            TextView textView3 = this.button;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("button");
            }
            textView3.setText((CharSequence) ContextResourceUtils.getString(context, 2131887509));
            // Shows the button again in case the empty state removed it.
            ViewUtils3.show(textView3);
        }
    }

    /**
     * Unlike the error and expired states, the button is removed outside the Context check, so it
     * disappears even when the texts cannot be set.
     */
    private final void showEmptyContent() {
        AppCompatImageView iconView = this.illustration;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("illustration");
        }
        iconView.setImageResource(com.obvaria.driver.car.R.drawable.id_common_spot_hero_something_wrong);
        Context context = this.fragment.getContext();
        if (context != null) {
            TextView textView = this.title;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            textView.setText((CharSequence) ContextResourceUtils.getString(context, 2131886996));
            TextView textView2 = this.description;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("description");
            }
            textView2.setText((CharSequence) ContextResourceUtils.getString(context, 2131888245));
        }
        TextView textView3 = this.button;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }
        ViewUtils3.gone(textView3);
    }

    /**
     * Uses its own illustration and texts; the button shown here is the same retry button, so
     * tapping it reports onDismiss and shows loading.
     */
    private final void showExpiredContent() {
        AppCompatImageView iconView = this.illustration;
        if (iconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("illustration");
        }
        iconView.setImageResource(com.obvaria.driver.car.R.drawable.ulysses_illustration_qr_expired);
        Context context = this.fragment.getContext();
        if (context != null) {
            TextView textView = this.title;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            textView.setText((CharSequence) ContextResourceUtils.getString(context, 2131886965));
            TextView textView2 = this.description;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("description");
            }
            textView2.setText((CharSequence) ContextResourceUtils.getString(context, 2131888242));
            TextView textView3 = this.button;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("button");
            }
            textView3.setText((CharSequence) ContextResourceUtils.getString(context, 2131888243));
            ViewUtils3.show(textView3);
        }
    }

    /**
     * The button is shared by every state card, so one handler serves the error and expired states
     * alike.
     */
    private final void bindRetryButton() {
        TextView textView = this.button;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }
        final class RetryClickListener extends Lambda implements Function1 {
            RetryClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            /**
             * Reports onDismiss before switching to the loading card.
             */
            public final void onClick(View view) {
                QRComponent.getCallback(QRComponent.this).onDismiss();
                QRComponent.this.showLoadingState();
            }
        }
        ViewUtils3.setOnClick(textView, new RetryClickListener());
    }

    /**
     * Every lookup runs on qrContainer, so setup must inflate the layout into it first.
     */
    private final void bindViews() {
        ViewGroup viewGroup = this.qrContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrContainer");
        }
        View findViewById = viewGroup.findViewById(2131364366);
        // Fails at once if the inflated layout lacks this id; the cast on the next line throws
        // ClassCastException if the view has a different type.
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "it.findViewById(R.id.qrTimer)");
        this.qrTimer = (CountdownTextView) findViewById;
        View findViewById2 = viewGroup.findViewById(2131362058);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "it.findViewById(R.id.barCode)");
        this.barCode = (AppCompatImageView) findViewById2;
        View findViewById3 = viewGroup.findViewById(2131364361);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "it.findViewById(R.id.qrCode)");
        this.qrCode = (AppCompatImageView) findViewById3;
        View findViewById4 = viewGroup.findViewById(2131364363);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "it.findViewById(R.id.qrLayout)");
        this.qrLayout = (CardView) findViewById4;
        View findViewById5 = viewGroup.findViewById(2131364364);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "it.findViewById(R.id.qrLoadingLayout)");
        this.qrLoadingLayout = (CardView) findViewById5;
        View findViewById6 = viewGroup.findViewById(2131362883);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "it.findViewById(R.id.errorView)");
        this.errorLayout = (CardView) findViewById6;
        View findViewById7 = viewGroup.findViewById(2131363253);
        Intrinsics.checkExpressionValueIsNotNull(findViewById7, "it.findViewById(R.id.illustration)");
        this.illustration = (AppCompatImageView) findViewById7;
        View findViewById8 = viewGroup.findViewById(id.idi.ekyc.R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById8, "it.findViewById(R.id.title)");
        this.title = (TextView) findViewById8;
        View findViewById9 = viewGroup.findViewById(com.obvaria.driver.car.R.id.description);
        Intrinsics.checkExpressionValueIsNotNull(findViewById9, "it.findViewById(R.id.description)");
        this.description = (TextView) findViewById9;
        View findViewById10 = viewGroup.findViewById(com.obvaria.driver.car.R.id.button);
        Intrinsics.checkExpressionValueIsNotNull(findViewById10, "it.findViewById(R.id.button)");
        this.button = (TextView) findViewById10;
    }

    /**
     * Closes the full-screen preview opened by generateQr or showQr.
     */
    public final void hidePreview() {
        QrPreviewView qrPreviewView = this.previewComponent;
        if (qrPreviewView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewComponent");
        }
        qrPreviewView.hide();
    }

    /**
     * An empty message, length 0, goes straight to the error state without reaching the renderer;
     * any WriterException from the renderer passes up to the caller.
     */
    public final void render(QrData qrData) throws WriterException {
        if (qrData.getMessage().length() > 0) {
            this.presenter.render(qrData);
        } else {
            showError();
        }
    }
}
