/*
 * Callback that receives a loaded video's content bean along with a stage string.
 */
package app.wallpaper.callback;

import com.branono.azdtmfbz.wallpaper.bean.ContentBean;

public interface LoadCallback {
    void onVideoLoaded(ContentBean contentBean, String stage);
}
