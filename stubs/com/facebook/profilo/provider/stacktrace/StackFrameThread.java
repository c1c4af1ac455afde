// Stand-in for com.facebook.profilo.provider.stacktrace.StackFrameThread, whose library the registry doesn't serve.
package com.facebook.profilo.provider.stacktrace;

import android.content.Context;
import com.facebook.profilo.core.BaseTraceProvider;

public class StackFrameThread extends BaseTraceProvider {
    public static final int PROVIDER_STACK_FRAME = 2;

    public StackFrameThread(Context context) {
        super(PROVIDER_STACK_FRAME);
    }
}
