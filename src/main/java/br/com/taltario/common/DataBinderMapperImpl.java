/*
 * Resolves this module's seven data-binding layouts in both directions. getDataBinder turns a
 * layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching
 * BindingImpl. getLayoutId goes from such a tag back to the resource id through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids from InnerBrLookup, and
 * collectDependencies lists the base-adapters mapper as the only dependency. The two layout tables
 * must be edited together, or a layout would resolve in one direction only.
 */
package br.com.taltario.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.databinding.BottomDialogEmailBindingImpl;
import br.com.taltario.common.databinding.BottomDialogListSimpleBindingImpl;
import br.com.taltario.common.databinding.CommonBottomDialogBindingImpl;
import br.com.taltario.common.databinding.DialogDefaultIconBindingImpl;
import br.com.taltario.common.databinding.ItemListSimpleBindingImpl;
import br.com.taltario.common.databinding.ItemPaymentEmailBindingImpl;
import br.com.taltario.common.databinding.LoadingScreenPriAnimatedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of these.
   */
  private static final int LAYOUT_BOTTOMDIALOGEMAIL = 1;

  private static final int LAYOUT_BOTTOMDIALOGLISTSIMPLE = 2;

  private static final int LAYOUT_COMMONBOTTOMDIALOG = 3;

  private static final int LAYOUT_DIALOGDEFAULTICON = 4;

  private static final int LAYOUT_ITEMLISTSIMPLE = 5;

  private static final int LAYOUT_ITEMPAYMENTEMAIL = 6;

  private static final int LAYOUT_LOADINGSCREENPRIANIMATED = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.bottom_dialog_email, LAYOUT_BOTTOMDIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.bottom_dialog_list_simple, LAYOUT_BOTTOMDIALOGLISTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.common_bottom_dialog, LAYOUT_COMMONBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.dialog_default_icon, LAYOUT_DIALOGDEFAULTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.item_list_simple, LAYOUT_ITEMLISTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.item_payment_email, LAYOUT_ITEMPAYMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.taltario.common.R.layout.loading_screen_pri_animated, LAYOUT_LOADINGSCREENPRIANIMATED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key, so this yields 0; the test below then fails
    // and the method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMDIALOGEMAIL: {
          // equals is called on the literal, so a tag that is not a String simply fails the match.
          // Any mismatch, for example "layout/item_list_simple_0" arriving for this layout, throws
          // IllegalArgumentException quoting the received tag.
          if ("layout/bottom_dialog_email_0".equals(tag)) {
            return new BottomDialogEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_email is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGLISTSIMPLE: {
          if ("layout/bottom_dialog_list_simple_0".equals(tag)) {
            return new BottomDialogListSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_list_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOTTOMDIALOG: {
          if ("layout/common_bottom_dialog_0".equals(tag)) {
            return new CommonBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTICON: {
          if ("layout/dialog_default_icon_0".equals(tag)) {
            return new DialogDefaultIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSIMPLE: {
          if ("layout/item_list_simple_0".equals(tag)) {
            return new ItemListSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTEMAIL: {
          if ("layout/item_payment_email_0".equals(tag)) {
            return new ItemPaymentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSCREENPRIANIMATED: {
          if ("layout/loading_screen_pri_animated_0".equals(tag)) {
            return new LoadingScreenPriAnimatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_screen_pri_animated is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout with a tag falls through to null; only the
      // missing-tag check can throw on this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_list_simple_0" gives R.layout.item_list_simple; any other string
    // finds no entry and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 is registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only when first used, so each table is built on the
   * first call that reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings getDataBinder compares against, each mapped to its
     * layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/bottom_dialog_email_0", br.com.taltario.common.R.layout.bottom_dialog_email);
      sKeys.put("layout/bottom_dialog_list_simple_0", br.com.taltario.common.R.layout.bottom_dialog_list_simple);
      sKeys.put("layout/common_bottom_dialog_0", br.com.taltario.common.R.layout.common_bottom_dialog);
      sKeys.put("layout/dialog_default_icon_0", br.com.taltario.common.R.layout.dialog_default_icon);
      sKeys.put("layout/item_list_simple_0", br.com.taltario.common.R.layout.item_list_simple);
      sKeys.put("layout/item_payment_email_0", br.com.taltario.common.R.layout.item_payment_email);
      sKeys.put("layout/loading_screen_pri_animated_0", br.com.taltario.common.R.layout.loading_screen_pri_animated);
    }
  }
}
