/*
 * Binds an account-list layout to an AccountViewModel, setting the visibility of a loading panel,
 * a no-result panel and the accounts list from three ObservableInt fields of the model. A call to
 * setModel, or a change in one of those observables, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-reads only
 * the affected values and applies them to the views. The static inflate and bind methods create an
 * instance from the fragment_account_view layout, and the constructor calls invalidateAll so the
 * first pass applies every value.
 */
package com.zenmelio.backroom.databinding;

import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class FragmentAccountViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the array that mapBindings fills. Slots 0 to 3 hold
     * the root and the three views that take bound values; slots 4 to 10 hold these id-only views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rl_services, 8);
        sViewsWithIds.put(R.id.rl_topview_services, 9);
        sViewsWithIds.put(R.id.rl_bottomview_services, 10);
    }
    // views
    public final android.view.View divider;
    public final android.widget.LinearLayout llLoadingServices;
    public final android.widget.LinearLayout llNoResultService;
    public final com.zenmelio.widget.WrappedListView lvAccounts;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout rlBottomviewServices;
    public final android.widget.LinearLayout rlRoot;
    public final android.widget.RelativeLayout rlServices;
    public final android.widget.RelativeLayout rlTopviewServices;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    // variables
    private com.zenmelio.viewmodel.AccountViewModel mModel;

    public FragmentAccountViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // 11 is the total number of view slots, and each cast below relies on its index agreeing
        // with the layout and with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[7];
        this.llLoadingServices = (android.widget.LinearLayout) bindings[1];
        // Views that receive bound values have their tags cleared once mapped; the id-only views
        // keep theirs.
        this.llLoadingServices.setTag(null);
        this.llNoResultService = (android.widget.LinearLayout) bindings[2];
        this.llNoResultService.setTag(null);
        this.lvAccounts = (com.zenmelio.widget.WrappedListView) bindings[3];
        this.lvAccounts.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBottomviewServices = (android.widget.LinearLayout) bindings[10];
        this.rlRoot = (android.widget.LinearLayout) bindings[6];
        this.rlServices = (android.widget.RelativeLayout) bindings[8];
        this.rlTopviewServices = (android.widget.RelativeLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[5];
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings pass reads the model and
        // applies all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is flag 4, which every mask in executeBindings
                // includes, so this one bit forces every value to be refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the -1L the field starts with.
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
            case BR.model :
                setModel((com.zenmelio.viewmodel.AccountViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.zenmelio.viewmodel.AccountViewModel Model) {
        // Bit 0x8 (flag 3) is in every visibility mask, so swapping the model, even to null,
        // re-reads all three observables and re-registers on the new ones.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.AccountViewModel getModel() {
        return mModel;
    }

    public static FragmentAccountViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation of
        // fragment_account_view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAccountViewBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_account_view, root, attachToRoot, bindingComponent);
    }
    public static FragmentAccountViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_account_view, null, false), bindingComponent);
    }
    public static FragmentAccountViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string. A view from another layout, or one
        // with no tag, fails here with a RuntimeException before any cast is attempted.
        if (!"layout/fragment_account_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountViewBinding(bindingComponent, view);
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x10. Bit meanings
     * follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListAccountV((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoResultAcco((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressAcco((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the list observable dirty (bit 0x1); any other field id leaves the
     * flags alone and returns false.
     */
    private boolean onChangeListAccountV(android.databinding.ObservableInt listAccountVisibilityModel, int fieldId) {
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
    /**
     * Same rule as above, for the no-result observable and bit 0x2.
     */
    private boolean onChangeNoResultAcco(android.databinding.ObservableInt noResultAccountVisibilityModel, int fieldId) {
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
    /**
     * Same rule as above, for the progress observable and bit 0x4.
     */
    private boolean onChangeProgressAcco(android.databinding.ObservableInt progressAccountVisibilityModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them under the lock, so a change arriving while this
            // pass runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to 0, which is View.VISIBLE. With a null model or a null observable,
        // the matching view is therefore shown.
        int modelListAccountVisibilityGet = 0;
        android.databinding.ObservableInt modelListAccountVisibility = null;
        android.databinding.ObservableInt modelNoResultAccountVisibility = null;
        android.databinding.ObservableInt modelProgressAccountVisibility = null;
        int modelNoResultAccountVisibilityGet = 0;
        int modelProgressAccountVisibilityGet = 0;
        com.zenmelio.viewmodel.AccountViewModel model = mModel;

        // 0x1f covers every flag. Each inner mask joins one observable bit with the model bit 0x8
        // and the invalidate bit 0x10; for example, 0x19 = 0x10 | 0x8 | 0x1 for the list.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.listAccountVisibility
                        modelListAccountVisibility = model.listAccountVisibility;
                    }
                    // Ties local field 0 to whatever observable the model now holds, so later
                    // changes to it arrive through onFieldChange case 0.
                    updateRegistration(0, modelListAccountVisibility);


                    if (modelListAccountVisibility != null) {
                        // read model.listAccountVisibility.get()
                        modelListAccountVisibilityGet = modelListAccountVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.noResultAccountVisibility
                        modelNoResultAccountVisibility = model.noResultAccountVisibility;
                    }
                    // Ties local field 1 to the no-result observable.
                    updateRegistration(1, modelNoResultAccountVisibility);


                    if (modelNoResultAccountVisibility != null) {
                        // read model.noResultAccountVisibility.get()
                        modelNoResultAccountVisibilityGet = modelNoResultAccountVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.progressAccountVisibility
                        modelProgressAccountVisibility = model.progressAccountVisibility;
                    }
                    // Ties local field 2 to the progress observable.
                    updateRegistration(2, modelProgressAccountVisibility);


                    if (modelProgressAccountVisibility != null) {
                        // read model.progressAccountVisibility.get()
                        modelProgressAccountVisibilityGet = modelProgressAccountVisibility.get();
                    }
            }
        }
        // Example: only the progress observable changed, so dirtyFlags is 0x4. 0x4 & 0x1c is
        // non-zero, so only llLoadingServices is updated, while 0x4 & 0x1a and 0x4 & 0x19 are zero
        // and the other two views keep their state.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llLoadingServices.setVisibility(modelProgressAccountVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llNoResultService.setVisibility(modelNoResultAccountVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.lvAccounts.setVisibility(modelListAccountVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.listAccountVisibility
        flag 1 (0x2L): model.noResultAccountVisibility
        flag 2 (0x4L): model.progressAccountVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
