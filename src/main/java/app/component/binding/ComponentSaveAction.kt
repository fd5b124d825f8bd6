/*
 * Click handler for the component details screen: it either closes the screen, or appends the
 * shown component to the cached list for its size and flags the activity as saved so repeat taps
 * only show a toast.
 */
package app.component.binding

import android.view.View
import app.component.bean.ComponentBean
import com.bumptech.glide.AppHelpers
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.branono.azdtmfbz.component.activity.ComponentDetailsActivity

// action 0 saves the current component, any other value closes the screen
class ComponentSaveAction(
    private val activity: ComponentDetailsActivity,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (action != 0) {
            activity.finish()
            return
        }
        if (activity.isSaved) {
            AppHelpers.showToast("已保存")
            return
        }
        val savedComponents = ArrayList<ComponentBean>()
        val component = activity.component!!
        // The read and the write below use this same size key, so a stored list of 3 entries is
        // written back with 4, the new one last.
        val savedKey = component.size

        val savedStr = CacheStore.getGoumai(savedKey)
        val saved: List<ComponentBean> = if (savedStr.isNotEmpty()) {
            // A stored list that cannot be parsed is logged and treated as empty, so the write
            // below replaces it with this component alone.
            try {
                GsonUtils.fromJsonArray(ComponentBean::class.java, savedStr)
            } catch (e: Exception) {
                AppHelpers.logError("解析列表失败: $savedKey", e)
                emptyList()
            }
        } else {
            emptyList()
        }
        savedComponents.addAll(saved)

        savedComponents.add(component)

        CacheStore.saveList(component.size, savedComponents)
        activity.isSaved = true
        AppHelpers.showToast("保存成功")

    }
}
