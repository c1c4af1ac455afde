/*
 * Adapts a Kotlin no-argument function to Runnable; run invokes it and discards the result.
 */
package dark;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable implements Runnable {
	private final Function0 function;

	InvokeRunnable(Function0 function) {
		this.function = function;
	}

	@Override
	public final void run() {
		this.function.invoke();
	}
}
