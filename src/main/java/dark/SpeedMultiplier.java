/*
 * Three speed levels, each carrying a float factor: 0.5, 1.0 and 1.5.
 */
package dark;

public enum SpeedMultiplier {
	LOW(0.5f),
	NORMAL(1.0f),
	HIGH(1.5f);

	private final float multiplier;

	SpeedMultiplier(final float multiplier) {
		this.multiplier = multiplier;
	}

	public float getMultiplier() {
		return multiplier;
	}
}
