/*
 * Runs the QR payment scanning screen as the view of a QrScannerPresenter. On start it asks a
 * PermissionsManager for the camera, and scanning sets up a continuous, QR-only decoder whose
 * results go straight to the presenter. The presenter answers through the QrScanView and
 * PayByQRCallback methods, which toggle the loader, show one of eight lazily built cards, or push
 * the amount and review screens onto a CardStackController held in tooltip. Most card buttons
 * either finish the activity or call dismissTooltip, which clears the stack and asks the presenter
 * to reset the scanner. Injection in initComponent must run before any injected getter is used.
 */
package com.talrirel.paybyqr.view;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talrirel.common.core.BaseActivity;

import dagger.Lazy;

import dark.AppResources;
import dark.AnimationResources;
import dark.AmountInputScreen;
import dark.CardStackController;
import dark.CurrencyFormatter2;
import dark.DateUtils;
import dark.IllustrationDialog;
import dark.MessageView;
import dark.PayByQRCallback;
import dark.Permission;
import dark.PermissionContent;
import dark.PermissionRequester;
import dark.PermissionsManager;
import dark.PaymentReviewView;
import dark.PaymentState;
import com.google.zxing.BarcodeFormat;
import dark.QrScannerPresenter;
import dark.QrScanView;
import dark.ReceiptScreen;
import dark.ScanQRInjector;
import dark.ScanTarget;
import dark.SpotIllustration;
import dark.TagUtils;
import dark.ViewExtensions;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoderFactory;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

/**
 * Implements four callback interfaces so one object serves as the presenter's view, the permission
 * requester, the decoder's callback and the payment flow callback. Three mutable fields carry the
 * screen state: tooltip is null whenever no card stack is open, qrFlow holds the receipt once
 * hideProgress builds it, and scannerBarAnimator holds at most one bar animation.
 */
