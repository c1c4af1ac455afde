// Stand-in for androidx.room.RxRoom, whose library the registry doesn't serve.
package androidx.room;

public class RxRoom {}
