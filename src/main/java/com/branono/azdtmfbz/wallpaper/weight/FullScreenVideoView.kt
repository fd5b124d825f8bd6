/*
 * Stretches a VideoView to fill the full space its parent offers, instead of keeping the video's
 * aspect ratio, once both video dimensions are known.
 */
package com.branono.azdtmfbz.wallpaper.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class FullScreenVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VideoView(context, attrs, defStyleAttr){
    var videoWidth = 0
    var videoHeight = 0
    /**
     * 调整尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Callers must set both sizes first. While either is zero, the superclass result stands.
        // With 1920x1080 set, a 1080x2400 spec measures 1080x2400.
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.getSize(heightMeasureSpec))
        }
    }
}
