/*
 * Describes the device behind a request as free strings: model, operating system and its version,
 * device type, IP address, network provider and a unique id. The class only stores values. It
 * fills nothing in, checks no format and normalises nothing, so any value, including null or
 * empty, passes through unchanged.
 */
package id.idi.ekyc.dto;

public class EkycDeviceDTO {
    private String deviceModel;
    private String deviceOS;
    private String deviceType;
    /**
     * Stored as text with no parsing, so any address notation is kept exactly as set.
     */
    private String ipAddress;
    private String uniqueId;
    private String osVersion;
    private String networkProvider;

    public EkycDeviceDTO() {
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceOS() {
        return this.deviceOS;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getNetworkProvider() {
        return this.networkProvider;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setDeviceModel(String str) {
        this.deviceModel = str;
    }

    public void setDeviceOS(String str) {
        this.deviceOS = str;
    }

    public void setDeviceType(String str) {
        this.deviceType = str;
    }

    public void setIpAddress(String str) {
        this.ipAddress = str;
    }

    public void setNetworkProvider(String str) {
        this.networkProvider = str;
    }

    public void setOsVersion(String str) {
        this.osVersion = str;
    }

    public void setUniqueId(String str) {
        this.uniqueId = str;
    }
}
