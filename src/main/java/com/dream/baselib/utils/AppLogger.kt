package com.dream.baselib.utils

import android.util.Log
import androidx.constraintlayout.helper.widget.PostedTasks
import java.io.BufferedOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import kotlin.jvm.internal.Ref

/**
 * The app's logger: every entry goes to logcat; [log] and [e] entries are also appended, by a
 * background writer thread, to a daily file under files/logs of the global context. The other
 * logger names (logging.*, logger.*, log.*, Logger2.*, the glide facade) write through here.
 */
class AppLogger private constructor() {

    /** Suffix of the daily log files. */
    val logFileSuffix = ".log"

    /** Suffix of the plain-text copies handed out for upload. */
    val textFileSuffix = ".txt"

    /** Entries waiting for the writer thread: true = a formatted entry, false = raw text. */
    val queue = LinkedBlockingQueue<Pair<Boolean, String>>()

    /**
     * Started only on the first enqueue. As a daemon it does not keep the process alive.
     */
    private val writer: Thread by lazy {
        Thread(PostedTasks(this, 6), "LocalFileLogger").apply {
            isDaemon = true
            start()
        }
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
        enqueue("E/$tag: $msg")
    }

    /** Logs and keeps the entry in the log file. */
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
        enqueue("D/$tag: $msg")
    }

    private fun enqueue(entry: String) {
        queue.offer(Pair(true, entry))
        // Reading writer starts the thread the first time. Later reads do nothing more.
        writer
    }

    /** Appends one entry, prefixed by its time, as a line of today's file. */
    fun writeEntry(entry: String) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
        writeRaw("$time $entry\n")
    }

    /** Appends the text to today's file as it is. */
    fun writeRaw(text: String) {
        val dir = File(GlobalScopeHelper.getGlobalContext().filesDir, "logs")
        dir.mkdirs()
        // The name follows the local date, so each day's entries go to their own file.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val logFile = Ref.ObjectRef<File>()
        logFile.element = File(dir, day + logFileSuffix)
        (IndexedClickListener(0, logFile, null).invoke(null) as BufferedOutputStream).use {
            it.write(text.toByteArray())
        }
    }

    companion object {
        /**
         * Created on the first instance() or getInstance() call. Kotlin's lazy is synchronized, so
         * one logger exists per process.
         */
        private val INSTANCE by lazy { AppLogger() }

        @JvmStatic
        fun instance(): AppLogger = INSTANCE

        @JvmStatic
        fun getInstance(): AppLogger = INSTANCE

        /** The tag for a log call made on behalf of any object: a String is its own tag. */
        @JvmStatic
        fun tagOf(owner: Any?): String = when (owner) {
            // For example, a String "Net" is its own tag, while an anonymous object, whose
            // simpleName is empty, gives its full class name.
            null -> "null"
            is String -> owner
            else -> owner.javaClass.simpleName.ifEmpty { owner.javaClass.name }
        }
    }
}
