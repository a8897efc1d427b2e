/*
 * A two-option toggle that reads its two titles from XML attributes, hides an option whose title
 * is missing and keeps at most one option checked. A change on either button runs
 * toggleYesNoSelected, which flips the other button, bolds and raises the chosen one, and
 * publishes its title through toggleSelected and the optional listener. Construction selects the
 * yes option, and toggleNeitherSelected clears both and publishes an empty string.
 */
package br.com.taltario.common.view.toggleview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.taltario.common.R
import br.com.taltario.common.base.SingleLiveEvent
import br.com.taltario.common.databinding.ToggleViewLayoutBinding

class ToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ToggleViewLayoutBinding
    private var listener: ToggleViewListener? = null

    /**
     * Titles stay empty when their attribute is absent. toggleYesNoSelected tells the buttons
     * apart only by these strings, so if both titles are equal every call takes the yes branch.
     */
    private var titleYes = ""
    private var titleNo = ""

    // Must be initialized before init runs, since setupListeners() emits the initial selection
    private val _toggleSelected = SingleLiveEvent<String>()
    val toggleSelected: SingleLiveEvent<String>
        get() {
            return _toggleSelected
        }

    interface ToggleViewListener {
        fun onToggleSelected(value: String)
    }

    init {
        binding = ToggleViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleView, 0, 0)

        val inflatedTextYes = typedArray.getString(R.styleable.ToggleView_toggleTitleYes)
        binding.toggleYes.textOff = inflatedTextYes
        binding.toggleYes.textOn = inflatedTextYes
        binding.toggleYes.text = inflatedTextYes

        if (!inflatedTextYes.isNullOrEmpty()) {
            binding.toggleYes.visibility = View.VISIBLE
            titleYes = inflatedTextYes
        } else {
            binding.toggleYes.visibility = View.GONE
        }

        val inflatedTextNo = typedArray.getString(R.styleable.ToggleView_toggleTitleNo)
        binding.toggleNo.textOff = inflatedTextNo
        binding.toggleNo.textOn = inflatedTextNo
        binding.toggleNo.text = inflatedTextNo

        if (!inflatedTextNo.isNullOrEmpty()) {
            binding.toggleNo.visibility = View.VISIBLE
            titleNo = inflatedTextNo
        } else {
            binding.toggleNo.visibility = View.GONE
        }

        // Runs after both titles are stored because it publishes titleYes. No listener can be set
        // yet, so only toggleSelected sees this first selection.
        setupListeners()

        typedArray.recycle()
    }

    private fun setupListeners() {
        // The checked states are set before the change listeners are attached, so they trigger no
        // callbacks. The direct call then publishes and styles the default.
        binding.toggleYes.isChecked = true
        binding.toggleYes.isSelected = true
        toggleYesNoSelected(true, titleYes)
        binding.toggleNo.isChecked = false
        binding.toggleNo.isSelected = false

        binding.toggleYes.setOnCheckedChangeListener { _, isChecked ->
            toggleYesNoSelected(isChecked, titleYes)
        }

        binding.toggleNo.setOnCheckedChangeListener { _, isChecked ->
            toggleYesNoSelected(isChecked, titleNo)
        }
    }

    /**
     * Setting the other button to the opposite state re-enters this method through that button's
     * listener. For example, checking No unchecks Yes, and Yes's callback with false only sets No
     * to true again, which changes nothing; then No's title is published. Unchecking the checked
     * button likewise checks the other, so one option stays selected.
     */
    fun toggleYesNoSelected(isChecked: Boolean, value: String) {
        if (value == titleYes) {
            binding.toggleNo.isChecked = !isChecked
            if (isChecked) {
                binding.toggleYes.isChecked = isChecked
                _toggleSelected.value = titleYes
                listener?.onToggleSelected(titleYes)
                binding.toggleYes.setTypeface(null, Typeface.BOLD)
                binding.toggleNo.setTypeface(null, Typeface.NORMAL)
                binding.toggleYes.elevation = 12f
                binding.toggleNo.elevation = 0f
            }
        } else if (value == titleNo) {
            binding.toggleYes.isChecked = !isChecked
            if (isChecked) {
                binding.toggleNo.isChecked = isChecked
                _toggleSelected.value = titleNo
                listener?.onToggleSelected(titleNo)
                binding.toggleNo.setTypeface(null, Typeface.BOLD)
                binding.toggleYes.setTypeface(null, Typeface.NORMAL)
                binding.toggleNo.elevation = 12f
                binding.toggleYes.elevation = 0f
            }
        }
    }

    fun toggleNeitherSelected() {
        // Listeners are detached so that unchecking one button does not check the other through
        // toggleYesNoSelected. They are reattached below.
        binding.toggleYes.setOnCheckedChangeListener(null)
        binding.toggleNo.setOnCheckedChangeListener(null)
        binding.toggleYes.apply {
            isChecked = false
            isSelected = false
            setTypeface(null, Typeface.NORMAL)
            elevation = 0f
        }
        binding.toggleNo.apply {
            isChecked = false
            isSelected = false
            setTypeface(null, Typeface.NORMAL)
            elevation = 0f
        }
        // The empty value goes only to toggleSelected; the listener is not told.
        _toggleSelected.value = ""
        binding.toggleYes.setOnCheckedChangeListener { _, isChecked ->
            toggleYesNoSelected(isChecked, titleYes)
        }
        binding.toggleNo.setOnCheckedChangeListener { _, isChecked ->
            toggleYesNoSelected(isChecked, titleNo)
        }
    }

    /**
     * Holds one listener, replacing any earlier one.
     */
    fun setListener(listener: ToggleViewListener) {
        this.listener = listener
    }
}
