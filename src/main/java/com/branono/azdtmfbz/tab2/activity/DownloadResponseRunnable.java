/*
 * A Runnable that, when run, shows a short toast reporting a failed download with the stored
 * okhttp Response's status code.
 */
package com.branono.azdtmfbz.tab2.activity;

import android.content.Context;
import android.widget.Toast;

import okhttp3.Response;

public final class DownloadResponseRunnable implements Runnable {
    public final int mode;
    public final Context context;
  public final Response response;

    @Override
    public final void run() {
        // Both branches show the same text, so mode has no effect on the output.
        switch (mode){
            case 0:{
                // code() is the HTTP status: a 404 response shows "下载失败，响应码: 404".
                Toast.makeText(context, "下载失败，响应码: " + response.code(), Toast.LENGTH_SHORT).show();
                break;
            }
            default:{
                Toast.makeText(context, "下载失败，响应码: " + response.code(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public DownloadResponseRunnable(Context context, Response response,int mode) {
        this.mode = mode;
        this.context = context;
        this.response = response;
    }
}
