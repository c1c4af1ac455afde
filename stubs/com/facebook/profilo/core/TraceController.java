// Stand-in for com.facebook.profilo.core.TraceController, whose library the registry doesn't serve.
package com.facebook.profilo.core;

public interface TraceController {
}
