package dark;

/**
 * Tracks the start and end times of a fade and reports its progress.
 */
public final class FadeTimer {

  /**
   * Start time of the current fade.
   */
  private long fadeStart;

  /**
   * End time of the current fade.
   */
  private long fadeEnd;



  /**
   * Negative times mean no fade, so either flag lets the next extendFade or startFade begin at
   * once.
   */
  public FadeTimer(boolean isIntialized) {
    if (isIntialized) {
      this.fadeStart = -2L;
      this.fadeEnd = -1L;
    } else {
      this.fadeStart = -1L;
      this.fadeEnd = -2L;
    }

  }

  /**
   * Starts a forward fade at {@code time} unless one is already under way.
   */
  public final void extendFade(
          long time, long delay) {
    if (this.fadeStart < 0L || this.fadeEnd < 0L || this.fadeEnd < this.fadeStart) {
      // The new fade continues from the current progress. After a reverse fade started at 1000
      // (end 1000, start 1500), a call at 1200 gives 900..1400, so progress stays 0.6.
      this.fadeStart = time - Math.max(this.fadeStart - time, 0L);
      this.fadeEnd = this.fadeStart + delay;
    }

  }

  public final void startFade(
          long time, long duration) {

    if (this.fadeStart < 0L || this.fadeEnd < 0L || this.fadeStart < this.fadeEnd) {
      this.fadeEnd = time - Math.max(this.fadeEnd - time, 0L);

      // the reverse fade spans the given duration
      this.fadeStart = this.fadeEnd + duration;
    }

  }

  public final float fadeProgress(

          long time) {

    return Math.max(Math.min(1.0F, (float) (time - this.fadeStart) / (float) (this.fadeEnd -
            this.fadeStart)), 0.0F);

  }

  public final boolean isFadeDone(

          long time) {

    return time >= this.fadeStart && time >= this.fadeEnd;

  }

  /**
   * Resets the start and end times.
   */
  public final void reset() {

    // This leaves a finished forward fade, so extendFade does nothing until startFade runs.
    this.fadeStart = 0L;
    this.fadeEnd = 1L;

  }
}
