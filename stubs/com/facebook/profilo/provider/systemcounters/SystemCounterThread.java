// Stand-in for com.facebook.profilo.provider.systemcounters.SystemCounterThread, whose library the registry doesn't serve.
package com.facebook.profilo.provider.systemcounters;

public class SystemCounterThread {}
