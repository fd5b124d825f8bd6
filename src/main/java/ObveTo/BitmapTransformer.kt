/*
 * Converts a Glide bitmap into compressed bytes, and also shows error toasts for a wallpaper
 * screen. The two properties mean different things in each role. When transcoding, value is the
 * compress format and quality is the compression quality. When showing errors, value is the
 * hosting activity or fragment, and quality picks which of the two it is.
 */
package ObveTo

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import android.graphics.Bitmap
import android.widget.Toast
import com.branono.azdtmfbz.wallpaper.activity.DynamicWallpaperActivity
import com.branono.azdtmfbz.wallpaper.fragment.DynamicWallpaperFragment
import com.branono.wallpaper.utils.LiveWallpaperCallback
import java.io.ByteArrayOutputStream
import java.util.ArrayList

class BitmapTransformer(val value:Any?, var quality:Int): ResourceTranscoder<Bitmap, ByteArray>, LiveWallpaperCallback {

    /**
     * The default transcoder setup writes JPEG at full quality 100.
     */
    constructor() : this(Bitmap.CompressFormat.JPEG, 100)

    constructor(routes: ArrayList<*>) : this(routes, 0)

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        var outputStream = ByteArrayOutputStream()
        val bmp = resource.get()
        // value must be a Bitmap.CompressFormat here, or the cast throws ClassCastException;
        // quality goes straight to compress, which expects 0 to 100.
        bmp.compress(value as Bitmap.CompressFormat, quality, outputStream)
        // The pixels are already in the byte stream at this point, so the source resource can be
        // released back to Glide.
        resource.recycle()
        return BytesResource(outputStream.toByteArray())
    }

    override fun showError(error: String) {
        // A quality of 0 means value is the activity; any other number means it is the fragment.
        when(quality){
            0->{
                val mActivity = value as DynamicWallpaperActivity
                Toast.makeText(mActivity, "${error}", Toast.LENGTH_SHORT).show()
            }
            else->{
                val mFragment = value as DynamicWallpaperFragment
                Toast.makeText(mFragment.requireActivity(), "${error}", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
