/*
 * Binds the current-services fragment layout to a CurrentServicesViewModel so that the loading
 * panel, the no-result panel and the services list take their visibility from three ObservableInt
 * fields of the model. setModel and the change callbacks record work in a shared dirty-flag
 * bitmask and ask for a rebind, and executeBindings takes and clears that mask, re-reads the
 * fields it marks and sets the matching visibilities. The static inflate and bind methods build
 * instances, and bind first checks the root view's layout tag.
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
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.viewmodel.CurrentServicesViewModel;
import com.zenmelio.widget.CustomTextView;
import com.zenmelio.widget.WrappedListView;

public class FragmentCurrentServicesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4–10 of the bindings array for views without bound values; slots 0–3
     * hold the root and the three bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rl_services, 8);
        sViewsWithIds.put(R.id.rl_topview_services, 9);
        sViewsWithIds.put(R.id.rl_bottomview_services, 10);
    }

    public final View divider;
    public final LinearLayout llLoadingServices;
    public final LinearLayout llNoResultService;
    public final WrappedListView lvServices;
    private CurrentServicesViewModel mModel;
    /**
     * The constructor's invalidateAll replaces this start value with 0x10; bit meanings follow the
     * flag mapping at the end.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final LinearLayout rlBottomviewServices;
    public final LinearLayout rlRoot;
    public final RelativeLayout rlServices;
    public final RelativeLayout rlTopviewServices;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;

    public FragmentCurrentServicesBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of watched observable fields, matching local ids 0–2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // 11 slots, indices 0–10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.llLoadingServices = (LinearLayout) bindings[1];
        // Tags are cleared on the bound views and on the root view holder in slot 0.
        this.llLoadingServices.setTag(null);
        this.llNoResultService = (LinearLayout) bindings[2];
        this.llNoResultService.setTag(null);
        this.lvServices = (WrappedListView) bindings[3];
        this.lvServices.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomviewServices = (LinearLayout) bindings[10];
        this.rlRoot = (LinearLayout) bindings[6];
        this.rlServices = (RelativeLayout) bindings[8];
        this.rlTopviewServices = (RelativeLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarTitle = (CustomTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in every field mask (0x19, 0x1a and 0x1c), so all three fields are re-read
            // on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set between passes, counts as pending.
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
                setModel((CurrentServicesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 3 (0x8) is part of every field mask, so a new model re-reads and re-registers all three
     * fields; with a null model every visibility becomes 0 (View.VISIBLE).
     */
    public void setModel(CurrentServicesViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public CurrentServicesViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListServiceV((ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressServ((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNoResultServ((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListServiceV(ObservableInt listServiceVisibilityModel, int fieldId) {
        // Only fieldId 0 is handled; any other id leaves the mask unchanged.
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
    private boolean onChangeProgressServ(ObservableInt progressServiceVisibilityModel, int fieldId) {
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
    private boolean onChangeNoResultServ(ObservableInt noResultServiceVisibilityModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that lands mid-pass is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt progressServiceModelProgressServiceVisibility = null;
        int progressServiceVisibilityModelGet = 0;
        android.databinding.ObservableInt listServiceModelListServiceVisibility = null;
        int listServiceVisibilityModelGet = 0;
        com.zenmelio.viewmodel.CurrentServicesViewModel model = mModel;
        int noResultServiceVisibilityModelGet = 0;
        android.databinding.ObservableInt noResultServiceModelNoResultServiceVisibility = null;

        // 0x1f covers bits 0–4, so this skips all reading when the mask is empty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a changed loading field gives dirtyFlags 0x2; 0x2 & 0x19 is 0, so the list
            // is not re-read, while 0x2 & 0x1a is 2, so the loading field is.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    listServiceModelListServiceVisibility = model.listServiceVisibility;
                }
                // The slot must agree with onFieldChange (slot 0 is the list); a null field
                // removes the listener.
                updateRegistration(0, listServiceModelListServiceVisibility);
                if (listServiceModelListServiceVisibility != null) {
                    listServiceVisibilityModelGet = listServiceModelListServiceVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    progressServiceModelProgressServiceVisibility = model.progressServiceVisibility;
                }
                updateRegistration(1, progressServiceModelProgressServiceVisibility);
                if (progressServiceModelProgressServiceVisibility != null) {
                    progressServiceVisibilityModelGet = progressServiceModelProgressServiceVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    noResultServiceModelNoResultServiceVisibility = model.noResultServiceVisibility;
                }
                updateRegistration(2, noResultServiceModelNoResultServiceVisibility);
                if (noResultServiceModelNoResultServiceVisibility != null) {
                    noResultServiceVisibilityModelGet = noResultServiceModelNoResultServiceVisibility.get();
                }
            }
        }

        // Each setVisibility uses the same mask as its read, so untouched views are not reset to
        // the default 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.llLoadingServices.setVisibility(progressServiceVisibilityModelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.llNoResultService.setVisibility(noResultServiceVisibilityModelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.lvServices.setVisibility(listServiceVisibilityModelGet);
        }
    }
    public static FragmentCurrentServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks this binding class for fragment_current_services and may attach the
     * view to root.
     */
    public static FragmentCurrentServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_current_services, root, attachToRoot, bindingComponent);
    }
    public static FragmentCurrentServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCurrentServicesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.fragment_current_services, null, false), bindingComponent);
    }
    public static FragmentCurrentServicesBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCurrentServicesBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag differs from the layout's tag or is missing.
        if (!"layout/fragment_current_services_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurrentServicesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.listServiceVisibility
        flag 1 (0x2L): model.progressServiceVisibility
        flag 2 (0x4L): model.noResultServiceVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
