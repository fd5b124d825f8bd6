/*
 * A centered XPopup dialog built from the dialog_delete layout with two buttons. When it is
 * created, it turns off closing by the back key and by outside taps. Each button passes the dialog
 * and a button code to ComponentDeleteHandler. The dialog also keeps the activity as a Context and
 * holds a ComponentCallback that the setter can replace.
 */
package com.branono.azdtmfbz.component.dialog

import android.content.Context
import android.view.View
import app.component.binding.ActivityCallback
import app.component.callback.ComponentDeleteHandler
import callback.ComponentCallback
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.component.activity.MyComponentActivity
import com.lxj.xpopup.core.CenterPopupView
import viewext.setOnClick

class DeleteUtils(mContext:MyComponentActivity,mOnItemClickListener:  ActivityCallback):  CenterPopupView(mContext) {


    /**
     * Keeps the activity passed in as a plain Context so getMContext can return it.
     */
    private  val context:Context =mContext

    /**
     * Starts as the constructor's ActivityCallback; this assignment only compiles if that type is
     * a ComponentCallback.
     */
    var mOnItemClickListener: ComponentCallback = mOnItemClickListener

    fun setOnItemClickListener(onItemClickListener: ComponentCallback){
        this.mOnItemClickListener = onItemClickListener
    }



    override fun getImplLayoutId(): Int {
        return   R.layout. dialog_delete

    }

    override  fun onCreate() {
        // These popupInfo settings make the back key and taps outside the popup leave it open.
        with(  popupInfo) {
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
        }
        findViewById<View>(R.id.bntDelete).setOnClick {
            // 0 marks the bntDelete button and 1 the bntOk button, so the handler can tell them
            // apart.
            ComponentDeleteHandler(this@DeleteUtils, 0).invoke(this@DeleteUtils)
        }

        findViewById<View>(R.id.bntOk).setOnClick {
            ComponentDeleteHandler(this@DeleteUtils, 1).invoke(this@DeleteUtils)
        }

    }

    fun getMContext (): Context {
        return   context
    }


    /**
     * Delegates to the superclass, so the library's default height limit applies.
     */
    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    /**
     * Delegates to the superclass, so the library's default width limit applies.
     */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

}
