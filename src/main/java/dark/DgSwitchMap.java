/*
 * Maps each of the six listed VehicleCategory ordinals to a fixed case number from 1 to 6, so
 * switches over the enum do not depend on its declaration order.
 */
package dark;

// $FF: synthetic class
public final class DgSwitchMap {
   // $FF: synthetic field
   public static final int[] $SwitchMap$dark$VehicleCategory = new int[VehicleCategory.values().length];

   static {
      // A constant not listed here keeps 0 and falls to a switch's default branch.
      $SwitchMap$dark$VehicleCategory[VehicleCategory.BIKE.ordinal()] = 1;
      $SwitchMap$dark$VehicleCategory[VehicleCategory.CAR.ordinal()] = 2;
      $SwitchMap$dark$VehicleCategory[VehicleCategory.KILAT.ordinal()] = 3;
      $SwitchMap$dark$VehicleCategory[VehicleCategory.GO_BOX.ordinal()] = 4;
      $SwitchMap$dark$VehicleCategory[VehicleCategory.SHOPPING.ordinal()] = 5;
      $SwitchMap$dark$VehicleCategory[VehicleCategory.COURIER.ordinal()] = 6;
   }
}
