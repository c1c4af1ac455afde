/*
 * Gson type token that lets fetchOtpDetails deserialize stored JSON into a PhoneUpdateOtpEntity.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class OtpDataTypeToken extends TypeToken<PhoneUpdateOtpEntity> {
    OtpDataTypeToken() {
    }
}
