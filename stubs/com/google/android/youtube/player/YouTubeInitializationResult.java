// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult, whose library the registry doesn't serve.
package com.google.android.youtube.player;

public class YouTubeInitializationResult {}
