package com.branono.azdtmfbz.tab2.activity;

import android.content.Context;
import android.widget.Toast;

/**
 * One Runnable type covers the avatar and GIF save outcomes, chosen by mode.
 */
public final class SaveResultRunnable implements Runnable {
    /**
     * 0 is avatar, 1 is GIF.
     */
    public final int mode;
  /**
   * The Context the toast is shown in.
   */
  public final Object context;
  public final boolean savedToAlbum;

    @Override
    public final void run() {
        switch (mode){
            case 0:{
                // savedToAlbum picks the album-specific message; otherwise a generic success toast
                // is shown.
                if (savedToAlbum) {
                    Toast.makeText(((Context)context), "头像已保存到相册", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(((Context)context), "保存成功", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1:{
                if (savedToAlbum) {
                    Toast.makeText(((Context)context), "GIF已保存到相册", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(((Context)context), "保存成功", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Mode should be 0 or 1 here; any other mode shows nothing.
     */
    public SaveResultRunnable(int mode, boolean savedToAlbum, Context context) {
        this.mode = mode;
        this.savedToAlbum = savedToAlbum;
        this.context = context;
    }

}
