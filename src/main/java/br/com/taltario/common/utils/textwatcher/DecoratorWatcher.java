/*
 * Restyles a label to mirror whether an input field holds any text: after each edit an empty field
 * gives the label normal style and the text_profile color, and a non-empty one gives it bold style
 * and the blue_stronger color. Only onTextChanged acts.
 */
package br.com.taltario.common.utils.textwatcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.taltario.common.R;

import java.lang.ref.WeakReference;

public class DecoratorWatcher implements TextWatcher {

    /**
     * Both views are held through weak references, so this watcher does not by itself keep them
     * from being garbage collected; each change fetches them again with get().
     */
    private final WeakReference<EditText> editTextWeakReference;
    private final WeakReference<TextView> textViewWeakReference;
    private final Context context;

    public DecoratorWatcher(EditText editText, TextView textView, Context context) {
        super();
        editTextWeakReference = new WeakReference<EditText>(editText);
        textViewWeakReference = new WeakReference<TextView>(textView);
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        EditText editText = editTextWeakReference.get();
        TextView textView = textViewWeakReference.get();
        // Tests the field's whole current text, not the changed span passed in, so a single space
        // already counts as non-empty.
        if (editText.getText().toString().isEmpty()) {
            textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_profile));
        } else {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue_stronger));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { }

}
