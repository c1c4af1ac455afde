package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op default, so onFinish holds a callable value before show sets one.
 */
final class EmptyCallback extends Lambda implements Function0 {

	public static final EmptyCallback INSTANCE;

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	EmptyCallback() {
		super(0);
	}

	static {
		INSTANCE = new EmptyCallback();
	}
}
