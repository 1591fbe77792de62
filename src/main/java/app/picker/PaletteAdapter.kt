/*
 * Feeds a RecyclerView with one row per colour palette, loaded from resources at construction,
 * followed by one last row that holds the custom colours and a button. Each swatch click reports
 * its colour to the pick listener and then moves the selection. The selection is stored as a row
 * position plus a swatch index, and it is redrawn by notifying both the old and the new row.
 * Palette swatches map row i, column j to index i*8+j, and custom swatches map to i*4+j, so the
 * layouts must match the list sizes.
 */
package app.picker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.coloring.OnPickColorListener
import app.main.ResourceIds
import com.obvimex.dinocoloring.ColorView
import com.obvimex.dinocoloring.R
import java.util.ArrayList

class PaletteAdapter(
    private val context: Context,
    private val pickColorListener: OnPickColorListener,
    private val paletteClickListener: PaletteClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val palettes = ArrayList<ColorSet>()
    /**
     * Eight placeholder entries that the custom row reads by index i*4+j, so its layout must not
     * hold more swatches than this list. Callers reach this same list through getCustomColors.
     */
    private val customColors = mutableListOf(
        Color.GRAY,
        Color.GRAY,
        Color.GRAY,
        Color.GRAY,
        Color.GRAY,
        Color.GRAY,
        Color.GRAY,
        Color.GRAY
    )

    init {
        // Each entry of color_sets is itself a typed array of colours and becomes one ColorSet, in
        // resource order. Both arrays are recycled once they have been read.
        val colorsPalettes = context.resources.obtainTypedArray(R.array.color_sets)
        val paletteCount = colorsPalettes.length()
        for (i in 0 until paletteCount) {
            val paletteId = colorsPalettes.getResourceId(i, 1)
            val colors = context.resources.obtainTypedArray(paletteId)
            val colorList = mutableListOf<Int>()
            for (j in 0 until colors.length()) colorList.add(colors.getColor(j, 0))
            palettes.add(ColorSet(colorList.toList<Int>()))
            colors.recycle()
        }
        colorsPalettes.recycle()
    }

    /**
     * Selection starts at palette 0, swatch 0. selectedColor is a swatch index within the row, not
     * a colour value.
     */
    private var selectedPosition = 0
    private var selectedColor = 0

    fun setSelection(indexPalette: Int, indexColor: Int) {
        // Rebinds the new row and, only when it differs, the old one so its highlight is cleared.
        // For example, moving from (2,5) to (0,1) refreshes rows 0 and 2.
        val previousPosition = selectedPosition
        selectedPosition = indexPalette
        selectedColor = indexColor
        notifyItemChanged(selectedPosition)
        if (previousPosition != selectedPosition) {
            notifyItemChanged(previousPosition)
        }
    }

    /**
     * The position of the first palette that holds the colour, or -1 when none does.
     */
    fun getIndexByColor(color: Int): Int {
        return palettes.indexOfFirst { it.colorSet.contains(color) }
    }

    fun getCustomColors(): MutableList<Int> {
        return customColors
    }

    private val paletteViewType = 0
    private val buttonViewType = 1

    class PaletteSetHolder(view: View) : RecyclerView.ViewHolder(view)
    class PipetteHolder(view: View) : RecyclerView.ViewHolder(view)

    class SwatchClickListener(
        private val type: Int,
        private val color: Int,
        private val position: Int,
        private val index: Int,
        private val adapter: PaletteAdapter
    ) :
        View.OnClickListener {
        /**
         * Types 0 and 1 act alike: report the colour, then select this swatch. Any other type
         * throws.
         */
        override fun onClick(view: View?) {
            when (type) {
                0 -> {
                    adapter.pickColorListener.onPickColor(color)
                    adapter.setSelection(position, index)
                }
                1 -> {
                    adapter.pickColorListener.onPickColor(color)
                    adapter.setSelection(position, index)
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == paletteViewType) {
            val palette = holder.itemView.findViewById<LinearLayout>(ResourceIds.palette_set)
            for (i in 0 until palette.childCount) {
                val row = palette.getChildAt(i) as ViewGroup
                for (j in 0 until row.childCount) {
                    val swatch = row.getChildAt(j) as ColorView
                    // Swatches are numbered row by row, eight per row, so the second row's fourth
                    // swatch is 1*8+3 = 11.
                    val index = i * 8 + j
                    // Only the swatch that matches both the selected row and the selected index is
                    // active. Every other swatch is reset, because holders are reused.
                    if (selectedPosition == position && selectedColor == index) {
                        swatch.active = true
                    } else swatch.active = false
                    val color = palettes[position].colorSet[index]
                    swatch.setColor(color)
                    swatch.setOnClickListener(SwatchClickListener(0, color, position, index, this))
                }
            }
        } else { // custom colors
            // This button's click goes to paletteClickListener, not to the pick listener.
            holder.itemView.findViewById<ImageButton>(ResourceIds.palette_view).setOnClickListener {
                paletteClickListener.onClick()
            }
            val customColors = holder.itemView.findViewById<LinearLayout>(ResourceIds.custom_colors)
            for (i in 0 until customColors.childCount) {
                val row = customColors.getChildAt(i) as ViewGroup
                for (j in 0 until row.childCount) {
                    val swatch = row.getChildAt(j) as ColorView
                    // Custom swatches count four per row, so row 1, column 2 gives index 6.
                    val index = i * 4 + j
                    if (selectedPosition == position && selectedColor == index) {
                        swatch.active = true
                    } else swatch.active = false
                    val color = this.customColors[index]
                    swatch.setColor(color)
                    swatch.setOnClickListener(SwatchClickListener(1, color, position, index, this))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == paletteViewType) {
            PaletteSetHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.palette_set_item, parent, false)
            )
        } else PipetteHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.pipette_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The extra item is the custom row, which always sits last.
        return palettes.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The last position is the custom row, and every earlier position indexes palettes
            // directly.
            itemCount - 1 -> buttonViewType
            else -> paletteViewType
        }
    }
}
