/*
 * Binds a dialog layout of a FrameLayout root and eight child views with ids to the typed fields
 * held by DialogDefaultIconBinding, and declares no binding variables. The public constructor
 * collects the views into a nine-slot array with mapBindings, using the id-to-slot table built in
 * the static block, and hands them to the superclass. It then tags the root and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock, and binding only clears the flag because there are no expressions to evaluate.
 */
package br.com.taltario.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.taltario.common.R;

public class DialogDefaultIconBindingImpl extends DialogDefaultIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, and the constructor sets it to 1 through invalidateAll, so
     * a new instance reports pending bindings until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 8, and mapBindings is asked for 9 slots; a new id needs a new slot and a
        // larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.guidelineEnd, 2);
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.okButton, 6);
        sViewsWithIds.put(R.id.txt_bottom, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public DialogDefaultIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogDefaultIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the slot given in the
        // static table: descriptionTextView was put at 5, so bindings[5] is cast to TextView. The
        // arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (ImageView) bindings[3]
                , (Button) bindings[6]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout once the views are mapped, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and requestRebind schedules executeBindings to
            // run later.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because there is no variable field
        // to assign.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

}
