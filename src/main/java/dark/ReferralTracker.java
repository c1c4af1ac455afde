/*
 * MvpView2 view contract with a single method that receives two strings to track.
 */
package dark;

public interface ReferralTracker extends MvpView2 {
  void track(String str, String str2);
}
