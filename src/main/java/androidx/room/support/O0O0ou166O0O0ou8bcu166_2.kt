package androidx.room.support

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branono.azdtmfbz.component.adapter.Tba3TypeAdapter
import app.component.bean.ComponentBean

// One-argument callbacks, the body chosen by kind: a database call or a type tab click.
class O0O0ou166O0O0ou8bcu166_2 : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val text: String

    /**
     * Builds the tab click handler (kind 1); text is the tab label that selects which list to
     * show.
     */
    constructor(adapter: Tba3TypeAdapter, holder: BaseViewHolder, text: String) {
        kind = 1
        first = adapter
        second = holder
        this.text = text
    }

    /**
     * Builds the database handler (kind 0); text, other and args are passed on unchanged when
     * invoked.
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
        val view = value as View
        // The selected tab is recorded first so the refresh below redraws the highlight even when
        // no list change follows.
        adapter.selectedPosition = holder.getPosition()
        val listener = adapter.fragmentHolder
        // Without a listener there is no fragment to fill, so only the tab highlight is refreshed.
        if (listener == null) {
            adapter.notifyDataSetChanged()
            return Unit
        }
        val fragment = listener.fragment
        // Matches on the label's hash, then confirms with an exact string check, since two labels
        // may share a hash; a label matching none of the cases changes no list but still refreshes
        // the tabs.
        when (text.hashCode()) {
            695330 -> {
                if (text == "可爱") {
                    // The fragment's own list is cleared and refilled in place, so any other
                    // holder of that list sees the new contents.
                    val componentList = fragment.componentList
                    componentList.clear()
                    // Each entry carries two resource ids, a title, an id string and a grid size
                    // such as "4x4" or "2x2"; the ids are build-specific resource values.
                    componentList.addAll(
                        ArrayList(
                            listOf(
                                ComponentBean(
                                    2131165872,
                                    2131165873,
                                    "emoji时间",
                                    "7",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165874,
                                    2131165875,
                                    "蓝色心情",
                                    "8",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165876,
                                    2131165877,
                                    "可爱猫爪",
                                    "9",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165878,
                                    2131165879,
                                    "emoji笑脸",
                                    "10",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165880,
                                    2131165881,
                                    "线条小熊",
                                    "11",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165899,
                                    2131165900,
                                    "小-新年倒计时",
                                    "22",
                                    "2x2",
                                ),
                                ComponentBean(
                                    2131165901,
                                    2131165902,
                                    "小猫-中",
                                    "23",
                                    "4x2",
                                ),
                                ComponentBean(
                                    2131165903,
                                    2131165904,
                                    "水豚-中",
                                    "24",
                                    "4x2",
                                ),
                                ComponentBean(
                                    2131165893,
                                    2131165894,
                                    "小猫-小",
                                    "18",
                                    "2x2",
                                ),
                                ComponentBean(
                                    2131165895,
                                    2131165896,
                                    "水豚-小",
                                    "19",
                                    "2x2",
                                ),
                            ),
                        ),
                    )
                    // The adapter is handed the same list object that was just refilled.
                    fragment.componentAdapter.setList(componentList)
                }
            }
            830017 -> {
                if (text == "日历") {
                    val componentList = fragment.componentList
                    componentList.clear()
                    // Several entries here share the same second resource id; duplicates are
                    // allowed.
                    componentList.addAll(
                        ArrayList(
                            listOf(
                                ComponentBean(
                                    2131165862,
                                    2131166078,
                                    "简约日历-小",
                                    "1",
                                    "2x2",
                                ),
                                ComponentBean(
                                    2131165863,
                                    2131166078,
                                    "简约日历",
                                    "2",
                                    "4x2",
                                ),
                                ComponentBean(
                                    2131165864,
                                    2131165865,
                                    "渐变-小",
                                    "3",
                                    "2x2",
                                ),
                                ComponentBean(
                                    2131165866,
                                    2131165867,
                                    "渐变日历",
                                    "4",
                                    "4x2",
                                ),
                                ComponentBean(
                                    2131165868,
                                    2131165869,
                                    "草地",
                                    "5",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165870,
                                    2131165871,
                                    "蓝天白云",
                                    "6",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165882,
                                    2131166078,
                                    "简约时间",
                                    "12",
                                    "4x4",
                                ),
                            ),
                        ),
                    )
                    fragment.componentAdapter.setList(componentList)
                }
            }
            847550 -> {
                if (text == "时间") {
                    val componentList = fragment.componentList
                    componentList.clear()
                    // Entries "3" and "4" also appear under the calendar tab, and two titles
                    // repeat with different ids "16" and "17"; the list does not require unique
                    // titles.
                    componentList.addAll(
                        ArrayList(
                            listOf(
                                ComponentBean(
                                    2131165864,
                                    2131165865,
                                    "渐变-小",
                                    "3",
                                    "2x2",
                                ),
                                ComponentBean(
                                    2131165866,
                                    2131165867,
                                    "渐变日历",
                                    "4",
                                    "4x2",
                                ),
                                ComponentBean(
                                    2131165883,
                                    2131165884,
                                    "大-羽毛球",
                                    "13",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165885,
                                    2131165886,
                                    "大-足球",
                                    "14",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165887,
                                    2131165888,
                                    "大-周末倒计时",
                                    "15",
                                    "4x4",
                                ),
                                ComponentBean(
                                    2131165889,
                                    2131165890,
                                    "小-时间-暗色",
                                    "16",
                                    "2x2",
                                ),
                                ComponentBean(
                                    2131165891,
                                    2131165892,
                                    "小-时间-暗色",
                                    "17",
                                    "2x2",
                                ),
                            ),
                        ),
                    )
                    fragment.componentAdapter.setList(componentList)
                }
            }
            1026827 -> {
                if (text == "精选") {
                    // This tab does not build a fixed list; it asks the fragment to load its list
                    // instead, and the list itself is not cleared here first.
                    fragment.loadComponentList()
                }
            }
        }
        // Runs for every tab label, matched or not, so the new selection is always drawn.
        adapter.notifyDataSetChanged()
        return Unit
    }
}
