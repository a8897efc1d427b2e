/*
 * Binds one option row layout whose LinearLayout root doubles as the container field, holding a
 * radio button and a text view. bind casts the root for the container, then looks up the two
 * children and throws with the resource name of the first one missing.
 */
package br.com.taltario.feature.quantaquestionarios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.quantaquestionarios.R;

/**
 * @noinspection ALL
 */
public final class OptionEducationalReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView radioId;

  private OptionEducationalReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RadioButton radioButton, @NonNull TextView radioId) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
    this.radioId = radioId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionEducationalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionEducationalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_educational_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionEducationalReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as the container, so no lookup or null check is needed; the cast
      // fails with ClassCastException if the row's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      // A missing radioButton exits before radioId is examined, so id names radioButton in the
      // message.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioId;
      TextView radioId = ViewBindings.findChildViewById(rootView, id);
      if (radioId == null) {
        break missingId;
      }

      return new OptionEducationalReminderBinding((LinearLayout) rootView, container, radioButton,
          radioId);
    }
    // Only radioButton or radioId can be reported here, because the container never triggers a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
