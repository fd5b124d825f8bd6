package permission

/**
 * Answer of a runtime permission request: whether every permission was granted, and the granted
 * and denied names.
 */
interface PermissionListener {
    /**
     * allGranted is true exactly when deniedList is empty.
     */
    fun onPermissionResult(allGranted: Boolean, grantedList: ArrayList<*>, deniedList: ArrayList<*>)
}
