// The library-copy parts removed from src/main/java/androidx/constraintlayout/helper/widget/PostedTasks.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 3 of the first commit
import android.app.Activity

// from line 6 of the first commit
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable

// from line 11 of the first commit
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.paging.LivePagedList
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import com.chad.library.adapter.base.module.BaseLoadMoreModule

// from line 18 of the first commit
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator

// from line 22 of the first commit
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.permissionx.guolindev.request.InvisibleFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.cos.xml.CosTrackSonarService
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

// from line 34 of the first commit
import kotlinx.coroutines.o0000u1a0o0000ub4bu1a0_2
import livewallpaper.VideoWallpaperEngine
import preload.DeferredLoader
import preload.PostedAction
import preload.TickCounter
import activityutil.ActivityHelper
import popupstyle.PopupStyle
import eventreport.EventReporter
import eventstore.EventFiles

// from line 48 of the first commit
            0 -> Carousel.oOooOęoOooOၑę(target as Carousel?)
            /**
             * The nullable casts let a null target through to the call, while a non-null target of
             * another type throws ClassCastException.
             */
            1 -> DefaultSpecialEffectsController.O0O0oŦO0O0oࢼŦ(target as ArrayList<*>?)
            2 -> Fragment.oOoOŞoOoO๓Ş(target as Fragment?)
            3 -> LivePagedList.oOooOęoOooOၑę(target as LivePagedList<*>?)
            4 -> `RoomTrackingLiveData$observer$1`.oOooOęoOooOၑę(target as RoomTrackingLiveData<*>?)
            5 -> BaseLoadMoreModule.oOooOęoOooOၑę(target as BaseLoadMoreModule?)

// from line 81 of the first commit
            7 -> CarouselLayoutManager.oOooOęoOooOၑę(target as CarouselLayoutManager?)
            /**
             * The non-null assertion makes a null target throw NullPointerException before the
             * call is made.
             */
            9 -> (target as MaterialBackOrchestrator?)!!.startListeningForBackCallbacksWithPriorityOverlay()

// from line 117 of the first commit
            12 -> {
                val holder = target as DeferredLoader
                val f = holder.fragment
                // The load runs only while the fragment is still attached and not being removed.
                if (f.isAdded && !f.isRemoving) {
                    // 只有在 Fragment 还存在且没被移除时才执行
                    if (!o0000u1a0o0000ub4bu1a0_2.OOOoźOOOoօź(holder.activity)) {
                        val t = holder.pendingTask
                        // The pending task is cleared before it is cancelled, so it is dropped
                        // even if cancel throws, and loaded is set before the path is loaded.
                        holder.pendingTask = null
                        t?.cancel()
                        holder.loaded = true
                        f.loadVideoPath()
                    }
                }
            }

            // Kind 13 has no branch and falls through to the event upload below.
            14 ->  (target as TickCounter).counter++

            15 -> ActivityHelper.handle(target as Activity)
            16 -> (target as PostedAction).perform()
            17 -> {
                // Until the view has been measured its width is 0, and its current background is
                // left as it is.
                val popupView = target as InputConfirmPopupView
                // Backgrounds are sized from the measured width, so nothing is built until the
                // view has been laid out.
                if (popupView.OoO0OƌOoO0Oҏƌ.measuredWidth > 0) {
                    val mInputBg: BitmapDrawable = com.lxj.xpopup.util.oOooOu119oOooOu1051u119.oOoooĚoOoooюĚ(
                        popupView.context,
                        popupView.OoO0OƌOoO0Oҏƌ.measuredWidth,
                        Color.parseColor("#888888")
                    )
                    // Both bitmaps use the same measured width, so the focused and unfocused
                    // backgrounds are the same size.
                    val mFocusInputBg: BitmapDrawable = com.lxj.xpopup.util.oOooOu119oOooOu1051u119.oOoooĚoOoooюĚ(
                        popupView.context,
                        popupView.OoO0OƌOoO0Oҏƌ.measuredWidth,
                        PopupStyle.accentColor
                    )
                    val selector = StateListDrawable()
                    // State order matters: the focused state is listed first because the empty
                    // state set matches every state.
                    selector.addState(intArrayOf(android.R.attr.state_focused), mFocusInputBg)
                    // The empty state set is the fallback for any state not matched by an earlier
                    // entry.
                    selector.addState(intArrayOf(), mInputBg)
                    popupView.OoO0OƌOoO0Oҏƌ.setBackgroundDrawable(selector)
                }
            }