public final class ScanQRActivity extends BaseActivity<QrScannerPresenter>
        implements QrScanView, PermissionRequester, BarcodeCallback, PayByQRCallback {
    /**
     * One property reference per lazily built card, in the same order as the eight delegate fields
     * declared below.
     */
    static final KProperty[] delegatedProperties = {
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "errorCard",
                    "getErrorCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "merchantNotFoundCard",
                    "getMerchantNotFoundCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "qrCodeNotRecognizedCard",
                    "getQrCodeNotRecognizedCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "rateLimitCard",
                    "getRateLimitCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "accessForbiddenCard",
                    "getAccessForbiddenCard()Lcom/talrirel/views/card/InfoCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "payingYourselfCard",
                    "getPayingYourselfCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "internetNotAvailableCard",
                    "getInternetNotAvailableCard()Lcom/obvaria/asphalt/dialog/SingleActionDialogCard;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanQRActivity.class), "notEnoughBalanceCard",
                    "getNotEnoughBalanceCard()Lcom/talrirel/views/card/InfoCard;"))};
    /**
     * Single instance exposing createIntent for starting this screen.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Maps a view id to its looked-up view; it is created on the first lookup, and since the field
     * is private and nothing here resets it, it lives as long as the activity.
     */
    private HashMap _$_findViewCache;
    /**
     * Receipt screen built by hideProgress; onBackPressed lets it handle back while it is
     * expanded.
     */
    private ReceiptScreen qrFlow;
    /**
     * At most one bar animation is kept: animateScannerBar cancels the old one before replacing
     * it, and the pause and resume helpers act on whichever one is stored.
     */
    private ObjectAnimator scannerBarAnimator;
    /**
     * Open card stack, or null when none is open; showTooltip creates it, while dismissTooltip and
     * hideProgress set it back to null.
     */
    private CardStackController tooltip;

    /**
     * Obtained through dagger's Lazy, so the amount screen is built on the first get() and the
     * same instance is returned afterwards; AmountConfirmAction relies on that when it calls get()
     * twice in one click.
     */
    @Inject
    public Lazy<AmountInputScreen> amountComponent;

    /**
     * Used only to build the receipt screen in hideProgress, together with qrStore and
     * dateTimeUtils.
     */
    @Inject
    public CurrencyFormatter2 currencyUtils;

    @Inject
    public DateUtils dateTimeUtils;

    /**
     * Lazy so the manager is built on its first get() in onStart; onRequestPermissionsResult later
     * reaches that same instance, which issued the request.
     */
    @Inject
    public Lazy<PermissionsManager> permissionsComponent;

    /**
     * Payment data read by ReviewConfirmAction for tracking and handed to the receipt screen.
     */
    @Inject
    public PaymentState qrStore;

    @Inject
    public PaymentReviewView reviewPaymentComponent;

    /**
     * Each delegate below builds its card only on the first getter call and returns that same card
     * afterwards, so repeated reports of one error reuse one card.
     */
    private final kotlin.Lazy errorCard$delegate;

    private final kotlin.Lazy merchantNotFoundCard$delegate;

    private final kotlin.Lazy qrCodeNotRecognizedCard$delegate;

    private final kotlin.Lazy rateLimitCard$delegate;

    private final kotlin.Lazy accessForbiddenCard$delegate;

    private final kotlin.Lazy payingYourselfCard$delegate;

    private final kotlin.Lazy internetNotAvailableCard$delegate;

    /**
     * Returns the view for an id, calling findViewById only when the map has no entry. A null
     * result is stored too, but get then returns null again, so a missing view is looked up anew
     * on every call. Example: the first call for qrScanner runs findViewById and stores the view;
     * every later call returns it from the map.
     */
    private final kotlin.Lazy notEnoughBalanceCard$delegate;public View findCachedViewById(int i){if(_$_findViewCache==null)_$_findViewCache=new HashMap();View view=(View)_$_findViewCache.get(Integer.valueOf(i));if(view==null){view=findViewById(i);_$_findViewCache.put(Integer.valueOf(i),view);}return view;}

    /**
     * The card factories are only wrapped here, not run: their getString calls need the activity's
     * resources, which are ready only after the activity is attached, and LazyKt.lazy defers each
     * factory to its first getter call.
     */
    public ScanQRActivity() {
        super();
        this.errorCard$delegate = LazyKt.lazy((Function0) new CreateErrorCard());
        this.merchantNotFoundCard$delegate = LazyKt.lazy((Function0) new CreateMerchantNotFoundCard());
        this.qrCodeNotRecognizedCard$delegate = LazyKt.lazy((Function0) new CreateQrNotRecognizedCard());
        this.rateLimitCard$delegate = LazyKt.lazy((Function0) new CreateRateLimitCard());
        this.accessForbiddenCard$delegate = LazyKt.lazy((Function0) new CreateAccessForbiddenCard());
        this.payingYourselfCard$delegate = LazyKt.lazy((Function0) new CreatePayingYourselfCard());
        this.internetNotAvailableCard$delegate = LazyKt.lazy((Function0) new CreateInternetCard());
        this.notEnoughBalanceCard$delegate = LazyKt.lazy((Function0) new CreateNotEnoughBalanceCard());
    }

    /**
     * Static bridges through which the inner callback classes read tooltip and call the private
     * dismiss and animation methods.
     */
    public static final CardStackController getTooltip(ScanQRActivity activity) {
        return activity.tooltip;
    }

    public static final void dismissTooltipFor(ScanQRActivity activity) {
        activity.dismissTooltip();
    }

    public static final void startScannerBarAnimation(ScanQRActivity activity) {
        activity.animateScannerBar();
    }

    /**
     * All eight card getters follow this pattern: getValue runs the matching factory once and then
     * returns the cached card, and the cast matches the type that factory builds.
     */
    private final IllustrationDialog getErrorCard2() {
        kotlin.Lazy lazy = this.errorCard$delegate;
        return (IllustrationDialog) lazy.getValue();
    }

    private final IllustrationDialog getMerchantNotFoundCard2() {
        kotlin.Lazy lazy = this.merchantNotFoundCard$delegate;
        return (IllustrationDialog) lazy.getValue();
    }

    private final IllustrationDialog getQrCodeNotRecognizedCard2() {
        kotlin.Lazy lazy = this.qrCodeNotRecognizedCard$delegate;
        return (IllustrationDialog) lazy.getValue();
    }

    private final IllustrationDialog getRateLimitCard2() {
        kotlin.Lazy lazy = this.rateLimitCard$delegate;
        return (IllustrationDialog) lazy.getValue();
    }

    private final MessageView getAccessForbiddenCard2() {
        kotlin.Lazy lazy = this.accessForbiddenCard$delegate;
        return (MessageView) lazy.getValue();
    }

    private final IllustrationDialog getPayingYourselfCard2() {
        kotlin.Lazy lazy = this.payingYourselfCard$delegate;
        return (IllustrationDialog) lazy.getValue();
    }

    private final IllustrationDialog getInternetNotAvailableCard2() {
        kotlin.Lazy lazy = this.internetNotAvailableCard$delegate;
        return (IllustrationDialog) lazy.getValue();
    }

    private final MessageView getNotEnoughBalanceCard2() {
        kotlin.Lazy lazy = this.notEnoughBalanceCard$delegate;
        return (MessageView) lazy.getValue();
    }

    /**
     * Creates the stack on first use and grows it afterwards. With no stack yet, a null view2
     * builds it from view and the title str, otherwise from view with view2 as header, and a user
     * dismiss is routed to dismissTooltip. With a stack open, a null view2 pushes view with str,
     * otherwise both views are pushed. Nothing is shown here; callers call show() afterwards.
     * Example: AmountConfirmAction creates the stack from content and header, then
     * ReviewConfirmAction pushes the review content with its title, leaving two levels for back to
     * pop.
     */
    private final void showTooltip(View view, View view2, String str) {
        CardStackController current = this.tooltip;
        if (current == null) {
            if (view2 == null) {
                this.tooltip = new CardStackController((Activity) this, view, str, false);
            } else {
                this.tooltip = new CardStackController((Activity) this, view, view2, false);
            }
            CardStackController created = this.tooltip;
            if (created != null) {
                created.setOnUserDismissListener((Function0) new TooltipDismissAction());
            }
        } else if (view2 == null || current == null) {
            CardStackController existing = this.tooltip;
            if (existing != null) {
                existing.pushLayout(view, str);
            }
        } else {
            current.pushViews(view, view2);
        }
    }
     /**
      * Fills in defaults chosen by bit mask: bit 2 replaces view2 with null and bit 4 replaces str
      * with an empty string. AmountConfirmAction passes 4 and keeps its header view;
      * ReviewConfirmAction passes 2 and keeps its title.
      */
     static void access$showTooltip(ScanQRActivity activity, View view, View view2, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            view2 = null;
        }
        if ((i & 4) != 0) {
            str = "";
        }
        activity.showTooltip(view, view2, str);
    }

    /**
     * Hides and forgets the stack, then has the presenter reset the scanner. Back at the stack
     * root, the stack's own user dismiss and most card buttons all end here, so each of them also
     * resets scanning.
     */
    private final void dismissTooltip() {
        CardStackController current = this.tooltip;
        if (current != null) {
            current.hide();
        }
        this.tooltip = (CardStackController) null;
        getPresenter().resetScanner();
    }


    /**
     * Order matters: the decoder factory is set before decodeContinuous and resume, so the first
     * previewed frames already use the restricted formats, and decodeContinuous keeps calling
     * barcodeResult for each decoded frame instead of stopping after one. The factory gets the
     * given formats, no extra hints or character set, and false for its final flag.
     */
    private final void setupScanner(List<? extends BarcodeFormat> list) {
        DecoratedBarcodeView barcodeScannerView = (DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner);
        Intrinsics.checkNotNullExpressionValue(barcodeScannerView, "qrScanner");
        BarcodeView barcodeView = barcodeScannerView.getBarcodeView();
        Intrinsics.checkNotNullExpressionValue(barcodeView, "qrScanner.barcodeView");
        barcodeView.setDecoderFactory((DecoderFactory) new DefaultDecoderFactory((Collection) list, null, null, false));
        ((DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner)).setStatusText(TagUtils.emptyTag(StringCompanionObject.INSTANCE));
        ((DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner)).decodeContinuous((BarcodeCallback) this);
        // Failures inside are printed and swallowed, so the next line still resumes the camera.
        hideScannerAlpha();
        ((DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner)).resume();
    }

    // Replaces the view finder's private SCANNER_ALPHA values through reflection.
    private final void hideScannerAlpha() {
        // getDeclaredField searches only the view finder's own class and throws
        // NoSuchFieldException instead of returning null when the field is absent; that and
        // IllegalAccessException are both caught below.
        try {
            DecoratedBarcodeView barcodeScannerView = (DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner);
            Intrinsics.checkNotNullExpressionValue(barcodeScannerView, "qrScanner");
            Field declaredField = barcodeScannerView.getViewFinder().getClass().getDeclaredField("SCANNER_ALPHA");
            if (declaredField != null) {
                declaredField.setAccessible(true);
            }
            if (declaredField != null) {
                DecoratedBarcodeView barcodeScannerView2 = (DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner);
                Intrinsics.checkNotNullExpressionValue(barcodeScannerView2, "qrScanner");
                declaredField.set(barcodeScannerView2.getViewFinder(), new int[1]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Sweeps the bar from its current offset down to the screen height in pixels and back, without
     * end: repeat count -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, with 3000 ms per leg
     * at a constant speed. Example: on a display 2000 pixels tall the bar moves 2000 pixels down
     * in 3 s, then returns over the next 3 s. The old animator is cancelled first so two never run
     * at once.
     */
    private final void animateScannerBar() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        ObjectAnimator objectAnimator = this.scannerBarAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        ImageView imageView = (ImageView) findCachedViewById(AppResources.Id.scannerBarImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "scannerBarImage");
        // 0 is View.VISIBLE; the bar only becomes visible once this animation is started, which
        // happens through PermissionGrantedAction.
        imageView.setVisibility(0);
        this.scannerBarAnimator = ObjectAnimator.ofFloat((ImageView) findCachedViewById(AppResources.Id.scannerBarImage), "translationY", new float[]{(float) i});
        ObjectAnimator objectAnimator2 = this.scannerBarAnimator;
        if (objectAnimator2 != null) {
            objectAnimator2.setRepeatCount(-1);
            objectAnimator2.setRepeatMode(2);
            objectAnimator2.setDuration(3000L);
            objectAnimator2.setInterpolator((TimeInterpolator) new LinearInterpolator());
            // ScannerBarFlipAction is passed as the fourth listener callback; mask 7 leaves the
            // first three callbacks at their defaults.
            objectAnimator2.addListener(ViewExtensions.createAnimatorListener$default(null, null, null, (Function0) new ScannerBarFlipAction(), 7, null));
            objectAnimator2.start();
        }
    }

    /**
     * Restarts the stored animator if there is one; before PermissionGrantedAction has built it,
     * this does nothing.
     */
    private final void resumeScannerAnimation() {
        ObjectAnimator objectAnimator = this.scannerBarAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
    }

    /**
     * cancel leaves the bar where it is rather than jumping to the end value, and a later start
     * plays the animation again.
     */
    private final void pauseScannerAnimation() {
        ObjectAnimator objectAnimator = this.scannerBarAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    /**
     * These getters throw UninitializedPropertyAccessException while injection has not set the
     * field, so they are only usable after initComponent.
     */
    public final Lazy<AmountInputScreen> getAmountComponent() {
        Lazy<AmountInputScreen> component = this.amountComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountComponent");
        }
        return component;
    }

    public final PaymentState getQrStore() {
        PaymentState store = this.qrStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrStore");
        }
        return store;
    }

    public final PaymentReviewView getReviewPaymentComponent() {
        PaymentReviewView component = this.reviewPaymentComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewPaymentComponent");
        }
        return component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before findCachedViewById can find the scanner, the bar image or
        // the loader.
        setContentView(AppResources.Layout.activity_scan_qr);
    }

    @Override
    public void initComponent() {
        // Fills the @Inject fields; every injected getter and every direct use of those fields
        // depends on this having run.
        ScanQRInjector.Companion.inject(this);
    }

    /**
     * Stops the bar animation and the camera preview before the activity leaves the foreground;
     * decoding starts again only when showPromotions reaches startScanning2, which calls resume.
     */
    @Override
    public void onPause() {
        showRateLimitCard();
        super.onPause();
    }

    @Override
    public void showRateLimitCard() {
        pauseScannerAnimation();
        ((DecoratedBarcodeView) findCachedViewById(AppResources.Id.qrScanner)).pause();
    }

    @Override
    public void showLoading() {
        // Sets screen_enter as the enter animation of the pending transition with no exit
        // animation; overridePendingTransition only affects a transition that has just been
        // started or finished.
        overridePendingTransition(AnimationResources.Anim.screen_enter, 0);
    }

    @Override
    public void hideLoading() {
        // The reverse of showLoading: no enter animation and screen_exit as the exit animation of
        // the pending transition.
        overridePendingTransition(0, AnimationResources.Anim.screen_exit);
    }

    /**
     * Back is handled in order: an open stack pops one level, or is dismissed at its root, which
     * also resets scanning; with no stack, an expanded receipt screen gets show() instead of
     * leaving; only otherwise does the activity close.
     */
    @Override
    public void onBackPressed() {
        CardStackController current = this.tooltip;
        if (current != null) {
            if (current.canPop()) {
                current.pop();
            } else {
                dismissTooltip();
            }
        } else {
            ReceiptScreen receiptScreen = this.qrFlow;
            if (receiptScreen == null || !receiptScreen.isExpanded()) {
                super.onBackPressed();
            } else {
                receiptScreen.show();
            }
        }
    }

    @Override
    public void showPromotions(List<? extends BarcodeFormat> list) {
        // Scanning starts only when no stack is open or its stack card is hidden, so the camera
        // does not restart under an open card.
        CardStackController current = this.tooltip;
        if (current == null || !current.isStackCardVisible()) {
            startScanning2();
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Called for each decoded frame because setupScanner uses decodeContinuous; the presenter
        // decides what a result means.
        getPresenter().onScanResult(result);
    }

    @Override
    public void setZoom(float f) {
        // Sets the bar image's rotation in degrees; ScannerBarFlipAction later reads this value
        // back and hands it to the presenter.
        ImageView imageView = (ImageView) findCachedViewById(AppResources.Id.scannerBarImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "scannerBarImage");
        imageView.setRotation(f);
    }

    @Override
    public void showScanFrame() {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(AppResources.Id.loader);
        Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
        // 0 is View.VISIBLE.
        progressBar.setVisibility(0);
    }

    @Override
    public void showEmptyState() {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(AppResources.Id.loader);
        Intrinsics.checkNotNullExpressionValue(progressBar, "loader");
        // 8 is View.GONE, so the loader also stops taking space in the layout.
        progressBar.setVisibility(8);
    }

    @Override
    public void enableFlash() {
        // Shows the cached generic error card; show$default with mask 1 leaves the card's single
        // optional argument at its default, and the card methods below use the same call shape.
        IllustrationDialog.show$default(getErrorCard2(), null, 1, null);
    }

    @Override
    public void hideScanFrame() {
        // Shows the rate limit card, whose two buttons both finish the activity.
        IllustrationDialog.show$default(getRateLimitCard2(), null, 1, null);
    }

    @Override
    public void startScanning() {
        // Shows the access forbidden card, whose only action finishes the activity.
        getAccessForbiddenCard2().show();
    }

    @Override
    public void stopScanning() {
        // Shows the merchant not found card; either button resets scanning through dismissTooltip.
        IllustrationDialog.show$default(getMerchantNotFoundCard2(), null, 1, null);
    }

    @Override
    public void disableFlash() {
        // Shows the paying yourself card; both buttons finish the activity.
        IllustrationDialog.show$default(getPayingYourselfCard2(), null, 1, null);
    }

    @Override
    public void onScanFailure() {
        // Shows the no network card: its constructor action opens settings and its positive
        // callback finishes the activity.
        IllustrationDialog.show$default(getInternetNotAvailableCard2(), null, 1, null);
    }

    @Override
    public void showPermissionRationale() {
        // Shows the QR not recognized card and records the event with the presenter; either button
        // resets scanning.
        IllustrationDialog.show$default(getQrCodeNotRecognizedCard2(), null, 1, null);
        getPresenter().trackQrNotRecognized();
    }

    /**
     * Candidate points reported while decoding are ignored; only full results through
     * barcodeResult are handled.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Forwarded so the manager that issued the request in onStart can match the request code
        // to its results.
        super.onRequestPermissionsResult(i, strArr, iArr);
        Lazy<PermissionsManager> component = this.permissionsComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsComponent");
        }
        component.get().onRequestPermissionsResult(i, strArr, iArr);
    }

    /**
     * Restricts decoding to QR codes, starts the camera, then restarts the bar animation if one
     * exists.
     */
    private final void startScanning2() {
        setupScanner(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
        resumeScannerAnimation();
    }

    @Override
    public void showScanResult(String str, String str2) {
        // Builds a new message card on every call instead of caching it; closing it runs
        // dismissTooltip, which resets scanning.
        new MessageView((Context) this, AppResources.Drawable2.scan_result_illustration, str, str2, (Function0) new ScanResultDismissAction()).show();
    }

    @Override
    public void showRetry() {
        // Shows the not enough balance card; its action resets scanning.
        getNotEnoughBalanceCard2().show();
    }

    @Override
    public void onError(Throwable th) {
        // Errors from the payment flow go to the presenter, which picks how to report them through
        // this view.
        getPresenter().handleError(th);
    }

    @Override
    public void onSuccess(ScanTarget target) {
        // Only the three known target singletons are handled and any other target is ignored:
        // Dynamic opens the payment screen, Review dismisses, Static only records success.
        if (Intrinsics.areEqual(target, ScanTarget.Dynamic.INSTANCE)) {
            getPresenter().showPaymentScreen();
        } else if (Intrinsics.areEqual(target, ScanTarget.Review.INSTANCE)) {
            getPresenter().dismiss();
        } else if (Intrinsics.areEqual(target, ScanTarget.Static.INSTANCE)) {
            getPresenter().trackSuccess();
        }
    }

    /**
     * Each of these small Function0 classes runs its onClick and returns Unit; this one closes the
     * scan result card through dismissTooltip.
     */
    final class ScanResultDismissAction extends Lambda implements Function0 {
        ScanResultDismissAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
        }
    }

    /**
     * Registered as the stack's user dismiss listener, so a dismiss by the user also clears
     * tooltip and resets the scanner.
     */
    final class TooltipDismissAction extends Lambda implements Function0 {
        TooltipDismissAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
        }
    }

    /**
     * Passes the bar image's current rotation to presenter.flipView each time the animator calls
     * it.
     */
    final class ScannerBarFlipAction extends Lambda implements Function0 {
        ScannerBarFlipAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            QrScannerPresenter presenter = ScanQRActivity.this.getPresenter();
            ImageView imageView = (ImageView) ScanQRActivity.this.findCachedViewById(AppResources.Id.scannerBarImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "scannerBarImage");
            presenter.flipView(imageView.getRotation());
        }
    }

    final class CreateAccessForbiddenCard extends Lambda implements Function0 {
        CreateAccessForbiddenCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Builds the access forbidden card from its illustration, title and message; its single
         * action finishes the activity.
         */
        public final MessageView create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            int i = AppResources.Drawable2.access_forbidden_illustration;
            String string = scanQRActivity.getString(AppResources.String.access_forbidden_card_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.access_forbidden_card_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.access_forbidden_card_message);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.access_forbidden_card_message)");
            return new MessageView((Context) scanQRActivity, i, string, string2, (Function0) new AccessForbiddenAction());
        }

        final class AccessForbiddenAction extends Lambda implements Function0 {
            AccessForbiddenAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.finish();
            }
        }
    }

    final class CreateErrorCard extends Lambda implements Function0 {
        CreateErrorCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Builds the generic error card. The retry action goes into the constructor and the
         * dismiss action is set as positive callback, but both call dismissTooltip, so either
         * button clears the stack and resets scanning.
         */
        public final IllustrationDialog create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            String string = scanQRActivity.getString(AppResources.String.generic_error_card_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_error_card_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.generic_error_card_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.generic_error_card_description)");
            Integer num = AppResources.Drawable2.generic_error_illustration;
            String string3 = ScanQRActivity.this.getString(AppResources.String.generic_error_card_button);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.generic_error_card_button)");
            final ErrorRetryAction errorRetryAction = new ErrorRetryAction();
            IllustrationDialog illustrationDialog = new IllustrationDialog((Context) scanQRActivity, string, string2, num, string3, (Function0) errorRetryAction);
            final ErrorDismissAction errorDismissAction = new ErrorDismissAction();
            illustrationDialog.setPositiveCallback(errorDismissAction);
            return illustrationDialog;
        }

        final class ErrorDismissAction extends Lambda implements Function0 {
            ErrorDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }

        final class ErrorRetryAction extends Lambda implements Function0 {
            ErrorRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }
    }

    final class CreateInternetCard extends Lambda implements Function0 {
        CreateInternetCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Builds the no network card with a SpotIllustration instead of a drawable id. The
         * constructor action calls openSettings and the positive callback finishes the activity,
         * so here the two buttons lead to different results.
         */
        public final IllustrationDialog create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            String string = scanQRActivity.getString(AppResources.String.no_network_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_network_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.no_network_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no_network_description)");
            SpotIllustration spotIllustration = SpotIllustration.COMMON_SPOT_HERO_NO_INTERNET_CONNECTION;
            String string3 = ScanQRActivity.this.getString(AppResources.String.no_network_button_text);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no_network_button_text)");
            final InternetRetryAction internetRetryAction = new InternetRetryAction();
            IllustrationDialog illustrationDialog = new IllustrationDialog((Context) scanQRActivity, string, string2, spotIllustration, string3, (Function0) internetRetryAction);
            final InternetDismissAction internetDismissAction = new InternetDismissAction();
            illustrationDialog.setPositiveCallback(internetDismissAction);
            return illustrationDialog;
        }

        final class InternetDismissAction extends Lambda implements Function0 {
            InternetDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.finish();
            }
        }

        final class InternetRetryAction extends Lambda implements Function0 {
            InternetRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.openSettings((Context) ScanQRActivity.this);
            }
        }
    }

    final class CreateMerchantNotFoundCard extends Lambda implements Function0 {
        CreateMerchantNotFoundCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Builds the merchant not found card; both of its callbacks reset scanning through
         * dismissTooltip, so another code can be scanned.
         */
        public final IllustrationDialog create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            Integer num = AppResources.Drawable2.merchant_not_found_illustration;
            String string = scanQRActivity.getString(AppResources.String.merchant_not_found_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.merchant_not_found_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.merchant_not_found_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.merchant_not_found_description)");
            String string3 = ScanQRActivity.this.getString(AppResources.String.merchant_not_found_button);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.merchant_not_found_button)");
            final MerchantNotFoundRetryAction merchantNotFoundRetryAction = new MerchantNotFoundRetryAction();
            IllustrationDialog illustrationDialog = new IllustrationDialog((Context) scanQRActivity, string, string2, num, string3, (Function0) merchantNotFoundRetryAction);
            final MerchantNotFoundDismissAction merchantNotFoundDismissAction = new MerchantNotFoundDismissAction();
            illustrationDialog.setPositiveCallback(merchantNotFoundDismissAction);
            return illustrationDialog;
        }

        final class MerchantNotFoundDismissAction extends Lambda implements Function0 {
            MerchantNotFoundDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }

        final class MerchantNotFoundRetryAction extends Lambda implements Function0 {
            MerchantNotFoundRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }
    }

    final class CreateNotEnoughBalanceCard extends Lambda implements Function0 {
        CreateNotEnoughBalanceCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * A MessageView takes a single action; here that action resets scanning through
         * dismissTooltip.
         */
        public final MessageView create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            String string = scanQRActivity.getString(AppResources.String.not_enough_balance_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.not_enough_balance_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.not_enough_balance_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.not_enough_balance_description)");
            int i = AppResources.Drawable2.not_enough_balance_illustration;
            final NotEnoughBalanceAction notEnoughBalanceAction = new NotEnoughBalanceAction();
            return new MessageView((Context) scanQRActivity, i, string, string2, (Function0) notEnoughBalanceAction);
        }

        final class NotEnoughBalanceAction extends Lambda implements Function0 {
            NotEnoughBalanceAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }
    }

    final class CreatePayingYourselfCard extends Lambda implements Function0 {
        CreatePayingYourselfCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Builds the paying yourself card; both callbacks finish the activity, so this card always
         * ends the scanning screen.
         */
        public final IllustrationDialog create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            Integer num = AppResources.Drawable2.paying_yourself_illustration;
            String string = scanQRActivity.getString(AppResources.String.paying_yourself_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.paying_yourself_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.paying_yourself_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.paying_yourself_description)");
            String string3 = ScanQRActivity.this.getString(AppResources.String.paying_yourself_button_text);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.paying_yourself_button_text)");
            final PayingYourselfRetryAction payingYourselfRetryAction = new PayingYourselfRetryAction();
            IllustrationDialog illustrationDialog = new IllustrationDialog((Context) scanQRActivity, string, string2, num, string3, (Function0) payingYourselfRetryAction);
            final PayingYourselfDismissAction payingYourselfDismissAction = new PayingYourselfDismissAction();
            illustrationDialog.setPositiveCallback(payingYourselfDismissAction);
            return illustrationDialog;
        }

        final class PayingYourselfDismissAction extends Lambda implements Function0 {
            PayingYourselfDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.finish();
            }
        }

        final class PayingYourselfRetryAction extends Lambda implements Function0 {
            PayingYourselfRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.finish();
            }
        }
    }

    final class CreateQrNotRecognizedCard extends Lambda implements Function0 {
        CreateQrNotRecognizedCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * Builds the QR not recognized card; both callbacks reset scanning through dismissTooltip.
         */
        public final IllustrationDialog create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            Integer num = AppResources.Drawable2.qr_not_recognized_illustration;
            String string = scanQRActivity.getString(AppResources.String.qr_not_recognized_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.qr_not_recognized_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.qr_not_recognized_description);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.qr_not_recognized_description)");
            String string3 = ScanQRActivity.this.getString(AppResources.String.qr_not_recognized_button);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.qr_not_recognized_button)");
            final QrNotRecognizedRetryAction qrNotRecognizedRetryAction = new QrNotRecognizedRetryAction();
            IllustrationDialog illustrationDialog = new IllustrationDialog((Context) scanQRActivity, string, string2, num, string3, (Function0) qrNotRecognizedRetryAction);
            final QrNotRecognizedDismissAction qrNotRecognizedDismissAction = new QrNotRecognizedDismissAction();
            illustrationDialog.setPositiveCallback(qrNotRecognizedDismissAction);
            return illustrationDialog;
        }

        final class QrNotRecognizedDismissAction extends Lambda implements Function0 {
            QrNotRecognizedDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }

        final class QrNotRecognizedRetryAction extends Lambda implements Function0 {
            QrNotRecognizedRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.dismissTooltipFor(ScanQRActivity.this);
            }
        }
    }

    final class CreateRateLimitCard extends Lambda implements Function0 {
        CreateRateLimitCard() {
            super(0);
        }

        @Override
        public Object invoke() {
            return create();
        }

        /**
         * The dismiss action goes into the constructor and the retry action becomes the positive
         * callback, the reverse of the other cards, but both finish the activity.
         */
        public final IllustrationDialog create() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            Integer num = AppResources.Drawable2.rate_limit_illustration;
            String string = scanQRActivity.getString(AppResources.String.rate_limit_card_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.rate_limit_card_title)");
            String string2 = ScanQRActivity.this.getString(AppResources.String.rate_limit_card_message);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.rate_limit_card_message)");
            String string3 = ScanQRActivity.this.getString(AppResources.String.rate_limit_button_text);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.rate_limit_button_text)");
            final RateLimitDismissAction rateLimitDismissAction = new RateLimitDismissAction();
            IllustrationDialog illustrationDialog = new IllustrationDialog((Context) scanQRActivity, string, string2, num, string3, (Function0) rateLimitDismissAction);
            final RateLimitRetryAction rateLimitRetryAction = new RateLimitRetryAction();
            illustrationDialog.setPositiveCallback(rateLimitRetryAction);
            return illustrationDialog;
        }

        final class RateLimitDismissAction extends Lambda implements Function0 {
            RateLimitDismissAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.finish();
            }
        }

        final class RateLimitRetryAction extends Lambda implements Function0 {
            RateLimitRetryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ScanQRActivity.this.finish();
            }
        }
    }

    @Override
    public void showProgress() {
        // Only registers ReviewConfirmAction with the review component; nothing is shown until the
        // component invokes it.
        PaymentReviewView paymentReviewView = this.reviewPaymentComponent;
        if (paymentReviewView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reviewPaymentComponent");
        }
        paymentReviewView.setConfirmAction((Function0) new ReviewConfirmAction());
    }

    @Override
    public void showCameraError() {
        // The first get() builds the amount screen; attachView hands it AmountConfirmAction, which
        // opens the amount stack when invoked.
        Lazy<AmountInputScreen> component = this.amountComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amountComponent");
        }
        component.get().attachView((Function0) new AmountConfirmAction());
    }

    final class AmountConfirmAction extends Lambda implements Function0 {
        AmountConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Opens the stack, or extends it if one is open, with the amount content and header,
            // shows it and records the amount screen.
            ScanQRActivity.access$showTooltip(ScanQRActivity.this, ScanQRActivity.this.getAmountComponent().get().getContentView(), ScanQRActivity.this.getAmountComponent().get().getHeaderView(), null, 4, null);
            CardStackController currentTooltip = ScanQRActivity.getTooltip(ScanQRActivity.this);
            if (currentTooltip != null) {
                currentTooltip.show();
            }
            ScanQRActivity.this.getPresenter().trackAmountScreen();
        }
    }

    final class ReviewConfirmAction extends Lambda implements Function0 {
        ReviewConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ScanQRActivity scanQRActivity = ScanQRActivity.this;
            // Adds the review content titled with the component's title; after the amount step
            // this pushes onto the open stack rather than creating a new one.
            ScanQRActivity.access$showTooltip(scanQRActivity, scanQRActivity.getReviewPaymentComponent().getContentView(), null, ScanQRActivity.this.getReviewPaymentComponent().getTitle(), 2, null);
            CardStackController currentTooltip = ScanQRActivity.getTooltip(ScanQRActivity.this);
            if (currentTooltip != null) {
                currentTooltip.show();
            }
            // A promotion counts as applied whenever an id is present.
            boolean hasPromotion = ScanQRActivity.this.getQrStore().getErrorMessage() != null;
            // Tracking receives the mode as text, the promotion flag and the amount, all read from
            // qrStore.
            ScanQRActivity.this.getPresenter().trackReviewScreen(String.valueOf(ScanQRActivity.this.getQrStore().getMode()), hasPromotion, ScanQRActivity.this.getQrStore().getAmount());
        }
    }

    @Override
    public void hideProgress() {
        // Forgets the stack reference without calling hide, so later back presses skip the stack
        // branch and reach the receipt screen.
        this.tooltip = (CardStackController) null;
        Activity activity = (Activity) this;
        PaymentState paymentState = this.qrStore;
        if (paymentState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrStore");
        }
        CurrencyFormatter2 currencyFormatter = this.currencyUtils;
        if (currencyFormatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyUtils");
        }
        DateUtils dateUtils = this.dateTimeUtils;
        if (dateUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeUtils");
        }
        // Each build needs qrStore, currencyUtils and dateTimeUtils; a missing one throws before
        // qrFlow is replaced.
        this.qrFlow = new ReceiptScreen(activity, paymentState, currencyFormatter, dateUtils);
        // The receipt screen is built a second time and replaces the first instance.
        PaymentState paymentState2 = this.qrStore;
        if (paymentState2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrStore");
        }
        CurrencyFormatter2 currencyFormatter2 = this.currencyUtils;
        if (currencyFormatter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyUtils");
        }
        DateUtils dateUtils2 = this.dateTimeUtils;
        if (dateUtils2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeUtils");
        }
        this.qrFlow = new ReceiptScreen(activity, paymentState2, currencyFormatter2, dateUtils2);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 701 is handled. A result of -1, Activity.RESULT_OK, passes the
        // PIN_INTENT_KEY extra to the review component, an OK result without an intent does
        // nothing, and any other result code, such as a cancel, finishes the activity.
        if (i == 701) {
            if (i2 == -1) {
                if (intent != null) {
                    getReviewPaymentComponent().onResultReceived(intent.getStringExtra("PIN_INTENT_KEY"));
                }
            } else {
                finish();
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Lazy<PermissionsManager> component = this.permissionsComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionsComponent");
        }
        // Requested on every start, so the camera permission is checked again after returning from
        // the background or from settings. The request id is 100, and the content supplies the
        // illustration and texts for the permission card plus PermissionGrantedAction, which
        // starts the bar animation but not the camera.
        component.get().requestPermissions(new Permission[]{new Permission(100, "android.permission.CAMERA", new PermissionContent(AppResources.Drawable2.camera_permission_illustration, AppResources.String.camera_permission_title, AppResources.String.camera_permission_description, AppResources.String.camera_permission_button, (Function0) new PermissionGrantedAction()))});
    }

    final class PermissionGrantedAction extends Lambda implements Function0 {
        PermissionGrantedAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ScanQRActivity.startScannerBarAnimation(ScanQRActivity.this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the marker only to differ from the private constructor; the marker itself is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Explicit intent for this activity with no extras; the caller is the one that starts it.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, ScanQRActivity.class);
        }
    }
}
