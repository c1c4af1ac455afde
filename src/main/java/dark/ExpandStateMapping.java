/*
 * Maps each ExpandableView.State to a case number indexed by ordinal: EXPANDED to 1, HIDDEN to 2,
 * and any other state to 0.
 */
package dark;

public final class ExpandStateMapping {
   public static final int[] $SwitchMap$dark$ExpandableView$State = new int[ExpandableView.State.values().length];

   static {
      $SwitchMap$dark$ExpandableView$State[ExpandableView.State.EXPANDED.ordinal()] = 1;
      $SwitchMap$dark$ExpandableView$State[ExpandableView.State.HIDDEN.ordinal()] = 2;
   }
}
