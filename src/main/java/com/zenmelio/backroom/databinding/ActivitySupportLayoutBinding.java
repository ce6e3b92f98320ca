/*
 * Connects the support screen's layout to fields: the constructor resolves the root plus ten views
 * from sViewsWithIds into public fields and runs one full invalidation. A supportModel variable is
 * accepted by setVariable, but it is neither stored nor applied, so executeBindings only clears
 * pending flags. The static inflate and bind overloads build an instance, and bind requires the
 * expected root tag.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class ActivitySupportLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 through 10. Slot 0 is the root, read separately in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rl_topview, 5);
        sViewsWithIds.put(R.id.rl_bottomview, 6);
        sViewsWithIds.put(R.id.rl_phone, 7);
        sViewsWithIds.put(R.id.tv_phone_no, 8);
        sViewsWithIds.put(R.id.rl_email, 9);
        sViewsWithIds.put(R.id.tv_email_id, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final android.view.View divider;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout rlBottomview;
    public final android.widget.RelativeLayout rlEmail;
    public final android.widget.RelativeLayout rlPhone;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.RelativeLayout rlTopview;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    public final com.zenmelio.widget.CustomTextView tvEmailId;
    public final com.zenmelio.widget.CustomTextView tvPhoneNo;

    public ActivitySupportLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 11 is slot 0 for the root plus the ten listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The other views are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.rlBottomview = (android.widget.LinearLayout) bindings[6];
        this.rlEmail = (android.widget.RelativeLayout) bindings[9];
        this.rlPhone = (android.widget.RelativeLayout) bindings[7];
        this.rlRoot = (android.widget.RelativeLayout) bindings[1];
        this.rlTopview = (android.widget.RelativeLayout) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[3];
        this.tvEmailId = (com.zenmelio.widget.CustomTextView) bindings[10];
        this.tvPhoneNo = (com.zenmelio.widget.CustomTextView) bindings[8];
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs and then reports nothing pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No view depends on this bit. It only makes hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for supportModel so callers treat it as handled, although the value is
        // discarded.
        if (BR.supportModel == variableId) {
            // the support model is accepted but not bound by this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is ignored, and getSupportModel always returns null whatever was set.
     */
    public void setSupportModel(com.zenmelio.viewmodel.SupportViewModel SupportModel) {
    }
    public com.zenmelio.viewmodel.SupportViewModel getSupportModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an empty switch this always returns false, so no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is applied to the views. The pass only clears pending state, so
            // hasPendingBindings becomes false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySupportLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupportLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySupportLayoutBinding>inflate(inflater, com.zenmelio.backroom.R.layout.activity_support_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivitySupportLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupportLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.activity_support_layout, null, false), bindingComponent);
    }
    public static ActivitySupportLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupportLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged view.
        if (!"layout/activity_support_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupportLayoutBinding(bindingComponent, view);
    }
}
