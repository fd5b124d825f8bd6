package interceptor

import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.GlobalScopeHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's identity headers (package, version, channel, device id) to every request.
 */
class HeaderInterceptor : Interceptor {
    /**
     * Runs for every call on the client and reads the global context each time.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = GlobalScopeHelper.getGlobalContext()
        // header() replaces a same-named header already on the request instead of adding a second
        // one.
        val request = chain.request().newBuilder()
            .header("packageName", context.packageName)
            .header("versionCode", AppUtils.getVersionCode(context).toString())
            .header("channel", AppUtils.getChannel(context))
            .header("deviceId", AppUtils.getDeviceId(context))
            .build()
        return chain.proceed(request)
    }
}
