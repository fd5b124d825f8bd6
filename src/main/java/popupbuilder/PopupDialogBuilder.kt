package popupbuilder

import android.content.Context
import com.lxj.xpopup.XPopup
import popup.PopupOptions

/**
 * XPopup's builder as the app creates it; callers change [popupOptions] and hand them to a popup
 * view. The second argument is the builder's flag word, passed as 26 everywhere and not read.
 */
class PopupDialogBuilder(context: Context, val flags: Int) : XPopup.Builder(context) {
    /**
     * A getter, so every read returns the builder's own popupInfo object and changes made through
     * it reach the popup.
     */
    val popupOptions: PopupOptions
        get() = popupInfo
}
