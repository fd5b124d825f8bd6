/*
 * Coroutine exception handler that builds a text report of an uncaught coroutine failure, adding
 * its cause and that cause's stack trace, and writes it to two logs. GlobalScopeHelper installs it
 * in each of its scopes.
 */
package com.dream.baselib.utils

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import logging.logE

/**
 * 全局协程异常处理器
 */
class GlobalExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On the JVM, kotlinx cancellation is this same exception type, so normal cancellation is
        // never logged.
        if (exception !is CancellationException) {
            val gc = StringBuilder().append("GlobalCoroutine 协程异常:  error=$exception")

            //记录真实异常信息
            exception.cause?.let {
                // Only the cause's frames are recorded; without a cause the report is a single
                // line.
                gc.append("\n真实异常原因: $it")
                // 记录真实异常的堆栈（关键！）
                gc.append("\n堆栈信息: ").apply {
                    it.stackTrace.forEach { element ->
                        append(
                            "\n\tat ${element.className}.${element.methodName}(" +
                                    "${element.fileName}:${element.lineNumber})"
                        )
                    }
                }
            }
            val report: String = gc.toString()
            // The report already begins with the same prefix, so this log line repeats it.
            GlobalScopeHelper.logE("GlobalCoroutine 协程异常: $report")
            AppLogger.getInstance().log("GlobalCoroutine", "协程异常: $report")

        }
    }


}
