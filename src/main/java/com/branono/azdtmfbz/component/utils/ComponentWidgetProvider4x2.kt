/*
 * Widget provider for the 4x2 size. It reads each widget's image, background and layout from
 * "widget_prefs" under keys built from the widget id. It wraps them in a ComponentBean tagged
 * "4x2" for updateWidget4x2. The open-library broadcast hands the widget's current state to
 * MyComponentActivity. Deletion clears the per-widget keys from the same store.
 */
package com.branono.azdtmfbz.component.utils

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import app.component.bean.ComponentBean

import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.activity.MyComponentActivity

@RequiresApi(Build.VERSION_CODES.O)
class ComponentWidgetProvider4x2 : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            // 从存储中获取组件图片资源
            val sharedPref = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
            // When no image or background is stored for this id, the bundled drawables are used as
            // defaults.
            val imageResource = sharedPref.getInt("widget_${appWidgetId}_image", R.drawable.icon_component_2)
            // A missing layout key yields "", so the bean can tell an unconfigured widget apart.
            // The "6" fallback applies only when a stored value reads back as null.
            val layout = if (sharedPref.contains("widget_${appWidgetId}_layout")) {
                sharedPref.getString("widget_${appWidgetId}_layout", "6") ?: "6"
            } else {
                ""
            }
            // 创建组件对象
            val bean = ComponentBean(
                imageResource,
                sharedPref.getInt("widget_${appWidgetId}_bg", R.drawable.icon_component_1),
                "",
                layout,
                "4x2"
            )
            updateWidget4x2(context, appWidgetManager, appWidgetId, bean)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class dispatch must run first so the standard update and delete broadcasts
        // still reach this provider's overrides.
        super.onReceive(context, intent)
        when (intent.action) {
            "com.branono.azdtmfbz.action.OPEN_COMPONENT_LIBRARY" -> {
                val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                val currentImageResource = intent.getIntExtra("IMAGE_RESOURCE", R.drawable.icon_component_2)
                // The fallback here is "2", which differs from the "6" used in onUpdate, so a
                // missing extra and a null stored layout map to different layouts.
                val currentLayout = intent.getStringExtra("CURRENT_LAYOUT") ?: "2"
                val activityIntent = Intent(context, MyComponentActivity::class.java).apply {
                    // A new-task flag is required because the receiver context cannot host an
                    // activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("NAVIGATE_TO_COMPONENT", true)
                    putExtra("CURRENT_APPWIDGET_ID", widgetId)
                    putExtra("CURRENT_IMAGE_RESOURCE", currentImageResource)
                    putExtra("WIDGET_TYPE", "4x2")
                    putExtra("CURRENT_LAYOUT", currentLayout)
                }
                context.startActivity(activityIntent)
            }
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // 当4x2组件被删除时，移除对应的SharedPreferences数据
        val prefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        
        for (appWidgetId in appWidgetIds) {
            editor.remove("widget_${appWidgetId}_type")
            editor.remove("widget_${appWidgetId}_image")
            editor.remove("widget_${appWidgetId}_layout")
            editor.remove("widget_${appWidgetId}_bg")
        }
        
        // The edits from every deleted id are committed together in one asynchronous write.
        editor.apply()
    }
}
