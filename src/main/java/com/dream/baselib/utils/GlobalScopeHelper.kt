package com.dream.baselib.utils

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Scopes are created lazily on first launch and live for the whole process. Each uses a
 * SupervisorJob, so a failing coroutine cancels neither its siblings nor the scope, and its
 * exception reaches exceptionHandler.
 */
object GlobalScopeHelper {
    /**
     * Must be assigned before first use, for example by KeyStoreUtils. Otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("globalContext")
    lateinit var globalContext:Context

    /** The global context, for Java and for callers that use the getter form. */
    @JvmStatic
    fun getGlobalContext(): Context = globalContext

    fun appContext(): Context = globalContext
    val exceptionHandler = GlobalExceptionHandler(CoroutineExceptionHandler)

    //  串行调度器 任务们按顺序排队，前一个未完成，后一个不会开始。
    private val serialScopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1)+exceptionHandler) }
    //  并行调度器 任务可以同时执行，互不阻塞
    private val parallelScopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(4)+exceptionHandler) }
    //  独占模式
    private val exclusiveScopeLazy = lazy { CoroutineScope(SupervisorJob() +  Dispatchers.IO.limitedParallelism(1)+exceptionHandler) }

    /**
     * 方法一：使用并行作用域，在主线程启动一个协程
     */
    fun launchGlobal(handleExceptionLocal: Boolean = false, block: suspend CoroutineScope.() -> Unit) {
        // Runs on the main thread in the non-exclusive scope. The Job is dropped, so the caller
        // cannot cancel it. With handleExceptionLocal a failure is logged here instead of
        // reaching exceptionHandler.
        launchInScope(Dispatchers.Main, false, CoroutineStart.DEFAULT) {
            if (handleExceptionLocal) {
                try {
                    block()
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    AppLogger.getInstance().e("GlobalScopeHelper", "launchGlobal: $e")
                }
            } else {
                block()
            }
        }
    }

    /**
     * Queues a task in the serial scope: tasks run one after another, in order, on the main
     * thread: a task starts only once the task queued before it has ended, failed or not.
     */
    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job =
        serialScopeLazy.value.launch(Dispatchers.Main) { taskQueue.withLock { task() } }

    private val taskQueue = Mutex()

    /**
     * 方法二：在指定的调度器上启动一个协程
     * @param dispatcher 运行的线程
     */
    @JvmStatic
    fun launchInScope(
        dispatcher: CoroutineDispatcher,
        isExclusive: Boolean,
        start: CoroutineStart,
        action: suspend CoroutineScope.() -> Unit
    ): Job {
        // 根据是否需要竞争选择作用域
        val scope = if (isExclusive) {
            // 竞争任务：使用独占作用域（同一时间只有一个任务执行）
            exclusiveScopeLazy.value
        } else {
            // 非竞争任务：使用普通作用域（并行执行）
            parallelScopeLazy.value
        }

        // The dispatcher passed here replaces the scope's own dispatcher for this coroutine, so
        // exclusive tasks take a lock to still run one at a time. The scope's job and exception
        // handler still apply.
        return scope.launch(dispatcher, start) {
            if (isExclusive) exclusiveLock.withLock { this.action() } else this.action()
        }
    }

    private val exclusiveLock = Mutex()

    /**
     * JvmOverloads lets Java callers omit isExclusive and start. The work runs on
     * Dispatchers.Default.
     */
    @JvmOverloads
    fun launchDefault(
        isExclusive: Boolean = false,
        start: CoroutineStart = CoroutineStart.DEFAULT,

        action: suspend CoroutineScope.() -> Unit
    ) = launchInScope(Dispatchers.Default, isExclusive, start, action)
}
