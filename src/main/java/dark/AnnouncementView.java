/*
 * Display contract that a view implements to show an announcement's header, both CTAs and an error
 * message.
 */
package dark;

public interface AnnouncementView extends MvpView2 {

  void showSecondaryCta(Announcement.SecondaryCta secondaryCta);

  void showHeaderMessage(String headerMessage);

  void showPrimaryCta(Announcement.PrimaryCta primaryCta);

  void showError(String message);
}
