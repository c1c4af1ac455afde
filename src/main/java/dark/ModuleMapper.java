/*
 * Converts a ModuleResponse into a ModuleItem, turning the status string into a ModuleStatus and
 * filling in defaults when the thumbnail URL or progress is missing.
 */
package dark;

import javax.inject.Inject;

public final class ModuleMapper {
  @Inject
  public ModuleMapper() {
  }

  public ModuleItem toModule(ModuleResponse response) {

    ProgressResponse moduleProgress;
    String moduleId = response.getModuleId();
    String moduleTitle = response.getTitle();
    boolean moduleIsNew = response.isNew();
    ModuleStatus moduleStatus = toStatus(response.getStatus());
    String moduleThumbnail = response.getThumbnailUrl();
    // An absent thumbnail URL becomes an empty string.
    if (moduleThumbnail == null) {
      moduleThumbnail = "";
    }

    // Without a progress record the landing page is index 0; the total page count is copied as is.
    int moduleLandingPage = (moduleProgress = response.getProgress()) != null ? moduleProgress.getPageIndex() : 0;
    return new ModuleItem(moduleId, moduleTitle, moduleStatus, moduleIsNew, moduleThumbnail, moduleLandingPage, response.getTotalPages());
  }

  // Unknown status strings fall back to "not started".
  private ModuleStatus toStatus(String status) {
    ModuleStatus res;
    // Matches by hash first and confirms with equals, so two strings that share a hash cannot be
    // mistaken; a null status throws NullPointerException here.
    int hc = status.hashCode();
    if (hc != -1404115515) {
      if (hc != -422327685) {
        if (hc == 2052692649 && status.equals("AVAILABLE"))
          res = (ModuleStatus) ModuleStatus.NotStartedStatus.instance;
        else
          res = (ModuleStatus) ModuleStatus.NotStartedStatus.instance;
      } else if (status.equals("CONTENT_STARTED")) {
        res = (ModuleStatus) ModuleStatus.InProgressStatus.instance;
      } else {
        res = (ModuleStatus) ModuleStatus.NotStartedStatus.instance;
      }
    } else if (status.equals("CONTENT_COMPLETED")) {
      res = (ModuleStatus) ModuleStatus.CompletedStatus.instance;
    } else {
      res = (ModuleStatus) ModuleStatus.NotStartedStatus.instance;
    }
    return res;
  }
}
