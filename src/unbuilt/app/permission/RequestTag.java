/*
 * Marker type for PermissionDispatcher's request field, which dispatch casts back to AppUtils.
 */
package app.permission;

public  interface  RequestTag {
}
