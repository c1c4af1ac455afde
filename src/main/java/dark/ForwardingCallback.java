/*
 * Adapts BoundsListener callbacks into BenefitsOnboarding.showBenefits calls on the target passed
 * to the constructor.
 */
package dark;

public final class ForwardingCallback implements BoundsListener {

    private final BenefitsOnboarding target;

    public ForwardingCallback(BenefitsOnboarding benefitsOnboarding) {
        this.target = benefitsOnboarding;
    }

    @Override
    public void onBoundsChanged(int first, int second, int third, int fourth, int fifth, int sixth) {
        BenefitsOnboarding benefitsOnboarding = this.target;
        // the last three values are passed in reverse order
        benefitsOnboarding.showBenefits(first, second, third, sixth, fifth, fourth);
    }
}
