/*
 * Binds the billing-history fragment layout to a BillingHistoryViewModel so that four views (the
 * loading panel, the no-result panel, the list and the load-more footer) take their visibility
 * from four ObservableInt fields of the model. Setters and change callbacks share one state, a
 * bitmask of dirty flags: setModel or a field change sets a bit and asks for a rebind, and
 * executeBindings later takes and clears the mask, re-reads only the affected fields and applies
 * them. The static inflate and bind methods create instances, and bind first checks the root
 * view's layout tag.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.viewmodel.BillingHistoryViewModel;
import com.zenmelio.widget.CustomTextView;

public class FragmentBillingHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 5–12 are views without bound values,
     * found by their id, while slots 0–4 are the views that get values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rl_billing_history, 9);
        sViewsWithIds.put(R.id.rl_topview_billing_history, 10);
        sViewsWithIds.put(R.id.rl_bottomview_billing_history, 11);
        sViewsWithIds.put(R.id.ui_more_indicator, 12);
    }

    public final View divider;
    public final LinearLayout llLoadingBillingHistory;
    public final LinearLayout llNoResultBillingHistory;
    public final ListView lvBillingHistory;
    private BillingHistoryViewModel mModel;
    /**
     * Bit meanings are listed in the flag mapping at the end of the class; the constructor's
     * invalidateAll replaces this all-ones start value with 0x20.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlBillingHistory;
    public final RelativeLayout rlBottomviewBillingHistory;
    public final LinearLayout rlRoot;
    public final RelativeLayout rlTopviewBillingHistory;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    public final ProgressBar uiMoreIndicator;
    public final LinearLayout uiMoreLoading;

    public FragmentBillingHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable fields watched, matching local field ids 0–3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // 13 slots, indices 0–12, covering every view in sViewsWithIds plus the five bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[8];
        this.llLoadingBillingHistory = (LinearLayout) bindings[1];
        // The tag is cleared on each bound view (slots 0–4); the root's tag is replaced by
        // setRootTag below.
        this.llLoadingBillingHistory.setTag(null);
        this.llNoResultBillingHistory = (LinearLayout) bindings[3];
        this.llNoResultBillingHistory.setTag(null);
        this.lvBillingHistory = (ListView) bindings[4];
        this.lvBillingHistory.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBillingHistory = (RelativeLayout) bindings[9];
        this.rlBottomviewBillingHistory = (RelativeLayout) bindings[11];
        this.rlRoot = (LinearLayout) bindings[7];
        this.rlTopviewBillingHistory = (RelativeLayout) bindings[10];
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (CustomTextView) bindings[6];
        this.uiMoreIndicator = (ProgressBar) bindings[12];
        this.uiMoreLoading = (LinearLayout) bindings[2];
        this.uiMoreLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 5 is set, but 0x20 is part of every mask in executeBindings (0x31, 0x32,
            // 0x34 and 0x38), so all four fields are re-read and re-registered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model:
                setModel((BillingHistoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 4 (0x10) is in all four field masks, so a new model re-reads every field and moves each
     * listener to the new model's objects. A null model is accepted: every field is then read as
     * 0, which is View.VISIBLE, so all four views become visible.
     */
    public void setModel(BillingHistoryViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public BillingHistoryViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLoad((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoResultBill((ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressBill((ObservableInt) object, fieldId);
            case 3 :
                return onChangeListBillingV((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLoad(ObservableInt progressLoadMoreBillingVisibilityModel, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and leaves the binding clean.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoResultBill(ObservableInt noResultBillingVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressBill(ObservableInt progressBillingVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListBillingV(ObservableInt listBillingVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while bindings
        // run sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt progressLoadMoreBillModelProgressLoadMoreBillingVisibility = null;
        android.databinding.ObservableInt noResultBillingModelNoResultBillingVisibility = null;
        int noResultBillingVisibilityModelGet = 0;
        android.databinding.ObservableInt progressBillingModelProgressBillingVisibility = null;
        android.databinding.ObservableInt listBillingModelListBillingVisibility = null;
        int progressLoadMoreBillVisibiliModelProgressLoadMoreBillingVisibilityGet = 0;
        int listBillingVisibilityModelGet = 0;
        com.zenmelio.viewmodel.BillingHistoryViewModel model = mModel;
        int progressBillingVisibilityModelGet = 0;

        // 0x3f covers all six bits, so this skips all reading when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after only the no-result field changed, dirtyFlags is 0x2; 0x2 & 0x31 is 0,
            // so this block is skipped, while 0x2 & 0x32 is 2 and the next block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    progressLoadMoreBillModelProgressLoadMoreBillingVisibility = model.progressLoadMoreBillingVisibility;
                }
                // Slot 0 must match case 0 in onFieldChange; passing null drops the listener for
                // that slot.
                updateRegistration(0, progressLoadMoreBillModelProgressLoadMoreBillingVisibility);
                if (progressLoadMoreBillModelProgressLoadMoreBillingVisibility != null) {
                    progressLoadMoreBillVisibiliModelProgressLoadMoreBillingVisibilityGet = progressLoadMoreBillModelProgressLoadMoreBillingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    noResultBillingModelNoResultBillingVisibility = model.noResultBillingVisibility;
                }
                updateRegistration(1, noResultBillingModelNoResultBillingVisibility);
                if (noResultBillingModelNoResultBillingVisibility != null) {
                    noResultBillingVisibilityModelGet = noResultBillingModelNoResultBillingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    progressBillingModelProgressBillingVisibility = model.progressBillingVisibility;
                }
                updateRegistration(2, progressBillingModelProgressBillingVisibility);
                if (progressBillingModelProgressBillingVisibility != null) {
                    progressBillingVisibilityModelGet = progressBillingModelProgressBillingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    listBillingModelListBillingVisibility = model.listBillingVisibility;
                }
                updateRegistration(3, listBillingModelListBillingVisibility);
                if (listBillingModelListBillingVisibility != null) {
                    listBillingVisibilityModelGet = listBillingModelListBillingVisibility.get();
                }
            }
        }

        // The same masks gate each setVisibility call, so a view whose field and model did not
        // change keeps its current visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            this.llLoadingBillingHistory.setVisibility(progressBillingVisibilityModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.llNoResultBillingHistory.setVisibility(noResultBillingVisibilityModelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.lvBillingHistory.setVisibility(listBillingVisibilityModelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.uiMoreLoading.setVisibility(progressLoadMoreBillVisibiliModelProgressLoadMoreBillingVisibilityGet);
        }
    }
    public static FragmentBillingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which creates this class for fragment_billing_history and
        // may attach the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_billing_history, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillingHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the result.
        return bind(inflater.inflate(R.layout.fragment_billing_history, null, false), bindingComponent);
    }
    public static FragmentBillingHistoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingHistoryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a view from another layout, or one with no tag,
        // throws RuntimeException.
        if (!"layout/fragment_billing_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.progressLoadMoreBillingVisibility
        flag 1 (0x2L): model.noResultBillingVisibility
        flag 2 (0x4L): model.progressBillingVisibility
        flag 3 (0x8L): model.listBillingVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
