package com.branono.azdtmfbz.wallpaper.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.room.oOoOu15eoOoOue53u15e_2

import app.wallpaper.tag.ToggleClickListener

import viewext.ViewClicks as ClickUtils

import com.dream.baselib.utils.AppActions
import com.branono.azdtmfbz.R
import com.lxj.xpopup.core.CenterPopupView

import kotlin.jvm.internal.Ref
import tag.WallpaperTag

class SetTheWallpaperUtils constructor(context: Context) : CenterPopupView(context) {
    lateinit var mContext: Context //上下文
    lateinit var mOnItemClickListener: WallpaperTag

    override fun onCreate() {
        // The user has to leave through cancel or confirm, not by tapping outside.
        popupInfo.isDismissOnTouchOutside = false
        // The popup is kept after dismissal so it can be shown again with its views.
        popupInfo.isDestroyOnDismiss = false
        val llStaticWall = findViewById<LinearLayout>(R.id.ll_static_wall)
        val llTowWall = findViewById<LinearLayout>(R.id.ll_tow_wall)

        val ivStaticCheck = findViewById<ImageView>(R.id.iv_static_check)
        val ivTowCheck = findViewById<ImageView>(R.id.iv_tow_check)

        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvSure = findViewById<TextView>(R.id.tv_sure)

        // shared selection state, read by the confirm listener
        val isStaticWall = Ref.BooleanRef()
        // Both rows share one flag and both check icons, so choosing one row always unchecks the
        // other; the last argument tells the rows apart.
        llStaticWall.setOnClickListener(ToggleClickListener(isStaticWall, ivStaticCheck, ivTowCheck, DEFAULT_INDEX))
        llTowWall.setOnClickListener(ToggleClickListener(isStaticWall, ivStaticCheck, ivTowCheck, 1))
        //取消
        ClickUtils.setOnClick(tvCancel, oOoOu15eoOoOue53u15e_2(this, 18))
        //确定
        ClickUtils.setOnClick(tvSure, AppActions(17, this, isStaticWall))
    }

    /**
     * The listener is lateinit, so reading it before this call throws.
     */
    fun setOnItemClickListener(onItemClickListener: WallpaperTag) {
        this.mOnItemClickListener = onItemClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tow_wall_choose
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0//默认标识
    }
}
