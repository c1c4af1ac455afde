/*
 * Screen contract the detail presenter drives, including per-link CTA bookkeeping.
 */
package dark;

public interface InboxMessageDetailView extends MvpView2 {
   void showMessage(InAppMessage message);

   void dismiss();

   void markCtaSent(String link);

   boolean isCtaSent(String link);
}
