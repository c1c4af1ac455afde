@file:JvmName("RxSchedulers")

package dark

import java.util.concurrent.Executor
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The chat library's RxJava 1 streams (chat API calls, read receipts) run on the RxJava 2
 * schedulers that SchedulerProvider gives: this hands a scheduler's work on to it.
 */
fun io.reactivex.Scheduler.asRx1(): rx.Scheduler = rx.schedulers.Schedulers.from(Executor { scheduleDirect(it) })
