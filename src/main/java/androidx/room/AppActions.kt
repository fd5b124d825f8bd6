/*
 * Turns a few app-level side effects into plain Function0 callbacks. The held object and an
 * integer kind are fixed at construction, and invoke() uses the kind to pick the action. Kinds 5
 * to 8 start activities or show the splash ad, then return Unit. Kind 11 returns the peer
 * certificates of a TLS handshake. Any other kind does nothing and returns Unit.
 */
package androidx.room

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.App
import com.branono.azdtmfbz.tab2.activity.AvatarDetailsActivity
import com.branono.azdtmfbz.tab2.activity.MoreDetailsActivity
import com.branono.azdtmfbz.ui.SplashActivity
import com.branono.azdtmfbz.ui.SplashAdCallback

import java.security.cert.X509Certificate

import okhttp3.Handshake

/**
 * Runs one of several actions on the held object, selected by kind.
 */
public class AppActions(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The kind decides both the cast applied to the held object and the action; a held
        // object of any other type throws ClassCastException.
        return when(kind){
            5 -> {
                (target as App).apply {
                    // The foreground splash starts only when the stored privacy flag is true and
                    // the ad key state is also true; otherwise nothing happens.
                    if (com.dream.baselib.utils.CacheStore.getBoolean("privacy_agreed", false)) {
                        if (AdManager.queryKeyState("bg_splash_ad")) {
                            val intent = Intent(this, SplashActivity::class.java)
                            val b = Bundle()
                            b.putString("type", "Foreground")
                            intent.putExtras(b)
                            // NEW_TASK is needed because the start comes from the application
                            // object, not from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                }
                Unit
            }
            6 -> {
                (target as AvatarDetailsActivity).apply {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package scheme makes the settings screen open on this app's own details
                    // page.
                    intent.setData(Uri.fromParts("package", this.packageName, null))
                    startActivity(intent)
                }
                Unit
            }
            7 -> {
                (target as MoreDetailsActivity).apply {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", this.packageName, null))
                    startActivity(intent)
                }
                Unit
            }
            8 -> {
                (target as SplashActivity).apply {
                    // When showFullScreenAd returns false, navigateNext is called directly.
                    progressJob.cancel()
                    if (!AdManager.showFullScreenAd("splash_ad", this, SplashAdCallback(this))) {
                        navigateNext()
                    }
                }
                Unit
            }
            11 ->{
                val handshake = this.target as Handshake;
                // Each peer certificate is cast, so a certificate that is not X509 throws
                // ClassCastException, and an empty list gives an empty result.
                return handshake.peerCertificates.map { it as X509Certificate }
            }
            else -> Unit
        }

    }
}
