package app.picker

/**
 * Receives a tap on the custom-colours button of the palette.
 */
fun interface PaletteClickListener {
    fun onClick()
}
