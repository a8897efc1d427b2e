/*
 * Wraps the platform seek bar listener so callers pass lambdas instead of writing an anonymous
 * listener object. Both functions go through setOnSeekBarChangeListener, and a SeekBar keeps one
 * such listener, so whichever call runs last replaces the other.
 */
package br.com.taltario.common.extensions

import android.widget.SeekBar

/**
 * Passes on only the progress value and drops fromUser, so setProgress calls from code reach
 * onProgressChanged just like drags do; the start of a touch is ignored.
 */
fun SeekBar.onSeekBarChangeListener(onProgressChanged: (progress: Int) -> Unit, onStopTrackingTouch: () -> Unit) {
    setOnSeekBarChangeListener(
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                onProgressChanged.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onStopTrackingTouch.invoke()
            }
        }
    )
}

/**
 * Unlike onSeekBarChangeListener, it forwards fromUser so callers can tell drags from setProgress
 * calls, and it hands the bar itself to the start callback.
 */
fun SeekBar.onSeekBarListeners(
    onProgressChanged: (progress: Int, fromUser: Boolean) -> Unit,
    onStartTrackingTouch: (seekBar: SeekBar) -> Unit,
    onStopTrackingTouch: () -> Unit
) {
    setOnSeekBarChangeListener(
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                onProgressChanged.invoke(progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onStartTrackingTouch.invoke(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                onStopTrackingTouch.invoke()
            }
        }
    )
}
