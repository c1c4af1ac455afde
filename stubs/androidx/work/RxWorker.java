// Stand-in for androidx.work.RxWorker, whose library the registry doesn't serve.
package androidx.work;

public abstract class RxWorker {}
