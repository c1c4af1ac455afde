/*
 * Drives a payment-code screen: fetchPaymentCode asks the repository for a TransactionCode and
 * shows it. It then schedules barcode creation, which waits on a 200 ms timer, builds the bitmap
 * off the main thread and hands it to the view with a spaced-out reference number. Outcomes and
 * failures go to a listener read lazily from the arguments, with scan errors mapped to error types
 * in a fixed order. Every Rx chain is bound to the view's ON_DESTROY scope, so its callbacks stop
 * once that event fires. The success callback writes transactionCode and then reads it back
 * through a checked accessor.
 */
package dark;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.talrirel.scanmyqr.error.ScanMyQRError;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PaymentCodePresenter extends BasePaymentPresenter<CodePreviewView> {
  private final PaymentCodeRepository usecase;
  private final ScanMyQRFeature.Environment2 args;
  /**
   * Stays null until a fetch succeeds; the checked accessor throws
   * UninitializedPropertyAccessException if it is read earlier.
   */
  private TransactionCode transactionCode;

  /**
   * Created on the first getComponent call through ComponentProvider and cached afterwards, so
   * args.getListener() runs at most once per presenter.
   */
  private final Lazy component$delegate =
            LazyKt.lazy(new PaymentCodePresenter.ComponentProvider());

  /**
   * Static bridges like this one let the anonymous callbacks below reach the presenter's private
   * members and fields.
   */
  public static final void access$showScanFailure(PaymentCodePresenter $this, ScanMyQRError error) {
    $this.showScanFailure(error);
  }

  public static final ScanMyQRFeature.Listener access$getComponentProvider(PaymentCodePresenter $this) {
    return $this.getComponent();
  }

  public static final void access$setTransactionCode$p(PaymentCodePresenter $this, TransactionCode code) {
    $this.transactionCode = code;
  }

  public static final ScanMyQRFeature.Environment2 access$getArgs$p(PaymentCodePresenter $this) {
    return $this.args;
  }

  public static final void access$generateBarcode(PaymentCodePresenter $this, String transactionId) {
    $this.renderBarcode(transactionId);
  }

  /**
   * Default-argument bridge: when bit 0 of mask is set, the pin counts as omitted and becomes
   * null, and marker is never read. For example, mask 1 with pin "1234" still calls
   * fetchPaymentCode(null).
   */
  public static void fetchPaymentCode$default(PaymentCodePresenter presenter, String pin, int mask, Object marker) {
    if ((mask & 1) != 0) {
      pin = (String)null;
    }

    presenter.fetchPaymentCode(pin);
  }

  static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1((new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentCodePresenter.class), "eventListener", "getEventListener()Lcom/talrirel/scanmyqr/client/ScanMyQRClient$EventListener;")))};

  /**
   * Throws instead of returning null when no fetch has succeeded yet.
   */
  public static final TransactionCode access$getTransactionCode$p(PaymentCodePresenter $this) {
    TransactionCode code = $this.transactionCode;
    if (code == null) {
      Intrinsics.throwUninitializedPropertyAccessException("transactionCode");
    }

    return code;
  }

  public static final void access$scheduleBarcodeGeneration(PaymentCodePresenter $this, String transactionId) {
    $this.scheduleBarcodeGeneration(transactionId);
  }

  public PaymentCodePresenter(CodePreviewView view, PaymentCodeRepository usecase, ScanMyQRFeature.Environment2 args) {
    super(view);
    this.usecase = usecase;
    this.args = args;
  }

  @Override
  public void onDestroy() {
    fetchPaymentCode$default(this, (String)null, 1, (Object)null);
  }

  @Override
  public Locale getLocale() {
    return this.args.getLocale();
  }

  public final void start() {
    this.getView().showError();
    this.access$getComponentProvider(this).onStart();
  }

  public final void finish() {
    (this.access$getComponentProvider(this)).onFinish();
  }

  public final void close() {
    (this.access$getComponentProvider(this)).onClose();
  }

  public final void retry() {
    (this.access$getComponentProvider(this)).onRetry();
  }

  public final void fetchPaymentCode(String pin) {
    // The pin may be null. The loader appears when the request is subscribed. doOnEvent fires on
    // both success and error, so it hides the loader before either subscriber callback runs.
    Single single = this.usecase.getPaymentCode(pin).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
      public void accept(Object value) {
        onSubscribe((Disposable)value);
      }

      public final void onSubscribe(Disposable it) {
        (PaymentCodePresenter.this.getView()).showLoading18();
      }
    }).doOnEvent(new BiConsumer() {
      public void accept(Object value, Object error) {
        onEvent((TransactionCode)value, (Throwable)error);
      }

      public final void onEvent(TransactionCode code, Throwable error) {
        (PaymentCodePresenter.this.getView()).hideLoading19();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "usecase.getPaymentCode(p… _ -> view.hideLoader() }");
    // AutoDispose ties this subscription to the view's ON_DESTROY event, so results arriving after
    // it are not delivered.
    Object proxy = single.as((SingleConverter) AutoDispose.autoDisposable(this.getView().requestPermission(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy)proxy).subscribe(new Consumer() {
      public void accept(Object value) {
        onSuccess((TransactionCode)value);
      }

      public final void onSuccess(TransactionCode it) {
        PaymentCodePresenter presenter = PaymentCodePresenter.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // The field must be set first, because the next two lines read it back through the
        // accessor that throws when it is unset.
        PaymentCodePresenter.access$setTransactionCode$p(presenter, it);
        (PaymentCodePresenter.this.getView()).showTransactionCode(PaymentCodePresenter.access$getTransactionCode$p(PaymentCodePresenter.this));
        // The listener's onCancel runs right after the barcode is scheduled, so it fires at least
        // 200 ms before the bitmap exists.
        PaymentCodePresenter.access$scheduleBarcodeGeneration(PaymentCodePresenter.this, PaymentCodePresenter.access$getTransactionCode$p(PaymentCodePresenter.this).getReferenceId());
        PaymentCodePresenter.access$getComponentProvider(PaymentCodePresenter.this).onCancel();
      }
    }, (Consumer)(new Consumer() {
      public void accept(Object value) {
        onError((Throwable)value);
      }

      public final void onError(Throwable error) {
        // Scan errors go through the ordered mapping in showScanFailure; any other throwable is
        // reported as GENERIC_ERROR after the share sheet is shown.
        if (error instanceof ScanMyQRError) {
          PaymentCodePresenter.access$showScanFailure(PaymentCodePresenter.this, (ScanMyQRError)error);
        } else {
          (PaymentCodePresenter.this.getView()).showShareSheet();
          PaymentCodePresenter.access$getComponentProvider(PaymentCodePresenter.this).onError(ScanErrorType.GENERIC_ERROR.toString());
        }

        TagUtils.getSimpleClassName((Object)PaymentCodePresenter.this);
        error.getMessage();
      }
    }));
  }

  private final void scheduleBarcodeGeneration(String transactionId) {
    // Waits 200 ms on the computation scheduler and signals completion on the main thread, where
    // the Action then starts renderBarcode.
    Completable completable = Completable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.timer(CODE_D…dSchedulers.mainThread())");
    // Disposal at ON_DESTROY cancels a pending timer, so no barcode is requested after that event.
    Object proxy = completable.as((CompletableConverter)AutoDispose.autoDisposable(this.getView().requestPermission(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
    ((CompletableSubscribeProxy)proxy).subscribe((Action)(new Action() {
      public final void run() {
        PaymentCodePresenter.access$generateBarcode(PaymentCodePresenter.this, transactionId);
      }
    }), (Consumer)(new Consumer() {
      public void accept(Object value) {
        onTimerError((Throwable)value);
      }

      public final void onTimerError(Throwable error) {
        TagUtils.getSimpleClassName((Object)PaymentCodePresenter.this);
        error.getMessage();
      }
    }));
  }

  private final void renderBarcode(final String referenceNo) {
    // defer holds back the view's bitmap call until subscription, so it runs on the computation
    // thread chosen below; Single.just on its own would call it at once on the caller's thread.
    Single single = Single.defer((Callable)(new Callable() {
      public final Single<Bitmap> generate() throws WriterException {
        CodePreviewView view = PaymentCodePresenter.this.getView();
        return Single.just(view.generateQrBitmap(referenceNo));
      }

      public Object call() throws WriterException {
        return this.generate();
      }
    })).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.defer { Single.ju…dSchedulers.mainThread())");
    Object proxy = single.as((SingleConverter) AutoDispose.autoDisposable(this.getView().requestPermission(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
      public void accept(Object value) {
        onBarcodeRendered((Bitmap)value);
      }

      public final void onBarcodeRendered(Bitmap it) {
        // Splits a 20-character reference into groups of 1, 1, 4, 4, 4, 4, 1 and 1:
        // "12345678901234567890" becomes "1 2 3456 7890 1234 5678 9 0". Shorter input finds no
        // match and stays unchanged. Characters after the first 20 are kept as they are unless
        // they form another full match.
        Pattern pattern = Pattern.compile("(.)(.)(.{4})(.{4})(.{4})(.{4})(.)(.)");
        CharSequence input = (CharSequence)referenceNo;
        String formattedReferenceNo = pattern.matcher(input).replaceAll("$1 $2 $3 $4 $5 $6 $7 $8");
        CodePreviewView view = PaymentCodePresenter.this.getView();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        Intrinsics.checkExpressionValueIsNotNull(formattedReferenceNo, "formattedReferenceNo");
        view.saveImage(it, formattedReferenceNo);
      }
    }), (Consumer)(new Consumer() {
      public void accept(Object value) {
        onRenderError((Throwable)value);
      }

      public final void onRenderError(Throwable error) {
        TagUtils.getSimpleClassName((Object)PaymentCodePresenter.this);
        error.getMessage();
      }
    }));
  }

  /**
   * Checks run in this order and the first match wins: rate limit, access forbidden, an error code
   * listed in args.getRequestCodes(), then a generic fallback. An error that is both rate-limited
   * and forbidden is reported only as RATE_LIMIT_ERROR.
   */
  private final void showScanFailure(ScanMyQRError error) {
    if (error.isRateLimited()) {
      this.getView().showCopied();
      this.access$getComponentProvider(this).onError(ScanErrorType.RATE_LIMIT_ERROR.toString());
    } else if (error.isAccessForbidden()) {
      this.getView().hideLoading19();
      this.access$getComponentProvider(this).onError(ScanErrorType.ACCESS_FORBIDDEN.toString());
    } else if (error.isErrorCodeIn(this.args.getRequestCodes())) {
      // Only this branch passes the error's own description to the view, and it calls
      // onPermissionDenied instead of onError.
      this.getView().showMessage(error.getDescription(), this.args);
      this.access$getComponentProvider(this).onPermissionDenied();
    } else {
      (this.getView()).showShareSheet();
      (this.access$getComponentProvider(this)).onError(ScanErrorType.GENERIC_ERROR.toString());
    }

  }

  private final ScanMyQRFeature.Listener getComponent() {
    return (ScanMyQRFeature.Listener)this.component$delegate.getValue();
  }

  // Lazily resolves the event listener from the client arguments.
  final class ComponentProvider extends Lambda implements Function0 {
    ComponentProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      // Function0 entry point called by the Kotlin lazy delegate; it forwards to getEventListener.
      return getEventListener();
    }

    public final ScanMyQRFeature.Listener getEventListener() {
      return PaymentCodePresenter.access$getArgs$p(PaymentCodePresenter.this).getListener();
    }
  }
}
