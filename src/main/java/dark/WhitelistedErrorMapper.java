package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;

/**
 * Wraps any failure of the whitelist request as DataCollectorError.
 */
final class WhitelistedErrorMapper<T, R> implements crB {
    public static final WhitelistedErrorMapper instance = new WhitelistedErrorMapper();

    WhitelistedErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<WhitelistResponseEntity> toError(Throwable th) {
        return crc.ɩ(new DataCollectorError(th));
    }
}
