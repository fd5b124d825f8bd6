/*
 * Centre popup that shows a permission explanation with agree and cancel buttons. XPopup inflates
 * the layout returned by getImplLayoutId before onCreate runs, and onCreate then looks up, styles
 * and binds the views. Both buttons pass this dialog to DialogClickListener, with mode 0 for agree
 * and 1 for cancel. This class never invokes the stored callbacks; they are public fields.
 */
package com.dream.baselib.permission

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.room.AppActions

import com.dream.baselib.R
import com.dream.baselib.base.BaseActivity
import com.lxj.xpopup.core.CenterPopupView

import app.dialog.permission.DialogClickListener

import viewext.setRoundedBackground as setRoundBackground

//自定义的权限请求弹窗

class PermissionCenterDialog(
    context: BaseActivity<*>,
    val content: String,
    onAgree: AppActions,
    @JvmField val onCancelCallback: (() -> Unit)?
) : CenterPopupView(context) {

    val activityContext: Context = context
    /**
     * onAgree is kept only through this function-typed field, so AppActions must be assignable to
     * () -> Any?.
     */
    @JvmField val onAgreeCallback: () -> Any? = onAgree

    override fun getImplLayoutId(): Int = R.layout.app_dialog_permission
    override fun onCreate() {
        val tvContent = findViewById<TextView>(R.id.dialogText)
        val btnAgree = findViewById<View>(R.id.btnAgree)
        val btnCancel = findViewById<View>(R.id.btnCancel)
        val dialogTextTitle= findViewById<TextView>(R.id.dialogTextTitle)
        // The title always comes from a string resource; only the body text comes from the
        // constructor.
        dialogTextTitle.text =activityContext.getString(R.string.dialog_title)


        // 设置背景
        btnCancel.setRoundBackground("#F5F5F5", 10f, null)
        btnAgree.setRoundBackground("#037FFF", 10f,"#99037FFF")
        tvContent.text = content

        btnAgree.setOnClickListener(DialogClickListener(this,DEFAULT_MODE))
        // Cancel uses the literal 1, so only agree goes through DEFAULT_MODE.
        btnCancel.setOnClickListener(DialogClickListener(this,1))

    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
