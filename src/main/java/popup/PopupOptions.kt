package popup

/**
 * The options one popup is shown with: XPopup's own PopupInfo.
 */
typealias PopupOptions = com.lxj.xpopup.core.PopupInfo
