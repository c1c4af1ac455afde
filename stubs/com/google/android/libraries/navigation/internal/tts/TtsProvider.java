// Stand-in for the Navigation SDK's text-to-speech provider (internal.tts.TtsProvider), whose library the registry
// doesn't serve: the voice guidance engine is not rebuilt, and the app calls none of its members.
package com.google.android.libraries.navigation.internal.tts;

public interface TtsProvider {
}
