/*
 * Click handler for the three size tabs on the my-component screen: it reloads the item list and
 * passes the three tab buttons to selectSizeTab with the pressed one first.
 */
package app.component.binding

import android.view.View
import com.branono.azdtmfbz.component.activity.MyComponentActivity
import com.branono.azdtmfbz.databinding.ActivityMyComponentBinding

// action 0 selects 2x2, 1 selects 4x2, any other value selects 4x4
class TabSelectAction(
    private val activity: MyComponentActivity,

    private val binding: ActivityMyComponentBinding,

    private val action: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (action) {
            0 -> {
                // With a non-zero widgetId, the activity's widgetType is loaded whichever tab was
                // pressed, and the two other tabs stop taking clicks; e.g. pressing 2x2 when
                // widgetType is "4x4" still loads "4x4" items.
                if (activity.widgetId != 0) {
                    activity.loadItemsByType(activity.widgetType)
                    binding.bnt4x2.isClickable = false
                    binding.bnt4x4.isClickable = false
                } else activity.loadItemsByType("2x2")
                MyComponentActivity.selectSizeTab(binding.bnt2x2, binding.bnt4x2, binding.bnt4x4)
            }
            1 -> {
                if (activity.widgetId != 0) {
                    activity.loadItemsByType(activity.widgetType)
                    binding.bnt2x2.isClickable = false
                    binding.bnt4x4.isClickable = false
                } else activity.loadItemsByType("4x2")
                MyComponentActivity.selectSizeTab(binding.bnt4x2, binding.bnt2x2, binding.bnt4x4)
            }
            else -> {
                if (activity.widgetId != 0) {
                    activity.loadItemsByType(activity.widgetType)
                    binding.bnt2x2.isClickable = false
                    binding.bnt4x2.isClickable = false
                } else activity.loadItemsByType("4x4")
                MyComponentActivity.selectSizeTab(binding.bnt4x4, binding.bnt4x2, binding.bnt2x2)
            }
        }
    }
}
