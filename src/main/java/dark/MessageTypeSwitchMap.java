/*
 * Maps each MessageType ordinal to a case number for the switch in ChatViewHolderFactory, so case
 * labels stay fixed even if constants are reordered.
 */
package dark;

public final class MessageTypeSwitchMap {
    /**
     * Sized to the number of constants. A constant left unassigned reads 0, which matches no case.
     */
    public static final int[] $SwitchMap$dark$MessageType = new int[MessageType.values().length];

    static {
        $SwitchMap$dark$MessageType[MessageType.INCOMING_TEXT_MESSAGE.ordinal()] = 1;
        $SwitchMap$dark$MessageType[MessageType.OUTGOING_TEXT_MESSAGE.ordinal()] = 2;
        $SwitchMap$dark$MessageType[MessageType.INCOMING_IMAGE_MESSAGE.ordinal()] = 3;
        $SwitchMap$dark$MessageType[MessageType.OUTGOING_IMAGE_MESSAGE.ordinal()] = 4;
        $SwitchMap$dark$MessageType[MessageType.THIRD_PARTY_MESSAGE.ordinal()] = 5;
    }
}
