/*
 * Shows a splash screen whose progress bar fills through a lazily started coroutine and then moves
 * on to either the retain screen or home. initData records the uninstall-shortcut extra in
 * AppStateManager and builds the progress job. If the stored privacy flag is true, it starts the
 * job at once; otherwise it shows a privacy popup that is handed the agreement callback.
 * navigateNext is the single exit: it cancels the job and picks the next screen. SplashAdCallback
 * also reads progressJob, so initData must assign it before any callback runs.
 */
package com.branono.azdtmfbz.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.room.AppActions
import androidx.room.ConfigActions
import com.bumptech.glide.AppHelpers
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GlobalScopeHelper
import com.dream.common.manager.AppStateManager
import com.dream.common.privacy.PrivacyStore
import com.dream.common.privacy.PrivacyXPopup
import com.dream.common.ui.activity.UninstallRetainActivity
import com.branono.azdtmfbz.HomeActivity
import com.branono.azdtmfbz.databinding.ActivitySplashBinding
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logger.logDebug
import popupbuilder.PopupDialogBuilder

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun initView() {}
    companion object {
        const val defaultIndex = 0
    }

    private val stepDelay = 10L
    /**
     * progressTotal serves as both the bar maximum and the loop count, and stepDelay is the pause
     * in milliseconds after each step.
     */
    private val progressTotal = 1_500L

    lateinit var progressJob: Job
    override fun initData() {
        mBinding.progressBar.max = progressTotal.toInt()
        val intentResolver =
            ConfigActions(10)
        logDebug(AppStateManager, "registerHomeIntentResolver:  ")
        // A null intent and a missing extra both read as false.
        val fromShortcut = intent?.getBooleanExtra(
            "com.dream.common.action.UNINSTALL_SHORTCUT",
            false
        ) == true
        logDebug(
            AppStateManager,
            "handleEntryIntent fromUninstallShortcut:  $fromShortcut"
        )
        // fromUninstallShortcut reflects only this launch, while enteredFromUninstallShortcut
        // latches: once true, nothing here resets it.
        AppStateManager.fromUninstallShortcut = fromShortcut
        if (!AppStateManager.enteredFromUninstallShortcut) {
            AppStateManager.enteredFromUninstallShortcut = fromShortcut
        }
        AppStateManager.homeIntentResolver = intentResolver
        // Created LAZY and started only once the privacy agreement is stored, so nobody reaches home
        // without agreeing. 1,500 steps of 10 ms each take at least 15 seconds.
        progressJob = lifecycleScope.launch(start = CoroutineStart.LAZY) {
            // The loop runs i from 0 to 1499, so the value 1500 is set after the loop to fill the
            // bar before navigating.
            for (i in 0 until progressTotal.toInt()) {
                mBinding.progressBar.progress = i
                delay(stepDelay)
            }
            mBinding.progressBar.progress = progressTotal.toInt()
            // Because this call comes from inside the job, navigateNext's cancel only marks the
            // job cancelled, and the non-suspending navigation code still completes.
            navigateNext()
        }
        val onAgree = AppActions(this, 8)

        // When agreement is already stored, onAgree runs directly if PrivacyStore is initialized,
        // and otherwise through GlobalScopeHelper.launchTask.
        if (CacheStore.getBoolean("privacy_agreed", false)) {
            progressJob.start()
            if (PrivacyStore.initialized) {
                onAgree()
            } else {
                GlobalScopeHelper.launchTask(
                    task = { onAgree() }
                )
            }
        } else {
            // The privacy popup can only be closed through its own buttons
            val builder = PopupDialogBuilder(this, 26)
            val options = builder.popupOptions
            options.dismissOnBackPressed = false
            options.dismissOnTouchOutside = false
            options.destroyOnDismiss = true
            options.hasShadowBg = true
            options.autoDismiss = true
            options.moveUpToKeyboard = true
            // The popup is given onAgree rather than the activity calling it here.
            val popupView: BasePopupView = PrivacyXPopup(this, onAgree)
            popupView.popupInfo = options
            popupView.show()
        }

    }

    override fun initListener() {
    }

    override fun onResumeSetup() {

    }

    override fun releaseResources() {

    }

    fun navigateNext() {
        // Cancelling first keeps the progress loop from reaching navigateNext a second time when
        // an ad callback arrives before it.
        progressJob.cancel()

        val type = intent.getStringExtra("type")
        AppHelpers.logD(TAG, "intoHome: $type ")
        // The uninstall-shortcut flag takes precedence over the type extra, and the retain screen
        // is started with NEW_TASK and CLEAR_TOP.
        if (AppStateManager.fromUninstallShortcut) {
            logDebug(
                AppStateManager,
                "navigateToRetain:  "
            )
            val intent = Intent(
                this,
                UninstallRetainActivity::class.java
            ).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
            startActivity(intent)
            finish()
        } else if (type != "Foreground") {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }
}
