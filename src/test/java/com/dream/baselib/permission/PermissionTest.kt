package com.dream.baselib.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.tab2.activity.AvatarDetailsActivity
import com.branono.azdtmfbz.tab2.activity.MoreActivity
import com.branono.azdtmfbz.tab2.activity.MoreDetailsActivity
import com.branono.azdtmfbz.tab2.bean.Contents
import com.branono.azdtmfbz.tab2.bean.Packages
import com.dream.baselib.R
import com.dream.baselib.utils.CacheStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** Saving from the emoji and avatar details screens asks for the media permissions first (sdk 35). */
@RunWith(RobolectricTestRunner::class)
class PermissionTest : ServerTest() {
    /**
     * These three are asked for together, in this order; answer() compares the request to this
     * list exactly.
     */
    private val media = listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

    /** The emoji package screen; a tap on its first GIF opens the GIF's details screen. */
    private fun openGif(): MoreDetailsActivity {
        // The prefix "media/emoji/" joined with the content path "1/102/01.gif" gives the file the
        // saved bytes are checked against.
        val pack = Packages(listOf(Contents(10201, 1, "1/102/01.gif")), 102, "p", 1)
        val intent = Intent(context, MoreActivity::class.java).putExtra("prefix", "media/emoji/")
            .putExtra("name", "p").putExtra("more_list", pack)
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        idle()
        // The looper is idled first so the list has laid out its first child before the tap.
        more.binding.recyclerView.getChildAt(0).performClick()
        val details = shadowOf(more).nextStartedActivity
        return Robolectric.buildActivity(MoreDetailsActivity::class.java, details).setup().get()
    }

    /** The user's answer to the system permission dialog. */
    private fun answer(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(media, request.requestedPermissions.toList())
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        // The permissions must also be declared in the manifest, or a real system would refuse
        // them whatever the user answers.
        assertTrue(declared.requestedPermissions!!.toList().containsAll(media))
        // The grant is recorded before the callback runs, so any permission check the app makes
        // inside the callback already sees it.
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // 0 is PackageManager.PERMISSION_GRANTED and -1 is PERMISSION_DENIED, one result for each
        // requested permission.
        val results = IntArray(request.requestedPermissions.size) { if (granted) 0 else -1 }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each save is one insert into the external images table, so the count of these inserts is the
     * count of saves.
     */
    private fun savedGifs(activity: Activity) = shadowOf(activity.contentResolver).insertStatements
        .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }

    /** The album's first two files; Robolectric has no media provider, so their bytes are kept here. */
    private val album = List(2) { ByteArrayOutputStream() }

    /**
     * The first two inserts are expected to get ids 1 and 2, so the bytes the app writes for them
     * land in album[0] and album[1].
     */
    @Before
    fun keepAlbum() = album.forEachIndexed { i, file ->
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/${i + 1}"), file)
    }

    private fun waitForToast(text: String) {
        // The wait allows 10 s: the save runs off the main thread, so the loop sleeps, then idles
        // the looper to show any posted toast.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != text && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        // When the wait runs out, this assertion reports the toast that was actually shown.
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /**
     * The latest dialog may already be dismissed, so only one still showing is returned.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun savingAGifAsksForMediaPermissionAndGrantedSaves() {
        val activity = openGif()
        tap(activity.binding.bntSave)
        val rationale = shownDialog()!!
        val lines = rationale.findViewById<TextView>(R.id.title_tv).parent as ViewGroup
        assertEquals("读写权限申请说明", (lines.getChildAt(0) as TextView).text)
        assertTrue(savedGifs(activity).isEmpty())

        answer(activity, granted = true)
        assertFalse(rationale.isShowing)
        waitForToast("GIF已保存到相册")
        assertEquals("image/gif", savedGifs(activity).single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertArrayEquals(File("stubs/standin-data/media/emoji/1/102/01.gif").readBytes(), album[0].toByteArray())

        // Granted now: the next tap saves at once, without the rationale or a new request.
        val asked = shadowOf(activity).lastRequestedPermission
        // Without the reset, the toast from the first save would satisfy the next wait at once.
        ShadowToast.reset()
        tap(activity.binding.bntSave)
        // The very same request object means no new permission request was made.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        assertNull(shownDialog())
        waitForToast("GIF已保存到相册")
        // The second save adds a second insert rather than replacing the first.
        assertEquals(2, savedGifs(activity).size)
    }

    @Test
    fun deniedSavesNothingAndTheNextTapShowsTheSettingsGuide() {
        val activity = openGif()
        tap(activity.binding.bntSave)
        val rationale = shownDialog()!!
        answer(activity, granted = false)
        assertFalse(rationale.isShowing)
        // A denial stores its time; it must lie within the last 60 s.
        val deniedAt = CacheStore.getLong("KEY_PERMISSION_DENIED_TIME")
        assertTrue(System.currentTimeMillis() - deniedAt in 0..60_000)

        // Within a day of the denial a tap shows the guide instead of asking again.
        val asked = shadowOf(activity).lastRequestedPermission
        tap(activity.binding.bntSave)
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
        val guide = shownDialog()!!
        assertTrue(guide.findViewById<TextView>(R.id.dialogText).text.contains("存储权限"))
        guide.findViewById<View>(R.id.btnAgree).performClick()
        idle()
        assertFalse(guide.isShowing)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.data)
        assertTrue(savedGifs(activity).isEmpty())
    }

    @Test
    fun aDenialOlderThanADayAsksAgainAndGrantedSaves() {
        // 25 × 3,600,000 ms is 25 hours, older than a day, so the app asks again instead of
        // showing the settings guide.
        CacheStore.putLong(System.currentTimeMillis() - 25 * 3600_000L, "KEY_PERMISSION_DENIED_TIME")
        val gif = openGif()
        tap(gif.binding.bntSave)
        assertTrue(shownDialog()!!.findViewById<TextView>(R.id.title_tv).text.isNotEmpty())
        answer(gif, granted = true)
        waitForToast("GIF已保存到相册")
        assertArrayEquals(File("stubs/standin-data/media/emoji/1/102/01.gif").readBytes(), album[0].toByteArray())

        // The permissions are revoked, so the avatar screen has to ask again before it can save.
        shadowOf(gif.application).denyPermissions(*media.toTypedArray())
        val intent = Intent(context, AvatarDetailsActivity::class.java).putExtra("iconUrl", "media/avatar/117/01.png")
        val avatar = Robolectric.buildActivity(AvatarDetailsActivity::class.java, intent).setup().get()
        tap(avatar.binding.nameTv)
        answer(avatar, granted = true)
        waitForToast("头像已保存到相册")
        // The avatar is the second insert in this test, so its bytes are in album[1].
        assertArrayEquals(File("stubs/standin-data/media/avatar/117/01.png").readBytes(), album[1].toByteArray())
    }

    @Test
    fun avatarGuideWithinADayOfADenialOpensTheAppSettings() {
        // One hour ago is within a day, so a tap shows the guide and makes no request.
        CacheStore.putLong(System.currentTimeMillis() - 3600_000L, "KEY_PERMISSION_DENIED_TIME")
        val intent = Intent(context, AvatarDetailsActivity::class.java).putExtra("iconUrl", "media/avatar/117/01.png")
        val activity = Robolectric.buildActivity(AvatarDetailsActivity::class.java, intent).setup().get()
        tap(activity.binding.nameTv)
        // Null means no permission request was made at all in this activity.
        assertNull(shadowOf(activity).lastRequestedPermission)
        shownDialog()!!.findViewById<View>(R.id.btnAgree).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", activity.packageName, null), settings.data)
    }
}
