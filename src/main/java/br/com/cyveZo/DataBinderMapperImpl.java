/*
 * Connects layout resources to the binding classes that wrap them. A static table turns each known
 * layout resource id into a local number from 1 to 7. getDataBinder switches on that number,
 * checks the root view's tag and builds the matching binding. getLayoutId goes the other way, from
 * a tag string to a layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists two further mappers, so layouts that this class does not know can be
 * looked up elsewhere.
 */
package br.com.cyveZo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.cyveZo.databinding.BottomDialogPaymentBindingImpl;
import br.com.cyveZo.databinding.DialogCancelContributionsBindingImpl;
import br.com.cyveZo.databinding.DialogDefaultPaymentDoneBindingImpl;
import br.com.cyveZo.databinding.DialogExtraAnnualContributionBindingImpl;
import br.com.cyveZo.databinding.FragmentExpiredAppVersionBindingImpl;
import br.com.cyveZo.databinding.IncomeTaxBottomSheetBindingImpl;
import br.com.cyveZo.databinding.ItemIncomeTaxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps only static, read-only tables, so one instance can serve any number of lookups without
 * shared mutable state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMDIALOGPAYMENT = 1;

  private static final int LAYOUT_DIALOGCANCELCONTRIBUTIONS = 2;

  private static final int LAYOUT_DIALOGDEFAULTPAYMENTDONE = 3;

  private static final int LAYOUT_DIALOGEXTRAANNUALCONTRIBUTION = 4;

  private static final int LAYOUT_FRAGMENTEXPIREDAPPVERSION = 5;

  private static final int LAYOUT_INCOMETAXBOTTOMSHEET = 6;

  private static final int LAYOUT_ITEMINCOMETAX = 7;

  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean "not one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.bottom_dialog_payment, LAYOUT_BOTTOMDIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.dialog_cancel_contributions, LAYOUT_DIALOGCANCELCONTRIBUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.dialog_default_payment_done, LAYOUT_DIALOGDEFAULTPAYMENTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.dialog_extra_annual_contribution, LAYOUT_DIALOGEXTRAANNUALCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.fragment_expired_app_version, LAYOUT_FRAGMENTEXPIREDAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.income_tax_bottom_sheet, LAYOUT_INCOMETAXBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.cyveZo.R.layout.item_income_tax, LAYOUT_ITEMINCOMETAX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here and falls through to the final return null, so the caller
    // can try the dependency mappers instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout must carry a tag, so a tagless root is treated as a hard error rather
      // than an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMDIALOGPAYMENT: {
          // The tag must equal this exact string; any other tag on a view that matched this layout
          // id throws, so a layout id and a view tag that disagree never produce a binding.
          if ("layout/bottom_dialog_payment_0".equals(tag)) {
            return new BottomDialogPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELCONTRIBUTIONS: {
          if ("layout/dialog_cancel_contributions_0".equals(tag)) {
            return new DialogCancelContributionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_contributions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTPAYMENTDONE: {
          if ("layout/dialog_default_payment_done_0".equals(tag)) {
            return new DialogDefaultPaymentDoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_payment_done is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXTRAANNUALCONTRIBUTION: {
          if ("layout/dialog_extra_annual_contribution_0".equals(tag)) {
            return new DialogExtraAnnualContributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_extra_annual_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPIREDAPPVERSION: {
          if ("layout/fragment_expired_app_version_0".equals(tag)) {
            return new FragmentExpiredAppVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expired_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMETAXBOTTOMSHEET: {
          if ("layout/income_tax_bottom_sheet_0".equals(tag)) {
            return new IncomeTaxBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for income_tax_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMETAX: {
          if ("layout/item_income_tax_0".equals(tag)) {
            return new ItemIncomeTaxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_income_tax is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table. Callers must handle null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below can never be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view has a tag. Whether or not
    // it finds one in the table, it returns null or throws, and never builds a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0. For example, "layout/item_income_tax_0" returns
    // R.layout.item_income_tax, while "layout/other_0" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the list is kept as added: the base adapters mapper first, then the common
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.taltario.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that its table is filled only when this lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys here are the same tag strings that getDataBinder checks, so each tag maps back to the
   * layout id that accepts it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/bottom_dialog_payment_0", br.com.cyveZo.R.layout.bottom_dialog_payment);
      sKeys.put("layout/dialog_cancel_contributions_0", br.com.cyveZo.R.layout.dialog_cancel_contributions);
      sKeys.put("layout/dialog_default_payment_done_0", br.com.cyveZo.R.layout.dialog_default_payment_done);
      sKeys.put("layout/dialog_extra_annual_contribution_0", br.com.cyveZo.R.layout.dialog_extra_annual_contribution);
      sKeys.put("layout/fragment_expired_app_version_0", br.com.cyveZo.R.layout.fragment_expired_app_version);
      sKeys.put("layout/income_tax_bottom_sheet_0", br.com.cyveZo.R.layout.income_tax_bottom_sheet);
      sKeys.put("layout/item_income_tax_0", br.com.cyveZo.R.layout.item_income_tax);
    }
  }
}
