/*
 * Builds click callbacks for a type-tab row, where the constructor chosen sets kind and decides
 * what first, second and text hold. For a tab click, invoke marks the clicked holder's position as
 * selected and looks up the fragment through the adapter's fragment holder. It then refills that
 * fragment's component list with a fixed set of entries for three of the tab labels, or asks the
 * fragment to load its own list for a fourth. Every path ends with notifyDataSetChanged, so the
 * tab highlight is redrawn after selectedPosition has changed. The value passed to invoke is never
 * read.
 */
package androidx.room.support

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.adapter.Tba3TypeAdapter
import app.component.bean.ComponentBean

// One-argument callbacks, the body chosen by kind: a database call or a type tab click.
class TypeTabClickAction : Function1<Any?, Any?> {
    /**
     * Set to 1 by the adapter-and-holder constructor and to 0 by the string-and-array constructor,
     * and fixed after that.
     */
    val kind: Int
    /**
     * Holds the adapter for a tab click, or the second string argument for kind 0.
     */
    val first: Any?
    val second: Any?
    val text: String

    /**
     * Tab-click form, in which text is the tab's label that invoke matches on.
     */
    constructor(adapter: Tba3TypeAdapter, holder: BaseViewHolder, text: String) {
        kind = 1
        first = adapter
        second = holder
        this.text = text
    }

    /**
     * Kind 0 form, which keeps the string pair and argument array together and leaves them for
     * invoke to read.
     */
    constructor(text: String, other: String, args: Array<Any?>) {
        kind = 0
        this.text = text
        first = other
        second = args
    }

