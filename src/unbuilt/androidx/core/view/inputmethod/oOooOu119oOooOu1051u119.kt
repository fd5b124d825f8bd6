// The library-copy parts removed from src/main/java/androidx/core/view/inputmethod/ScreenListeners.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 3 of the first commit
import settings.GlobalSettings


// from line 6 of the first commit
import android.graphics.Canvas
import android.os.Bundle

// from line 12 of the first commit
import androidx.core.os.CancellationSignal

// from line 16 of the first commit
import androidx.core.view.accessibility.AccessibilityViewCommand

// from line 18 of the first commit
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

// from line 29 of the first commit
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout

// from line 33 of the first commit
import com.google.android.material.navigation.NavigationView

// from line 36 of the first commit
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor

// from line 51 of the first commit
import java.lang.reflect.Constructor

// from line 53 of the first commit
import java.util.TimeZone

// from line 55 of the first commit
import okhttp3.Call
import okhttp3.EventListener

import dialogs.PermissionDialogHelper

// from line 67 of the first commit
class oOooOu119oOooOu1051u119(@JvmField val target: Any, @JvmField val kind: Int) : InputConnectionCompat.OnCommitContentListener, CancellationSignal.OnCancelListener, NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, ObjectConstructor<Any>, TabLayoutMediator.TabConfigurationStrategy, PermissionListener, SwipeRefreshLayout.OnRefreshListener, EventListener.Factory {

    override fun construct(): Any = when(kind) {
        // Kind 9 expects target to be a Class; every other kind expects a Constructor.
        9 -> ConstructorConstructor.`O0o00ŬO0o00̹Ŭ`(target as Class<*>)
        else -> ConstructorConstructor.`OOo0ŻOOo0૭Ż`(target as Constructor<*>)
    }

    override fun create(call: Call): EventListener {
        val listener = target as EventListener
        // Read only for its class-initialization side effect.
        val timeZone: TimeZone? = GlobalSettings.timeZone
        // The same listener instance is returned for every call, so it is shared by all calls from
        // this factory.
        return listener
    }

// from line 149 of the first commit

    override fun onCancel() = SpecialEffectsController.Operation.oOooOęoOooOၑę(target as SpecialEffectsController.Operation)

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean = InputConnectionCompat.oOooOęoOooOၑę(target as View, inputContentInfo, flags, opts)

// from line 173 of the first commit
        // Kind 2 hands selection to the navigation helper with target as the NavController.
        2 -> (target as NavController).run { NavigationUI.`O000oŠO000o͗Š`(this, item) }

// from line 206 of the first commit

    /**
     * The accessibility command is handled by the drag handle view passed as target.
     */
    override fun perform(v: View?, args: AccessibilityViewCommand.CommandArguments?): Boolean = BottomSheetDragHandleView.oOooOęoOooOၑę(target as BottomSheetDragHandleView, v,args)

    override fun run(canvas: Canvas) = when(kind) {
        // Kind 7 draws through the MaskableFrameLayout target; all other kinds treat target as a
        // NavigationView.
        7 -> MaskableFrameLayout.oOooOęoOooOၑę(target as MaskableFrameLayout, canvas)

        else -> NavigationView.oOooOęoOooOၑę(target as NavigationView, canvas)
    }
