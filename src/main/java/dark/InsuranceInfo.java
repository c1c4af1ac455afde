/*
 * Read-only set of values the insurance flow needs, each one exposed as a getter;
 * InsuranceInfoImpl maps them to settings, session, device and preference sources.
 */
package dark;

/**
 * Defines all information required by insurance usecase
 */
public interface InsuranceInfo {
    String getInsuranceUrlValue();
    String getDriverNameValue();
    String getDriverIdValue();
    String getEmptyValueA();
    boolean isDrmEnabledValue();
    String getEmptyValueB();
    String getDeviceIdValue();
    String getAppVersionValue();
    String getDeviceModelValue();
    String getPlatformNameValue();
    String getInsuranceNameValue();
    String getAppTypeValue();
}
