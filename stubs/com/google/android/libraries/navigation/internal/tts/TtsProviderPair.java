// Stand-in for the Navigation SDK's internal.tts.TtsProviderPair, whose library the registry doesn't serve: the local
// and network text-to-speech providers, which TtsProviders holds.
package com.google.android.libraries.navigation.internal.tts;

abstract class TtsProviderPair {
    public abstract TtsProvider getLocalProvider();

    public abstract TtsProvider getNetworkProvider();
}
