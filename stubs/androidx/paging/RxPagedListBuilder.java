// Stand-in for androidx.paging.RxPagedListBuilder, whose library the registry doesn't serve.
package androidx.paging;

public class RxPagedListBuilder {}
