/*
 * Keeps the state of one QR payment in static fields behind a single shared instance, so every
 * caller reads and writes the same values. Callers fill it field by field through the setters, or
 * in one step through populate, which copies the reference id, merchant details, promotions and
 * amount from PayByQRPaymentDetails. clear returns each field it touches to null, false or
 * QrType.UNKNOWN so the next payment starts without the previous one's values.
 */
package dark;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

public final class PaymentStateStore implements PaymentState {
   /**
    * The only instance, since the constructor is private; because every field is static, the state
    * belongs to the class rather than to this object.
    */
   public static final PaymentStateStore INSTANCE = new PaymentStateStore();
   /**
    * Starts as QrType.UNKNOWN from the static block and returns to it on clear, so it is null only
    * after an explicit setMode(null).
    */
   private static QrType mode;
   private static String paymentUrl;
   private static JsonObject payload;
   private static JsonArray items;
   private static String referenceId;
   private static String merchantName;
   private static String reference;
   private static BigDecimal amount;
   private static String errorMessage;
   private static String statusMessage;
   private static boolean loaded;
   private static boolean confirmed;
   private static String note;
   private static String merchantAddress;
   /**
    * Boxed so it has three states: null before any set or after clear, then true or false.
    */
   private static Boolean verified;
   private static boolean reviewRequired;
   private static String transactionRef;
   private static boolean staticQrEnabled;
   private static String receiverPaymentHandle;
   private static String paymentRequestType;

   private PaymentStateStore() {
   }

   @Override
   public void clear() {
      // Resets the per-payment fields; mode goes back to UNKNOWN rather than null, matching its
      // value at class load.
      referenceId = (String)null;
      paymentUrl = (String)null;
      reference = (String)null;
      merchantName = (String)null;
      amount = (BigDecimal)null;
      payload = (JsonObject)null;
      mode = QrType.UNKNOWN;
      loaded = false;
      items = (JsonArray)null;
      errorMessage = (String)null;
      statusMessage = (String)null;
      confirmed = false;
      note = (String)null;
      merchantAddress = (String)null;
      verified = (Boolean)null;
      reviewRequired = false;
      transactionRef = (String)null;
      receiverPaymentHandle = (String)null;
      paymentRequestType = (String)null;
   }

   @Override
   public String getNote() {
      return note;
   }

   @Override
   public void setNote(String note) {
      PaymentStateStore.note = note;
   }

   @Override
   public boolean hasAmount() {
      // Tests presence, not value: an amount of BigDecimal.ZERO still gives true, while after
      // clear or a populate with a null amount it gives false.
      return amount != null;
   }

   @Override
   public String getMerchantAddress() {
      return merchantAddress;
   }

   @Override
   public void setMerchantAddress(String merchantAddress) {
      PaymentStateStore.merchantAddress = merchantAddress;
   }

   @Override
   public Boolean getVerified() {
      return verified;
   }

   @Override
   public void setVerified(Boolean verified) {
      PaymentStateStore.verified = verified;
   }

   @Override
   public void setReviewRequired(boolean reviewRequired) {
      PaymentStateStore.reviewRequired = reviewRequired;
   }

   @Override
   public void setTransactionRef(String transactionRef) {
      PaymentStateStore.transactionRef = transactionRef;
   }

   @Override
   public String getTransactionRef() {
      return transactionRef;
   }

   @Override
   public boolean isStaticQrEnabled() {
      return staticQrEnabled;
   }

   @Override
   public String getReceiverPaymentHandle() {
      return receiverPaymentHandle;
   }

   @Override
   public void setReceiverPaymentHandle(String receiverPaymentHandle) {
      PaymentStateStore.receiverPaymentHandle = receiverPaymentHandle;
   }

   @Override
   public String getPaymentRequestType() {
      return paymentRequestType;
   }

   @Override
   public void setPaymentRequestType(String paymentRequestType) {
      PaymentStateStore.paymentRequestType = paymentRequestType;
   }

   @Override
   public String getPaymentUrl() {
      return paymentUrl;
   }

