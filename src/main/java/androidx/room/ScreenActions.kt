/*
 * Each instance is a one-argument callback whose action is picked by the integer kind given at
 * construction, with target holding the object the action works on. Kinds 8 and 9 return a value:
 * an inflated view binding, or whether a weak reference points at the target activity. The other
 * handled kinds return Unit after closing an activity or dialog, opening the tutorial screen, or
 * loading a bean's contents into a fragment's adapter. The argument passed to invoke is used only
 * by kinds 8, 9, 16 and 19.
 */
package androidx.room

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.branono.azdtmfbz.component.activity.MyComponentActivity
import com.branono.azdtmfbz.component.activity.TutorialActivity
import com.branono.azdtmfbz.component.fragment.ComponentFragment
import com.branono.azdtmfbz.min.activity.CacheActivity
import com.branono.azdtmfbz.min.activity.CollectionActivity
import com.branono.azdtmfbz.tab2.activity.MoreActivity
import com.branono.azdtmfbz.tab2.bean.EmoBean
import com.branono.azdtmfbz.tab2.fragment.EmoClickListener
import com.branono.azdtmfbz.tab2.fragment.EmoticonsListFragment
import com.branono.azdtmfbz.wallpaper.activity.WallpaperActivity
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList
import com.branono.azdtmfbz.wallpaper.dialog.SetTheWallpaperUtils
import com.branono.azdtmfbz.wallpaper.fragment.WallparperFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

// One-argument callbacks, the body chosen by kind.
class ScreenActions(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts target, and value where it is used, to the type that kind expects, so a
     * mismatched pairing fails with a ClassCastException rather than being skipped.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            8 -> {
                // The argument is the binding class itself, and its static inflate(LayoutInflater)
                // method is called by reflection with a null receiver.
                return (value as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, target as LayoutInflater) as ViewBinding
            }
            9 -> {
                // A cleared reference yields null, which never equals the non-null target, so the
                // result is false once the activity has been collected.
                return (value as WeakReference<Activity?>).get() == (target as Activity)
            }
            10 -> {
                (target as MyComponentActivity).finish()
                return Unit
            }
            11 -> {
                (target as TutorialActivity).finish()
                return Unit
            }
            12 -> {
                val fragment = target as ComponentFragment
                // requireActivity throws if the fragment is not attached, so this kind must run
                // while the fragment is on screen.
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, TutorialActivity::class.java))
                return Unit
            }
            13 -> {
                (target as CacheActivity).finish()
                return Unit
            }
            14 -> {
                (target as CollectionActivity).finish()
                return Unit
            }
            15 -> {
                val activity = target as MoreActivity
                // Posts 4 on the "toFragment" channel before finishing, so subscribers get the
                // event while this activity is still alive. The channel carries Int (the home
                // screen casts each value to Integer), so 4 goes as an Int, not the text "4".
                LiveEventBus.get<Int>("toFragment").post(4)
                activity.finish()
                return Unit
            }
            16 -> {
                val fragment = target as EmoticonsListFragment
                val bean = value as EmoBean
                // The prefix, item list and click listener all come from the one bean, so each
                // call replaces all three together.
                fragment.emoBigAdapter.prefix = bean.prefix
                fragment.emoBigAdapter.setList(bean.packages)
                fragment.emoBigAdapter.setItemListener(EmoClickListener(fragment, bean, 1))
                return Unit
            }
            17 -> {
                (target as WallpaperActivity).finish()
                return Unit
            }
            18 -> {
                (target as SetTheWallpaperUtils).dismiss()
                return Unit
            }
            19 -> {
                val fragment = target as WallparperFragment
                val wallpaperList = value as WallpaperList
                // setList replaces the whole list with the bean's contents instead of appending to
                // it.
                fragment.listAdapter.setList(wallpaperList.contents)
                return Unit
            }
        }
        // Any kind not matched above, including negative or out-of-range values, does nothing.
        return Unit
    }
}
