/*
 * Handles a button click in the delete dialog: case 0 reloads the cached component list for the
 * activity's widget type, removes each entry whose identification matches the callback's bean,
 * shows the result in the adapter and saves it back under the same key; any other case only
 * dismisses the dialog.
 */
package app.component.callback

import android.view.View
import app.component.binding.ActivityCallback
import app.component.bean.ComponentBean
import com.bumptech.glide.AppHelpers
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.component.dialog.DeleteUtils

class ComponentDeleteHandler(
    val utils: DeleteUtils,
    val caseIndex: Int
) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        when (caseIndex) {
            0 -> {
                val activityCallback = utils.mOnItemClickListener as ActivityCallback
                val context = activityCallback.activity
                // Cleared first so the reload replaces, rather than doubles, the entries already
                // shown.
                context.componentList.clear()
                val widgetType = context.widgetType
                val readCache = CacheStore.readCache(widgetType)
                val list = if (readCache.isNotEmpty()) {
                    try {
                        GsonUtils.fromJsonArray(
                            ComponentBean::class.java,
                            readCache
                        )
                    } catch (e: Exception) {
                        // A parse failure yields an empty list, which is then saved, so the
                        // unreadable cache text is overwritten.
                        AppHelpers.logError("解析列表失败: " + widgetType, e)
                        emptyList()
                    }
                } else {
                    emptyList<ComponentBean>()
                }
                val components = context.componentList
                components.addAll(list)
                // Drop the component that is being deleted from the reloaded list
                for (item in components.toList()) {
                    if (item.identification == activityCallback.bean.identification) {
                        components.remove(item)
                    }
                }
                context.componentAdapter.setList(components)
                // The shortened list is stored back, so the deleted component stays gone.
                CacheStore.put(widgetType, GsonUtils.toJsonString(components))
                utils.dismiss()
            }

            else -> {
                utils.dismiss()
            }
        }
        return Unit
    }
}
