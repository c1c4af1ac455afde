// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment, whose library the registry doesn't serve.
package com.google.android.youtube.player;

public class YouTubePlayerSupportFragment {}
