// Stand-in for com.facebook.profilo.core.BaseTraceProvider, whose library the registry doesn't serve.
package com.facebook.profilo.core;

public abstract class BaseTraceProvider {}
