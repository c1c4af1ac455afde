package dark;

/**
 * Yields true only when ǃ() holds, the body is non-null and it reports location enabled; otherwise
 * false.
 */
final class LocationEnabledPredicate<T> implements crC<cJv<HailCheckEntity>> {
    public static final LocationEnabledPredicate INSTANCE = new LocationEnabledPredicate();

    @Override
    public final boolean ɩ(cJv<HailCheckEntity> httpResponse) {
        boolean enabled = false;
        if (httpResponse.ǃ()) {
            HailCheckEntity entity = httpResponse.і();
            if (entity != null && entity.isLocationEnabled()) {
                enabled = true;
            }
        }
        return enabled;

    }
}
