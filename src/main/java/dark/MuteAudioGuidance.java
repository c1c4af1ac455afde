/*
 * A Function1 singleton that sets a Navigator's audio guidance to 0 and returns Unit. muteGuidance
 * hands it to the navigator provider, with NoOpNavigatorCallback for errors.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.libraries.navigation.Navigator;


final class MuteAudioGuidance extends Lambda implements Function1 {
    public static final MuteAudioGuidance INSTANCE = new MuteAudioGuidance();

    @Override
    public Object invoke(Object obj) {
        muteAudio((Navigator) obj);
        return Unit.INSTANCE;
    }

    public final void muteAudio(Navigator navigator) {
        navigator.setAudioGuidance(0);
    }

    MuteAudioGuidance() {
        super(1);
    }
}
