package br.com.taltario.feature.inicio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.taltario.feature.inicio.R;

/**
 * A view binding class for the layout item_section_familiar_protection.
 */
public final class ItemSectionFamiliarProtectionBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final ConstraintLayout contentDeath;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final ConstraintLayout contentInvalidity;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final View divider;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView insuredDeathLabel;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView insuredDeathValue;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView insuredInvalidityLabel;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView insuredInvalidityValue;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView monthContributionDeathLabel;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView monthContributionDeathValue;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView monthContributionInvalidityLabel;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView monthContributionInvalidityValue;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView titleDeath;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView titleInvalidity;

  /**
   * A view that appears in the root view. You can use the field name to
   * set properties on this view in code.
   */
  @NonNull
  public final AppCompatTextView top;

  /**
   * Argument order must match the call in bind. Most parameters share the type AppCompatTextView,
   * so swapping two of them still compiles but binds the wrong views to the fields.
   */
  private ItemSectionFamiliarProtectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView,
      @NonNull ConstraintLayout contentDeath, @NonNull ConstraintLayout contentInvalidity,
      @NonNull View divider, @NonNull AppCompatTextView insuredDeathLabel,
      @NonNull AppCompatTextView insuredDeathValue,
      @NonNull AppCompatTextView insuredInvalidityLabel,
      @NonNull AppCompatTextView insuredInvalidityValue,
      @NonNull AppCompatTextView monthContributionDeathLabel,
      @NonNull AppCompatTextView monthContributionDeathValue,
      @NonNull AppCompatTextView monthContributionInvalidityLabel,
      @NonNull AppCompatTextView monthContributionInvalidityValue,
      @NonNull AppCompatTextView titleDeath, @NonNull AppCompatTextView titleInvalidity,
      @NonNull AppCompatTextView top) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentDeath = contentDeath;
    this.contentInvalidity = contentInvalidity;
    this.divider = divider;
    this.insuredDeathLabel = insuredDeathLabel;
    this.insuredDeathValue = insuredDeathValue;
    this.insuredInvalidityLabel = insuredInvalidityLabel;
    this.insuredInvalidityValue = insuredInvalidityValue;
    this.monthContributionDeathLabel = monthContributionDeathLabel;
    this.monthContributionDeathValue = monthContributionDeathValue;
    this.monthContributionInvalidityLabel = monthContributionInvalidityLabel;
    this.monthContributionInvalidityValue = monthContributionInvalidityValue;
    this.titleDeath = titleDeath;
    this.titleInvalidity = titleInvalidity;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionFamiliarProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params generated from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionFamiliarProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_section_familiar_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionFamiliarProtectionBinding bind(@NonNull View rootView) {
    // Records the id of each required view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      // The fifteen lookups run in this fixed order and stop at the first null. With several views
      // missing, the message names only the earliest one in this sequence.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentDeath;
      // The view under this id must be a ConstraintLayout. A different type throws
      // ClassCastException at this assignment instead of reaching the missing-id message.
      ConstraintLayout contentDeath = ViewBindings.findChildViewById(rootView, id);
      if (contentDeath == null) {
        break missingId;
      }

      id = R.id.contentInvalidity;
      ConstraintLayout contentInvalidity = ViewBindings.findChildViewById(rootView, id);
      if (contentInvalidity == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Layout ids use snake_case while fields use camelCase, so insured_death_label binds to
      // insuredDeathLabel. Renaming the id in the layout means changing it here too.
      id = R.id.insured_death_label;
      AppCompatTextView insuredDeathLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuredDeathLabel == null) {
        break missingId;
      }

      id = R.id.insured_death_value;
      AppCompatTextView insuredDeathValue = ViewBindings.findChildViewById(rootView, id);
      if (insuredDeathValue == null) {
        break missingId;
      }

      id = R.id.insured_invalidity_label;
      AppCompatTextView insuredInvalidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuredInvalidityLabel == null) {
        break missingId;
      }

      id = R.id.insured_invalidity_value;
      AppCompatTextView insuredInvalidityValue = ViewBindings.findChildViewById(rootView, id);
      if (insuredInvalidityValue == null) {
        break missingId;
      }

      id = R.id.month_contribution_death_label;
      // Label and value views come in pairs for each case. Each one of the pair is looked up on
      // its own, so either one missing fails the whole bind.
      AppCompatTextView monthContributionDeathLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionDeathLabel == null) {
        break missingId;
      }

      id = R.id.month_contribution_death_value;
      AppCompatTextView monthContributionDeathValue = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionDeathValue == null) {
        break missingId;
      }

      id = R.id.month_contribution_invalidity_label;
      AppCompatTextView monthContributionInvalidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionInvalidityLabel == null) {
        break missingId;
      }

      id = R.id.month_contribution_invalidity_value;
      AppCompatTextView monthContributionInvalidityValue = ViewBindings.findChildViewById(rootView, id);
      if (monthContributionInvalidityValue == null) {
        break missingId;
      }

      id = R.id.title_death;
      AppCompatTextView titleDeath = ViewBindings.findChildViewById(rootView, id);
      if (titleDeath == null) {
        break missingId;
      }

      id = R.id.title_invalidity;
      AppCompatTextView titleInvalidity = ViewBindings.findChildViewById(rootView, id);
      if (titleInvalidity == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatTextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, matching getRoot. Any other root type throws
      // ClassCastException after all lookups succeed.
      return new ItemSectionFamiliarProtectionBinding((LinearLayoutCompat) rootView, cardView,
          contentDeath, contentInvalidity, divider, insuredDeathLabel, insuredDeathValue,
          insuredInvalidityLabel, insuredInvalidityValue, monthContributionDeathLabel,
          monthContributionDeathValue, monthContributionInvalidityLabel,
          monthContributionInvalidityValue, titleDeath, titleInvalidity, top);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
