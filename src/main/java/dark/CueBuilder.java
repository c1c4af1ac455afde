/*
 * Keeps a context and a client, and creates a new Cue from the client alone each time build is
 * called.
 */
package dark;

import android.content.Context;

public final class CueBuilder {
    private final Context context;
    private final com.google.android.libraries.navigation.internal.kb.b client;

    public CueBuilder(Context context, com.google.android.libraries.navigation.internal.kb.b client) {
        this.context = context;
        this.client = client;
    }

    public final Cue build() {
        return new Cue(this.client);
    }
}
