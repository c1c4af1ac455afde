/*
 * Stateless RxJava mapper, shared as INSTANCE, that reduces a SinbinResponse to its inSinbin flag
 * for fetchInSinbin.
 */
package dark;

import io.reactivex.functions.Function;

final class InSinbinMapper<T, R> implements Function<T, R> {

	public static final InSinbinMapper INSTANCE = new InSinbinMapper();

	@Override
	public Object apply(final Object o) {
		return mapInSinbin((SinbinResponse)o);
	}

	public final boolean mapInSinbin(final SinbinResponse sinbinResponse) {
		return sinbinResponse.getInSinbin();
	}
}
