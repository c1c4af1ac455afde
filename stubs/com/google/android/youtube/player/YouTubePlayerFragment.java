// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment, whose library the registry doesn't serve: the player service is
// not on the device, so initialization always fails with SERVICE_MISSING.
package com.google.android.youtube.player;

import android.app.Fragment;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
