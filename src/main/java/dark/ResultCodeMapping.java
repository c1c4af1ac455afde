package dark;

import id.idi.faceliveness.utils.ResultCode;

/**
 * Table indexed by ResultCode ordinal: STID_E_DETECT_FAIL maps to 1, and every other code stays 0.
 */
public final class ResultCodeMapping {
   public static final int[] $SwitchMap$id$idi$faceliveness$utils$ResultCode = new int[ResultCode.values().length];
   
   static {
      $SwitchMap$id$idi$faceliveness$utils$ResultCode[ResultCode.STID_E_DETECT_FAIL.ordinal()] = 1;
   }
}
