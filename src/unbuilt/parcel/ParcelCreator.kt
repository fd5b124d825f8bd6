// The library-copy parts removed from src/main/java/parcel/ParcelCreator.kt, kept unchanged: they call members
// that no published library has, serve no job of the app and are not built.

// from line 30 of the first commit
import com.hjq.permissions.permission.special.BindAccessibilityServicePermission
import com.hjq.permissions.permission.special.BindDeviceAdminPermission
import com.hjq.permissions.permission.special.BindNotificationListenerServicePermission

// from line 164 of the first commit
            25 -> with(parcel) {
                // Reads a single string.
                BindAccessibilityServicePermission(readString())
            }
            26 -> with(parcel) {
                // Reads two strings in order.
                BindDeviceAdminPermission(readString(),readString())
            }
            27 -> with(parcel) {
                // Unlike the other branches, the parcel itself is handed to the constructor, which
                // does its own reading.
                BindNotificationListenerServicePermission(parcel)
            }

// from line 219 of the first commit
            25 -> arrayOfNulls<BindAccessibilityServicePermission>(size)
            26 -> arrayOfNulls<BindDeviceAdminPermission>(size)
            27 -> arrayOfNulls<BindNotificationListenerServicePermission>(size)
