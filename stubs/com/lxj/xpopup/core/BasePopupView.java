// Stand-in for XPopup's BasePopupView: a popup built from getImplLayoutId() and onCreate(), shown in its own full-screen Dialog over the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The popup is this full-screen view: its own background is the shadow layer and a tap on it (not
 * on the content) counts as a touch outside. The first {@link #show()} inflates the content and
 * calls {@link #onCreate()}; then the options in {@link #popupInfo} are applied, so changes made in
 * onCreate take effect at once.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Options of this popup; a caller may replace the whole object before show(). */
    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** Layout of the popup's content; 0 means the subclass adds its views itself in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the content is inflated, before the popup is first shown (and again after a destroy). */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has left the screen. */
    protected void onDismiss() {
    }

    /** Largest width of the content in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates the content into this view; subclasses place it in a container of their own. */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            // The content takes its own taps, so only taps beside it reach the outside-touch listener.
            content.setClickable(true);
            addView(content);
        }
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> onDialogDismissed());
        }
        // Back press reaches the dialog as a cancel, which ends in onDialogDismissed.
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        showing = true;
        dialog.show();
        // Unlike XPopup, which calls onShow only after its show animation ends, this stub has no
        // animation and calls it as soon as the dialog is shown.
        onShow();
        return this;
    }

    public void dismiss() {
        if (showing && dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Drops the content and the dialog; the next show() builds both again. */
    public void destroy() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        removeAllViews();
        created = false;
    }

    private void onDialogDismissed() {
        showing = false;
        // onDismiss runs at once here; XPopup calls it only after the dismiss animation has
        // finished.
        onDismiss();
        if (popupInfo.destroyOnDismiss) {
            destroy();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
