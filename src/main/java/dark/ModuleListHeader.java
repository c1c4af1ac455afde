/*
 * Section headers for the module list, one for available modules and one for in-progress ones,
 * each a singleton that loads its text from a string resource. Every header passes 1 to
 * IntValueHolder.
 */
package dark;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleListHeader extends IntValueHolder {
    private ModuleListHeader(){
        super(1);
    }

    /**
     * Subclasses call this with null; the marker only lets them reach the private no-argument
     * constructor, which fixes the value 1.
     */
    public ModuleListHeader(DefaultConstructorMarker marker){
        this();
    }

    public abstract CharSequence getHeaderText(Context context);

    public static final class AvailableHeader extends ModuleListHeader {

        public static final AvailableHeader INSTANCE = new AvailableHeader();

        private AvailableHeader() {
            super(null);
        }

        public CharSequence getHeaderText(Context context) {
            // The text is looked up through the given context on each call, so it follows that
            // context's current resources.
            String string = context.getString(2131887571);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…lable_module_list_header)");
            return (CharSequence)string;
        }
    }

    public static final class InProgressHeader extends ModuleListHeader {
        public static final InProgressHeader INSTANCE = new InProgressHeader();

        private InProgressHeader() {
            super(null);
        }

        public CharSequence getHeaderText(Context context) {
            // Same lookup as AvailableHeader, with a different string resource id.
            String string = context.getString(2131887578);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…gress_module_list_header)");
            return (CharSequence)string;
        }
    }
}
