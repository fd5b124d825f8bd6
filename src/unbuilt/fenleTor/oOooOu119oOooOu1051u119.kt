/*
 * Groups stateless static helpers that each wrap one small step. They build views with a given id
 * or layout rule, hand one element of a char or unsigned array to a callback, and compose log
 * messages before writing them. They also null-check arguments before returning a length or
 * iterator, register new empty lists in a map, and return single-element provider iterators. No
 * state is shared, and each helper reads only its arguments before returning or logging.
 */
package fenleTor

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.sdk.openadsdk.hu.ak
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.d.c
import com.umeng.commonsdk.debug.UMLogUtils

import java.io.File
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.function.Function

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.OoOoou194OoOoou493u194_2
import kotlinx.coroutines.android.oOooou11aoOooou44eu11a
import kotlinx.coroutines.internal.OOOou17aOOOou585u17a_2

import sparse.SparseArrayHolder
import sparse.SparseArrayResult

abstract class oOooOu119oOooOu1051u119 {
    companion object {
        @JvmStatic
        fun O00ooťO00ooӂť(w: Int, h: Int, bottom: Int): RelativeLayout.LayoutParams {
            // The bottom argument is passed to addRule as a rule verb, so it must be a
            // RelativeLayout rule constant such as ALIGN_PARENT_BOTTOM, not a pixel value.
            return RelativeLayout.LayoutParams(w, h).apply { addRule(bottom) }
        }

        @JvmStatic
        fun `O000oŠO000o͗Š`(ctx: Context?, id: Int): LinearLayout {
            return LinearLayout(ctx).apply { setId(id) }
        }

        @JvmStatic
        fun O0O0oŦO0O0oࢼŦ(context: Context?, id: Int): TextView {
            return TextView(context).apply { setId(id) }
        }

        @JvmStatic
        fun oOOooşoOOooವş(context: Context?, id: Int): ImageView {
            return ImageView(context).apply { setId(id) }
        }

        @JvmStatic
        fun O0OooūO0Oooېū(s: CharSequence, index: Int, function: (Char) -> Any?): Any? {
            // The index is not checked here, so an index past the end throws
            // IndexOutOfBoundsException before the callback runs.
            return function(s.get(index))
        }

        @JvmStatic
        fun `O0o00ŬO0o00̹Ŭ`(bytes: UByteArray, index: Int, function: (UByte) -> Any?): Any? {
            return function(bytes[index])
        }

        @JvmStatic
        fun O0o0oůO0o0oͻů(ints: UIntArray, index: Int, function: (UInt) -> Any?): Any? {
            return function(ints[index])
        }

        @JvmStatic
        fun O0oO0űO0oO0ƙű(l: ULongArray, index: Int, function: (ULong) -> Any?): Any? {
            return function(l.get(index))
        }

        @JvmStatic
        fun O0oOOŲO0oOOࢲŲ(ush: UShortArray, index: Int, function: (UShort) -> Any?): Any? {
            return function(ush.get(index))
        }

        @JvmStatic
        fun OoO0OƌOoO0Oҏƌ(builder: StringBuilder, value: Int, logTag: String) {
            // Appends to the caller's builder in place, so repeated calls on one builder
            // accumulate. For example, "n=" then 5 logs "n=5".
            builder.append(value)
            c.d(logTag, builder.toString())
        }

        @JvmStatic
        fun Oo0oOƆOo0oOࡂƆ(context: String, e: Exception, logTag: String) {
            val stringBuilder = StringBuilder(context)
            // The message is the prefix followed by the exception's toString, e.g. "load failed:
            // java.io.IOException: x".
            stringBuilder.append(e)
            Log.e(logTag, stringBuilder.toString())
        }

        @JvmStatic
        fun OoO0oƋOoO0oǯƋ(msg: String, isSplashDetectBackground: Boolean, logTag: String) {
            // Booleans append as "true" or "false", so "bg=" logs "bg=true".
            c.d(logTag, StringBuilder(msg).append(isSplashDetectBackground).toString())
        }

        @JvmStatic
        fun OoO0ƊOoO0јƊ(msg: String, isSplashDetectBackground: String, logTag: String) {
            c.d(logTag, StringBuilder(msg).append(isSplashDetectBackground).toString())
        }

        @JvmStatic
        fun Oo0OoƃOo0Oo෦ƃ(value: Int, builder: StringBuilder, logTag: String) {
            // Appends lowercase hex with no prefix: 255 adds "ff" and -1 adds "ffffffff".
            builder.append(Integer.toHexString(value))
            c.d(logTag, builder.toString())
        }

        @JvmStatic
        fun Oo0OOƂOo0OOஐƂ(sparseArray: SparseArray<*>): SparseArrayResult {
            return SparseArrayHolder(sparseArray).toResult()
        }

        @JvmStatic
        fun Oo0o0ƄOo0o0కƄ(s: String, value: Int, logTag: String) {
            c.d(logTag, StringBuilder(s).append(value).toString())
        }

        @JvmStatic
        fun O0oo0ŴO0oo0ဉŴ(s1: String, files: File, s2: String): String {
            val stringBuilder = StringBuilder(s1)
            // A File appends as its path, so "open ", File("/a/b") and " failed" give "open /a/b
            // failed".
            stringBuilder.append(files)
            stringBuilder.append(s2)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun oOooOęoOooOၑę(s: CharSequence?, name: String, f: Function1<*, *>?, functionName: String): Int {
            // Either check throws when its argument is null, with the given name in the message.
            // The callback is never invoked, and the result is just the text length.
            Intrinsics.checkNotNullParameter(s, name)
            Intrinsics.checkNotNullParameter(f, functionName)
            return s!!.length
        }

        @JvmStatic
        fun O0OOoŨO0OOoચŨ(status: Int): SplashMonitorInfo {
            return SplashMonitorInfo().setStatus(status)
        }

        // Fixed provider list; failures are reported like ServiceLoader errors
        @JvmStatic
        fun OoOO0ƏOoOO0ҞƏ(): MutableIterator<*> {
            try {
                // Arrays.asList yields a fixed-size list, so remove() on this iterator throws
                // UnsupportedOperationException.
                return Arrays.asList<OOOou17aOOOou585u17a_2>(kotlinx.coroutines.android.oOooOu119oOooOu1051u119()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun `OOoOŽOOoOࣗŽ`(iterable: Iterable<*>?, name: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, name)
            Intrinsics.checkNotNullParameter(function, functionName)
            // After both null checks pass, only the iterable's own iterator is returned.
            return iterable!!.iterator()
        }

        // Fixed provider list; failures are reported like ServiceLoader errors
        @JvmStatic
        fun OOo0ŻOOo0૭Ż(): MutableIterator<*> {
            try {
                return Arrays.asList<OoOoou194OoOoou493u194_2>(oOooou11aoOooou44eu11a()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        @JvmStatic
        fun Oo00oƀOo00oરƀ(sequence: Sequence<*>?, name: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, name)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        @JvmStatic
        fun O0oooŷO0oooـŷ(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            // The new empty list is stored under key before it is returned, replacing any earlier
            // value, so later adds to it are visible through the map.
            return kotlin.collections.ArrayList<Any?>().apply { map.put(key, this) }
        }

        @JvmStatic
        fun OOOoźOOOoօź(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            return kotlin.collections.ArrayList<Any?>().apply { map.put(key, this) }
        }

        @JvmStatic
        fun O0ooŵO0ooॷŵ(className: String, className2: StringBuilder): String {
            className2.append(UMLogUtils.makeUrl(className))
            return className2.toString()
        }

        @JvmStatic
        fun `O0oOoųO0oOoৈų`(number: Number, s: String): String {
            // Yields the runtime class name plus the suffix, e.g. 3 with "!" gives
            // "java.lang.Integer!".
            return number.javaClass?.name + s
        }

        @JvmStatic
        fun O0Oo0ũO0Oo0ಒũ(id: Int, clazz: Class<*>?, function: Function<Any?, Any?>): Any? {
            // id and clazz feed the chained call, and whatever function returns is passed back
            // unchanged.
            return function.apply(ak.k().k(id).k(clazz).p())
        }

        @JvmStatic
        fun oOoOŞoOoO๓Ş(range: IntRange, value: Int): Int {
            // Adds value to the range's last element and ignores its start, e.g. 1..10 with 5
            // gives 15. Int overflow wraps silently.
            return range.endInclusive + value
        }

        @JvmStatic
        fun oOoooĚoOoooюĚ(value: UInt?, increment: Int): UInt {
            // A null value throws NullPointerException. A negative increment converts to a large
            // UInt, so the sum wraps modulo 2^32: 10u with -3 gives 7u.
            return value!! + increment.toUInt()
        }
    }
}
