package dark;

public interface OrderApi {
  /**
   * orderNumber fills the placeholder in the relative path.
   */
  @cJW(ǃ = "order/{orderNumber}/customer_phone_number")
  crc<cJv<PhoneNumberDetails>> getCustomerPhoneNumber(@Path(value = "orderNumber") String orderNumber);
}
