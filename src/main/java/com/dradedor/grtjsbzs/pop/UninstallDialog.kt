/*
 * Shows a centered uninstall prompt with close, look and uninstall buttons. Their taps go to
 * UninstallDialogClickListener, and each listener is tagged with an integer code. onCreate binds
 * the views from dialog_uninstall, gives the look button a gradient and attaches the listeners.
 * mContext must be assigned before the popup measures itself, because getMaxWidth reads it.
 */
package com.dradedor.grtjsbzs.pop

import com.dream.baselib.utils.AppUtils

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dradedor.grtjsbzs.R
import com.lxj.xpopup.core.CenterPopupView

import util.ViewStyleUtils

import dialog.UninstallDialogClickListener

class UninstallDialog(context: Context) : CenterPopupView(context) {

    lateinit var tvUninstall: TextView
    lateinit var container: FrameLayout
    lateinit var tvLook: TextView
    lateinit var imgClose: ImageView
    lateinit var mContext: Activity

    override fun onCreate() {
        // Switch off both popup flags before the views are bound
        popupInfo.dismissOnBackPressed = false
        popupInfo.dismissOnTouchOutside = false
        tvUninstall = findViewById<TextView>(R.id.tvUninstall)
        tvLook = findViewById<TextView>(R.id.tvLook)
        imgClose = findViewById<ImageView>(R.id.imgClose)
        ViewStyleUtils.setGradientBackground(tvLook, "#037FFF", 30f, "#7972F3")
        // Each listener gets this dialog plus a code: 0 for the close icon, 2 for look and 1 for
        // uninstall.
        imgClose.setOnClickListener(
            UninstallDialogClickListener(
                this, 0
            )
        )
        tvLook.setOnClickListener(
            UninstallDialogClickListener(
                this, 2
            )
        )
        tvUninstall.setOnClickListener(
            UninstallDialogClickListener(
                this, 1
            )
        )
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_uninstall
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at the screen width that AppUtils reports. Reading mContext before it is
        // assigned throws UninitializedPropertyAccessException.
        return AppUtils.getScreenWidth(mContext).toInt();
    }

    /** Closes the dialog and keeps the app. */
    fun onCancelClick() {
        dismiss()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }


}
