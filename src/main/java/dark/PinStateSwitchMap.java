package dark;

// Maps each PinStep to the case label used when switching over it.
public final class PinStateSwitchMap {

   public static final int[] $SwitchMap$dark$PinStep;


   static {
      // A step added to PinStep without a line here maps to 0 and matches no case in onSubmit.
      int[] mapping = new int[PinStep.values().length];
      $SwitchMap$dark$PinStep = mapping;
      mapping[PinStep.ENTER_PIN.ordinal()] = 1;
      mapping[PinStep.FORGOT_PIN.ordinal()] = 2;
      mapping[PinStep.SET_PIN.ordinal()] = 3;
      mapping[PinStep.CONFIRM_PIN.ordinal()] = 4;
      mapping[PinStep.OTP.ordinal()] = 5;
   }
}
