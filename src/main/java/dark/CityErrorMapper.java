package dark;

import java.util.List;

/**
 * Hands each throwable to crc.ɩ unchanged, with no NetworkError wrapping.
 */
final class CityErrorMapper<T, R> implements crB {

    public static final CityErrorMapper INSTANCE = new CityErrorMapper();

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final crc<List<CityDetail>> toError(Throwable it) {
        return crc.ɩ(it);
    }

}
