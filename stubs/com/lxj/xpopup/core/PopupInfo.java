// Stand-in for XPopup's PopupInfo: the options one popup is shown with (back press, outside touch, shadow, keyboard, destroy on dismiss).
package com.lxj.xpopup.core;

/**
 * Options read by {@link BasePopupView} each time it is shown. Callers write the fields directly
 * ({@code options.dismissOnBackPressed = false}) or through the is/set pairs
 * ({@code popupInfo.isDismissOnTouchOutside = false}); both reach the same field.
 */
public class PopupInfo {
    /** Back press closes the popup. */
    public boolean dismissOnBackPressed = true;
    /** A touch outside the popup's content closes it. */
    public boolean dismissOnTouchOutside = true;
    /** After dismissal the content is dropped and built again (getImplLayoutId, onCreate) on the next show. */
    public boolean destroyOnDismiss = false;
    /** A dim layer is drawn behind the content. */
    public boolean hasShadowBg = true;
    /** Kept for the popups that close themselves after a choice; the stand-in has no such built-in popup. */
    public boolean autoDismiss = true;
    /** The window is resized when the soft keyboard opens, so an input in the popup stays visible. */
    public boolean moveUpToKeyboard = true;

    public boolean isDismissOnBackPressed() {
        return dismissOnBackPressed;
    }

    public void setDismissOnBackPressed(boolean dismissOnBackPressed) {
        this.dismissOnBackPressed = dismissOnBackPressed;
    }

    public boolean isDismissOnTouchOutside() {
        return dismissOnTouchOutside;
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public boolean isDestroyOnDismiss() {
        return destroyOnDismiss;
    }

    public void setDestroyOnDismiss(boolean destroyOnDismiss) {
        this.destroyOnDismiss = destroyOnDismiss;
    }
}
