/*
 * A Runnable that, when run, shows a short toast prefixed "下载失败: " followed by the stored
 * IOException's message.
 */
package com.branono.azdtmfbz.tab2.activity;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

public final class DownloadExceptionRunnable implements Runnable {
    public final int mode;
    public final Context context;
  public final IOException exception;

        @Override
        public final void run() {
            // Both branches build the identical toast, so the value of mode does not change what
            // is shown.
            switch (mode){
                case 0:{
                    // getMessage may return null, and string concatenation then shows the text
                    // "null".
                    Toast.makeText(context, "下载失败: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                }
                default:{
                    Toast.makeText(context, "下载失败: " + exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    /**
     * Arguments come as context, exception, then mode.
     */
    public DownloadExceptionRunnable(Context context, IOException exception,int mode) {
        this.mode = mode;
        this.context = context;
        this.exception = exception;
    }
    }
