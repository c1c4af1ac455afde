/*
 * Turns a dotted token into a ParsedToken whose expiry comes from the payload's "exp" claim. It
 * throws IllegalArgumentException for a token with fewer than two parts or a payload that is not
 * JSON.
 */
package dark;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Reads a JSON web token's payload (its second, base64url part); "exp" is in seconds since the
 * epoch.
 */
public final class SdkClockImpl implements SdkClock {
    @Override
    public ParsedToken parse(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Not a JSON web token");
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            // The claim is multiplied by 1000 to get milliseconds, so an "exp" of 90 becomes new
            // Date(90000). With no "exp" claim, the expiry is null.
            return new ParsedToken(claims.has("exp") ? new Date(claims.getLong("exp") * 1000L) : null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Token payload is not JSON", e);
        }
    }
}
