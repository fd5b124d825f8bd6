/*
 * Handles clicks for a PermissionCenterDialog: each click closes the dialog first, then runs
 * either its agree or its cancel callback, chosen by the fixed type.
 */
package app.dialog.permission;

import android.view.View;

import com.dream.baselib.permission.PermissionCenterDialog;

/**
 * 权限告知弹窗点击监听器
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final PermissionCenterDialog dialog;
    public DialogClickListener(PermissionCenterDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                dialog.onAgreeCallback.invoke();
                break;
            // Any type other than 0, such as 1, lands here; the cancel callback may be null.
            default:
                dialog.dismiss();
                if (dialog.onCancelCallback != null) dialog.onCancelCallback.invoke();
                break;
        }
    }

}
