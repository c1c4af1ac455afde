package dark;

import android.graphics.Bitmap;

/**
 * One country of the phone input's country list: its flag, name and dial code.
 */
public final class CountryCodeItem {
    private final Bitmap flag;
    private final String name;
    private final String dialCode;

    public CountryCodeItem(Bitmap flag, String name, String dialCode) {
        this.flag = flag;
        this.name = name;
        this.dialCode = dialCode;
    }

    public final Bitmap getFlag() {
        return flag;
    }

    public final String getName() {
        return name;
    }

    public final String getDialCode() {
        return dialCode;
    }
}
