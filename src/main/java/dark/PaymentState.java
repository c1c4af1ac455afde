package dark;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Mutable holder for the current payment. clear resets every field, and populate fills fields from
 * PayByQRPaymentDetails. Items have a getter but no setter here, so through this interface they change
 * only via populate or clear.
 */
public interface PaymentState {
   void setReference(String reference);

   void setAmount(BigDecimal amount);

   void setLoaded(boolean loaded);

   String getReference();

   BigDecimal getAmount();

   boolean isLoaded();

   void setPayload(JsonObject payload);

   JsonObject getPayload();

   void setMode(QrType mode);

   QrType getMode();

   String getReferenceId();

   String getMerchantName();

   void setMerchantName(String merchantName);

   void setReferenceId(String referenceId);

   JsonArray getItems();

   String getPaymentUrl();

   void setPaymentUrl(String paymentUrl);

   void setErrorMessage(String errorMessage);

   String getErrorMessage();

   void setStatusMessage(String statusMessage);

   String getStatusMessage();

   void setConfirmed(boolean confirmed);

   boolean isConfirmed();

   String getNote();

   void setNote(String note);

   boolean hasAmount();

   String getMerchantAddress();

   void setMerchantAddress(String merchantAddress);

   Boolean getVerified();

   void setVerified(Boolean verified);

   void setReviewRequired(boolean reviewRequired);

   void setTransactionRef(String transactionRef);

   String getTransactionRef();

   boolean isStaticQrEnabled();

   String getReceiverPaymentHandle();

   void setReceiverPaymentHandle(String receiverPaymentHandle);

   String getPaymentRequestType();

   void setPaymentRequestType(String paymentRequestType);

   void clear();

   void populate(PayByQRPaymentDetails details);
}
