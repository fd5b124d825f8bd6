package app.auth.ui;

import android.content.Intent;
import android.view.View;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.baidu.oauth.sdkbqt.view.a_2;

/**
 * Mode 0 calls back into the owner; any other mode opens the system settings screen.
 */
public final class PermissionClickListener implements View.OnClickListener {

    public final a_2 owner;
    public int mode;

    public PermissionClickListener(a_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Passes the activity as the owner and uses mode 0.
     */
    public PermissionClickListener(WebViewActivity activity) {
        this(activity, 0);
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            owner.O00ooťO00ooӂť.O0Oo0ũO0Oo0ಒũ();
        } else {
            Intent settingsIntent = new Intent("android.settings.SETTINGS");
            // This flag constant is passed to setFlags unchanged.
            settingsIntent.setFlags(270532608);
            owner.startActivity(settingsIntent);
        }
    }
}
