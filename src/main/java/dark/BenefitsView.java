/*
 * Marker interface extending MvpView2 without adding any members.
 */
package dark;

public interface BenefitsView extends MvpView2 {
}
