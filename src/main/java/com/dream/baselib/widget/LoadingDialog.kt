/*
 * A loading dialog that shows a text message from its layout, with show and dismiss guarded so
 * repeated calls do nothing.
 */
package com.dream.baselib.widget

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.dream.baselib.R

class LoadingDialog(context: Context) : AppCompatDialog(context) {
    lateinit var message: String
    private var messageView: TextView? = null

    /**
     * Dismissing a dialog that is not showing is skipped.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        messageView = findViewById(R.id.tv_loadmsg)
        // message is lateinit, so it must be assigned before the first show triggers onCreate, or
        // reading it throws UninitializedPropertyAccessException.
        updateMessageView(message)
    }

    private fun updateMessageView(message: String) {
        messageView?.let {
            it.text = message
        }
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }
}
