package com.branono.azdtmfbz.tab2.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.internal.ViewUtils;

/**
 * One Runnable type covers three save outcomes, chosen by mode.
 */
public final class SaveResultRunnable implements Runnable {
    /**
     * 0 is avatar, 1 is GIF, anything else treats context as a View.
     */
    public final int mode;
  /**
   * Held as Object because it is a Context in modes 0 and 1 but a View in the default mode.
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
            // Casts context to View, so this branch needs the View constructor; a Context here
            // throws ClassCastException.
            default:{
                ViewUtils.oOooOęoOooOၑę(((View)context), savedToAlbum);
            }
        }
    }

    /**
     * Mode should be 0 or 1 here; any other mode would cast this Context to View.
     */
    public SaveResultRunnable(int mode, boolean savedToAlbum, Context context) {
        this.mode = mode;
        this.savedToAlbum = savedToAlbum;
        this.context = context;
    }

    /**
     * Fixes mode at 2 so run() always takes the View branch.
     */
    public SaveResultRunnable(View view, boolean savedToAlbum) {
        mode = 2;
        this.context = view;
        this.savedToAlbum = savedToAlbum;
    }

}
