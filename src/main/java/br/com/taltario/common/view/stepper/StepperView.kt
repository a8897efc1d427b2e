/*
 * A numeric stepper control: a text field between a minus and a plus button, set up first from XML
 * attributes (label, step, min, max, input type) and then by initStepper. The input type picks
 * currency handling with a decimal mask, or whole-number handling with a years mask for AGE and
 * none for INTEGER. Each edit runs two listeners: an immediate one that recolors the frame and
 * enables or disables the buttons against the bounds, and a delayed one that rewrites out-of-range
 * text to the bound and reports changed values through resultData, skipping values equal to
 * previous. Button clicks parse the current text, apply the step and write the result back, so
 * they pass through the same listeners. initStepper must be called before the buttons or text
 * listeners do anything, because it is what attaches them.
 */
package br.com.taltario.common.view.stepper

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.taltario.common.R
import br.com.taltario.common.databinding.StepperViewLayoutBinding
import br.com.taltario.common.extensions.afterTextChanged
import br.com.taltario.common.extensions.afterTextChangedDelayed
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.Mask
import br.com.taltario.common.utils.StringUtil

class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The only variant carries the parsed value handed to the resultData callback.
     */
    sealed class StepperResult {
        data class ResultDouble(val result: Double) : StepperResult()
    }

    companion object {
        /**
         * Both mask names are passed as the first argument of Mask.insert.
         */
        const val MASK_YEARS = "years_old"
        const val MASK_DECIMAL = "decimal"
        const val CHAR_VALUE_ZERO = "0"
        const val ZERO: Double = 0.0
        const val EMPTY = ""
    }

    /**
     * Although lateinit, it is assigned in init, so it is set once construction finishes.
     */
    lateinit var binding: StepperViewLayoutBinding

    /**
     * Holds the watcher that the remove and add calls target; it is replaced for CURRENCY and AGE,
     * while for INTEGER the instance created in init is never attached, and the reattach steps
     * skip that type so it stays detached.
     */
    private var textWatcher: TextWatcher
    /**
     * Read as a whole number from stepperProgress, then replaced by initStepper's step when that
     * is non-null; a value of 0.0 keeps both buttons disabled through checkThereIsValue.
     */
    private var stepValue: Double? = null
    private var textValue: Double? = null
    /**
     * Last value reported or set through updateValue; a delayed edit fires resultData only when
     * its parsed value differs from this.
     */
    private var previous: Double? = null
    private var minValue: Double? = null
    private var maxValue: Double? = null

    private var inputTypeSelected: InputTypeEnum? = null

    /**
     * identifier matches the integers of the stepperViewInput attribute.
     */
    enum class InputTypeEnum(val identifier: Int) {
        CURRENCY(0), AGE(1), INTEGER(2)
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val myCustomView = StepperViewLayoutBinding.inflate(layoutInflater, this, true)
        binding = myCustomView

        // This watcher is created but not added to the field here.
        textWatcher = Mask.insert(MASK_DECIMAL, binding.editText)

        // Inside run, this is the possibly null AttributeSet, which obtainStyledAttributes
        // accepts.
        attrs.run {
            val a = context.obtainStyledAttributes(this, R.styleable.StepperView, 0, 0)
            val label = a.getString(R.styleable.StepperView_stepperLabel)
            stepValue = a.getInt(R.styleable.StepperView_stepperProgress, 0).toDouble()

            minValue = a.getString(R.styleable.StepperView_stepperMin)?.toDouble()
            maxValue = a.getString(R.styleable.StepperView_stepperMax)?.toDouble()

            // A missing attribute reads as 0 and so selects CURRENCY; an unknown number leaves
            // null, and initValue then sets up no input at all.
            inputTypeSelected = InputTypeEnum.values().find {
                it.identifier == a.getInt(R.styleable.StepperView_stepperViewInput, 0)
            }

            label?.let {
                binding.label.text = it
            }

            // Recycling must come after every read from the TypedArray.
            a.recycle()
        }
    }


    /**
     * Because min and max default to ZERO rather than null, a caller that omits max gets maxValue
     * 0.0, not the XML max; pass null to keep the XML bounds.
     */
    fun initStepper(
        hint: String? = "",
        text: Double? = ZERO,
        step: Double? = ZERO,
        max: Double? = ZERO,
        min: Double? = ZERO,
        resultData: ((StepperResult) -> Unit)? = null
    ) {
        this.textValue = text ?: ZERO
        // Seeding previous with the start value keeps the first delayed pass from reporting an
        // unchanged value.
        this.previous = this.textValue
        this.stepValue = step ?: this.stepValue

        if (!hint.isNullOrEmpty()) {
            binding.hint.text = hint
        }

        // The initial text is written inside initValue, and for CURRENCY it is written before any
        // listener is attached.
        initValue(min, max, resultData)

        onFocusChange()
        closeKeyboard()

        // The click lambdas read stepValue at click time, not at setup.
        binding.addMinus.setOnClickListener {
            setDecreaseClick(stepValue)
        }

        binding.addMost.setOnClickListener {
            setIncreaseClick(stepValue)
        }

        viewStateNormal()
    }

    /**
     * A null input type sets up no text handling and leaves the field as inflated.
     */
    private fun initValue(
        min: Double?,
        max: Double?,
        resultData: ((StepperResult) -> Unit)?
    ) {
        when (inputTypeSelected) {
            InputTypeEnum.CURRENCY -> {
                initInputCurrency(min, max, resultData)
            }
            InputTypeEnum.AGE -> {
                initInput(min, max, resultData)
            }
            InputTypeEnum.INTEGER -> {
                initInput(min, max, resultData)
            }
            else -> {}
        }
    }

    private fun onFocusChange() {
        // Focus switches the frame between the highlighted and normal backgrounds.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewStateChange()
            } else {
                viewStateNormal()
            }
        }
    }

    private fun closeKeyboard() {
        // Returning false lets the default handling of the editor action also run after the
        // keyboard is hidden.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewStateNormal()
                binding.editText.clearFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            }
            false
        }
    }

    private fun initInputCurrency(
        min: Double?,
        max: Double?,
        resultData: ((StepperResult) -> Unit)?
    ) {
        binding.editText.run {
            // Set before the mask watcher and text listeners are added, so the start value is
            // neither masked nor reported.
            setText(textValue?.formatForBrazilianCurrency())
            textWatcher = Mask.insert(MASK_DECIMAL, this)
            addTextChangedListener(textWatcher)

            initValuesMaxAndMin(min, max)

            afterTextChanged {
                // Converts the masked text to a Double; empty or unparseable text becomes 0.0.
                val text = removePrefix(it)

                if (minValue == null && maxValue == null) {
                    checkFocusView()
                } else {
                    // Elvis binds tighter than comparison, so this is text < (minValue ?: ZERO);
                    // e.g. min 10.0 and text 5.0 give error colors with the minus button still
                    // enabled.
                    if (minValue != null && text < minValue ?: ZERO) {
                        minValue?.let { min -> validMinValue(text, min) }
                    } else if (maxValue != null && text > maxValue ?: ZERO) {
                        maxValue?.let { max -> validMaxValue(text, max) }
                    } else {
                        checkFocusView()
                        checkValuesMinAndAmx(text)
                    }
                }
            }

            // The mask watcher is detached while the value is clamped and reported, then reattached
            afterTextChangedDelayed {
                // While detached, the clamped value written by checkMinValue or checkMaxValue is
                // not passed through the mask watcher.
                binding.editText.removeTextChangedListener(textWatcher)
                val text = removePrefix(it)
                if (minValue == null && maxValue == null) {
                    if (previous != text) {
                        previous = text
                        resultData?.invoke(StepperResult.ResultDouble(text))
                    }
                } else {
                    // e.g. with min 10.0 a typed 3.0 is rewritten as the formatted 10.0, and
                    // nothing is reported in this pass.
                    if (minValue != null && text < minValue ?: ZERO) {
                        checkMinValue(text, minValue ?: ZERO) {
                            binding.editText.setText(it.formatForBrazilianCurrency())
                        }
                    } else if (maxValue != null && text > maxValue ?: ZERO) {
                        checkMaxValue(text, maxValue ?: ZERO) {
                            binding.editText.setText(it.formatForBrazilianCurrency())
                        }
                    } else {
                        if (previous != text) {
                            previous = text
                            resultData?.invoke(StepperResult.ResultDouble(text))
                        }
                    }
                }
                // Buttons are recomputed from the typed value, not the clamped one.
                checkValuesMinAndAmx(text)
                // Re-disables both buttons when the step is zero, after checkValuesMinAndAmx may
                // have enabled them.
                checkThereIsValue()
                binding.editText.addTextChangedListener(textWatcher)
            }


        }
    }

    private fun initInput(
        min: Double?,
        max: Double?,
        resultData: ((StepperResult) -> Unit)?
    ) {

        checkFocusView()

        binding.editText.run {
            // Only AGE gets a mask watcher; INTEGER text is used unmasked.
            if(inputTypeSelected == InputTypeEnum.AGE) {
                textWatcher = Mask.insert(MASK_YEARS, this)
                addTextChangedListener(textWatcher)
            }

            setText(
                if (inputTypeSelected == InputTypeEnum.AGE) {
                    // toInt truncates, so a start value of 7.9 shows as "7".
                    textValue?.toInt().toString()
                } else {
                    textValue?.toInt().toString()
                }
            )
            initValuesMaxAndMin(min, max)

            afterTextChanged { text ->
                onFocusChange()
                // AGE text has its years suffix stripped by StringUtil before parsing; INTEGER
                // text is parsed as typed.
                val maskGet = if (inputTypeSelected == InputTypeEnum.AGE) {
                    StringUtil.unmaskYearsOld(text)
                } else {
                    text
                }
                if (minValue == null && maxValue == null) {
                    checkFocusView()
                } else {
                    val value = if (maskGet.isEmpty()) "0.0" else maskGet
                    if (minValue != null && value.toDouble() < minValue ?: ZERO) {
                        minValue?.let { validMinValue(value.toDouble(), it) }
                    } else if (maxValue != null && value.toDouble() > maxValue ?: ZERO) {
                        maxValue?.let { validMaxValue(value.toDouble(), it) }
                    } else {
                        checkFocusView()
                        checkValuesMinAndAmx(value.toDouble())
                    }
                }
            }

            afterTextChangedDelayed { text ->
                binding.editText.removeTextChangedListener(textWatcher)

                // This pass unmasks the text for both AGE and INTEGER.
                val maskGet = StringUtil.unmaskYearsOld(text)

                val value = if (maskGet.isEmpty()) CHAR_VALUE_ZERO else maskGet

                if (value.isNotEmpty()) {
                    if (minValue == null && maxValue == null) {
                        checkFocusView()
                        if (previous != value.toDouble()) {
                            previous = value.toDouble()

                            resultData?.invoke(
                                StepperResult.ResultDouble(value.toDouble())
                            )

                        }
                    } else {
                        // e.g. an AGE field with min 18.0 and typed 12 is rewritten as "18 anos".
                        if (minValue != null && value.toDouble() < minValue ?: ZERO) {
                            minValue?.let { min ->
                                checkMinValue(value.toDouble(), min) {
                                    // Age text is rewritten as "N anos", the same format
                                    // updateValue uses for ages; integer text as plain "N".
                                    binding.editText.setText(if (inputTypeSelected == InputTypeEnum.AGE) "${ it.toInt() } anos" else "${ it.toInt() }")
                                }
                            }
                        } else if (maxValue != null && value.toDouble() > maxValue ?: ZERO) {
                            maxValue?.let { max ->
                                checkMaxValue(value.toDouble(), max) {
                                    binding.editText.setText(if (inputTypeSelected == InputTypeEnum.AGE) "${ it.toInt() } anos" else "${ it.toInt() }")
                                }
                            }
                        } else {
                            checkFocusView()
                            if (previous != value.toDouble()) {
                                previous = value.toDouble()

                                resultData?.invoke(
                                    StepperResult.ResultDouble(value.toDouble())
                                )

                            }
                        }
                    }
                    checkValuesMinAndAmx(value.toDouble())
                    checkThereIsValue()
                    // INTEGER is skipped because its watcher was never attached.
                    if (inputTypeSelected != InputTypeEnum.INTEGER) binding.editText.addTextChangedListener(textWatcher)
                }
            }
        }
    }

    private fun setDecreaseClick(step: Double?) {
        when (inputTypeSelected) {
            InputTypeEnum.CURRENCY -> {
                // CURRENCY steps use the parsed Double; AGE and INTEGER go through whole-number
                // arithmetic.
                val text = removePrefix(binding.editText.text.toString())
                setDecreaseValue(text, step)
            }
            InputTypeEnum.AGE -> {
                val maskGet = StringUtil.unmaskYearsOld(binding.editText.text.toString())
                val value = if (maskGet.isEmpty()) CHAR_VALUE_ZERO else maskGet
                setDecrease(value.toInt(), step)
            }
            InputTypeEnum.INTEGER -> {
                val text = binding.editText.text.toString()
                // Empty text counts as 0; other text goes to toInt.
                setDecrease(if (text.isNullOrEmpty()) "0".toInt() else text.toInt(), step)
            }
            else -> {}
        }
    }

    private fun setIncreaseClick(step: Double?) {
        when (inputTypeSelected) {
            InputTypeEnum.CURRENCY -> {
                val text = removePrefix(binding.editText.text.toString())
                setIncreaseValue(text, step)
            }
            InputTypeEnum.AGE -> {
                val maskGet = StringUtil.unmaskYearsOld(binding.editText.text.toString())
                val value = if (maskGet.isEmpty()) CHAR_VALUE_ZERO else maskGet
                setIncrease(value.toInt(), step)
            }
            InputTypeEnum.INTEGER -> {
                val text = binding.editText.text.toString()
                setIncrease(if (text.isNullOrEmpty()) "0".toInt() else text.toInt(), step)
            }
            else -> {}
        }
    }

    /**
     * A null or 0.0 step does nothing; the step is truncated, so 30 with step 1.5 becomes "29".
     * Bounds are not checked here; the text listeners handle the written value.
     */
    private fun setDecrease(text: Int, step: Double?) {
        if (step != null && step != 0.0) {
            val value = text.minus(step.toInt())
            val data = "$value"
            binding.editText.setText(data)
        }
    }

    private fun setIncrease(text: Int, step: Double?) {
        if (step != null && step != 0.0) {
            val value = text.plus(step.toInt())
            val data = "$value"
            binding.editText.setText(data)
        }
    }

    /**
     * At exactly 0.0 the text resets to min (or 0.0) instead of subtracting; otherwise e.g. 10.0
     * minus 2.5 writes 7.5, even if that falls below min.
     */
    private fun setDecreaseValue(text: Double, step: Double?) {
        step?.let {
            if (text == 0.0) {
                if (this.minValue != null) {
                    binding.editText.setText(this.minValue?.formatForBrazilianCurrency())
                } else {
                    binding.editText.setText(ZERO.formatForBrazilianCurrency())
                }
            } else {
                val value = text.minus(it)
                binding.editText.setText(value.formatForBrazilianCurrency())
            }
        }
    }

    /**
     * No upper check here; a value past max is clamped by the delayed listener.
     */
    private fun setIncreaseValue(text: Double, step: Double?) {
        step?.let {
            val value = text.plus(it)
            binding.editText.setText(value.formatForBrazilianCurrency())
        }
    }

    private fun initValuesMaxAndMin(min: Double?, max: Double?) {
        // min falls back to 0.0, so minValue is non-null from here on.
        this.minValue = min ?: ZERO
        this.maxValue = max ?: this.maxValue

        checkThereIsValue()

        // Exact equality with the start value disables the button pointing past that bound.
        if (minValue != null && this.textValue == minValue) {
            disableDecreaseClick()
        }

        if (maxValue != null && this.textValue == maxValue) {
            disableIncreaseClick()
        }
    }

    /**
     * Below min the frame shows the error state but the minus button stays enabled; equal to min
     * disables it.
     */
    private fun validMinValue(text: Double, min: Double) {
        if (text < min) {
            viewStateError()
            enabledDecreaseClick()
        } else if (text == min) {
            disableDecreaseClick()
        } else {
            enabledDecreaseClick()
        }
    }

    private fun validMaxValue(text: Double, max: Double) {
        if (text > max) {
            viewStateError()
            enabledIncreaseClick()
        } else if (text == max) {
            disableIncreaseClick()
        } else {
            enabledIncreaseClick()
        }
    }

    /**
     * The bound itself, not the typed value, is passed to the callback, so the caller writes the
     * bound into the field.
     */
    private fun checkMinValue(text: Double, min: Double, result: ((Double) -> Unit)?) {
        if (text < min) {
            viewStateChange()
            result?.invoke(min)
        }
    }

    private fun checkMaxValue(text: Double, max: Double, result: ((Double) -> Unit)?) {
        if (text > max) {
            viewStateChange()
            result?.invoke(max)
        }
    }


    // Parses a "R$ "-formatted value; empty or unparseable text yields 0.0
    private fun removePrefix(currency: String): Double {
        return try {
            if (currency.isNotEmpty()) {
                val results = StringUtil.prepareValueBRCurrencyApi(currency.removePrefix("R$ "))
                results.toDouble()
            } else {
                0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Restores the frame that matches focus, clearing any error colors.
     */
    private fun checkFocusView() {
        binding.run {
            if (this.editText.hasFocus()) viewStateChange() else viewStateNormal()
        }
    }

    /**
     * Compares against 0.0 only; it never enables buttons, so it is called after the step that
     * enables them.
     */
    private fun checkThereIsValue() {
        if (this.stepValue == ZERO) {
            disableIncreaseClick()
            disableDecreaseClick()
        }
    }

    private fun checkValuesMinAndAmx(value: Double) {
        // Exact double equality: a value equal to a bound disables the button toward it, any other
        // value enables both, and when min equals max only the min branch runs.
        if (value == minValue) {
            disableDecreaseClick()
            enabledIncreaseClick()
        } else if (value == maxValue) {
            disableIncreaseClick()
            enabledDecreaseClick()
        } else {
            enabledDecreaseClick()
            enabledIncreaseClick()
        }
    }

    /**
     * previous is set first, so a later delayed pass on this same value does not report it back to
     * resultData.
     */
    fun updateValue(
        text: Double?,
        age: Boolean? = null,
        hint: String? = null
    ) {
        previous = text
        // Only the mask watcher is detached; the text listeners still run on this setText.
        binding.editText.removeTextChangedListener(textWatcher)
        if (age != null && age) {
            // e.g. updateValue(25.0, age = true) writes "25 anos"; without age the value is
            // written in currency format, whatever the input type.
            binding.editText.setText("${text?.toInt()} anos")
        } else {
            binding.editText.setText(text?.formatForBrazilianCurrency())
        }

        hint?.let {
            binding.hint.text = it
        }
        if (inputTypeSelected != InputTypeEnum.INTEGER) binding.editText.addTextChangedListener(textWatcher)
    }

    fun hideInput() {
        binding.editText.gone()
        binding.addMinus.gone()
        binding.addMost.gone()
    }

    fun showInput() {
        binding.editText.visible()
        binding.addMinus.visible()
        binding.addMost.visible()
    }

    fun hideHint() {
        binding.hint.invisible()
    }

    fun showHint() {
        binding.hint.visible()
    }

    /**
     * Enables both buttons regardless of bounds or step; the field's gray text color from
     * disabledEditText stays until a view-state method resets it.
     */
    fun enabledClicks() {
        enabledDecreaseClick()
        enabledIncreaseClick()
        binding.editText.isEnabled = true
    }

    fun disabledClicks() {
        disableIncreaseClick()
        disableDecreaseClick()
        disabledEditText()
    }

    private fun enabledIncreaseClick() {
        // The plus button's image is tinted green when enabled and gray when disabled.
        binding.addMost.isEnabled = true
        binding.imgPlus.setColorFilter(ContextCompat.getColor(context, R.color.text_green))
    }

    private fun disableIncreaseClick() {
        binding.addMost.isEnabled = false
        binding.imgPlus.setColorFilter(ContextCompat.getColor(context, R.color.gray_text))
    }

    private fun enabledDecreaseClick() {
        binding.addMinus.isEnabled = true
        binding.imgMinus.setColorFilter(ContextCompat.getColor(context, R.color.text_green))
    }

    private fun disableDecreaseClick() {
        binding.addMinus.isEnabled = false
        binding.imgMinus.setColorFilter(ContextCompat.getColor(context, R.color.gray_text))
    }

    private fun disabledEditText() {
        binding.editText.isEnabled = false
        binding.editText.setTextColor(ContextCompat.getColor(context, R.color.gray_text))
    }

    /**
     * Normal and change states share the dark blue text color and differ only in the frame
     * background.
     */
    private fun viewStateNormal() {
        binding.editText.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
        binding.constraintLayout.background =
            ContextCompat.getDrawable(context, R.drawable.background_button_onboarding)
    }

    private fun viewStateChange() {
        binding.editText.setTextColor(ContextCompat.getColor(context, R.color.dark_blue))
        binding.constraintLayout.background =
            ContextCompat.getDrawable(context, R.drawable.background_button_white_green)
    }

    private fun viewStateError() {
        // The error state changes both the text color and the frame background, and it lasts until
        // a normal or change state is applied.
        binding.editText.setTextColor(ContextCompat.getColor(context, R.color.background_light_red))
        binding.constraintLayout.background =
            ContextCompat.getDrawable(context, R.drawable.background_button_incentive)
    }

}
