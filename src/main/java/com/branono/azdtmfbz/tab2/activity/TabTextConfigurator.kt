/*
 * Sets each TabLayout tab's text from the item at its position when a TabLayoutMediator configures
 * tabs; tabKind 0 reads the items as Top, and any other value reads them as Type.
 */
package com.branono.azdtmfbz.tab2.activity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branono.azdtmfbz.tab2.bean.Top
import com.branono.azdtmfbz.wallpaper.bean.Type

internal class TabTextConfigurator(val tabItems: List<*>, val tabKind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (tabKind) {
            0 -> {
                // position indexes tabItems directly, so the list must cover every tab the
                // mediator creates.
                tab.text = (tabItems[position] as Top).name
            }

            else -> {
                tab.text = (tabItems[position] as Type).name
            }
        }
    }
}
