/*
 * Declares no members, so it serves only as a marker type.
 */
package tag;

public interface WallpaperTag {
}
