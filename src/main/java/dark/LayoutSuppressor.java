/*
 * Chooses by platform API level how to suspend layout passes on a ViewGroup. From API 29 it calls
 * the public suppressLayout, on 18 to 28 it makes the same call guarded against NoSuchMethodError,
 * and below 18 it uses LegacyLayoutSuppressor.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

/**
 * Utility class to suppress layout on [ViewGroup] instances. Provides
 * methods to create a helper for suppressing layout calls.
 */
class LayoutSuppressor
{
    private static boolean suppressAllowed = true;

    static ViewGroupSuppressor createGroupHelper(ViewGroup viewGroup) {
        return Build.VERSION.SDK_INT >= 18 ? new ViewGroupSuppressorApi18(viewGroup) : ViewGroupSuppressorFallback.create(viewGroup);
    }

    static void setLayoutSuppressed(ViewGroup group, boolean suppressed){
        if(Build.VERSION.SDK_INT >= 29){
            group.suppressLayout(suppressed);
        }else if(Build.VERSION.SDK_INT >= 18){
            suppressLayoutSafely(group,suppressed);
        }else{
            LegacyLayoutSuppressor.suppressLayout(group,suppressed);
        }
    }

    @SuppressLint({"NewApi"})
    private static void suppressLayoutSafely(ViewGroup group, boolean suppressed){
        if(suppressAllowed){
            try{
                group.suppressLayout(suppressed);
            }catch (NoSuchMethodError error){
                // Once the method is found missing, the flag stays false for the process, so later
                // calls on API 18 to 28 do nothing.
                suppressAllowed = false;
            }
        }
    }
}
