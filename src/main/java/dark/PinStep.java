/*
 * PIN flow steps, each returning a fixed step name from toString, such as SetPin for SET_PIN.
 */
package dark;

public enum PinStep {
    ENTER_PIN("EnterPin"), SET_PIN("SetPin"), CONFIRM_PIN("ConfirmPin"), OTP("Otp"), FORGOT_PIN("ForgotPin");
    
    private final String value;
    
    private PinStep(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
