/*
 * Rebuilds objects from a Parcel for one of several bean and permission types, chosen by the
 * integer tag passed to the constructor, and allocates typed arrays for the same tag. Parcel reads
 * are sequential, so each branch reads its fields in a fixed order that the writing side must
 * match exactly. Bean tags read each nested list as a count followed by that many elements, and
 * each element is decoded through the Parcelize creator of its type. Most permission tags read
 * nothing and just construct a fresh instance.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.branono.azdtmfbz.tab2.bean.Contents
import com.branono.azdtmfbz.tab2.bean.EmoBean
import com.branono.azdtmfbz.tab2.bean.Packages
import com.branono.azdtmfbz.tab2.bean.Top
import com.branono.azdtmfbz.tab2.bean.TopTypeBean
import com.branono.azdtmfbz.wallpaper.bean.ContentBean
import com.hjq.permissions.permission.common.StandardDangerousPermission
import com.hjq.permissions.permission.dangerous.AccessBackgroundLocationPermission
import com.hjq.permissions.permission.dangerous.AccessMediaLocationPermission
import com.hjq.permissions.permission.dangerous.BluetoothAdvertisePermission
import com.hjq.permissions.permission.dangerous.BluetoothConnectPermission
import com.hjq.permissions.permission.dangerous.BluetoothScanPermission
import com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission
import com.hjq.permissions.permission.dangerous.BodySensorsPermission
import com.hjq.permissions.permission.dangerous.GetInstalledAppsPermission
import com.hjq.permissions.permission.dangerous.NearbyWifiDevicesPermission
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission
import com.hjq.permissions.permission.dangerous.ReadExternalStoragePermission
import com.hjq.permissions.permission.dangerous.ReadMediaAudioPermission
import com.hjq.permissions.permission.dangerous.ReadMediaImagesPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVideoPermission
import com.hjq.permissions.permission.dangerous.ReadMediaVisualUserSelectedPermission
import com.hjq.permissions.permission.dangerous.ReadPhoneNumbersPermission
import com.hjq.permissions.permission.dangerous.WriteExternalStoragePermission
import com.hjq.permissions.permission.special.AccessNotificationPolicyPermission
import com.hjq.permissions.permission.special.BindVpnServicePermission
import com.hjq.permissions.permission.special.ManageExternalStoragePermission
import kotlinx.parcelize.parcelableCreator

/**
 * Maps one integer tag to one type: createFromParcel and newArray must use the same tag numbers,
 * or arrays and objects of different classes will be mixed. Any tag above 28, below 0, or 25 to 27
 * falls to the else branch.
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns the object for this creator's tag; the parcel position must already sit at the first
     * field of that type.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> with(parcel) {
                // Reads two ints, then a string; readString()!! throws a NullPointerException if a
                // null string was written.
                Contents(readInt(), readInt(), readString()!!)
            }
            1 -> with(parcel) {
                // The count comes first. A count of 0 yields an empty list and skips the loop,
                // while a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val count = readInt()
                val list = ArrayList<Packages>(count)
                for (i in 0 until count) {
                    // parcelableCreator resolves the Parcelize creator for Packages, so each
                    // element consumes its own fields before the next one is read.
                    list.add(parcelableCreator<Packages>().createFromParcel(parcel))
                }
                // The string follows the list; for example, a count of 2 means two Packages are
                // read and then the string.
                EmoBean(list, readString()!!)
            }
            2 -> with(parcel) {
                val count = readInt()
                val list = ArrayList<Contents>(count)
                for (i in 0 until count) {
                    list.add(parcelableCreator<Contents>().createFromParcel(parcel))
                }
                // After the Contents list come an int, a string and another int, read in that
                // order into the constructor.
                Packages(list, readInt(), readString()!!, readInt())
            }
            3 -> with(parcel) {
                // Unlike tag 1, the id and name come before the count, so the list is read last.
                val id = readInt()
                val name = readString()!!
                val count = readInt()
                val list = ArrayList<Packages>(count)
                for (i in 0 until count) {
                    list.add(parcelableCreator<Packages>().createFromParcel(parcel))
                }
                Top(id, name, list)
            }
            4 -> with(parcel) {
                // Here the name comes before the Top list.
                val name = readString()!!
                val count = readInt()
                val list = ArrayList<Top>(count)
                for (i in 0 until count) {
                    list.add(parcelableCreator<Top>().createFromParcel(parcel))
                }
                TopTypeBean(name, list)
            }
            5 -> with(parcel) {
                // The boolean travels as an int: 0 reads as false, and any other value, such as 1
                // or 5, reads as true.
                ContentBean(readString()!!, readString()!!, readInt() != 0)
            }
            6 -> with(parcel) {
                // This is the only permission branch that reads fields, and both strings may be
                // null because no !! is applied.
                StandardDangerousPermission(readString(),readString(),readInt())
            }
            7 -> with(parcel) {
                // From here on, each branch reads nothing, so the parcel position stays where it
                // was and the new instance carries no parcel data.
                AccessBackgroundLocationPermission()
            }
            8 -> with(parcel) {
                AccessMediaLocationPermission()
            }
            9 -> with(parcel) {
                BluetoothAdvertisePermission()
            }
            10 -> with(parcel) {
                BluetoothConnectPermission()
            }
            11 -> with(parcel) {
                BluetoothScanPermission()
            }
            12 -> with(parcel) {
                BodySensorsBackgroundPermission()
            }
            13 -> with(parcel) {
                BodySensorsPermission()
            }
            14 -> with(parcel) {
                GetInstalledAppsPermission()
            }
            15 -> with(parcel) {
                NearbyWifiDevicesPermission()
            }
            16 -> with(parcel) {
                PostNotificationsPermission()
            }
            17 -> with(parcel) {
                ReadExternalStoragePermission()
            }
            18 -> with(parcel) {
                ReadMediaAudioPermission()
            }
            19 -> with(parcel) {
                ReadMediaImagesPermission()
            }
            20 -> with(parcel) {
                ReadMediaVideoPermission()
            }
            21 -> with(parcel) {
                ReadMediaVisualUserSelectedPermission()
            }
            22 -> with(parcel) {
                ReadPhoneNumbersPermission()
            }
            23 -> with(parcel) {
                WriteExternalStoragePermission()
            }
            24 -> with(parcel) {
                AccessNotificationPolicyPermission()
            }
            28 -> with(parcel) {
                BindVpnServicePermission()
            }
            else -> with(parcel) {
                ManageExternalStoragePermission()
            }
        }
    }

    /**
     * Allocates an array of size null slots, typed to the class that createFromParcel builds for
     * the same tag (for example, Array<Contents> for tag 0), so the tag lists in both methods must
     * stay aligned.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<Contents>(size)
            1 -> arrayOfNulls<EmoBean>(size)
            2 -> arrayOfNulls<Packages>(size)
            3 -> arrayOfNulls<Top>(size)
            4 -> arrayOfNulls<TopTypeBean>(size)
            5 -> arrayOfNulls<ContentBean>(size)
            6 -> arrayOfNulls<StandardDangerousPermission>(size)
            7 -> arrayOfNulls<AccessBackgroundLocationPermission>(size)
            8 -> arrayOfNulls<AccessMediaLocationPermission>(size)
            9 -> arrayOfNulls<BluetoothAdvertisePermission>(size)
            10 -> arrayOfNulls<BluetoothConnectPermission>(size)
            11 -> arrayOfNulls<BluetoothScanPermission>(size)
            12 -> arrayOfNulls<BodySensorsBackgroundPermission>(size)
            13 -> arrayOfNulls<BodySensorsPermission>(size)
            14 -> arrayOfNulls<GetInstalledAppsPermission>(size)
            15 -> arrayOfNulls<NearbyWifiDevicesPermission>(size)
            16 -> arrayOfNulls<PostNotificationsPermission>(size)
            17 -> arrayOfNulls<ReadExternalStoragePermission>(size)
            18 -> arrayOfNulls<ReadMediaAudioPermission>(size)
            19 -> arrayOfNulls<ReadMediaImagesPermission>(size)
            20 -> arrayOfNulls<ReadMediaVideoPermission>(size)
            21 -> arrayOfNulls<ReadMediaVisualUserSelectedPermission>(size)
            22 -> arrayOfNulls<ReadPhoneNumbersPermission>(size)
            23 -> arrayOfNulls<WriteExternalStoragePermission>(size)
            24 -> arrayOfNulls<AccessNotificationPolicyPermission>(size)
            28 -> arrayOfNulls<BindVpnServicePermission>(size)
            else -> arrayOfNulls<ManageExternalStoragePermission>(size)
        }
    }
}
