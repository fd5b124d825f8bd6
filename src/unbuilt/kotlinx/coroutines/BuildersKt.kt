@file:JvmName("o0000u1a0o0000ub4bu1a0_2")

package kotlinx.coroutines

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.SparseArray
import app.ad.BehaviorRequest
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper
import com.dream.baselib.utils.AppInfo
import com.dream.baselib.utils.CacheStore
import com.hjq.permissions.permission.base.IPermission
import common.LoaderCallback
import common.StateSymbol
import compat.SdkVersions
import google.encryp.credential.Verify
import keys.KeyParams
import starter.CancellableStarter
import strings.StringBuilders
import tasks.QueuedTask
import tasks.TaskGroup
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Properties
import java.util.concurrent.locks.LockSupport
import java.util.function.Function
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

@JvmField
var `oOooOęoOooOၑę`: ByteArray? = null

// Cached result of the modular exponentiation below.
@JvmField
var `oOoooĚoOoooюĚ`: ByteArray? = null

@JvmField
val `oOoOŞoOoO๓Ş` = StateSymbol("RESUME_TOKEN", 3)

@JvmField
val `oOOooşoOOooವş` = StateSymbol("REMOVED_TASK", 3)

@JvmField
val `O000oŠO000o͗Š` = StateSymbol("CLOSED_EMPTY", 3)

@JvmField
val `O00ooťO00ooӂť` = StateSymbol("COMPLETING_ALREADY", 3)

@JvmField
val `O0O0oŦO0O0oࢼŦ` = StateSymbol("COMPLETING_WAITING_CHILDREN", 3)

@JvmField
val `O0OOoŨO0OOoચŨ` = StateSymbol("COMPLETING_RETRY", 3)

@JvmField
val `O0Oo0ũO0Oo0ಒũ` = StateSymbol("TOO_LATE_TO_CANCEL", 3)

@JvmField
val `O0OooūO0Oooېū` = StateSymbol("SEALED", 3)

@JvmField
val `O0o00ŬO0o00̹Ŭ` = o0OOOu1b6o0OOOuf51u1b6(false)

@JvmField
val `O0o0oůO0o0oͻů` = o0OOOu1b6o0OOOuf51u1b6(true)

// Copies the arguments into a new list.
fun `O000oŠO000o͗Š`(vararg os: Any?): ArrayList<Any?> {
    val length = os.size
    // Capacity is preset to the argument count, so adding never resizes.
    val list = ArrayList<Any?>(length)
    if (os.size == 0) {
        return list
    }
    for (o in os) {
        list.add(o)
    }
    return list
}

// Creates and starts a result-producing coroutine in the scope with the default start mode.
fun `O00ooťO00ooӂť`(scope: OooOou19bOooOou7f0u19b_2, function: Function2<Any?, Any?, Any?>): o00O0u1a5o00O0u3c5u1a5_2 {
    val context = EmptyCoroutineContext
    val start = Ooooou19eOoooou5dcu19e_2.DEFAULT
    val newContext = OoO0ou18bOoO0ou1efu18b_2.`oOoooĚoOoooюĚ`(scope, context)
    val coroutine: o00O0u1a5o00O0u3c5u1a5_2
    if (start.isLazy) {
        coroutine = oOOOu1e0oOOOufbau1e0_2(newContext, function)
    } else {
        coroutine = o00O0u1a5o00O0u3c5u1a5_2(newContext, true)
    }
    start.invoke(function, coroutine, coroutine)
    return coroutine
}

// Computes base^exponent mod modulus once and caches the bytes.
fun `O0O0oŦO0O0oࢼŦ`(): ByteArray {
    // A null cache means it has not been computed yet; callers that race can each compute it, and
    // the last write wins.
    val cached = `oOoooĚoOoooюĚ`
    if (cached != null) {
        return cached
    }
    val bytes = BigInteger(KeyParams.base)
        .modPow(BigInteger(KeyParams.exponent), BigInteger(KeyParams.modulus))
        .toByteArray()
    `oOoooĚoOoooюĚ` = bytes
    return bytes
}

/**
 * True if s matches any entry; an empty list gives false. A non-String entry throws
 * ClassCastException.
 */
