/*
 * Operations for checking sinbin status, its countdown job and the stored timeout.
 */
package dark;

import io.reactivex.Single;

public interface SinbinStateHandler {

	Single<Boolean> checkSinbinStatus();

	void startCountdown();

	void stopCountdown();

	long getSinbinTimeout();

	void clearSinbin();
}
