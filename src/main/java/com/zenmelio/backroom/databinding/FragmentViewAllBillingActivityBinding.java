/*
 * Binds the billing activity layout to an AllBillingActivityViewModel, driving the visibility of
 * the loading panel, the no-result panel and the list from three ObservableInt fields of the
 * model. setModel, or a change in one of those observables, sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * affected observables, registers them again for change callbacks and applies their values. The
 * static inflate and bind methods are the entry points: bind rejects a view whose tag is not this
 * layout's, and the constructor maps the view tree and forces a first full pass.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.viewmodel.AllBillingActivityViewModel;
import com.zenmelio.widget.CustomTextView;

public class FragmentViewAllBillingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have no bound expression slots 4 to 10 in the array from mapBindings;
     * slots 0 to 3 hold the root and the three views whose visibility is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rl_activity, 8);
        sViewsWithIds.put(R.id.rl_topview_activity, 9);
        sViewsWithIds.put(R.id.rl_bottomview_activity, 10);
    }
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llLoadingActivity;
    @NonNull
    public final LinearLayout llNoResultActivity;
    @NonNull
    public final ListView lvActivity;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlActivity;
    @NonNull
    public final LinearLayout rlBottomviewActivity;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTopviewActivity;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView toolbarTitle;
    // variables
    @Nullable
    private AllBillingActivityViewModel mModel;

    /**
     * Bit layout: 0x1 list visibility changed, 0x2 no-result visibility changed, 0x4 progress
     * visibility changed, 0x8 model replaced, 0x10 full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentViewAllBillingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // 11 is the total slot count, the root plus ten views, and it fixes the indices used in
        // the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.llLoadingActivity = (LinearLayout) bindings[1];
        // These tags only let mapBindings find the bound views, so they are cleared once the views
        // are held in fields.
        this.llLoadingActivity.setTag(null);
        this.llNoResultActivity = (LinearLayout) bindings[2];
        this.llNoResultActivity.setTag(null);
        this.lvActivity = (ListView) bindings[3];
        this.lvActivity.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActivity = (RelativeLayout) bindings[8];
        this.rlBottomviewActivity = (LinearLayout) bindings[10];
        this.rlRoot = (LinearLayout) bindings[6];
        this.rlTopviewActivity = (RelativeLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarTitle = (CustomTextView) bindings[5];
        setRootTag(root);
        // Without this first full invalidation, no visibility would be applied until a setModel
        // call or an observable change.
        invalidateAll();
    }
    /**
     * Assigning 0x10 outright is enough because 0x10 is inside every mask executeBindings tests,
     * so all three views are re-read and re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from any change until the executeBindings call that consumes the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.model, so the caller learns the variable is not part
     * of this layout; a value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.model :
                setModel((AllBillingActivityViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is inside all three masks, so a new model, or null, refreshes every view and moves
     * all three registrations to the new model's observables.
     */
    public void setModel(@Nullable AllBillingActivityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public AllBillingActivityViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 list, 1 no-result, 2 progress.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListActivity((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoResultActi((ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressActi((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other fieldId leaves the flags as they are
     * and returns false.
     */
    private boolean onChangeListActivity(ObservableInt listActivityVisibilityModel, int fieldId) {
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
    private boolean onChangeNoResultActi(ObservableInt noResultActivityVisibilityModel, int fieldId) {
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
    private boolean onChangeProgressActi(ObservableInt progressActivityVisibilityModel, int fieldId) {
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

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt listActivityVisibilityModel = null;
        int modelListActivityVisibilityGet = 0;
        int progressActivityVisibilityGet = 0;
        ObservableInt noResultActivityVisibilityModel = null;
        AllBillingActivityViewModel model = mModel;
        int noResultActivityVisibilityGet = 0;
        ObservableInt progressActivityVisibilityModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1, the only bits the list depends on. Example: a no-result
            // change alone leaves dirtyFlags at 0x2, so this block and the lvActivity update are
            // both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.listActivityVisibility
                        listActivityVisibilityModel = model.listActivityVisibility;
                    }
                    // Registers slot 0 on the current observable on each pass, so after a model
                    // swap, set calls on the new model's field come back here as localFieldId 0.
                    updateRegistration(0, listActivityVisibilityModel);


                    // With a null model or a null field the value stays 0, which is View.VISIBLE,
                    // so the list is then shown.
                    if (listActivityVisibilityModel != null) {
                        // read model.listActivityVisibility.get()
                        modelListActivityVisibilityGet = listActivityVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.noResultActivityVisibility
                        noResultActivityVisibilityModel = model.noResultActivityVisibility;
                    }
                    updateRegistration(1, noResultActivityVisibilityModel);


                    if (noResultActivityVisibilityModel != null) {
                        // read model.noResultActivityVisibility.get()
                        noResultActivityVisibilityGet = noResultActivityVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.progressActivityVisibility
                        progressActivityVisibilityModel = model.progressActivityVisibility;
                    }
                    updateRegistration(2, progressActivityVisibilityModel);


                    if (progressActivityVisibilityModel != null) {
                        // read model.progressActivityVisibility.get()
                        progressActivityVisibilityGet = progressActivityVisibilityModel.get();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read, so a value still at its
        // default of 0 is never pushed to a view whose bits were clear.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llLoadingActivity.setVisibility(progressActivityVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llNoResultActivity.setVisibility(noResultActivityVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.lvActivity.setVisibility(modelListActivityVisibilityGet);
        }
    }

    @NonNull
    public static FragmentViewAllBillingActivityBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewAllBillingActivityBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @NonNull  DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentViewAllBillingActivityBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_view_all_billing_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentViewAllBillingActivityBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied, and passes the
     * result through bind for the tag check.
     */
    @NonNull
    public static FragmentViewAllBillingActivityBinding inflate(@NonNull  LayoutInflater inflater, @NonNull  DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_view_all_billing_activity, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentViewAllBillingActivityBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewAllBillingActivityBinding bind(@NonNull  View view, @NonNull  DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one with no tag,
        // throws before any view is mapped.
        if (!"layout/fragment_view_all_billing_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentViewAllBillingActivityBinding(bindingComponent, view);
    }
}