   @Override
   public JsonObject getPayload() {
      return payload;
   }

   @Override
   public QrType getMode() {
      return mode;
   }

   @Override
   public String getReferenceId() {
      return referenceId;
   }

   @Override
   public String getMerchantName() {
      return merchantName;
   }

   @Override
   public String getReference() {
      return reference;
   }

   @Override
   public BigDecimal getAmount() {
      return amount;
   }

   @Override
   public boolean isLoaded() {
      return loaded;
   }

   @Override
   public void setReferenceId(String referenceId) {
      PaymentStateStore.referenceId = referenceId;
   }

   @Override
   public void setStatusMessage(String statusMessage) {
      PaymentStateStore.statusMessage = statusMessage;
   }

   @Override
   public String getStatusMessage() {
      return statusMessage;
   }

   @Override
   public void setMerchantName(String merchantName) {
      PaymentStateStore.merchantName = merchantName;
   }

   @Override
   public void setLoaded(boolean loaded) {
      PaymentStateStore.loaded = loaded;
   }

   @Override
   public void setPayload(JsonObject payload) {
      PaymentStateStore.payload = payload;
   }

   @Override
   public void setReference(String reference) {
      PaymentStateStore.reference = reference;
   }

   @Override
   public void setAmount(BigDecimal amount) {
      PaymentStateStore.amount = amount;
   }

   @Override
   public void setMode(QrType mode) {
      PaymentStateStore.mode = mode;
   }

   /**
    * Not declared in PaymentState; inside this class, applyDetails and resetItems reach it.
    */
   public void setItems(JsonArray items) {
      PaymentStateStore.items = items;
   }

   @Override
   public void setPaymentUrl(String paymentUrl) {
      PaymentStateStore.paymentUrl = paymentUrl;
   }

   @Override
   public void setErrorMessage(String errorMessage) {
      PaymentStateStore.errorMessage = errorMessage;
   }

   @Override
   public void setConfirmed(boolean confirmed) {
      PaymentStateStore.confirmed = confirmed;
   }

   @Override
   public boolean isConfirmed() {
      return confirmed;
   }

   @Override
   public JsonArray getItems() {
      return items;
   }

   @Override
   public String getErrorMessage() {
      return errorMessage;
   }

   @Override
   public void populate(PayByQRPaymentDetails details) {
      // The details' reference id is written to both referenceId and reference, so both getters
      // return the same value after populate.
      this.setReferenceId(details.getReferenceId());
      this.setReference(details.getReferenceId());
      this.setMerchantName(details.getName());
      this.setMerchantAddress(details.getAddress());
      // Runs before the amount is set and replaces items and the error message on every call,
      // either with promotion data or with null, so no promotions from an earlier payment survive.
      this.applyDetails(details);
      this.setAmount(details.getAmount());
   }

   // Promotions are only kept when a recommended promotion id is present.
   private final void applyDetails(PayByQRPaymentDetails details) {
      // Example: with a recommended id "P1" and a promotions array, items becomes that array and
      // the error message becomes "P1"; with no id, both become null even when promotions are
      // present.
      String promotionId = details.getRecommendedPromotionId();
      if(promotionId != null) {
         JsonElement promotions = details.getPromotions();
         // Gson's getAsJsonArray throws IllegalStateException when promotions is not a JSON array;
         // the exception leaves populate before the amount is set, while reference id, name and
         // address are already written.
         INSTANCE.setItems(promotions != null ? promotions.getAsJsonArray() : null);
         // The recommended promotion id is kept in the error-message field, so getErrorMessage is
         // how it is read back.
         INSTANCE.setErrorMessage(promotionId);
      } else {
         this.resetItems();
      }

   }

   private final void resetItems() {
      // Clears exactly the two fields that the promotion branch sets.
      this.setItems((JsonArray)null);
      this.setErrorMessage((String)null);
   }

   static {
      // Gives mode its UNKNOWN default when the class loads, before any call to clear.
      mode = QrType.UNKNOWN;
   }
}
