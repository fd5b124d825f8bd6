package app.component.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One widget style: icon and background drawables, title, the layout identification the widget
 * updaters switch on, and its size ("2x2", "4x2" or "4x4"). Serializable for the "mItem" extra;
 * kept so the Gson lists saved under each size keep their field names.
 */
@Keep
data class ComponentBean(
    val icIcon: Int,
    val icIconBg: Int,
    val mTitle: String,
    val identification: String,
    val size: String
) : Serializable
