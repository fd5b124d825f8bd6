package com.branono.azdtmfbz.wallpaper

import android.app.Activity
import android.app.AppOpsManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.activity.StaticWallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.branono.azdtmfbz.wallpaper.service.WallpaperService
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperJobsTest : ServerTest() {

    private val media = File("stubs/standin-data/media/wallpaper")
    /**
     * A getter builds a fresh bean on each read, using the server's address at that moment rather
     * than at construction.
     */
    private val image get() = ContentBean("11-2", server.baseUrl() + "media/wallpaper/11/02.png")
    private val video get() = ContentBean("21-3", server.baseUrl() + "media/wallpaper/21/03.mp4")

    @Before
    fun album() {
        // Each test starts with no rows; the registration routes the app's MediaStore calls here.
        Album.rows.clear()
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun staticCollectAndUncollectArePersisted() {
        val screen = openStatic()
        screen.binding.bntCollection.performClick()
        assertEquals(listOf(image), stored("Static_Collection"))
        // Reopened, the screen knows it is collected and a tap removes it.
        val again = openStatic()
        // Whether it is collected is read from storage when the screen opens.
        assertTrue(again.isCollected)
        again.binding.bntCollection.performClick()
        assertEquals(emptyList<ContentBean>(), stored("Static_Collection"))
    }

    @Test
    fun staticShareOpensTheChooserWithAFileProviderUri() {
        val screen = openStatic()
        screen.binding.bntShare.performClick()
        // The share prepares its file asynchronously; the chooser starts only once it is ready.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The uri must come from the app's FileProvider, authority package name plus
        // ".fileprovider".
        assertEquals("${context.packageName}.fileprovider", uri.authority)
        assertArrayEquals(File(media, "11/02.png").readBytes(), screen.imageShareManager.cachedFile!!.readBytes())
    }

    @Test
    fun staticDownloadSavesToTheGalleryAndTurnsTheButtonToApply() {
        val screen = openStatic()
        // The button reads download until the item is in Static_Cache, then apply.
        assertEquals("下载", screen.binding.bntNext.text.toString())
        screen.binding.bntNext.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals("应用", screen.binding.bntNext.text.toString())
        assertEquals("image/jpeg", Album.rows.single().first.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(Album.rows.single().second.length() > 0)
        // Recording the bean in Static_Cache is what turns the button to apply.
        assertEquals(listOf(image), stored("Static_Cache"))
    }

    @Test
    fun staticApplyThroughTheChoiceDialogSetsHomeAndLock() {
        applyStaticThroughTheDialog(R.id.ll_tow_wall)
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast())
        val wm = shadowOf(WallpaperManager.getInstance(context))
        val expected = BitmapFactory.decodeFile(File(media, "11/02.png").path)
        // The home bitmap must have the source's width; the lock bitmap is only checked to exist.
        assertEquals(expected.width, wm.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        assertNotNull(wm.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun staticApplyHomeOnlyLeavesTheLockScreen() {
        applyStaticThroughTheDialog(R.id.ll_static_wall)
        assertEquals("主屏幕壁纸设置成功", ShadowToast.getTextOfLatestToast())
        val wm = shadowOf(WallpaperManager.getInstance(context))
        assertNotNull(wm.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(null, wm.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    /** A downloaded static wallpaper, applied through the choice dialog's [option]; waits for its toast. */
    private fun applyStaticThroughTheDialog(option: Int) {
        // The pre-stored cache opens the screen in apply state, skipping the download.
        CacheStore.put("Static_Cache", listOf(image))
        val screen = openStatic()
        assertEquals("应用", screen.binding.bntNext.text.toString())
        screen.binding.bntNext.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The option is picked before confirming.
        dialog.findViewById<View>(option).performClick()
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun dynamicCollectIsPersisted() {
        val screen = openDynamic()
        screen.binding.bntCollection.performClick()
        assertEquals(listOf(video), stored("Dynamic_Collection"))
        // The second screen reads the stored collection, so its tap removes the item.
        openDynamic().binding.bntCollection.performClick()
        assertEquals(emptyList<ContentBean>(), stored("Dynamic_Collection"))
    }

    @Test
    fun dynamicDownloadSavesTheVideoToTheGallery() {
        val screen = openDynamic()
        assertEquals("下载", screen.binding.bntNext.text.toString())
        screen.binding.bntNext.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到图库", ShadowToast.getTextOfLatestToast())
        assertEquals("应用", screen.binding.bntNext.text.toString())
        assertEquals(listOf(video), stored("Dynamic_Cache"))
        val (values, file) = Album.rows.single()
        assertEquals("video/mp4", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertArrayEquals(File(media, "21/03.mp4").readBytes(), file.readBytes())
    }

    @Test
    fun dynamicApplyStoresThePathAndAsksForTheAppsLiveWallpaper() {
        CacheStore.put("Dynamic_Cache", listOf(video))
        val screen = openDynamic()
        assertEquals("应用", screen.binding.bntNext.text.toString())
        screen.binding.bntNext.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val prefs = context.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)
        // The video url is stored under wallpaper_video_path before the picker is asked for, so
        // the service can read it.
        assertEquals(video.url, prefs.getString("wallpaper_video_path", null))
        val ask = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, ask.intent.action)
        val service = ComponentName(context, WallpaperService::class.java)
        assertEquals(service, ask.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))

        // The user picks it in the system screen: the result check confirms it.
        shadowOf(context as android.app.Application).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        // Called through reflection, with the permission granted first, so this service is the
        // current live wallpaper when the result arrives.
        WallpaperManager::class.java.getMethod("setWallpaperComponent", ComponentName::class.java)
            .invoke(WallpaperManager.getInstance(context), service)
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // Idling for a second lets the result handling post its toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dynamicSetButtonAsksForWriteSettingsThenDownloadsAndOffersTheLiveWallpaper() {
        val screen = openDynamic()
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED fails the write-settings check, so the tap asks for that setting with
        // request code 1001.
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED)
        tap(screen.binding.bntShare)
        assertEquals(1001, shadowOf(screen).nextStartedActivityForResult.requestCode)
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(screen).nextStartedActivity.action)

        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        // Now allowed, the tap downloads, stores the local file path, starts the picker and
        // finishes the screen.
        tap(screen.binding.bntShare)
        waitFor { screen.isFinishing }
        val path = context.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE).getString("wallpaper_video_path", null)
        // Here the stored path is a local file holding the downloaded video bytes.
        assertArrayEquals(File(media, "21/03.mp4").readBytes(), File(path!!).readBytes())
        val live = shadowOf(screen).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.action)
        assertEquals(ComponentName(context, WallpaperService::class.java),
            live.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun liveWallpaperEnginePlaysTheStoredVideo() {
        val path = video.url
        context.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE).edit().putString("wallpaper_video_path", path).commit()
        // ShadowMediaPlayer needs media info for a data source before it can prepare it: here a
        // 3000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(3000, 0))
        val service = Robolectric.buildService(WallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as WallpaperService.VideoWallpaperEngine
        // The engine is created with its own holder and the looper idled so the player prepares
        // and starts.
        engine.onCreate(engine.surfaceHolder)
        idle()
        assertEquals(path, engine.currentVideoPath)
        assertTrue(engine.prepared)
        assertTrue(engine.player!!.isPlaying)
    }

    private fun stored(key: String): List<ContentBean> =
        CacheStore.getString(key).let { if (it.isEmpty()) emptyList() else GsonUtils.fromJsonArray(ContentBean::class.java, it) }

    /** The extras the home rows and grids pass (WallpaperOpenCallback). */
    private fun openStatic(): StaticWallpaperActivity {
        val intent = Intent(context, StaticWallpaperActivity::class.java).putExtra("imageUrl", image.url).putExtra("item", image)
        return Robolectric.buildActivity(StaticWallpaperActivity::class.java, intent).setup().get()
    }

    private fun openDynamic(): DynamicWallpaperActivity {
        val intent = Intent(context, DynamicWallpaperActivity::class.java).putExtra("videoUrl", video.url).putExtra("item", video)
        return Robolectric.buildActivity(DynamicWallpaperActivity::class.java, intent).setup().get()
    }

    /** The MediaStore as far as the app writes it: rows inserted and their files. */
    class Album : ContentProvider() {
        companion object {
            val rows = mutableListOf<Pair<ContentValues, File>>()
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Each row gets its own temp file; the returned id is the row count, so the first row
            // is 1.
            rows += ContentValues(values) to File.createTempFile("album", null)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(rows[ContentUris.parseId(uri).toInt() - 1].second, ParcelFileDescriptor.parseMode(mode))

        /**
         * Always an empty cursor with only an _id column.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor = MatrixCursor(arrayOf("_id"))
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }
}
