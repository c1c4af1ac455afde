/*
 * Builds support-ticket field maps and submits tickets through the ticket API. buildTicketFields
 * walks a list of field keys and fills each known key from the user, the order, the profile's
 * driver info or the payment-method message table; keys with no matching case are skipped.
 * createTicket turns a field map into a request by taking out the subject and the
 * semicolon-separated tags and turning every other entry into a string field. It then sends the
 * request with the given key and passes both the result and any error through shared mapper
 * instances.
 */
package dark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SupportTicketRepository implements TicketDataSource {
  private final TicketApi repository;
  private final DriverProfile fieldsProvider;
  private final HelpErrorMessages paymentMethods;

  public SupportTicketRepository(
      TicketApi repository, DriverProfile fieldsProvider, HelpErrorMessages paymentMethods) {
    this.repository = repository;
    this.fieldsProvider = fieldsProvider;
    this.paymentMethods = paymentMethods;
  }

  @Override
  public Map<String, String> buildTicketFields(
      ArrayList<String> arrayList, UserDetail user, OrderDetail order) {
    // LinkedHashMap keeps entries in the order of the key list; a repeated key keeps its first
    // position and is written again.
    Map<String, String> ticketMap = new LinkedHashMap<>();
    for (String item : arrayList) {
      this.putField(ticketMap, item, user, order);
    }
    return ticketMap;
  }

  @Override
  public Single<TicketBaseResponse> createTicket(Map<String, Object> fields, String key) {
    Single<TicketBaseResponse> result;
    // buildRequest removes "subject" and "tags" from the caller's map before sending. On success
    // the response mapper runs, and on failure the error is replaced by whatever the network error
    // mapper returns.
    result = repository.createTicket(buildRequest(fields), key)
        .flatMap(TicketResponseMapper.INSTANCE)
        .onErrorResumeNext(NetworkErrorMapper.INSTANCE);
    return result;

  }

  private final void putField(Map<String, String> map, String str,
      UserDetail user, OrderDetail order) {


    // Fetched once for every key, even keys that never read it, and used without a null check by
    // the driver-info cases.
    DriverInfo driverInfo = fieldsProvider.getDriverInfo();


    switch (str) {
      case "System_Customer_ID__c": {



        // A null user still stores the key, with a null value, rather than leaving it out.
        map.put(str, user != null ? user.getUserID() : null);
        return;
      }
      case "System_Customer_Phone__c": {



        map.put(str, user != null ? user.getPhone() : null);
        return;
      }
      case "System_Customer_Email__c": {



        map.put(str, user != null ? user.getEmail() : null);
        return;
      }
      case "Order_Number__c": {



        map.put(str, order != null ? order.getOrderNumber() : null);
        return;
      }
      case "Service_Type_ID_S__c": {



        map.put(str, order != null ? order.getServiceType() : null);
        return;
      }
      case "Fare_Trip__c": {


        String fareKey;
        Payment fareValue;
        // A missing order or a missing payment both give a null fare.
        if (order != null && (fareValue = order.getPayment()) != null) {
          fareKey = fareValue.getTripFare();
        } else {
          fareKey = null;
        }
        map.put(str, fareKey);
        return;
      }
      case "System_Driver_ID__c": {


        DriverDetail driverDetail;
        // When the profile subtitle equals the CUSTOMER type string, the value comes from the
        // order's driver detail; otherwise it comes from the user. For example, a customer
        // subtitle with an order that has no driver detail stores null.
        map.put(str, Intrinsics.areEqual(fieldsProvider.getSubtitle(), UserType.CUSTOMER.getType())
            ? order != null
            && (driverDetail = order.getDriverDetail()) != null
            ? driverDetail.getId() : null
            : user != null ? user.getUserID() : null);
        return;
      }
      case "System_Driver_Name__c": {


        DriverDetail driverDetail;
        map.put(str, Intrinsics.areEqual(fieldsProvider.getSubtitle(), UserType.CUSTOMER.getType())
            ? order != null
            && (driverDetail = order.getDriverDetail()) != null
            ? driverDetail.getName() : null
            : user != null ? user.getName() : null);
        return;
      }
      case "System_Driver_Phone__c": {


        DriverDetail driverDetail;
        map.put(str, Intrinsics.areEqual(fieldsProvider.getSubtitle(), UserType.CUSTOMER.getType())
            ? order != null
            && (driverDetail = order.getDriverDetail()) != null
            ? driverDetail.getPhone() : null
            : user != null ? user.getPhone() : null);
        return;
      }
      case "IP_Address__c": {


        map.put(str, driverInfo.getName());
        return;
      }
      case "System_Customer_App_Version__c": {


        map.put(str, driverInfo.getRating());
        return;
      }
      case "System_Driver_App_Version__c": {


        map.put(str, driverInfo.getRating());
        return;
      }
      case "System_Merchant_App_Version__c": {


        map.put(str, driverInfo.getRating());
        return;
      }
      case "System_Device_Name__c": {


        map.put(str, driverInfo.getImageUrl());
        return;
      }
      case "System_Device_Type__c": {


        map.put(str, driverInfo.getBike());
        return;
      }
      case "System_Device_OS_Version__c": {


        map.put(str, driverInfo.getPhone());
        return;
      }
      case "Go_Food_Restaurant_Name__c": {



        map.put(str, user != null ? user.getName() : null);
        return;
      }
      case "Go_Food_Merchant_ID__c": {



        map.put(str, user != null ? user.getUserID() : null);
        return;
      }
      case "custom_field_customer_name": {



        map.put(str, user != null ? user.getName() : null);
        return;
      }
      case "custom_field_n_Phone_Number__c": {



        map.put(str, user != null ? user.getPhone() : null);
        return;
      }
      case "custom_field_n_Email_Address__c": {



        map.put(str, user != null ? user.getEmail() : null);
        return;
      }
      case "Merchant_Status__c": {



        map.put(str, user != null ? user.getStatus() : null);
        return;
      }
      case "GOJEK_CCU_Payment_Method__c": {


        Payment payment;
        // The payment type is the lookup key in the message table; with no order or payment the
        // key is null. When no message is found, null is stored.
        HelpErrorMessage paymentMethod = paymentMethods.getMessages()
            .get(order != null && (payment = order.getPayment()) != null ? payment.getType() : null);
        map.put(str, paymentMethod != null ? paymentMethod.getText() : null);
        return;
      }
    }
    // A key that matches no case leaves the map unchanged.
    return;
  }

  private final TicketBaseRequest buildRequest(Map<String, Object> map) {
    List<TicketField> fields = (List)new ArrayList();
    Object subjectValue = map.get("subject");


    // Both casts assume String values; any other type there throws ClassCastException.
    String subject = subjectValue != null ? (String)subjectValue : null;
    String tags = (String)map.get("tags");


    List<String> list;
    list = splitTags(tags);
    // Removed so they aren't sent again as ordinary fields; this changes the map the caller passed
    // to createTicket.
    map.remove("subject");
    map.remove("tags");
    Iterator<Map.Entry<String, Object>> iterator = map.entrySet()
        .iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, Object> entry = iterator.next();


      // String.valueOf turns a null value into the text "null", so every remaining entry becomes a
      // field.
      fields.add(new TicketField(entry.getKey(), String.valueOf(map.get(entry.getKey()))));
    }

    TicketRequest request = new TicketRequest(subject, list, fields);


    return new TicketBaseRequest(request);
  }

  private final List<String> splitTags(String tags) {
    List<String> result;
    if (tags != null) {
      // Splits on ";" case-sensitively with no limit and keeps empty parts, so "a;b;;c" gives four
      // tags: "a", "b", "" and "c".
      result = StringsKt.split((CharSequence) tags, new String[]{";"}, false, 0);
      if (result != null) {
        return result;
      }
    }
    // Missing tags give an empty list instead of null.
    result = CollectionsKt.emptyList();
    return result;
  }


}
