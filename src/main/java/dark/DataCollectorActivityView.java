/*
 * Declares the callbacks the presenter drives on the job-collection screen. DefaultImpls supplies
 * static helpers that fill in default arguments: bits in defaultsMask mark which parameters take
 * their default, then the helper calls the real interface method. A non-null marker always throws
 * UnsupportedOperationException.
 */
package dark;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DataCollectorActivityView extends ScreenView2 {
   void showJobsTab();

   void showJobStatus(JobStatus status);

   void showJobReserved(JobReservation reservedJob);

   void showGenericDCError(String title, String message, Function0<Unit> action);

   void showJobs(List<Job> jobList);

   void showAvailableJobs();

   void showJobAvailable(Job job, String actionType);

   void displayJobs(JobsViewType view);

   void showEmptyState();

   void hideLoading();

   void showReservedJob(JobReservation reservedJob);

   void showInternetErrorCard(Function0<Unit> retryAction, boolean isActionBarErrorNeeded);

   void showLocationError();

   void showUnknownError();

   void showServerErrorCard();

   public static final class DefaultImpls {
      /**
       * Bit 1 replaces retryAction with NoOpCallback2, and bit 2 forces isActionBarErrorNeeded to
       * false. For example, a mask of 2 keeps the caller's retryAction and passes false, while a
       * mask of 3 defaults both.
       */
      public static void showInternetErrorCardDefault(DataCollectorActivityView view, Function0 retryAction, boolean isActionBarErrorNeeded, int defaultsMask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInternetErrorCard");
         } else {
            if((defaultsMask & 1) != 0) {
               retryAction = (Function0)NoOpCallback2.INSTANCE;
            }

            if((defaultsMask & 2) != 0) {
               isActionBarErrorNeeded = false;
            }

            view.showInternetErrorCard(retryAction, isActionBarErrorNeeded);
         }
      }

      /**
       * Bit 1 turns any passed viewType into JOBS_LIST. With a mask of 0 the given value, even
       * null, is passed through unchanged.
       */
      public static void displayJobsDefault(DataCollectorActivityView view, JobsViewType viewType, int defaultsMask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: displayJobs");
         } else {
            if((defaultsMask & 1) != 0) {
               viewType = JobsViewType.JOBS_LIST;
            }

            view.displayJobs(viewType);
         }
      }

      /**
       * Only bit 4, the third parameter, is tested, so title and message have no defaults and
       * always pass through. A mask of 4 swaps the action for NoOpCallback.
       */
      public static void showGenericDCErrorDefault(DataCollectorActivityView view, String title, String message, Function0 action, int defaultsMask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showGenericDCError");
         } else {
            if((defaultsMask & 4) != 0) {
               action = (Function0)NoOpCallback.INSTANCE;
            }

            view.showGenericDCError(title, message, action);
         }
      }
   }
}
