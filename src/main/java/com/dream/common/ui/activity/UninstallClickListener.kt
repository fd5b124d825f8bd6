/*
 * Handles clicks on the uninstall-retention screen, with behaviour chosen by the type given at
 * construction. Type 0 shows a confirmation dialog once a reason is chosen and a toast otherwise;
 * any other type exits through ExitHelper and finishes the activity.
 */
package com.dream.common.ui.activity

import android.view.View
import com.bumptech.glide.AppHelpers
import com.dream.common.manager.ExitHelper
import com.dradedor.grtjsbzs.pop.UninstallDialog
import popupbuilder.PopupDialogBuilder

class UninstallClickListener(val activity: UninstallRetainActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (activity.isReasonChosen()) {
                    val popupDialogBuilder = PopupDialogBuilder(
                        activity,
                        26
                    )
                    // Back presses, outside touches and automatic dismissal are all turned off for
                    // this dialog, so none of them closes it.
                    popupDialogBuilder.popupOptions.dismissOnBackPressed = false
                    popupDialogBuilder.popupOptions.dismissOnTouchOutside = false
                    popupDialogBuilder.popupOptions.autoDismiss = false
                    val confirmPopupView = UninstallDialog(activity)
                    confirmPopupView.mContext = activity
                    confirmPopupView.popupInfo = popupDialogBuilder.popupOptions
                    confirmPopupView.show()
                } else {
                    AppHelpers.showToast("请选择卸载原因")
                }
            }

            else -> {
                ExitHelper.instance.exit(activity)
                activity.finish()
            }
        }
    }
}
