/*
 * Handles the two click targets of a component item. Case 0 applies the bean as the image of the
 * widget the activity was opened for. With no widget id it opens the tutorial instead. Otherwise
 * it stores the bean's icon under a per-widget preference key, redraws the widget with the updater
 * matching its size, then clears the id and closes the activity. Any other case opens a delete
 * confirmation dialog for the bean.
 */
package app.component.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.component.binding.ActivityCallback
import app.component.bean.ComponentBean
import popupbuilder.PopupDialogBuilder
import com.bumptech.glide.AppHelpers
import com.branono.azdtmfbz.component.activity.TutorialActivity
import com.branono.azdtmfbz.component.adapter.MyComponentAdapter
import com.branono.azdtmfbz.component.dialog.DeleteUtils
import com.branono.azdtmfbz.component.utils.updateWidget2x2
import com.branono.azdtmfbz.component.utils.updateWidget4x2
import com.branono.azdtmfbz.component.utils.updateWidget4x4

class ComponentReplaceHandler(val adapter: MyComponentAdapter, val bean: ComponentBean, val caseIndex: Int) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        when (caseIndex) {
            0 -> {
                // When the adapter has no click listener, neither case does anything.
                adapter.itemClickListener?.let { activityCallback ->
                    val activity = activityCallback.activity
                    // A widgetId of 0 is treated as no widget to update.
                    if (activity.widgetId == 0) {
                        val intent = Intent(activity, TutorialActivity::class.java)
                        activity.startActivity(intent)
                    } else {
                        try {
                            val appWidgetManager = activity.getSystemService(AppWidgetManager::class.java)
                            // The key embeds the widget id, e.g. id 17 gives widget_17_image; it
                            // is written before the redraw, so it stays stored even if the update
                            // below throws.
                            activity.sharedPreferences.edit().putInt("widget_${activity.widgetId}_image", bean.icIcon).apply()
                            when (activity.widgetType) {
                                "2x2" -> {
                                    updateWidget2x2(activity, appWidgetManager!!, activity.widgetId, bean)
                                }
                                "4x2" -> {
                                    updateWidget4x2(activity, appWidgetManager!!, activity.widgetId, bean)
                                }
                                "4x4" -> {
                                    updateWidget4x4(activity, appWidgetManager!!, activity.widgetId, bean)
                                }
                                else -> {
                                    updateWidget2x2(activity, appWidgetManager!!, activity.widgetId, bean)
                                }
                            }
                            AppHelpers.toast(activity, Toast.LENGTH_SHORT, "组件图片已替换")
                            activity.widgetId = 0
                            activity.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppHelpers.toast(activity, Toast.LENGTH_SHORT, "替换图片失败：" + e.message)
                        }
                    }
                }
            }

            else -> {
                adapter.itemClickListener?.let { activityCallback ->
                    val activity = activityCallback.activity
                    val options = PopupDialogBuilder(activity, 26).popupOptions
                    options.isDestroyOnDismiss = true
                    // ComponentDeleteHandler reads an ActivityCallback's activity and bean, which
                    // this pair supplies.
                    val utils = DeleteUtils(activity, ActivityCallback(activity, bean))
                    utils.popupInfo = options
                    utils.show()
                }
            }
        }
        return Unit
    }
}
