/*
 * Routes a click on an UninstallDialog button to one of three actions, chosen by kind when the
 * listener is built.
 */
package dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.dream.common.manager.UninstallManager
import com.dradedor.grtjsbzs.pop.UninstallDialog

class UninstallDialogClickListener(val dialog: UninstallDialog, // 0代表取消 1代表卸载 其他代表去设置
                                   val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.onCancelClick()
            1 -> {
                UninstallManager.uninstall(dialog.mContext)
                // Finishes mContext right after the uninstall call returns, without checking any
                // result.
                dialog.mContext.finish()
            }
            else -> {
                // For a package name such as com.example.app, this gives package:com.example.app,
                // so the settings screen opens on this app's details page.
                val packageURI = Uri.parse("package:" + dialog.mContext.packageName)
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                dialog.mContext.startActivity(settingsIntent)
            }
        }
    }
}
