package dark;

import android.content.Context;

import com.alberia.android.faceVerification.FaceVerificationException;

import id.idi.ekyc.ProcessState;
import id.idi.ekyc.dto.VerifyUserBiometricRequestDTO;
import id.idi.ekyc.listeners.VerifyUserBiometricStatusListener;
import id.idi.ekyc.utils.VIDAException;
import id.idi.faceliveness.VidaFace;

import org.json.JSONObject;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

/**
 * Wraps VidaFace biometric verification as a Single. Every request made by one instance reports
 * through the same listener into the subject of the latest verifyUser call.
 */
public final class BiometricVerification {
   private SingleSubject<VerificationResult> subject;
   private final Context context;
   private final String apiKey;
   private final String licenseKey;
   private final VerifyUserBiometricStatusListener listener;
   
   /**
    * These accessors let the anonymous listener and consumer below reach private members.
    */
   public static final SingleSubject access$getSubject$p(BiometricVerification verification) {
      return verification.subject;
   }
   
   public static final void access$doVerify$p(BiometricVerification verification, String photoRefId, String partnerRefId) {
      verification.doVerify(photoRefId, partnerRefId);
   }
   
   /**
    * Every subscription sends a new request with these ids. Each call creates a new subject that
    * the requests report into.
    */
   public final Single<VerificationResult> verifyUser(String photoRefId, String partnerRefId) {
      this.subject = SingleSubject.create();
      // the verification request starts once the result is subscribed to
      Single<VerificationResult> single = this.subject.hide().doOnSubscribe(new Consumer() {
         @Override
         public void accept(Object o) {
            onSubscribed((Disposable)o);
         }

         public final void onSubscribed(Disposable disposable) {
            BiometricVerification.access$doVerify$p(BiometricVerification.this, photoRefId, partnerRefId);
         }
      });
      return single;
   }
   
   /**
    * An exception thrown while starting the request goes to the listener. Subscribers then get it
    * as a Failure, and it never escapes subscribe.
    */
   private final void doVerify(String photoRefId, String partnerRefId) {
      VerifyUserBiometricRequestDTO dto = this.buildRequest(photoRefId, partnerRefId);
      try {
         VidaFace.verifyUserBiometric(this.context, dto, this.listener);
      } catch (Exception e) {
         if(e instanceof VIDAException) {
            VerifyUserBiometricStatusListener errorListener = this.listener;
            VIDAException vidaException = (VIDAException)e;
            int errorCode = vidaException.mErrorCode;
            String errorMessage = vidaException.mErrorMessage;
            errorListener.onError(errorCode, errorMessage);
         } else {
            this.listener.onError(-1, "Unknown VIDAException in VIDAFaceBiometricVerification");
         }
      }
   }
   
   private final VerifyUserBiometricRequestDTO buildRequest(String photoRefId, String partnerRefId) {
      VerifyUserBiometricRequestDTO request = new VerifyUserBiometricRequestDTO();
      request.setApiKey(this.apiKey);
      request.setLicenseKey(this.licenseKey);
      request.setPhotoRefID(photoRefId);
      request.setPartnerRefID(partnerRefId);
      return request;
   }
   
   /**
    * The listener is created once here and reused by every verifyUser call on this instance; the
    * subject is replaced by each verifyUser call.
    */
   public BiometricVerification(Context context, String apiKey, String licenseKey) {
      this.context = context;
      this.apiKey = apiKey;
      this.licenseKey = licenseKey;
      this.listener = new VerifyUserBiometricStatusListener() {
         @Override
         public void onSuccess(JSONObject data) {
            VerificationResult.Success result = new VerificationResult.Success(data);
            BiometricVerification.access$getSubject$p(BiometricVerification.this).onSuccess((VerificationResult)result);
         }
         
         // Only the first error reaches the subject. Once it holds a value or throwable, later
         // errors are dropped.
         @Override
         public void onError(int code, String message) {
            if(!BiometricVerification.access$getSubject$p(BiometricVerification.this).hasThrowable()
                  && !BiometricVerification.access$getSubject$p(BiometricVerification.this).hasValue()) {
               VerificationResult.Failure failure = new VerificationResult.Failure(code, message);
               FaceVerificationException exception = new FaceVerificationException(failure);
               BiometricVerification.access$getSubject$p(BiometricVerification.this).onError((Throwable)exception);
            }
         }
         
         // Progress states are ignored; only success and error reach subscribers.
         @Override
         public void onStateChanged(ProcessState state) {
         }
      };
   }
}
