package viewext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import android.view.View

/** Clicks closer together than this are dropped by the click helpers. */
const val DEFAULT_CLICK_INTERVAL = 500L

/** Runs block on a click unless the previous accepted click was less than interval ms ago. */
class DebouncedClickListener(
    private val interval: Long,
    private val block: (View) -> Any?
) : View.OnClickListener {
    /**
     * Null until the first click, so the first click always runs.
     */
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so a wall-clock change cannot block or release clicks.
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        // Dropped clicks leave lastClickTime alone, so the window counts from the last accepted
        // click: with 500 ms, clicks at 0, 300 and 600 run at 0 and 600.
        if (last != null && now - last < interval) return
        lastClickTime = now
        block(v)
    }
}

/** The app's click helper: a debounced click listener running block. */
fun <R> View.setOnClick(block: (View) -> R) {
    // Each call installs a new listener with its own timestamp, replacing any earlier one.
    setOnClickListener(DebouncedClickListener(DEFAULT_CLICK_INTERVAL, block))
}

fun <R> View.onClick(block: (View) -> R) = setOnClick(block)

fun <R> View.addListener(block: (View) -> R) = setOnClick(block)

/** The click helper in object form. */
object ViewClicks {
    @JvmStatic
    fun <R> setOnClick(view: View, block: (View) -> R) = view.setOnClick(block)

    @JvmStatic
    fun <R> setClickListener(view: View, block: (View) -> R) = view.setOnClick(block)
}

/**
 * A rounded background of color (e.g. "#037FFF") with corner radius in px; with pressedColor the
 * view shows that color while pressed.
 */
fun View.setRoundedBackground(color: String, radius: Float, pressedColor: String?) {
    val normal = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadius = radius
    }
    background = if (pressedColor == null) {
        normal
    } else {
        StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply {
                setColor(Color.parseColor(pressedColor))
                cornerRadius = radius
            })
            // The empty state set matches every state and StateListDrawable takes the first match,
            // so this must come after the pressed state.
            addState(intArrayOf(), normal)
        }
    }
}
