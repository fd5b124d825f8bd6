package app.wallpaper.tag

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * One row of the wallpaper choice dialog: row 0 (home screen only) clears the shared flag, row 1
 * (home and lock screen) sets it; the chosen row's check icon is shown as selected.
 */
class ToggleClickListener(
    private val syncLockScreen: Ref.BooleanRef,
    private val staticCheck: ImageView,
    private val towCheck: ImageView,
    private val row: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only row 1 sets the shared flag; any other row value clears it and selects the static
        // check instead.
        syncLockScreen.element = row == 1
        staticCheck.isSelected = row != 1
        towCheck.isSelected = row == 1
    }
}