// from line 169 of the first commit
            20 -> SmartRefreshLayout.oOoOŞoOoO๓Ş(target as SmartRefreshLayout?)
            21 -> CosTrackSonarService.oOooOęoOooOၑę(target as CosTrackSonarService?)
            else -> {
                val eventsReporter = target as EventReporter?
                val events: MutableList<String> = ArrayList()
                val attributes: MutableList<Map<String, String>> = ArrayList()

                // A null target throws NullPointerException here, before any file is touched.
                val context = eventsReporter!!.context
                // With no context nothing is read and no events are sent.
                if (context != null) {
                    val file = File(
                        context.externalCacheDir.toString() + File.separator + EventFiles.cacheFileName
                    )
                    var reader: BufferedReader? = null
                    try {
                        // No charset is given, so the file is decoded with the platform default
                        // charset.
                        reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                        var line: String?
                        var eventCode: String? = ""
                        // Attribute lines that come before the first code line collect here and
                        // join the first event, because the map is only replaced after an event is
                        // added.
                        var eventAttributes = HashMap<String, String>()
                        while ((reader.readLine().also { line = it }) != null) {
                            // Each event begins with a code line; the key-value lines after it, up
                            // to the next code line, are its attributes.
                            if (line!!.startsWith("Event code: ")) {
                                // a new event starts with its code line
                                if (!eventCode!!.isEmpty()) {
                                    // A code line with nothing after the prefix leaves eventCode
                                    // empty, so that event is never added and its attributes carry
                                    // over to the next event.
                                    events.add(eventCode)
                                    attributes.add(eventAttributes)
                                    // A new map is made rather than clearing the old one, because
                                    // the old map is already held in attributes and clearing it
                                    // would empty that event.
                                    eventAttributes = HashMap()
                                }
                                // For "Event code: A1", substring(12) gives "A1".
                                eventCode = line!!.substring(12)  // length of "Event code: "
                            } else if (line!!.contains(": ")) {
                                // Splits at the first ": " only, so "k: a: b" gives key "k" and
                                // value "a: b".
                                val keys = line!!.split(": ".toRegex(), limit = 2).toTypedArray()
                                // A key repeated within one event keeps only its last value.
                                eventAttributes[keys[0]] = keys[1]
                            }
                        }
                        // The last event has no code line after it, so it is added once the file
                        // ends.
                        if (!eventCode!!.isEmpty()) {
                            // the last event not reported yet
                            events.add(eventCode)
                            attributes.add(eventAttributes)
                        }
                    } catch (e: IOException) {
                        // A missing file arrives here as FileNotFoundException, which is an
                        // IOException. Events read before any failure are kept.
                        Log.e(
                            "FileUtils",
                            "Error reading event from file",
                            e
                        )
                    } finally {
                        // reader is still null when opening the file fails, so there is nothing to
                        // close.
                        reader?.let {
                            try {
                                it.close()
                            } catch (e: IOException) {
                                Log.e("FileUtils", "Error closing BufferedReader", e)
                            }
                        }
                        // The cache file is deleted even after a read error, so events read before
                        // the error are still sent and the rest are dropped.
                        if (file.exists()) {
                            // A failed delete is only logged, so the file stays and a later run
                            // reads the same events again.
                            val b = file.delete()
                            if (!b) {
                                Log.e("FileUtils", "Error deleting file")
                            }
                        }
                    }
                }

                // events and attributes are filled together, so the same index gives the matching
                // code and attributes.
                for (i in events.indices) {
                    // Reporting starts only after the reader is closed and the delete has been
                    // tried, so no event is sent while the file is open.
                    eventsReporter.reportEvent(events[i], attributes[i])
                }
            }
