/*
 * Runs the coloring screen for one numbered picture, taken from the launching intent. It builds a
 * horizontal snapping palette and, once the frame layout has been measured, adds a ColoringCanvas
 * sized to it and restores any saved coloring. A color reaches the canvas in three ways: tapping a
 * palette item, choosing in the color picker dialog, or picking from the canvas itself, which also
 * scrolls the palette to that color. Toolbar buttons go through ToolbarClickListener, which sets
 * the canvas tool flags and calls back into updateToolIcons. On pause the canvas bitmaps are saved
 * as PNG files keyed by the picture number, and loadSavedColoring reads them back.
 */
package com.obvimex.dinocoloring

import app.colorpicker.ColorChangeListener
import app.colorpicker.ColorPickerDialog
import a.g.a.b_2
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import b.a.a.a.a_2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.picker.PaletteAdapter
import app.picker.PaletteClickListener
import app.coloring.ColoringCanvas
import app.coloring.OnPickColorListener
import app.util.SnapUtils
import kotlinx.android.synthetic.main.activity_coloring.*
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ColoringActivity : AppCompatActivity() {
    private lateinit var picker: b_2
    /**
     * Stays null until the block posted in onCreate runs, so the listeners that use !! rely on
     * being called only after the canvas exists, while onPause checks for null first.
     */
    var coloringView: ColoringCanvas? = null
    private lateinit var bitmapDir: File //папка, где хранятся раскрашенные рисунки и их превью
    /**
     * Snapped palette position, written by the scroll listener and read by both arrow buttons to
     * pick the next scroll target.
     */
    var paletteIndex: Int = 0
    /**
     * Falls back to 1 when the intent has no "number" extra, and names both saved files,
     * dinoColored<n>.png and dino_preview<n>.png.
     */
    private var dinoNumber: Int = 1
    private val snapHelper = PagerSnapHelper()
    /**
     * Lets the anonymous listeners below reach the activity, since inside them this means the
     * listener object.
     */
    private val activity = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coloring)

        //ADMOB
        val prefs: SharedPreferences = getSharedPreferences(getString(R.string.preference_file_key),Context.MODE_PRIVATE)
        // A missing flag reads as false, so ads load unless the paid flag has been stored as true.
        val paidValue: Boolean = prefs.getBoolean("paid",false)
        if (!paidValue) {
            a_2.a(this) { }

            val extras = Bundle()
            // Limits served ads to the G content rating through the AdMob network extras.
            extras.putString("max_ad_content_rating", "G")

            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            val mAdView = findViewById<AdView>(R.id.ad_view_coloring)
            mAdView.loadAd(adRequest)
        }

        val actionbar = supportActionBar
        actionbar?.hide()
        val cw = ContextWrapper(applicationContext)
        // Private app directory, created if it does not exist yet, that holds both the full
        // colorings and their previews.
        bitmapDir = cw.getDir("bitmaps", Context.MODE_PRIVATE)
        dinoNumber = intent.getIntExtra("number", 1)

        //цвета

        picker = b_2(this)
        picker.setColor(Color.BLUE)//изначально синий
        picker.a(false)
        picker.b(false)
        picker.c(true)
        // Sets both the stored color and the brush color, because the stored color is what the
        // picker dialog opens with next time.
        val colorListener = object: ColorChangeListener {
            override fun onColorItemPipette(color: Int) {
                coloringView!!.color = color
                coloringView!!.setBrushColor(color)
            }
        }
        val colorPickedListener = object: OnPickColorListener {
            override fun onPickColor(color: Int) {
                coloringView!!.color = color
                coloringView!!.setBrushColor(color)
            }
        }
        // Opens the picker dialog seeded with the canvas's current color, and the result comes
        // back through colorListener.
        val clickListener = PaletteClickListener {
            ColorPickerDialog(activity, coloringView!!.color, false, colorListener).dialog.show()
        }
        val paletteAdapter = PaletteAdapter(this, colorPickedListener, clickListener)
        palette_recycle_view.adapter = paletteAdapter
        palette_recycle_view.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(palette_recycle_view) //хелпер который пододвигает айтем палитры
        //отключить анимацию изменений в ресайклервью палитры
        (palette_recycle_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        palette_recycle_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example with 5 palette items: position 0 hides the left arrow, position 4 is
                // greater than 5 - 2 = 3 and hides the right arrow, and positions 1 to 3 show
                // both.
                val lastSnappedTotalPosition: Int = SnapUtils.getSnapPosition(snapHelper, recyclerView)
                if (paletteIndex != lastSnappedTotalPosition) {
                    paletteIndex = lastSnappedTotalPosition
                }
                if (lastSnappedTotalPosition < 1) {
                    coloring_left.visibility = View.INVISIBLE
                } else {
                    coloring_left.visibility = View.VISIBLE
                }
                val adapter = palette_recycle_view.adapter as PaletteAdapter
                if (lastSnappedTotalPosition > adapter.itemCount - 1 - 1) {
                    coloring_right.visibility = View.INVISIBLE
                } else {
                    coloring_right.visibility = View.VISIBLE
                }
            }
        })

        coloring_left.setOnClickListener(ToolbarClickListener(TOOL_LEFT,this))
        coloring_right.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Otherwise scrolls one item right, and the scroll listener then updates
                // paletteIndex.
                if (paletteIndex > paletteAdapter.itemCount - 1) return
                palette_recycle_view.smoothScrollToPosition(paletteIndex + 1)
            }
        })

        // Posting defers this until after layout, so the frame has its real width and height when
        // the canvas is sized to them.
        frame_layout.post {
            val width = frame_layout.width
            val height = frame_layout.height
            coloringView = ColoringCanvas(this, width, height, dinoNumber)
            frame_layout.addView(coloringView)
            coloringView?.setOnPickColorListener (object: OnPickColorListener {
                override fun onPickColor(color: Int) {
                    coloringView!!.setBrushColor(color)
                    coloringView!!.color = color
                    // Moves the palette so the item matching the color picked from the canvas
                    // scrolls into view.
                    palette_recycle_view.smoothScrollToPosition((paletteAdapter.getIndexByColor(color)))
                }
            })
            // Must follow the canvas creation, because loadSavedColoring hands the decoded bitmap
            // to coloringView and skips it while that is null.
            loadSavedColoring(dinoNumber)
        }

        coloring_bucket.setOnClickListener(ToolbarClickListener(TOOL_BUCKET, this))
        coloring_pencil.setOnClickListener(ToolbarClickListener(TOOL_PENCIL, this))
        coloring_eraser.setOnClickListener(ToolbarClickListener(TOOL_ERASER, this))
        coloring_magnifier.setOnClickListener(ToolbarClickListener(TOOL_MAGNIFIER, this))
        // Asks for confirmation first, and the drawing is cleared only on the positive button.
        coloring_refresh.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(getString(R.string.clear_picture_answer))
                builder.setPositiveButton(getString(R.string.yes), object: DialogInterface.OnClickListener {
                    override fun onClick(
                        dialog: DialogInterface,
                        which: Int
                    ) {
                        coloringView?.clearDrawing()
                    }
                })

                builder.setNegativeButton(getString(R.string.cancel), NoOpClickListener)
                val dialog = builder.create()
                dialog.show()
            }
        })
        coloring_share.setOnClickListener(ToolbarClickListener(TOOL_SHARE, this))
    }
    /**
     * Saves two files: the lower bitmap at full size, which loadSavedColoring restores, and a 300
     * by 400 preview scaled from the result bitmap. PNG is lossless, so the quality value 100 has
     * no effect. Each write has its own stream, closed in its own finally block.
     */
    override fun onPause() { //срабатывает когда уходим в другое активити
        if (coloringView != null) {
            val result = coloringView?.lowerBitmap!!
            val file = File(bitmapDir, "dinoColored$dinoNumber.png")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream (file)
                result.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try { fos!!.close()
                    } catch (e: IOException) { e.printStackTrace() }
            }

            val previewBitmap = coloringView?.result!!
            val previewFile = File (bitmapDir,"dino_preview$dinoNumber.png")
            var previewFos: FileOutputStream? = null
            try {
                previewFos = FileOutputStream (previewFile)

                // Scales to exactly 300 by 400 whatever the source aspect ratio, without
                // filtering.
                val scaleddown = Bitmap.createScaledBitmap(previewBitmap,300,400,false)
                Log.d("jjjjj", scaleddown.compress(Bitmap.CompressFormat.PNG, 100, previewFos).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {previewFos!!.close()
                } catch (e: IOException) {e.printStackTrace()
                }
            }
        }
        super.onPause()
    }
    private fun loadSavedColoring(number: Int) {
        // Does nothing when no saved file exists for this number, so a new picture starts from the
        // canvas's own initial bitmap.
        if (File(bitmapDir, "dinoColored$number.png").exists()) {  //если есть сохранённый файл, то заменяем им нижний битмап
            try {
                val f = File(bitmapDir, "dinoColored$number.png")
                // use closes the stream. decodeStream returns null for data it cannot decode, and
                // then the canvas keeps its current bitmap.
                var bitmap = FileInputStream (f).use { BitmapFactory.decodeStream(it) }

                if (bitmap != null) {
                    if (coloringView != null) {
                        coloringView!!.setBitmap(bitmap)
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }
    companion object {
        /**
         * Forwards to updateToolIcons, and the eraser branch of ToolbarClickListener calls it that
         * way.
         */
        fun setTool(activity: ColoringActivity, icon: Int) {
            activity.updateToolIcons(icon)
        }
    }
    /**
     * Index 0 to 3 selects bucket, pencil, eraser or magnifier. The chosen icon gets its colored
     * drawable and the other three their grey ones, so icon 2 shows only the eraser in color. An
     * index outside 0 to 3 makes set throw.
     */
    fun updateToolIcons (icon: Int) { //переставляет иконки когда выбран тул
        var toolStatesArray: MutableList<Boolean> = arrayOf(false, false, false, false)
            .toMutableList()
            .apply {set(icon, true) }
        if (toolStatesArray[0]) {
            coloring_bucket.setImageResource(R.drawable.bucket)
        } else {
            coloring_bucket.setImageResource(R.drawable.bucket_grey)
        }
        if (toolStatesArray[1]) {
            coloring_pencil.setImageResource(R.drawable.pencil)
        } else {
            coloring_pencil.setImageResource(R.drawable.pencil_grey)
        }
        if (toolStatesArray[2]) {
            coloring_eraser.setImageResource(R.drawable.eraser)
        } else {
            coloring_eraser.setImageResource(R.drawable.eraser_grey)
        }
        if (toolStatesArray[3]) {
            coloring_magnifier.setImageResource(R.drawable.magnifier)
        } else {
            coloring_magnifier.setImageResource(R.drawable.magnifier_grey)
        }
    }
}
