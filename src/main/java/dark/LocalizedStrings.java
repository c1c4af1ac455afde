/*
 * Supplies eighteen numbered label strings plus service settings: a PubNub URL, an app key, an API
 * host, an API token and a GCM sender id.
 */
package dark;

public interface LocalizedStrings {
   String getLabel01();

   String getLabel02();

   String getLabel03();

   String getLabel04();

   String getLabel05();

   String getLabel06();

   String getLabel07();

   String getLabel08();

   String getLabel09();

   String getLabel10();

   String getLabel11();

   String getLabel12();

   String getLabel13();

   String getLabel14();

   String getLabel15();

   String getLabel16();

   String getLabel17();

   String getLabel18();

   String getPubNubUrl();

   String getAppKey();

   String getApiHost();

   String getApiToken();

   String getGcmSenderId();
}
