/*
 * Keeps a shared, settable IAdvertising reference and can build an implementation by reflection
 * from a class name, by reading the class's Kotlin Companion object and calling getInstance() on
 * it; createAdvertising does not store its result in advertising.
 */
package app.ads

import com.dream.common.ad.IAdvertising

class AdsHolder {
    companion object {
        @Volatile
        private var instance: AdsHolder? = null

        var advertising: IAdvertising? = null

        // Obtains the implementation through getInstance() on the named class's companion object
        fun createAdvertising(className: String): IAdvertising {
            // A missing class, field or method, or a result that is not an IAdvertising, surfaces
            // as a RuntimeException with the cause attached.
            try {
                val clazz = Class.forName(className)
                val companionField = clazz.getDeclaredField("Companion")
                companionField.isAccessible = true

                val companionObject = companionField.get(null)
                val method = companionObject.javaClass.getDeclaredMethod("getInstance")

                return method.invoke(companionObject) as IAdvertising
            } catch (e: Exception) {
                throw RuntimeException("找不到${className} 请检查项目依赖,或联系Morgan失败: ${e.message}", e)
            }
        }
    }

}
