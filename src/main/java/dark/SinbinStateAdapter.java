/*
 * Implements SinbinStateHandler over SinbinRepository, ProfileRepository and SinbinJobScheduler.
 * The status check uses the current profile's id, so an id of "0" or an empty id fails in
 * SinbinRepository without a request. Timeout reads and clearing go straight to the repository.
 */
package dark;

import io.reactivex.Single;

public final class SinbinStateAdapter implements SinbinStateHandler {

	private final SinbinRepository sinbinRepository;
	private final ProfileRepository driverSession;
	private final SinbinJobScheduler countdownTimer;

	@Override
	public Single<Boolean> checkSinbinStatus() {
			return this.sinbinRepository.fetchInSinbin(this.driverSession.getProfile().getId());
	}

	@Override
	public long getSinbinTimeout() {
		return this.sinbinRepository.getTimeout();
	}

	@Override
	public void clearSinbin() {
		this.sinbinRepository.clearSinbin();
	}

	@Override
	public void stopCountdown() {
		this.countdownTimer.scheduleJob();
	}

	@Override
	public void startCountdown() {
		this.countdownTimer.cancelJob();
	}

	public SinbinStateAdapter(final SinbinRepository sinbinRepository, final ProfileRepository driverSession, final SinbinJobScheduler countdownTimer) {
	    this.sinbinRepository = sinbinRepository;
	    this.driverSession = driverSession;
	    this.countdownTimer = countdownTimer;
	}
}
