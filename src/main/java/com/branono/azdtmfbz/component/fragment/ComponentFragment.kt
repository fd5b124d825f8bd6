/*
 * Builds the component tab screen. A horizontal strip of four fixed tab titles sits above a
 * two-column grid of widget components. initView wires both adapters, gives each one a
 * FragmentHolder for this fragment, and fills the grid from a hard-coded list. The help button
 * sends this fragment and code 12 to ScreenActions. showInterstitialAd requests a half-screen ad
 * under the interstitial_ad_on_tab_3 key, while loadData and onDataLoaded do nothing.
 */
package com.branono.azdtmfbz.component.fragment

import androidx.room.ScreenActions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.binding.FragmentHolder
import com.dream.baselib.base.BaseFragment
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.adapter.ComponentAdapter
import com.branono.azdtmfbz.component.adapter.Tba3TypeAdapter
import com.branono.azdtmfbz.databinding.FragmentComponentBinding
import viewext.setOnClick
import app.component.bean.ComponentBean

class ComponentFragment : BaseFragment<FragmentComponentBinding>() {

    lateinit var componentAdapter: ComponentAdapter
    lateinit var tab3TypeAdapter: Tba3TypeAdapter

    /**
     * The backing list for the grid; loadComponentList clears it before refilling, so repeated
     * calls never duplicate entries.
     */
    val componentList = ArrayList<ComponentBean>()
    
    /**
     * Tba3TypeAdapter starts with selectedPosition 0, so the first title is shown as selected.
     */
    val tabTitles = arrayListOf("精选", "日历", "时间", "可爱")

    override fun initView() {
        // 设置tab3Type适配器
        tab3TypeAdapter = Tba3TypeAdapter()
        // A horizontal orientation lays the titles out in a single scrolling row.
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.secondRecyclerView.adapter = tab3TypeAdapter
        tab3TypeAdapter.setList(tabTitles)
        // Assigned during initView, before the user can tap a tab.
        tab3TypeAdapter.fragmentHolder = FragmentHolder(this)

        componentAdapter = ComponentAdapter()
        // Two spans give a two-column grid.
        binding.firstRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.firstRecyclerView.adapter = componentAdapter
        componentAdapter.clickListener = FragmentHolder(this)
        // Runs after componentAdapter is created, because loadComponentList calls setList on that
        // lateinit field.
        loadComponentList()

    }

    override fun loadData() {

    }

    override fun bindClickListeners() {
        // 问号按钮点击事件：打开使用教程
        binding.bntWenHao.setOnClick {
            ScreenActions(this@ComponentFragment, 12).invoke(binding.bntWenHao)
        }
    }

    override  fun onDataLoaded() {
    }

    override fun showInterstitialAd() {
        // Passes null as the third argument.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", requireActivity(), null)
    }

    fun loadComponentList() {
        componentList.clear()

        // Ten fixed entries, each with an icon drawable, a product drawable, a title, a numeric
        // string and a size string of 2x2, 4x2 or 4x4.
        componentList.addAll(
            arrayListOf(
                ComponentBean(R.drawable.icon_componenta1,R.drawable.product_componenta1, "渐变-小","3", "2x2"),
                ComponentBean(R.drawable.icon_componenta2,R.drawable.product_componenta2, "渐变日历","4", "4x2"),
                ComponentBean(R.drawable.icon_componenta3,R.drawable.product_componenta3, "草地","5", "4x4"),

                ComponentBean(R.drawable.icon_componentb1,R.drawable.product_componentb1, "蓝色心情","8", "4x4"),

                ComponentBean(R.drawable.icon_componentb4,R.drawable.product_componentb4, "线条小熊","11", "4x4"),

               ComponentBean(R.drawable.icon_componentb9,R.drawable.product_componentb9, "小-时间-暗色","16", "2x2"),
               ComponentBean(R.drawable.icon_componentb11 ,R.drawable.product_componentb11, "小猫-中","23", "4x2"),
               ComponentBean(R.drawable.icon_componentc6,R.drawable.product_componentc6, "水豚-小","19", "2x2"),
               ComponentBean(R.drawable.icon_componentb5,R.drawable.product_componentb5, "大-羽毛球","13", "4x4"),
              ComponentBean(R.drawable.icon_componentb7,R.drawable.product_componentb7, "大-周末倒计时","15", "4x4"),

            )
        )
        // Hands the refilled list to the grid adapter, which replaces what it showed before.
        componentAdapter.setList(componentList)


    }
}
