/*
 * Connects the account usage (billing history) layout to an AccountUsageViewModel, keeping the
 * visibility of four views in step with four ObservableInt fields of the model: the usage list,
 * the first-load panel, the no-result panel and the load-more panel. Each observable has its own
 * slot and dirty bit (0x1 to 0x8), a model change sets 0x10, and a full refresh sets 0x20.
 * executeBindings takes and clears those bits and re-reads and updates only the views whose masks
 * match. Instances come from the static inflate and bind methods, which check the root view's
 * layout tag before constructing.
 */
package com.zenmelio.backroom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class FragmentAccountUsageBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts that carry their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 4 belong to the expression-bound views, so these start at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rl_billing_history, 9);
        sViewsWithIds.put(R.id.rl_topview_billing_history, 10);
        sViewsWithIds.put(R.id.rl_bottomview_billing_history, 11);
        sViewsWithIds.put(R.id.ui_more_indicator, 12);
    }
    // views
    @NonNull
    public final android.view.View divider;
    /**
     * The first-load panel; its visibility follows model.progressUsageVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout llLoadingBillingHistory;
    @NonNull
    public final android.widget.LinearLayout llNoResultBillingHistory;
    @NonNull
    public final android.widget.ListView lvAccountUsage;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlBillingHistory;
    @NonNull
    public final android.widget.RelativeLayout rlBottomviewBillingHistory;
    @NonNull
    public final android.widget.LinearLayout rlRoot;
    @NonNull
    public final android.widget.RelativeLayout rlTopviewBillingHistory;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    @NonNull
    public final android.widget.ProgressBar uiMoreIndicator;
    /**
     * The load-more panel; its visibility follows model.progressLoadMoreUsageVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout uiMoreLoading;
    // variables
    @Nullable
    private com.zenmelio.viewmodel.AccountUsageViewModel mModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountUsageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: 0 list, 1 progress, 2 no result, 3 load more. Each slot number
        // matches the localFieldId that onFieldChange receives.
        super(bindingComponent, root, 4);
        // 13 entries, slots 0 through 12: the five expression-bound views plus the eight ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[8];
        this.llLoadingBillingHistory = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tag on each expression-bound view once that view has been found.
        this.llLoadingBillingHistory.setTag(null);
        this.llNoResultBillingHistory = (android.widget.LinearLayout) bindings[3];
        this.llNoResultBillingHistory.setTag(null);
        this.lvAccountUsage = (android.widget.ListView) bindings[4];
        this.lvAccountUsage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBillingHistory = (android.widget.RelativeLayout) bindings[9];
        this.rlBottomviewBillingHistory = (android.widget.RelativeLayout) bindings[11];
        this.rlRoot = (android.widget.LinearLayout) bindings[7];
        this.rlTopviewBillingHistory = (android.widget.RelativeLayout) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[6];
        this.uiMoreIndicator = (android.widget.ProgressBar) bindings[12];
        this.uiMoreLoading = (android.widget.LinearLayout) bindings[2];
        this.uiMoreLoading.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in, replacing the all-ones initial value.
                // Every mask in executeBindings includes 0x20, so this one bit refreshes all four
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model :
                setModel((com.zenmelio.viewmodel.AccountUsageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null model is allowed. Bit 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so every
     * observable is re-read from the new model and its listener is moved onto it.
     */
    public void setModel(@Nullable com.zenmelio.viewmodel.AccountUsageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public com.zenmelio.viewmodel.AccountUsageViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListUsageVis((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressUsag((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNoResultUsag((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeProgressLoad((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListUsageVis(android.databinding.ObservableInt ListUsageVisibilityModel, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt reports when set, marks a bit;
        // the other three handlers follow the same rule with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressUsag(android.databinding.ObservableInt ProgressUsageVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoResultUsag(android.databinding.ObservableInt NoResultUsageVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressLoad(android.databinding.ObservableInt ProgressLoadMoreUsageVisibilityModel, int fieldId) {
        // For example, setting progressLoadMoreUsageVisibility marks 0x8. In the next pass, 0x8 &
        // 0x31, 0x8 & 0x32 and 0x8 & 0x34 are all 0, while 0x8 & 0x38 is 0x8, so only
        // uiMoreLoading is updated.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of 0 remain when the model or an observable is null. 0 is View.VISIBLE, so with
        // no model all four views are shown.
        int androidxDatabindingViewDataBindingSafeUnboxProgressUsageVisEV02 = 0;
        android.databinding.ObservableInt ProgressUsageVisibilityModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxProgressLoadMoreU34 = 0;
        android.databinding.ObservableInt ProgressLoadMoreUsageVisibilityModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxNoResultUsageVisEV04 = 0;
        android.databinding.ObservableInt NoResultUsageVisibilityModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxListUsageVisEV06 = 0;
        android.databinding.ObservableInt ListUsageVisibilityModel = null;
        com.zenmelio.viewmodel.AccountUsageViewModel model = mModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is list 0x1, model 0x10 and full refresh 0x20; each of the following masks
            // swaps in its own observable's bit the same way.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.listUsageVisibility
                        ListUsageVisibilityModel = model.listUsageVisibility;
                    }
                    // Moves slot 0's listener onto the current observable, or drops it when that
                    // is null. The slot number must match the onFieldChange case that sets 0x1.
                    updateRegistration(0, ListUsageVisibilityModel);

                    if (ListUsageVisibilityModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxListUsageVisEV06 = ListUsageVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.progressUsageVisibility
                        ProgressUsageVisibilityModel = model.progressUsageVisibility;
                    }
                    updateRegistration(1, ProgressUsageVisibilityModel);

                    if (ProgressUsageVisibilityModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxProgressUsageVisEV02 = ProgressUsageVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.noResultUsageVisibility
                        NoResultUsageVisibilityModel = model.noResultUsageVisibility;
                    }
                    updateRegistration(2, NoResultUsageVisibilityModel);

                    if (NoResultUsageVisibilityModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxNoResultUsageVisEV04 = NoResultUsageVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.progressLoadMoreUsageVisibility
                        ProgressLoadMoreUsageVisibilityModel = model.progressLoadMoreUsageVisibility;
                    }
                    updateRegistration(3, ProgressLoadMoreUsageVisibilityModel);

                    if (ProgressLoadMoreUsageVisibilityModel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxProgressLoadMoreU34 = ProgressLoadMoreUsageVisibilityModel.get();
                    }
            }
        }
        // Each view is set under exactly the mask used to read its value, so a view whose value
        // was not read in this pass keeps its current visibility.
        if ((dirtyFlags & 0x32L) != 0) {

            this.llLoadingBillingHistory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressUsageVisEV02);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.llNoResultBillingHistory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNoResultUsageVisEV04);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.lvAccountUsage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxListUsageVisEV06);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.uiMoreLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressLoadMoreU34);
        }
    }
    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static FragmentAccountUsageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountUsageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true,
        // and returns the binding built for it.
        return android.databinding.DataBindingUtil.<FragmentAccountUsageBinding>inflate(inflater, R.layout.fragment_account_usage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountUsageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountUsageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_account_usage, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountUsageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountUsageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_account_usage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountUsageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.listUsageVisibility
        flag 1 (0x2L): model.progressUsageVisibility
        flag 2 (0x4L): model.noResultUsageVisibility
        flag 3 (0x8L): model.progressLoadMoreUsageVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
