package br.com.taltario.common.extensions

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.TextView

/**
 * Wait after the last edit before afterTextChangedDelayed reports the text.
 */
const val AFTER_TEXT_CHANGED_DELAY = 1000L

/**
 * Adds a watcher (earlier ones stay) that reports the whole text after every edit.
 */
fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * Like afterTextChanged, but only the text standing AFTER_TEXT_CHANGED_DELAY ms after the last
 * edit is reported, on the main thread; edits in between cancel the pending report.
 */
fun TextView.afterTextChangedDelayed(onTextSettled: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private val handler = Handler(Looper.getMainLooper())
        private var pending: Runnable? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val text = editable.toString()
            pending?.let { handler.removeCallbacks(it) }
            pending = Runnable { onTextSettled(text) }.also { handler.postDelayed(it, AFTER_TEXT_CHANGED_DELAY) }
        }
    })
}

/**
 * Reports the whole text on each change, before afterTextChanged watchers run.
 */
fun TextView.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s.toString())
        }
        override fun afterTextChanged(editable: Editable?) {}
    })
}

/**
 * Runs onClear when a touch is lifted over the end drawable (the clear icon). The text is not
 * touched here: the caller decides what clearing means. Other touches go on as usual.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnTouchDrawableToClearField(onClear: () -> Unit) {
    setOnTouchListener { _, event ->
        val drawableEnd = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && drawableEnd != null &&
            event.x >= width - paddingEnd - drawableEnd.bounds.width()
        ) {
            onClear()
            true
        } else {
            false
        }
    }
}
