// Stand-in for com.tinder.scarlet.streamadapter.rxjava.RxJavaStreamAdapterFactory, whose library the registry doesn't serve.
package com.tinder.scarlet.streamadapter.rxjava;

public class RxJavaStreamAdapterFactory {}