    override fun invoke(value: Any?): Any? {
        // The tab click body (kind 1); kind 0 has no body of its own here.
        val adapter = first as Tba3TypeAdapter
        val holder = second as BaseViewHolder
        // Set before the null check below, so the new selection is shown even when no fragment is
        // linked.
        adapter.selectedPosition = holder.getPosition()
        val fragmentHolder = adapter.fragmentHolder
        // Without a fragment holder there is no fragment to fill, so only the tab highlight is
        // refreshed.
        if (fragmentHolder == null) {
            adapter.notifyDataSetChanged()
            return Unit
        }
        // From here on the fragment's componentList and componentAdapter are read and replaced by
        // whichever label branch matches.
        val fragment = fragmentHolder.fragment
        // Each branch checks the label's hash first and then confirms with equals, since different
        // strings can share a hash. A label that matches no branch skips to the final refresh and
        // leaves the fragment's list as it was.
        when (text.hashCode()) {
            695330 -> {
                if (text == "可爱") {
                    // The fragment's list object is kept, then cleared and refilled in place, so
                    // whatever else holds that reference sees the new entries.
                    val componentList = fragment.componentList
                    componentList.clear()
                    // Each entry carries two drawables (icon and background), a title, an id string
                    // and a grid size such as "4x4" or "2x2".
                    componentList.addAll(
                        ArrayList(
                            listOf(
                                ComponentBean(
                                    R.drawable.icon_component_7,
                                    R.drawable.product_component_7,
                                    "emoji时间",
                                    "7",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentb1,
                                    R.drawable.product_componentb1,
                                    "蓝色心情",
                                    "8",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_9,
                                    R.drawable.product_component_9,
                                    "可爱猫爪",
                                    "9",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_10,
                                    R.drawable.product_component_10,
                                    "emoji笑脸",
                                    "10",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentb4,
                                    R.drawable.product_componentb4,
                                    "线条小熊",
                                    "11",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_22,
                                    R.drawable.product_component_22,
                                    "小-新年倒计时",
                                    "22",
                                    "2x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentb11,
                                    R.drawable.product_componentb11,
                                    "小猫-中",
                                    "23",
                                    "4x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_24,
                                    R.drawable.product_component_24,
                                    "水豚-中",
                                    "24",
                                    "4x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_18,
                                    R.drawable.product_component_18,
                                    "小猫-小",
                                    "18",
                                    "2x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentc6,
                                    R.drawable.product_componentc6,
                                    "水豚-小",
                                    "19",
                                    "2x2",
                                ),
                            ),
                        ),
                    )
                    // The adapter receives the same list object that was just refilled. Clicking
                    // this label shows ten entries in the written order, so ids run 7 to 11, then
                    // 22 to 24, then 18 and 19 rather than in sorted order.
                    fragment.componentAdapter.setList(componentList)
                }
            }
            // Same clear, refill and setList pattern as the branch above, with its own fixed
            // entries.
            830017 -> {
                if (text == "日历") {
                    val componentList = fragment.componentList
                    componentList.clear()
                    // Several entries here share the same background drawable; duplicates are
                    // allowed.
                    componentList.addAll(
                        ArrayList(
                            listOf(
                                ComponentBean(
                                    R.drawable.icon_component_1,
                                    R.drawable.product_component_plain,
                                    "简约日历-小",
                                    "1",
                                    "2x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_2,
                                    R.drawable.product_component_plain,
                                    "简约日历",
                                    "2",
                                    "4x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componenta1,
                                    R.drawable.product_componenta1,
                                    "渐变-小",
                                    "3",
                                    "2x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componenta2,
                                    R.drawable.product_componenta2,
                                    "渐变日历",
                                    "4",
                                    "4x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componenta3,
                                    R.drawable.product_componenta3,
                                    "草地",
                                    "5",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_6,
                                    R.drawable.product_component_6,
                                    "蓝天白云",
                                    "6",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_12,
                                    R.drawable.product_component_plain,
                                    "简约时间",
                                    "12",
                                    "4x4",
                                ),
                            ),
                        ),
                    )
                    // Seven entries reach the adapter here, with ids 1 to 6 and then 12.
                    fragment.componentAdapter.setList(componentList)
                }
            }
            // This set shares ids 3 and 4, with identical entries, with the branch above, so those
            // two items appear under both labels.
            847550 -> {
                if (text == "时间") {
                    val componentList = fragment.componentList
                    componentList.clear()
                    // Two entries have the same title but different ids and drawables (16 and 17),
                    // so the id, not the title, tells them apart.
                    componentList.addAll(
                        ArrayList(
                            listOf(
                                ComponentBean(
                                    R.drawable.icon_componenta1,
                                    R.drawable.product_componenta1,
                                    "渐变-小",
                                    "3",
                                    "2x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componenta2,
                                    R.drawable.product_componenta2,
                                    "渐变日历",
                                    "4",
                                    "4x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentb5,
                                    R.drawable.product_componentb5,
                                    "大-羽毛球",
                                    "13",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_14,
                                    R.drawable.product_component_14,
                                    "大-足球",
                                    "14",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentb7,
                                    R.drawable.product_componentb7,
                                    "大-周末倒计时",
                                    "15",
                                    "4x4",
                                ),
                                ComponentBean(
                                    R.drawable.icon_componentb9,
                                    R.drawable.product_componentb9,
                                    "小-时间-暗色",
                                    "16",
                                    "2x2",
                                ),
                                ComponentBean(
                                    R.drawable.icon_component_17,
                                    R.drawable.product_component_17,
                                    "小-时间-暗色",
                                    "17",
                                    "2x2",
                                ),
                            ),
                        ),
                    )
                    // Seven entries reach the adapter: ids 3, 4 and 13 to 17.
                    fragment.componentAdapter.setList(componentList)
                }
            }
            1026827 -> {
                if (text == "精选") {
                    // This list is not cleared or set here; filling componentList and the adapter
                    // is left to the fragment's own method.
                    fragment.loadComponentList()
                }
            }
        }
        // Reached after every branch, including an unmatched label, so the tab row always redraws
        // with the new selectedPosition.
        adapter.notifyDataSetChanged()
        return Unit
    }
}
