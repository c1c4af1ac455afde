/*
 * Holds one campaign message's details and flattens them into a string-keyed map, deriving a
 * message-type label from the CTA flag.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class CampaignMessageData {
  private String campaignId;
  private String messageReceivedTime;
  private String messageReceivedDate;
  private String messageTitle;
  private String driverId;
  private String vehicleType;
  private Boolean isCta;

  public CampaignMessageData(String campaignId, String messageReceivedTime,
                             String messageReceivedDate, String messageTitle, String driverId,
                             String vehicleType, Boolean isCta) {
    this.campaignId = campaignId;
    this.messageReceivedTime = messageReceivedTime;
    this.messageReceivedDate = messageReceivedDate;
    this.messageTitle = messageTitle;
    this.driverId = driverId;
    this.vehicleType = vehicleType;
    this.isCta = isCta;
  }

  public Map<String, Object> toMap() {

    // Keys are fixed names. Null fields are stored as null values, which HashMap accepts.
    Map<String, Object> data = new HashMap<>();
    data.put("MessageReceivedDate", messageReceivedDate);
    data.put("CampaignId", campaignId);
    data.put("MessageReceivedTime", messageReceivedTime);
    data.put("MessageTitle", messageTitle);
    data.put("DriverId", driverId);
    data.put("VehicleType", vehicleType);
    data.put("MessageType", getMessageType());
    return data;
  }

  /**
   * Returns CTA_Message when isCta is true and Message otherwise. isCta must be non-null, because
   * unboxing a null Boolean throws NullPointerException, and toMap then fails too.
   */
  private String getMessageType() {
    if (isCta) {
      return "CTA_Message";
    } else {
      return "Message";
    }
  }
}
