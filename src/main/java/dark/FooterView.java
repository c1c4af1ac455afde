/*
 * Footer contract: page progress, three click callbacks (previous, next, done), and combined
 * loading and progress state.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FooterView {

    void setPageProgress(int currentIndex, int totalQuestions);

    void setClickListeners(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03);

    void setFooterState(boolean z, int currentIndex, int totalQuestions);
}
