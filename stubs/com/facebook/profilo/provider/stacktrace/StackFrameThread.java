// Stand-in for com.facebook.profilo.provider.stacktrace.StackFrameThread, whose library the registry doesn't serve.
package com.facebook.profilo.provider.stacktrace;

public class StackFrameThread {}
