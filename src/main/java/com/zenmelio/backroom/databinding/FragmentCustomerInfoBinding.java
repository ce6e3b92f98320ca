/*
 * Binds the views of the fragment_customer_info layout to typed public fields, so callers reach
 * the toolbar, the back icon and the four CustomEditText inputs without looking them up by id. A
 * static inflate or bind call builds the instance. The constructor walks the view tree once
 * through mapBindings, casts each slot of the result to its field, then records the binding on the
 * root. The layout takes no variables, so the dirty-flag and rebind methods only keep the base
 * class's bookkeeping and never change a view.
 */
package com.zenmelio.backroom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelio.backroom.R;

public class FragmentCustomerInfoBinding extends android.databinding.ViewDataBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root
   * view, so ids start at slot 1, and the highest slot, 15, gives the array size of 16 used in the
   * constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.rl_root, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.rl_topview, 6);
    sViewsWithIds.put(R.id.rl_bottomview, 7);
    sViewsWithIds.put(R.id.rl_subject, 8);
    sViewsWithIds.put(R.id.et_name, 9);
    sViewsWithIds.put(R.id.rl_username, 10);
    sViewsWithIds.put(R.id.et_user_name, 11);
    sViewsWithIds.put(R.id.rl_email, 12);
    sViewsWithIds.put(R.id.et_email, 13);
    sViewsWithIds.put(R.id.rl_company, 14);
    sViewsWithIds.put(R.id.et_company, 15);
  }
  // views
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final com.zenmelio.widget.CustomEditText etCompany;
  @NonNull
  public final com.zenmelio.widget.CustomEditText etEmail;
  @NonNull
  public final com.zenmelio.widget.CustomEditText etName;
  @NonNull
  public final com.zenmelio.widget.CustomEditText etUserName;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout rlBottomview;
  @NonNull
  public final android.widget.RelativeLayout rlCompany;
  @NonNull
  public final android.widget.RelativeLayout rlEmail;
  @NonNull
  public final android.widget.LinearLayout rlRoot;
  @NonNull
  public final android.widget.RelativeLayout rlSubject;
  @NonNull
  public final android.widget.RelativeLayout rlTopview;
  @NonNull
  public final android.widget.RelativeLayout rlUsername;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final com.zenmelio.widget.CustomTextView toolbarTitle;

  /**
   * Starts with every bit set so hasPendingBindings reports true from construction on; the
   * constructor's invalidateAll then narrows the value to the single 0x1 bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomerInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills 16 slots: slot 0 with the root and slots 1 to 15 with the views found by the ids
    // above; each cast below must match the view type in the layout, or a ClassCastException is
    // thrown.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.divider = (android.view.View) bindings[5];
    this.etCompany = (com.zenmelio.widget.CustomEditText) bindings[15];
    this.etEmail = (com.zenmelio.widget.CustomEditText) bindings[13];
    this.etName = (com.zenmelio.widget.CustomEditText) bindings[9];
    this.etUserName = (com.zenmelio.widget.CustomEditText) bindings[11];
    this.ivBack = (android.widget.ImageView) bindings[2];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag after mapping has read it, before setRootTag stores this
    // binding on the same view.
    this.mboundView0.setTag(null);
    this.rlBottomview = (android.widget.LinearLayout) bindings[7];
    this.rlCompany = (android.widget.RelativeLayout) bindings[14];
    this.rlEmail = (android.widget.RelativeLayout) bindings[12];
    this.rlRoot = (android.widget.LinearLayout) bindings[4];
    this.rlSubject = (android.widget.RelativeLayout) bindings[8];
    this.rlTopview = (android.widget.RelativeLayout) bindings[6];
    this.rlUsername = (android.widget.RelativeLayout) bindings[10];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
    this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; it marks that one pass of executeBindings is
        // owed.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass of executeBindings instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is rejected with false because this layout takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change reaches this method with work to do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock that invalidateAll takes, so an invalidation
    // arriving after this point stays set for the next pass; no view is updated here because no
    // expression depends on the flags.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and binds it, attaching the root to
        // the parent only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentCustomerInfoBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_customer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomerInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root gets no parent layout params; bind
        // then checks its tag before building the binding.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_customer_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCustomerInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCustomerInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a view from another layout or one with a
        // null tag fails here, with a message such as one ending in view:null, before any view is
        // cast.
        if (!"layout/fragment_customer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCustomerInfoBinding(bindingComponent, view);
    }
}