fun `O0OOoŨO0OOoચŨ`(s: String?, list: ArrayList<*>): Boolean {
    if (list.isEmpty()) {
        return false
    }
    for (item in list) {
        if (`Oo0OoƃOo0Oo෦ƃ`(s, item as String?)) {
            return true
        }
    }
    return false
}

fun `O0Oo0ũO0Oo0ಒũ`(list: ArrayList<*>, permission: IPermission): Boolean {
    if (list.isEmpty()) {
        return false
    }
    for (item in list) {
        // Every entry must be an IPermission, or a ClassCastException is thrown.
        val name = (item as IPermission).getPermissionName()
        if (`Oo0OoƃOo0Oo෦ƃ`(permission.getPermissionName(), name)) {
            return true
        }
    }
    return false
}

fun `O0OooūO0Oooېū`(collection: Collection<*>, s: String?): Boolean {
    if (collection.isEmpty()) {
        return false
    }
    for (item in collection) {
        if (`Oo0OoƃOo0Oo෦ƃ`((item as IPermission).getPermissionName(), s)) {
            return true
        }
    }
    return false
}

// Compares two strings, treating equal hash codes as a match; characters are compared from the start.
fun `O0o00ŬO0o00̹Ŭ`(s: String?, s1: String?): Boolean {
    // If either string is null the result is false, so two nulls do not match.
    if (s != null && s1 != null) {
        if (s.hashCode() == s1.hashCode()) {
            return true
        }
        // Equal lengths keep the indexing below within both strings.
        val length = s.length
        if (length != s1.length) {
            return false
        }
        for (i in 0 until length) {
            if (s[i] != s1[i]) {
                return false
            }
        }
        return true
    }
    return false
}

// Formats nanoseconds as a rounded, right-aligned duration in s, ms or µs.
fun `O0o0oůO0o0oͻů`(l: Long): String {
    val s = when {
        l <= -999500000L -> StringBuilders.concat(StringBuilder(), (l - 500000000) / 1000000000, " s ")
        l <= -999500L -> StringBuilders.concat(StringBuilder(), (l - 500000) / 1000000, " ms")
        l <= 0L -> StringBuilders.concat(StringBuilder(), (l - 500) / 1000, " \u00b5s")
        l < 999500L -> StringBuilders.concat(StringBuilder(), (l + 500) / 1000, " \u00b5s")
        l < 999500000L -> StringBuilders.concat(StringBuilder(), (l + 500000) / 1000000, " ms")
        else -> StringBuilders.concat(StringBuilder(), (l + 500000000) / 1000000000, " s ")
    }
    // Right-aligns to six characters; longer text is kept whole.
    return String.format("%6s", s)
}

