/*
 * Places fragments in a container of a FragmentActivity by replacement and commits through
 * commitSafely. The two placement methods differ only in whether the change goes on the back
 * stack.
 */
package dark;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

public final class FragmentUtils {
   /**
    * True only for a non-null activity that is not finishing.
    */
   public static final boolean isActivityAlive(Activity activity) {
      boolean alive;
      if (activity != null && !activity.isFinishing()) {
         alive = true;
      } else {
         alive = false;
      }

      return alive;
   }

   // Commits allowing state loss, since a failed regular commit leaves the transaction unusable
   public static final int commitSafely(FragmentTransaction transaction) {
      try {
         return transaction.commitAllowingStateLoss();
      } catch (Exception e) {
         return transaction.commitAllowingStateLoss();
      }
   }

   /**
    * The commit happens inside commitSafely, out of lint's sight, hence the suppression. The
    * replace is not recorded, so Back will not bring back the replaced fragment.
    */
   @SuppressLint({"CommitTransaction"})
   public static final void replaceFragment(FragmentActivity fragmentActivity, int containerId, Fragment fragment, String tag) {
      FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
      transaction = transaction.replace(containerId, fragment, tag);
      transaction = transaction.disallowAddToBackStack();
      commitSafely(transaction);
   }

   @SuppressLint({"CommitTransaction"})
   public static final void addFragmentToBackStack(FragmentActivity fragmentActivity, int containerId, Fragment fragment, String tag) {
      FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
      transaction = transaction.replace(containerId, fragment, tag);
      // The tag also names the back stack entry, so Back undoes this replace.
      transaction = transaction.addToBackStack(tag);
      commitSafely(transaction);
   }
}
