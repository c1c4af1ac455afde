/*
 * Operations the settings screen exposes: show the section list, show or hide a loading state,
 * open or close the drawer, and open the phone-number update screen.
 */
package dark;

import java.util.List;

public interface SettingsView
  extends MvpView2
{
  void showItems(List<SettingsSection> paramList);
  
  void showLoading();
  
  void hideLoading();
  
  void closeDrawer();
  
  void openDrawer();
  
  void openNumberUpdate();
}
