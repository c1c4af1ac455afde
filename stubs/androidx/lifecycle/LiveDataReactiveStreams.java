// Stand-in for androidx.lifecycle.LiveDataReactiveStreams, whose library the registry doesn't serve.
package androidx.lifecycle;

public class LiveDataReactiveStreams {}
