/*
 * Handles the coloring screen's toolbar buttons, each with its own listener instance built with an
 * action code and the activity. Tool actions set the canvas's pencil, magnifier and eraser flags
 * and highlight the matching icon through the activity. Share writes the result bitmap to the
 * cache and offers it through a system chooser via a FileProvider URI. The left arrow scrolls the
 * activity's palette.
 */
package com.obvimex.dinocoloring

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import kotlinx.android.synthetic.main.activity_coloring.*
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * These action codes differ from the icon indices updateToolIcons takes: TOOL_BUCKET is 2 but
 * highlights icon 0, and TOOL_MAGNIFIER is 5 but highlights icon 3.
 */
const val TOOL_SHARE = 0
const val TOOL_LEFT = 1
const val TOOL_BUCKET = 2
const val TOOL_PENCIL = 3
const val TOOL_ERASER = 4
const val TOOL_MAGNIFIER = 5

class ToolbarClickListener (private val action: Int,private val activity: ColoringActivity)  : View.OnClickListener { //слушатель кнопок инструментов активити раскраски

    override fun onClick(v: View?) {
        when (action) {
            TOOL_SHARE -> {
                // Null while the canvas has not been created yet, and then the safe call below
                // writes nothing into the stream.
                val extBm: Bitmap? = activity.coloringView?.result
                try {
                    val cachePath = File(activity.cacheDir, "images")
                    cachePath.mkdirs()
                    val stream =
                        FileOutputStream("$cachePath/image.png")
                    // Written as JPEG at quality 10, which matches the image/jpeg type set on the
                    // share intent.
                    extBm?.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                    stream.close()

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val imagePath = File(activity.cacheDir, "images")
                val newFile =
                    File(imagePath, "image.png")
                // getUriForFile throws IllegalArgumentException unless this authority names a
                // declared FileProvider whose configured paths cover the cache images folder.
                val contentUri = FileProvider.getUriForFile(activity, "com.obvimex.dinoprovider", newFile)
                val resInfoList: List<ResolveInfo> = activity.getPackageManager()
                    .queryIntentActivities(activity.getIntent(), PackageManager.MATCH_DEFAULT_ONLY)
                // Grants read access on the content URI to each package returned by the query.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        contentUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                val shareIntent =
                    Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.share_title))
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text))
                shareIntent.type = "image/jpeg"
                // This flag lets the app picked from the chooser read the content URI given as
                // EXTRA_STREAM.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        activity.getString(R.string.share_chooser_title)
                    )
                )
            }
            TOOL_LEFT -> {
                // Does nothing at the first palette item, matching the left arrow that the scroll
                // listener hides there.
                if (activity.paletteIndex >= 1) {
                    activity.palette_recycle_view.smoothScrollToPosition(activity.paletteIndex-1)
                }
            }
            // Bucket mode is the state with all three canvas flags cleared.
            TOOL_BUCKET -> {
                activity.coloringView?.isPencil = false
                activity.coloringView?.isMagnifier = false
                activity.coloringView?.isEraser = false
                activity.updateToolIcons(0)
            }
            TOOL_PENCIL -> {
                activity.coloringView?.isPencil = true
                activity.coloringView?.isMagnifier = false
                activity.coloringView?.isEraser = false
                activity.updateToolIcons(1)
            }
            TOOL_ERASER -> {
                // Highlights icon 2 through setTool, which has the same effect as calling
                // updateToolIcons(2). The eraser keeps isPencil true alongside isEraser.
                ColoringActivity.setTool(activity, 2)
                activity.coloringView?.isPencil = true
                activity.coloringView?.isMagnifier = false
                activity.coloringView?.isEraser = true
            }
            // Only isMagnifier is set, and icon index 3 highlights the magnifier.
            TOOL_MAGNIFIER -> {
                activity.coloringView?.isPencil = false
                activity.coloringView?.isMagnifier = true
                activity.coloringView?.isEraser = false
                activity.updateToolIcons(3)
            }
            else -> {throw NullPointerException()}
        }
    }
}
