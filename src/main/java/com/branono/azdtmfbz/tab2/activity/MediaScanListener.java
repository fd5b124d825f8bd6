/*
 * A media-scan completion callback whose only work is reading one static field chosen by mode;
 * path and uri are ignored.
 */
package com.branono.azdtmfbz.tab2.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 媒体扫描完成监听器实现类
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public final int mode;

  public MediaScanListener(int mode) {
      this.mode = mode;
  }

  @Override
  public final void onScanCompleted(String path, Uri uri) {
      // Mode 0 reads AvatarDetailsActivity.scanFlag and any other value reads
      // MoreDetailsActivity.DEFAULT_VALUE; the value goes into a local that is discarded.
      switch (mode){
          case 0:{
              int i = AvatarDetailsActivity.scanFlag;
              break;
          }
          default:{
              int i = MoreDetailsActivity.DEFAULT_VALUE;
          }
      }
  }
}
