package com.dradedor.grtjsbzs.pop

import app.support.AppUtils

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dradedor.grtjsbzs.R
import com.lxj.xpopup.core.CenterPopupView

import util.ViewStyleUtils

import listener.OnDialogClickListener

class UninstallDialog(context: Context) : CenterPopupView(context) {

    lateinit var tvUninstall: TextView
    lateinit var container: FrameLayout
    lateinit var tvLook: TextView
    lateinit var imgClose: ImageView
    var mContext: Activity? = null

    /**
     * Binds the views and wires the three click targets to one listener; the index 0, 1 or 2 tells
     * which target was tapped.
     */
    override fun `O0o00ŬO0o00̹Ŭ`() {
        // Switch off both popup flags before the views are bound
        oOOooşoOOooವş.oOoooĚoOoooюĚ = false
        // Both flags are cleared before any view lookup so later code sees them off once this
        // dialog is bound.
        oOOooşoOOooವş.oOooOęoOooOၑę = false
        tvUninstall = findViewById<TextView>(R.id.tvUninstall)
        tvLook = findViewById<TextView>(R.id.tvLook)
        imgClose = findViewById<ImageView>(R.id.imgClose)
        // The look button gets a gradient between the two colours with a corner radius of 30.
        ViewStyleUtils.setGradientBackground(tvLook, "#037FFF", 30f, "#7972F3")
        imgClose.setOnClickListener(
            OnDialogClickListener(
                this, 0
            )
        )
        tvLook.setOnClickListener(
            OnDialogClickListener(
                this, 1
            )
        )
        tvUninstall.setOnClickListener(
            OnDialogClickListener(
                this, 2
            )
        )
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_uninstall
    }

    override fun getMaxWidth(): Int {
        // mContext must be set before the popup measures, or this throws; the popup is capped at
        // the full screen width.
        return AppUtils.getScreenWidth(mContext!!).toInt();
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }


}
