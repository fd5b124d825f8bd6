package app.auth.ui;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.baidu.oauth.sdkbqt.view.a_2;

/**
 * A simple holder for the WebViewActivity reference.
 */
public final class ActivityHolder {
    /**
     * Only a_2 members are reachable through this field, not WebViewActivity ones.
     */
    public final a_2 tracker;

    public ActivityHolder(WebViewActivity tracer) {
        this.tracker = tracer;
    }
}
