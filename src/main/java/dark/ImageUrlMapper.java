package dark;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper from an ImageUrlEntity to its URL; the raw apply casts, so other
 * input types throw ClassCastException.
 */
final class ImageUrlMapper<T, R> implements Function<T, R> {
    
    public static final ImageUrlMapper INSTANCE = new ImageUrlMapper();

	ImageUrlMapper() {
	}

	@Override
    public Object apply(Object p1) {
        return extractUrl((ImageUrlEntity) p1);
    }

    public final String extractUrl(ImageUrlEntity entity) {
        return entity.getUrl();
    }
}
