/*
 * Bindable four-box OTP form. Each digit setter stores its text and raises the same
 * property-change id. isValid is true only when all four digits are non-empty. The phone number is
 * fixed at construction.
 */
package dark;

import androidx.databinding.BaseObservable;

public class OtpForm extends BaseObservable {

    private String digit1;
    private String digit2;
    private String digit3;
    private String digit4;
    private String phoneNumber;
    private boolean valid = false;

    public OtpForm(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDigit1() {
        return digit1;
    }

    public void setDigit1(String digit1) {
        this.digit1 = digit1;
        // All four setters notify this same id, so a binding listening on it is refreshed by a
        // change to any digit.
        notifyPropertyChanged(167);
    }

    public String getDigit2() {
        return digit2;
    }

    public void setDigit2(String digit2) {
        this.digit2 = digit2;
        notifyPropertyChanged(167);
    }

    public String getDigit3() {
        return digit3;
    }

    public void setDigit3(String digit3) {
        this.digit3 = digit3;
        notifyPropertyChanged(167);
    }

    public String getDigit4() {
        return digit4;
    }

    public void setDigit4(String digit4) {
        this.digit4 = digit4;
        notifyPropertyChanged(167);
    }

    public boolean isValid() {
        // Recomputed on every call, and the valid field keeps only the latest answer.
        valid = checkFilled();
        return valid;
    }

    boolean checkFilled() {
        // Each digit only has to be non-empty; its length and whether it is numeric are not
        // checked.
        return StringUtils3.isNotEmpty(digit1)
                && StringUtils3.isNotEmpty(digit2)
                && StringUtils3.isNotEmpty(digit3)
                && StringUtils3.isNotEmpty(digit4);

    }
}
