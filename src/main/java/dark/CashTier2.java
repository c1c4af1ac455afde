/*
 * Gson-mapped cash tier with display text and an integer value; the JSON key id maps to itemId.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class CashTier2 {

    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private int value;
    @SerializedName("id")
    private int itemId;

    /**
     * The arguments come as value, id, text, which is not the field order.
     */
    public CashTier2(int value, int itemId, String text) {
        this.value = value;
        this.itemId = itemId;
        this.text = text;

    }

    public int getItemId() {
        return itemId;
    }


    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
