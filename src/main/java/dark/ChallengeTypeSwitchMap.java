/*
 * Maps each ChallengeType ordinal to a case number, NUMERIC to 1 and REGULAR to 2, for int-based
 * switch dispatch.
 */
package dark;

public final class ChallengeTypeSwitchMap {
  public static final int[] $SwitchMap$dark$ChallengeType = new int[ChallengeType.values().length];

  static {
    $SwitchMap$dark$ChallengeType[ChallengeType.NUMERIC.ordinal()] = 1;
    $SwitchMap$dark$ChallengeType[ChallengeType.REGULAR.ordinal()] = 2;
  }

  public ChallengeTypeSwitchMap() {}
}