// Reads the "ScopedStorage" flag from the application's meta-data.
fun `O0oO0űO0oO0ƙű`(context: Context): Boolean {
    // A missing package or absent key gives false.
    try {
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        if (metaData != null && metaData.containsKey("ScopedStorage")) {
            return metaData.getBoolean("ScopedStorage")
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return false
}

fun `O0oOOŲO0oOOࢲŲ`(o: Any?): String {
    // Uses the identity hash, so the text is unaffected by any overridden hashCode.
    return Integer.toHexString(System.identityHashCode(o))
}

fun `O0oOoųO0oOoৈų`(context: Context): Uri {
    return Uri.parse("package:" + context.packageName)
}

// Reads a system property through the getprop command.
@Throws(IOException::class)
fun `O0oo0ŴO0oo0ဉŴ`(s: String?): String? {
    var reader: BufferedReader? = null
    val line: String? = try {
        val process = Runtime.getRuntime().exec("getprop $s")
        reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
        // Only the first output line is read; no output gives null.
        reader.readLine()
    } catch (e: Throwable) {
        // The reader is closed before the failure is rethrown.
        if (reader != null) {
            try {
                reader.close()
            } catch (e1: IOException) {
            }
        }
        throw e
    }
    try {
        reader?.close()
    } catch (e: IOException) {
    }
    return line
}

// Passes the exception to every registered handler, then to the thread's uncaught exception handler.
fun `O0oooŷO0oooـŷ`(context: CoroutineContext, e: Throwable) {
    // Handlers run in list order; a failing handler is reported to the thread handler and the loop
    // continues.
    for (handler in kotlinx.coroutines.internal.O0O0ou166O0O0ou8bcu166_2.`oOooOęoOooOၑę` as List<OoOoou194OoOoou493u194_2>) {
        try {
            handler.`O0OooūO0Oooېū`(context, e)
        } catch (processed: kotlinx.coroutines.internal.O0Ooou16bO0Ooou6d0u16b_2) {
            return
        } catch (e1: Throwable) {
            val e2: Throwable
            // If a handler rethrows the same exception, it is passed on unwrapped; otherwise the
            // original is attached as suppressed.
            if (e === e1) {
                e2 = e
            } else {
                e2 = RuntimeException("Exception while trying to handle coroutine exception", e1)
                e2.addSuppressed(e)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, e2)
        }
    }
    try {
        // The context is attached for diagnostics; a failure to attach is ignored.
        e.addSuppressed(kotlinx.coroutines.internal.O0OOou168O0OOoua9au168_2(context))
    } catch (e1: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, e)
}

// Looks up a system property via SystemProperties, then getprop, then build.prop; "" if none is found.
fun `O0ooŵO0ooॷŵ`(s: String?): String {
    try {
        val c = Class.forName("android.os.SystemProperties")
        // Any reflection failure or empty value falls through to the next source.
        val s1 = c.getMethod("get", String::class.java, String::class.java).invoke(c, s, "") as String?
        if (s1 != null && !s1.isEmpty()) {
            return s1
        }
    } catch (e: Exception) {
    }
    try {
        // Only IOException falls through; other failures propagate.
        val s1 = `O0oo0ŴO0oo0ဉŴ`(s)
        if (s1 != null && !s1.isEmpty()) {
            return s1
        }
    } catch (e: IOException) {
    }
    var stream: FileInputStream? = null
    val property: String? = try {
        val properties = Properties()
        val file = File(Environment.getRootDirectory(), "build.prop")
        stream = FileInputStream(file)
        properties.load(stream)
        properties.getProperty(s, "")
    } catch (e1: Throwable) {
        if (stream != null) {
            try {
                stream.close()
            } catch (e2: IOException) {
            }
        }
        // An unreadable build.prop yields ""; other errors are rethrown after closing the stream.
        if (e1 is IOException) {
            return ""
        }
        throw e1
    }
    try {
        stream?.close()
    } catch (e1: IOException) {
    }
    if (property != null && !property.isEmpty()) {
        return property
    }
    return ""
}


/**
 * Null or empty names return false without a lookup. Class.forName also initializes the class, so
 * its static initializers run.
 */
fun `OOo0ŻOOo0૭Ż`(s: String?): Boolean {
    if (s == null) {
        return false
    }
    if (s.isEmpty()) {
        return false
    }
    try {
        Class.forName(s)
        return true
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
        return false
    }
}

// Creates and starts a job coroutine in the scope.
fun `OOoOŽOOoOࣗŽ`(
    scope: OooOou19bOooOou7f0u19b_2,
    context: CoroutineContext,
    start: Ooooou19eOoooou5dcu19e_2,
    function: Function2<Any?, Any?, Any?>
): oOoOOu1eboOoOOu367u1eb_2 {
    val newContext = OoO0ou18bOoO0ou1efu18b_2.`oOoooĚoOoooюĚ`(scope, context)
    val coroutine: oOoOOu1eboOoOOu367u1eb_2
    if (start.isLazy) {
        coroutine = oOOOOu1e1oOOOOu554u1e1_2(newContext, function)
    } else {
        coroutine = oOoOOu1eboOoOOu367u1eb_2(newContext, true)
    }
    start.invoke(function, coroutine, coroutine)
    return coroutine
}

// Same as above; bits in the mask select the default context and start mode.
fun `Oo00oƀOo00oરƀ`(
    scope: OooOou19bOooOou7f0u19b_2,
    context: CoroutineContext?,
    start: Ooooou19eOoooou5dcu19e_2?,
    function: Function2<Any?, Any?, Any?>,
    i: Int
): oOoOOu1eboOoOOu367u1eb_2 {
    // Example: i = 3 ignores both arguments. A clear bit requires the matching argument to be
    // non-null, or a NullPointerException is thrown.
    return `OOoOŽOOoOࣗŽ`(
        scope,
        if ((i and 1) != 0) EmptyCoroutineContext else context!!,
        if ((i and 2) != 0) Ooooou19eOoooou5dcu19e_2.DEFAULT else start!!,
        function
    )
}

// Fills a behavior request with the device id (OAID when present), its type and the event.
fun `Oo0OOƂOo0OOஐƂ`(request: BehaviorRequest, event: String, status: Int?, i: Int): BehaviorRequest {
    // Bit 4 of the mask drops the status to null.
    val status1 = if ((i and 4) != 0) null else status
    var id = CacheStore.getCached("android_id")
    val oaid = CacheStore.getCached("OAID")
    val idType: String
    // OAID is preferred. Without it, android_id is used with the zero placeholder when empty,
    // typed "OTHER".
    if (oaid.length == 0) {
        if (id.length <= 0) {
            id = "0000-0000-0000-0000"
        }
        idType = "OTHER"
    } else {
        id = if (oaid.length <= 0) "0000-0000-0000-0000" else oaid
        idType = "OAID"
    }
    // android_id is always sent encoded as well, even when the id is OAID.
    val androidId = CacheStore.getCached("android_id")
    // The request is logged before and after filling.
    com.bumptech.glide.oOOoou15foOOooucb5u15f_2.`O0O0oŦO0O0oࢼŦ`("BehaviorRequest", "obtain:$request ")
    val verify = Verify.INSTANCE
    val encodedId = verify.encode(id)
    val result = BehaviorRequest.copyWith(
        request,
        null, status1, null, encodedId, idType, verify.encode(androidId),
        AppInfo.requestTag(), event
    )
    com.bumptech.glide.oOOoou15foOOooucb5u15f_2.`O0O0oŦO0O0oࢼŦ`("BehaviorRequest", "obtain:$result ")
    return result
}

// Compares two strings, treating equal hash codes as a match; characters are compared from the end.
fun `Oo0OoƃOo0Oo෦ƃ`(s: String?, s1: String?): Boolean {
    if (s != null && s1 != null) {
        if (s.hashCode() == s1.hashCode()) {
            return true
        }
        val length = s.length
        if (length != s1.length) {
            return false
        }
        for (i in length - 1 downTo 0) {
            if (s[i] != s1[i]) {
                return false
            }
        }
        return true
    }
    return false
}

// Runs the block in a new coroutine and blocks the current thread until it completes.
fun `Oo0o0ƄOo0o0కƄ`(context: CoroutineContext, function: Function2<Any?, Any?, Any?>): Any? {
    val thread = Thread.currentThread()
    val interceptor = context[ContinuationInterceptor]
    val globalScope = o0oou1c6o0oou4d7u1c6_2.`oOOooşoOOooವş`
    val eventLoop: o0OOou1b7o0OOou761u1b7?
    val newContext: CoroutineContext
    // Without an interceptor, the thread's event loop is added to the context so the coroutine
    // runs on this blocked thread.
    if (interceptor == null) {
        eventLoop = oo00u1eeoo00ud7eu1ee_2.`oOooOęoOooOၑę`()
        newContext = OoO0ou18bOoO0ou1efu18b_2.`oOoooĚoOoooюĚ`(globalScope, context.plus(eventLoop))
    } else {
        // An interceptor is present, so only an existing event loop for this thread is reused, and
        // it may be null.
        eventLoop = oo00u1eeoo00ud7eu1ee_2.`oOooOęoOooOၑę`.get() as o0OOou1b7o0OOou761u1b7?
        newContext = OoO0ou18bOoO0ou1efu18b_2.`oOoooĚoOoooюĚ`(globalScope, context)
    }
    val coroutine = O00oou165O00oou4c2u165_2(newContext, thread, eventLoop)
    Ooooou19eOoooou5dcu19e_2.DEFAULT.invoke(function, coroutine, coroutine)
    val loop = coroutine.`O0OOoŨO0OOoચŨ`
    if (loop != null) {
        // Paired with the call in the finally block, so the loop is put back even on interruption
        // or failure.
        loop.`O0OOoŨO0OOoચŨ`(false)
    }
    try {
        while (true) {
            // Interruption cancels the coroutine with the same exception before rethrowing it;
            // Thread.interrupted also clears the flag.
            if (Thread.interrupted()) {
                val e = InterruptedException()
                coroutine.`O0oo0ŴO0oo0ဉŴ`(e)
                throw e
            }
            // With no loop there is no scheduled work, so parking waits until an unpark.
            val l = if (loop != null) loop.`O0o0oůO0o0oͻů`() else Long.MAX_VALUE
            if (coroutine.`OoOO0ƏOoOO0ҞƏ`() !is oO0O0u1caoO0O0u470u1ca_2) {
                break
            }
            // A wake-up that leaves the state unchanged just loops again.
            LockSupport.parkNanos(coroutine, l)
        }
    } finally {
        if (loop != null) {
            loop.`O00ooťO00ooӂť`(false)
        }
    }
    val state = `OoO0OƌOoO0Oҏƌ`(coroutine.`OoOO0ƏOoOO0ҞƏ`())
    // An exceptional final state is rethrown instead of being returned.
    val exceptionally = state as? OOoOu17dOOoOu8d7u17d_2
    if (exceptionally != null) {
        throw exceptionally.`oOooOęoOooOၑę`
    }
    return state
}

// Reads a long system property, checking that it parses and lies within [l1, l2].
fun `Oo0oOƆOo0oOࡂƆ`(s: String, l: Long, l1: Long, l2: Long): Long {
    var value = l
    var property: String? = null
    try {
        property = System.getProperty(s)
    } catch (e: SecurityException) {
    }
    if (property != null) {
        val parsed = property.toLongOrNull()
            ?: throw IllegalStateException("System property '$s' has unrecognized value '$property'")
        value = parsed
        if (l1 > value || value > l2) {
            throw IllegalStateException("System property '$s' should be in range $l1..$l2, but is '$value'")
        }
    }
    return value
}

// Unwraps a boxed incomplete state, if any.
fun `OoO0OƌOoO0Oҏƌ`(o: Any?): Any? {
    // A box with a null inner value is returned as is.
    val box = o as? oO000u1cboO000u677u1cb_2
    if (box != null) {
        val inner = box.`oOooOęoOooOၑę`
        if (inner != null) {
            return inner
        }
    }
    return o
}

// Debug text for a continuation: "toString@identityHash", or the class name if toString fails.
fun `OoO0oƋOoO0oǯƋ`(continuation: Continuation<*>): String {
    if (continuation is kotlinx.coroutines.internal.O0Oo0u169O0Oo0uc92u169_2) {
        return continuation.toString()
    }
    // toString may throw; the class name is then used instead.
    val result = runCatching { continuation.toString() + "@" + `O0oOOŲO0oOOࢲŲ`(continuation) }
    return result.getOrElse { continuation.javaClass.name + "@" + `O0oOOŲO0oOOࢲŲ`(continuation) }
}

// Int variant of the system property reader; mask bits select the default bounds.
fun `OoO0ƊOoO0јƊ`(s: String, i: Int, i1: Int, i2: Int, i3: Int): Int {
    return `Oo0oOƆOo0oOࡂƆ`(
        s,
        i.toLong(),
        (if ((i3 and 4) != 0) 1 else i1).toLong(),
        (if ((i3 and 8) != 0) Int.MAX_VALUE else i2).toLong()
    ).toInt()
}

// Runs the block in the combined context: directly, undispatched, or dispatched when the interceptor changes.
fun `OoOO0ƏOoOO0ҞƏ`(
    context: CoroutineContext,
    function: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>
): Any? {
    val oldContext = continuation.context
    val newContext: CoroutineContext
    if (!context.fold(false, OoO0u18aOoO0u458u18a_2.INSTANCE as (Boolean, CoroutineContext.Element) -> Boolean)) {
        newContext = oldContext.plus(context)
    } else {
        newContext = OoO0ou18bOoO0ou1efu18b_2.`oOooOęoOooOၑę`(oldContext, context, false)
    }
    com.bumptech.glide.oOoOu15eoOoOue53u15e_2.`Oo00oƀOo00oરƀ`(newContext)
    val result: Any?
    if (newContext === oldContext) {
        val scope = kotlinx.coroutines.internal.Oo0o0u184Oo0o0uc15u184_2(continuation, newContext)
        result = com.bumptech.glide.oOOoou15foOOooucb5u15f_2.`O0ooŵO0ooॷŵ`(scope, scope, function)
    } else if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
        val coroutine = o00Oou1a8o00Oou668u1a8_2(continuation, newContext)
        CancellableStarter.start(function, coroutine, coroutine)
        var value: Any?
        while (true) {
            // Decision 0 means undecided. Winning the 0 to 1 swap means the caller suspends. Value
            // 2 means the block already finished, so its result is returned here. Any other value
            // is an error. A failed swap loops to read the decision again.
            val updater = o00Oou1a8o00Oou668u1a8_2.`O0OOoŨO0OOoચŨ`
            val decision = updater.get(coroutine)
            if (decision != 0) {
                if (decision != 2) {
                    throw IllegalStateException("Already suspended")
                }
                value = `OoO0OƌOoO0Oҏƌ`(coroutine.`OoOO0ƏOoOO0ҞƏ`())
                if (value is OOoOu17dOOoOu8d7u17d_2) {
                    throw value.`oOooOęoOooOၑę`
                }
                break
            }
            if (updater.compareAndSet(coroutine, 0, 1)) {
                value = COROUTINE_SUSPENDED
                break
            }
        }
        result = value
    } else {
        val coroutine = oo0Oou1f5oo0Oou169u1f5_2(continuation, newContext)
        val coroutineContext = coroutine.context
        // Thread-context values are switched for the undispatched run and restored in finally,
        // even if the block throws.
        val oldValue = kotlinx.coroutines.internal.OoOoOu193OoOoOuca2u193_2.`oOoOŞoOoO๓Ş`(coroutineContext, null)
        try {
            result = com.bumptech.glide.oOOoou15foOOooucb5u15f_2.`O0ooŵO0ooॷŵ`(coroutine, coroutine, function)
        } finally {
            kotlinx.coroutines.internal.OoOoOu193OoOoOuca2u193_2.`oOooOęoOooOၑę`(coroutineContext, oldValue)
        }
    }
    return result
}

// Yields the thread: re-dispatches the continuation, or runs queued unconfined work from the event loop.
fun `OoOoƒOoOoतƒ`(continuation: Continuation<Any?>): Any? {
    val context = continuation.context
    com.bumptech.glide.oOoOu15eoOoOue53u15e_2.`Oo00oƀOo00oરƀ`(context)
    val intercepted = continuation.intercepted()
    val dispatched = intercepted as? kotlinx.coroutines.internal.O0Oo0u169O0Oo0uc92u169_2
    val result: Any?
    if (dispatched == null) {
        result = Unit
    } else {
        val dispatcher = dispatched.`O0O0oŦO0O0oࢼŦ`
        // If the dispatcher needs to dispatch, the continuation is handed back as a yield and the
        // caller suspends.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatched.`O0Oo0ũO0Oo0ಒũ` = Unit
            dispatched.`O00ooťO00ooӂť` = 1
            dispatcher.dispatchYield(context, dispatched)
            result = COROUTINE_SUSPENDED
        } else {
            val yieldContext = ooO0Ou1fbooO0Ou96fu1fb(ooO0Ou1fbooO0Ou96fu1fb.`O000oŠO000o͗Š`)
            val yieldingContext = context.plus(yieldContext)
            dispatched.`O0Oo0ũO0Oo0ಒũ` = Unit
            dispatched.`O00ooťO00ooӂť` = 1
            dispatcher.dispatchYield(yieldingContext, dispatched)
            // The marker's flag decides whether this thread's event loop handles the yield.
            if (yieldContext.`oOOooşoOOooವş`) {
                val eventLoop = oo00u1eeoo00ud7eu1ee_2.`oOooOęoOooOၑę`()
                val queue = eventLoop.`O00ooťO00ooӂť`
                // With no queued work there is nothing to yield to, so the caller continues
                // without suspending.
                if (queue != null && !queue.isEmpty()) {
                    if (eventLoop.`O0Oo0ũO0Oo0ಒũ`()) {
                        dispatched.`O0Oo0ũO0Oo0ಒũ` = Unit
                        dispatched.`O00ooťO00ooӂť` = 1
                        eventLoop.`O0O0oŦO0O0oࢼŦ`(dispatched)
                        result = COROUTINE_SUSPENDED
                    } else {
                        // The block is run inline and the queue drained; the matching call below
                        // runs on both the normal and the failing path.
                        eventLoop.`O0OOoŨO0OOoચŨ`(true)
                        try {
                            dispatched.run()
                            while (eventLoop.`O0oO0űO0oO0ƙű`()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                dispatched.`O0oOOŲO0oOOࢲŲ`(e, null)
                            } catch (e1: Throwable) {
                                eventLoop.`O00ooťO00ooӂť`(true)
                                throw e1
                            }
                        }
                        eventLoop.`O00ooťO00ooӂť`(true)
                        result = Unit
                    }
                } else {
                    result = Unit
                }
            } else {
                result = COROUTINE_SUSPENDED
            }
        }
    }
    // Any result that did not suspend is reported as Unit.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

// Whether any activity can handle the intent.
fun `oOOooşoOOooವş`(context: Context, intent: Intent?): Boolean {
    // A null intent gives false; recent SDKs use a different flags call.
    if (intent == null) {
        return false
    }
    val packageManager = context.packageManager ?: return false
    if (SdkVersions.isRecentSdk()) {
        return !packageManager.queryIntentActivities(
            intent,
            androidx.activity.O000ou160O000ou357u160_2.`oOoOŞoOoO๓Ş`()
        ).isEmpty()
    }
    return !packageManager.queryIntentActivities(intent, 65536).isEmpty()
}

fun `oOoOŞoOoO๓Ş`(logger: Logger, task: QueuedTask, queue: TaskGroup, s: String?) {
    val queueName = queue.name
    // Left-aligned and padded to 22 characters; null prints as "null".
    val padded = String.format("%-22s", s)
    logger.fine("$queueName $padded: ${task.name}")
}

// MD5 digest of the bytes as lowercase hex.
fun `oOooOęoOooOၑę`(bs: ByteArray?): String {
    val digest = try {
        val instance = MessageDigest.getInstance("MD5")
        instance.reset()
        instance.update(bs)
        instance.digest()
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException(e)
    }
    val builder = StringBuilder()
    try {
        for (b in digest) {
            val s = Integer.toHexString(b.toInt() and 0xff)
            // Pads single hex digits so each byte gives two characters: 0x0A gives "0a", and a
            // digest gives 32 characters.
            if (s.length == 1) {
                builder.append("0")
            }
            builder.append(s)
            builder.append("")
        }
    } catch (e: Exception) {
    }
    return builder.toString()
}

// Hands loading to the plugin adapter when requested, otherwise falls back to the original loader.
fun `oOoooĚoOoooюĚ`(
    context: Context?,
    set: MediationAdSlotValueSet?,
    function: Function<Any?, Any?>?,
    function1: AdnAdapterBaseFunction?,
    callback: LoaderCallback
) {
    val original: Any? = function1
    // A missing extra object compares "" and a missing key compares null, so neither selects the
    // plugin path.
    val equals = TextUtils.equals(
        if (set != null && set.extraObject != null) set.extraObject.get("load_type") as String? else "",
        "load_plugin_gdt_adapter_v2"
    )
    val usePlugin = equals && function != null
    var loaded = false
    var canLog: Any? = false
    if (set != null && set.extraObject != null) {
        canLog = set.extraObject.get("load_can_log")
    }
    // Logging is enabled only when "load_can_log" is the Boolean true.
    com.bumptech.glide.oOoOu15eoOoOue53u15e_2.`O000oŠO000o͗Š` = canLog is Boolean && canLog
    if (usePlugin) {
        if (context != null && function != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 20000)
            array.put(-99999985, null)
            // A bridge wrapper passes its bridge; any other adapter is passed itself.
            array.put(10010, if (function1 is AdnAdapterBridgeWrapper) function1.bridge else original)
            array.put(10011, "gdt")
            array.put(10000, context)
            function.apply(array)
            loaded = true
        }
    }
    // The original loader runs when the plugin path was not chosen or had no context; if apply
    // throws, the exception propagates instead.
    if (!usePlugin || !loaded) {
        callback.useOriginLoader()
    }
}
