package util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

object ViewStyleUtils {
    /** A left-to-right gradient from startColor to endColor with corner radius in px. */
    @JvmStatic
    fun setGradientBackground(view: View, startColor: String, radius: Float, endColor: String) {
        // Color.parseColor throws IllegalArgumentException for an unparseable string, before the
        // old background is replaced.
        view.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        ).apply { cornerRadius = radius }
    }
}
