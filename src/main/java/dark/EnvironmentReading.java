package dark;

/**
 * A reading of an environment type with a probability.
 */
public final class EnvironmentReading {

  public EnvironmentReading(EnvironmentType type, float probability) {}

}
