/*
 * Lists the components saved for one widget size and lets the user switch between 2x2, 4x2 and
 * 4x4. initData takes the widget id and type from the launching intent, sets up the adapter and
 * loads the list for that type. loadItemsByType reads the JSON list stored in CacheStore under the
 * type string, fills componentList, toggles the empty placeholder and highlights the matching tab
 * through selectSizeTab. A size button ignores taps on the size already shown and otherwise passes
 * its tab index to TabSelectAction.
 */
package com.branono.azdtmfbz.component.activity

import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.AppHelpers
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.adapter.MyComponentAdapter
import com.branono.azdtmfbz.databinding.ActivityMyComponentBinding
import viewext.onClick
import app.component.binding.ActivityHolder
import app.component.binding.TabSelectAction
import app.component.bean.ComponentBean

class MyComponentActivity : BaseActivity<ActivityMyComponentBinding>() {
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the size currently shown, and loadItemsByType keeps it in step. A missing extra falls
     * back to this same "2x2".
     */
    var widgetType: String = "2x2" // 默认类型
    var widgetId: Int = 0

    /**
     * A single list instance is cleared and refilled on every load, then passed to the adapter
     * again.
     */
    val componentList = mutableListOf<ComponentBean>()
    lateinit var componentAdapter: MyComponentAdapter

    override fun initData() {
        // "widget_prefs" holds each placed widget's image, type and layout under widget_<id>_….
        sharedPreferences = getSharedPreferences("widget_prefs", MODE_PRIVATE)
        // 从 Intent 中获取小部件 ID 和图片资源 ID
        intent?.let {
            // Without the extra, the id stays 0.
            widgetId = it.getIntExtra("CURRENT_APPWIDGET_ID", 0)
            it.getIntExtra("CURRENT_IMAGE_RESOURCE", R.drawable.icon_component_2)
            widgetType =
                it.getStringExtra("WIDGET_TYPE") ?: "2x2"
            // Clearing the intent means getIntent returns null afterwards, so a later pass through
            // initData skips this block and keeps the current values.
            setIntent(null)
        }

        // 初始化RecyclerView
        componentAdapter = MyComponentAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = componentAdapter
        // Edit and delete taps reach ComponentReplaceHandler through this holder.
        componentAdapter.itemClickListener = ActivityHolder(this)

        // 根据widgetType加载数据
        loadItemsByType(widgetType)
    }

    override fun initParam() {
    }

    override fun initTitleBar() {
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_3", this , null)
    }

    override fun getContentView(): View {
        return binding.main
    }

    override fun bindListeners() {
        // 关闭Activity
        binding.bntBack.onClick { finish() }

        // 尺寸选择点击事件 - 2x2
        binding.bnt2x2.onClick {
            if (widgetType == "2x2") return@onClick
            // Each button passes its own index to TabSelectAction: 0 for 2x2, 1 for 4x2 and 2 for
            // 4x4.
            TabSelectAction(this, binding, 0).invoke(it)
        }

        // 尺寸选择点击事件 - 4x2
        binding.bnt4x2.onClick {
            if (widgetType == "4x2") return@onClick
            TabSelectAction(this, binding, 1).invoke(it)
        }

        // 尺寸选择点击事件 - 4x4
        binding.bnt4x4.onClick {
            if (widgetType == "4x4") return@onClick
            TabSelectAction(this, binding, 2).invoke(it)
        }
    }

    /**
     * For example, "4x2" reads the list stored under "4x2", shows it and highlights bnt4x2. A type
     * other than the three sizes still loads its list but leaves the tab styling as it was.
     */
    fun loadItemsByType(currentWidgetType: String) {
        componentList.clear()
        // The shown size is the current type, so the tab guards and the delete reload follow it.
        widgetType = currentWidgetType
        // 根据类型加载不同的数据
        val savedJson = CacheStore.get(currentWidgetType)
        val selectList = if (savedJson.isNotEmpty()) {
            try {
                GsonUtils.fromJsonArray(
                    ComponentBean::class.java, savedJson
                )
            } catch (e: Exception) {
                // An unreadable stored value is logged and shown as an empty list; nothing is
                // written back here.
                AppHelpers.logError("解析列表失败: $currentWidgetType", e)
                emptyList<ComponentBean>()
            }
        } else {
            emptyList()
        }
        componentList.addAll(selectList)
        componentAdapter.setList(componentList)


        // 根据是否有数据显示/隐藏空布局
        if (componentAdapter.data.isNotEmpty()) {
            // The placeholder is hidden only when the adapter holds at least one item after
            // setList.
            binding.zanwuLayout.visibility = View.GONE
        } else {
            binding.zanwuLayout.visibility = View.VISIBLE
        }

        // 设置尺寸选择按钮状态
        when (currentWidgetType) {
            "2x2" -> selectSizeTab(binding.bnt2x2, binding.bnt4x2, binding.bnt4x4)
            "4x2" -> selectSizeTab(binding.bnt4x2, binding.bnt2x2, binding.bnt4x4)
            "4x4" -> selectSizeTab(binding.bnt4x4, binding.bnt4x2, binding.bnt2x2)
        }

    }

    /**
     * selectSizeTab takes its views as arguments, so it needs no activity instance.
     */
    companion object {
        /**
         * 选择尺寸类型功能
         *
         * @param view1 选中尺寸的文字
         * @param view2 未选中尺寸的文字
         * @param view3 未选中尺寸的文字
         */
        fun selectSizeTab(
            view1: TextView,
            view2: TextView,
            view3: TextView,
        ) {
            // 设置选中状态
            view1.setBackgroundResource(R.drawable.bg_8_9b59b6)
            // Argument order alone decides which view is highlighted. loadItemsByType passes the
            // size being shown first.
            view1.setTextColor(Color.parseColor("#FFFFFF"))

            // 设置未选中状态
            view2.setBackgroundResource(R.drawable.bg_8_f7f7f7)
            // Both other views are reset explicitly, so the previous selection is cleared
            // whichever tab it was.
            view2.setTextColor(Color.parseColor("#000000"))
            view3.setBackgroundResource(R.drawable.bg_8_f7f7f7)
            view3.setTextColor(Color.parseColor("#000000"))
        }
    }

}
