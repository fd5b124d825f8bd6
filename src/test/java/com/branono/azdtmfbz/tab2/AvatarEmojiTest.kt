package com.branono.azdtmfbz.tab2

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.ServerTest
import com.branono.azdtmfbz.tab2.activity.AvatarActivity
import com.branono.azdtmfbz.tab2.activity.AvatarDetailsActivity
import com.branono.azdtmfbz.tab2.activity.EmoListActivity
import com.branono.azdtmfbz.tab2.activity.EmoTypeListActivity
import com.branono.azdtmfbz.tab2.activity.MoreActivity
import com.branono.azdtmfbz.tab2.activity.MoreDetailsActivity
import com.branono.azdtmfbz.tab2.adapter.EmoBigAdapter
import com.branono.azdtmfbz.tab2.bean.Children
import com.branono.azdtmfbz.tab2.bean.Contents
import com.branono.azdtmfbz.tab2.bean.Packages
import com.branono.azdtmfbz.tab2.fragment.AvatarExpressionFragment
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.PermissionHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AvatarEmojiTest : ServerTest() {

    /**
     * Files read back to check what the screens show and what they save.
     */
    private val media = File("stubs/standin-data/media")

    /**
     * Every test starts with an empty album that accepts entries; registering it under
     * MediaStore's authority routes the app's MediaStore calls to it.
     */
    @Before
    fun album() {
        Album.rows.clear()
        Album.refuse = false
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
    }

    @Test
    fun avatarSectionsComeFromTheSignedRequest() {
        val (_, tab) = openTab<AvatarExpressionFragment>(R.id.map)
        val sections = listOf(tab.binding.oneRly, tab.binding.twoRly, tab.binding.threeRly)
        waitFor { sections.all { it.adapter!!.itemCount > 0 } }
        // Only the path and query are checked, not how the request is signed.
        assertTrue(server.requests().any { it.contains("/resource/app/wallpaper/type/num?type=HEAD_PORTRAIT&size=4&typeNum=3") })
        // 4, 2 and 2 of groups 117, 118 and 119.
        assertEquals(listOf(4, 2, 2), sections.map { it.adapter!!.itemCount })
        // The first item of each section is group id times 100 plus 1, e.g. 117 × 100 + 1 = 11701.
        assertEquals(listOf(11701, 11801, 11901), sections.map { (adapterOf(it).data[0] as Children).id })
    }

    @Test
    fun allButtonsOpenAvatarListsWhereTitlesSwitchTypeAndATapOpensDetails() {
        val (home, tab) = openTab<AvatarExpressionFragment>(R.id.map)
        val buttons = listOf(tab.binding.bntOneAll, tab.binding.bntTwoAll, tab.binding.bntThreeAll)
        // Each click's intent is taken at once, so intents[i] belongs to buttons[i].
        val intents = buttons.map { it.performClick(); shadowOf(home).nextStartedActivity }
        intents.forEach { assertEquals(AvatarActivity::class.java.name, it.component!!.className) }
        assertEquals(listOf("117", "118", "119"), intents.map { it.getStringExtra("mId") })

        // The second button's intent, so the list opens on group 118.
        val list = Robolectric.buildActivity(AvatarActivity::class.java, intents[1]).setup().get()
        waitFor { list.titleAdapter.itemCount == 3 && list.avaterTwoAdapter.itemCount > 0 }
        assertTrue((list.avaterTwoAdapter.data[0] as ContentBean).url.contains("/avatar/118/"))
        // Tapping title 2 loads group 119 asynchronously; waiting on the first url avoids reading
        // the old group.
        click(list.binding.secondRecyclerView, 2)
        waitFor { (list.avaterTwoAdapter.data[0] as ContentBean).url.contains("/avatar/119/") }
        assertEquals("119", list.titleAdapter.selectedId)
        click(list.binding.firstRecyclerView, 0)
        val details = shadowOf(list).nextStartedActivity
        assertEquals(AvatarDetailsActivity::class.java.name, details.component!!.className)
        assertEquals((list.avaterTwoAdapter.data[0] as ContentBean).url, details.getStringExtra("iconUrl"))
    }

    @Test
    fun avatarTapOpensDetailsAndSaveStoresItInTheAlbum() {
        val (home, tab) = openTab<AvatarExpressionFragment>(R.id.map)
        // The click needs all four items bound.
        waitFor { tab.binding.oneRly.adapter!!.itemCount == 4 }
        click(tab.binding.oneRly, 1)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(AvatarDetailsActivity::class.java.name, next.component!!.className)
        // The padding at indices 0, 3, 4 and last is stripped.
        assertEquals("media/avatar/117/02.png", next.getStringExtra("iconUrl"))

        // Granted before the screen is built, so saving goes ahead without a permission prompt.
        grantMedia()
        val details = Robolectric.buildActivity(AvatarDetailsActivity::class.java, next).setup().get()
        details.binding.nameTv.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("头像已保存到相册", ShadowToast.getTextOfLatestToast())
        // The entry must be typed image/jpeg and hold exactly the source file's bytes.
        assertSaved("image/jpeg", File(media, "avatar/117/02.png"))
    }

    @Test
    fun emojiBlockShowsFirstTypesFirstPackagesWithPreviews() {
        val (_, tab) = openTab<AvatarExpressionFragment>(R.id.map)
        val block = tab.binding.firstGridList
        waitFor { block.adapter!!.itemCount > 0 }
        // Laying out creates the view holders that findViewHolderForAdapterPosition returns.
        layout(block)
        // The expected names are those of type 1's first four packages, 101 to 104.
        val names = (0 until 4).map { File(media, "emoji/1/${101 + it}/name.txt").readText().trim() }
        assertEquals(names, (block.adapter as EmoBigAdapter).data.map { (it as Packages).name })
        val previews = block.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(4, previews.adapter!!.itemCount)
    }

    @Test
    fun moreEmojiOpensOneTabPerTypeWithThatTypesPackages() {
        val (home, tab) = openTab<AvatarExpressionFragment>(R.id.map)
        tab.binding.bntMoreEmo.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(EmoTypeListActivity::class.java.name, next.component!!.className)

        val types = Robolectric.buildActivity(EmoTypeListActivity::class.java, next).setup().get()
        // Tabs arrive asynchronously; two types are expected.
        waitFor { types.binding.tabLayout.tabCount == 2 }
        assertEquals(listOf("热门", "搞笑"), (0 until 2).map { types.binding.tabLayout.getTabAt(it)!!.text.toString() })
        types.binding.tabLayout.getTabAt(1)!!.select()
        // Laying out the pager creates and resumes the selected page, which pageList finds by
        // being resumed.
        layout(types.binding.viewPager)
        waitFor { pageList(types)?.adapter?.itemCount == 2 }
        assertEquals(listOf(201, 202), (pageList(types)!!.adapter as EmoBigAdapter).data.map { (it as Packages).id })
    }

    @Test
    fun packageOpensItsEmojiAndMoreOpensDetailsThatSaveTheGif() {
        val (home, tab) = openTab<AvatarExpressionFragment>(R.id.map)
        val block = tab.binding.firstGridList
        waitFor { block.adapter!!.itemCount > 0 }
        click(block, 0)
        val list = shadowOf(home).nextStartedActivity
        assertEquals(EmoListActivity::class.java.name, list.component!!.className)
        val emoList = Robolectric.buildActivity(EmoListActivity::class.java, list).setup().get()
        assertEquals(4, emoList.emoImageAdapter.itemCount)

        // The more button of package 1 (102) opens a screen titled with that package's name.
        block.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        val more = shadowOf(home).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, more.component!!.className)
        val moreActivity = Robolectric.buildActivity(MoreActivity::class.java, more).setup().get()
        assertEquals(File(media, "emoji/1/102/name.txt").readText().trim(), moreActivity.binding.textView.text)
        // Item 2 is file 03.gif, since files are numbered from 01.
        click(moreActivity.binding.recyclerView, 2)
        val detailsIntent = shadowOf(moreActivity).nextStartedActivity
        assertEquals(MoreDetailsActivity::class.java.name, detailsIntent.component!!.className)

        grantMedia()
        val details = Robolectric.buildActivity(MoreDetailsActivity::class.java, detailsIntent).setup().get()
        details.binding.bntSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("GIF已保存到相册", ShadowToast.getTextOfLatestToast())
        assertSaved("image/gif", File(media, "emoji/1/102/03.gif"))
    }

    @Test
    fun gifSaveReportsAFailedDownloadOrARefusingAlbum() {
        grantMedia()
        // The path is resolved under the "prefix" extra; a missing file gives the 404 toast and no
        // album entry.
        details(Contents(1, 1, "1/101/missing.gif")).binding.bntSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载失败，响应码: 404", ShadowToast.getTextOfLatestToast())
        assertTrue(Album.rows.isEmpty())

        // An album that refuses the entry: the file stays in the app's own pictures folder.
        Album.refuse = true
        // Without the reset, waitFor would see the 404 toast at once.
        ShadowToast.reset()
        details(Contents(10101, 1, "1/101/01.gif")).binding.bntSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Exactly one .gif may be in the app's external pictures folder, and it must equal the
        // source.
        val kept = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!
        assertArrayEquals(File(media, "emoji/1/101/01.gif").readBytes(), kept.single { it.name.endsWith(".gif") }.readBytes())
    }

    @Test
    fun avatarSaveWithoutPermissionAsksAndRemembersARefusal() {
        // No grantMedia here, so the permissions are missing.
        val intent = Intent(context, AvatarDetailsActivity::class.java).putExtra("iconUrl", "media/avatar/117/01.png")
        val details = Robolectric.buildActivity(AvatarDetailsActivity::class.java, intent).setup().get()
        details.binding.nameTv.performClick()
        idle()
        assertTrue(PermissionHelper.rationaleDialog!!.isShowing)
        val ask = shadowOf(details).lastRequestedPermission
        // All three media permissions are asked for in one request.
        assertEquals(mediaPermissions.toList(), ask.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, given for all three.
        details.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(3) { -1 })
        idle()
        assertFalse(PermissionHelper.rationaleDialog!!.isShowing)
        // Only a stored refusal time above zero is checked, not its value.
        assertTrue(CacheStore.getLong("KEY_PERMISSION_DENIED_TIME") > 0)
        assertTrue(Album.rows.isEmpty())
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    private val mediaPermissions = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")

    private fun grantMedia() = shadowOf(context as android.app.Application).grantPermissions(*mediaPermissions)

    private fun details(bean: Contents): MoreDetailsActivity {
        val intent = Intent(context, MoreDetailsActivity::class.java).putExtra("prefix", "media/emoji/").putExtra("image_bean", bean)
        return Robolectric.buildActivity(MoreDetailsActivity::class.java, intent).setup().get()
    }

    private fun assertSaved(mime: String, source: File) {
        // Exactly one row means exactly one save.
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            fun column(name: String) = cursor.getString(cursor.getColumnIndexOrThrow(name))
            assertEquals(mime, column(MediaStore.Images.Media.MIME_TYPE))
            assertEquals("Pictures", column(MediaStore.Images.Media.RELATIVE_PATH))
            // The DATA column holds the file insert wrote to, so the saved bytes are read back
            // from it.
            assertArrayEquals(source.readBytes(), File(column(MediaStore.Images.Media.DATA)).readBytes())
        }
    }

    /**
     * Null until a page is resumed, so waitFor can poll it.
     */
    private fun pageList(types: EmoTypeListActivity): RecyclerView? =
        types.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById(R.id.recyclerView)

    private fun adapterOf(rv: RecyclerView) = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>

    /** The MediaStore images table as far as the app uses it: rows inserted, files written and read back. */
    class Album : ContentProvider() {
        companion object {
            /**
             * Shared through the companion so the test can read and reset it without the provider
             * instance; cleared before each test.
             */
            val rows = mutableListOf<Pair<ContentValues, File>>()
            var refuse = false
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // A null uri is how the app is told the album refused the entry.
            if (refuse) return null
            val file = File.createTempFile("album", null).apply { deleteOnExit() }
            // DATA gets the backing file's path so query and assertSaved can find the written
            // bytes.
            rows += ContentValues(values).apply { put(MediaStore.Images.Media.DATA, file.path) } to file
            // Robolectric's file descriptors cannot be closed on this JVM: the stream goes to the file directly.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
                .also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() } }
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = arrayOf("_id", MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.RELATIVE_PATH)
            val cursor = MatrixCursor(columns)
            // _id is position plus 1, the same ids insert returned; other columns come from the
            // inserted values, null when absent.
            rows.forEachIndexed { i, (v, _) -> cursor.addRow(listOf<Any?>(i + 1L) + columns.drop(1).map { v.getAsString(it) }) }
            return cursor
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }
}
