/*
 * Shows a text value as a QR code or a Code 128 barcode in the preview view, after a 200 ms delay.
 * scheduleDisplay waits on the computation scheduler and then, on the main thread, picks the
 * generator for the given code type. Each generator encodes the bitmap on the computation
 * scheduler, using the view's size for that code type, and hands the result back to the view on
 * the main thread. Every subscription is tied to the view's ON_DESTROY lifecycle event, so pending
 * work is disposed when the view is destroyed.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.WriterException;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;

public final class CodePresenter {
    private final BarcodeGenerator encoder;
    private final PreviewView view;

    public CodePresenter(PreviewView previewView, BarcodeGenerator barcodeGenerator) {
        this.view = previewView;
        this.encoder = barcodeGenerator;
    }

    public final void scheduleDisplay(final String str, final CodeType codeType) {
        // The timer runs on the computation scheduler but is observed on the main thread, so the
        // switch below runs on the main thread before encoding moves back to a background thread.
        Completable observeOn = Completable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "Completable.timer(200L, …dSchedulers.mainThread())");
        // If ON_DESTROY arrives before the 200 ms have passed, the subscription is disposed and
        // nothing is generated.
        Object as = observeOn.as(AutoDispose.autoDisposable(this.view.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.au…isposable<Any>(provider))");
        ((CompletableSubscribeProxy) as).subscribe(new Action() {
            @Override
            public final void run() {
                // Only QRCODE and BARCODE produce output; any other code type ends the delayed
                // action without a view update.
                switch (codeType) {
                    case QRCODE:
                        generateQrCode(str);
                        break;
                    case BARCODE:
                        generateBarcode(str);
                        break;
                    default:
                        break;
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                LogTag.of(CodePresenter.this);
                e.getMessage();
            }
        });
    }

    private final void generateQrCode(final String str) {
        // The callable runs on the computation scheduler, so a WriterException from the encoder
        // reaches the error consumer below and the view keeps its old image.
        Single observeOn = Single.fromCallable(new Callable() {
            @Override
            public Object call() throws WriterException {
                return encodeQr(str);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "Single.fromCallable { ge…dSchedulers.mainThread())");
        Object as = observeOn.as(AutoDispose.autoDisposable(this.view.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                onSuccess((Bitmap) o);
            }

            public final void onSuccess(Bitmap bitmap) {
                // Runs on the main thread because of the observeOn above, so the view can be
                // updated directly.
                PreviewView previewView = view;
                Intrinsics.checkExpressionValueIsNotNull(bitmap, "it");
                previewView.setQrBitmap(bitmap);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                Log.e(LogTag.of(CodePresenter.this), e.getMessage(), e);
            }
        });
    }

    private final void generateBarcode(final String str) {
        // This is the same pipeline as the QR path, with the Code 128 encoder and a formatted
        // caption added on success.
        Single observeOn = Single.fromCallable(new Callable() {
            @Override
            public Object call() throws WriterException {
                return encodeBarcode(str);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observeOn, "Single.fromCallable { ge…dSchedulers.mainThread())");
        Object as = observeOn.as(AutoDispose.autoDisposable(this.view.lifecycleEvents(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) as).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                onSuccess((Bitmap) o);
            }

            public final void onSuccess(Bitmap bitmap) {
                // Splits the reference number into space-separated groups for display
                String formattedReferenceNo = Pattern.compile("(.)(.)(.{4})(.{4})(.{4})(.{4})(.)(.)").matcher((CharSequence) str)
                        .replaceAll("$1 $2 $3 $4 $5 $6 $7 $8");
                // For a 20-character input such as ABCDEFGHIJKLMNOPQRST, the caption becomes A B
                // CDEF GHIJ KLMN OPQR S T. A shorter input does not match and is passed on
                // unchanged.
                PreviewView previewView = view;
                Intrinsics.checkExpressionValueIsNotNull(bitmap, "it");
                Intrinsics.checkExpressionValueIsNotNull(formattedReferenceNo, "formattedReferenceNo");
                previewView.setBarcodeBitmap(bitmap, formattedReferenceNo);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable e) {
                Log.e(LogTag.of(CodePresenter.this), e.getMessage(), e);
            }
        });
    }

    /**
     * Like QrCodeRenderer, this passes width before height for both encoders.
     */
    private final Bitmap encodeQr(String str) throws WriterException {
        // The view's size getters are called here on the computation scheduler, not on the main
        // thread.
        return this.encoder.encodeQrCode(str, this.view.getQrWidth(), this.view.getQrHeight());
    }

    private final Bitmap encodeBarcode(String str) throws WriterException {
        // The barcode is sized from the view's barcode dimensions, which are separate from the QR
        // dimensions.
        return this.encoder.encodeCode128(str, this.view.getBarcodeWidth(), this.view.getBarcodeHeight());
    }
}
