/*
 * Binds the add-contact layout to an AddContactViewModel using the same dirty-flag scheme. Three
 * ObservableInt fields of the model set the visibility of the loading panel, the no-result panel
 * and the contacts list, and a click on tvAddNew is passed to the model's onClickAdd. Changes mark
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and updates
 * only the views whose masks they hit. The click listener is created once in the constructor,
 * attached only on the invalidate-all pass, and reads whatever model is current when a click
 * happens.
 */
package com.zenmelio.backroom.databinding;

import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class FragmentAddContactBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views occupy slots 5 to 11 of the bindings array; slots 0 to 4 hold the root and the
     * four tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rl_contacts, 9);
        sViewsWithIds.put(R.id.rl_topview_contacts, 10);
        sViewsWithIds.put(R.id.rl_bottomview_contact, 11);
    }
    // views
    public final android.view.View divider;
    public final android.widget.LinearLayout llLoadingContacts;
    public final android.widget.LinearLayout llNoResultContacts;
    public final com.zenmelio.widget.WrappedListView lvContacts;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout rlBottomviewContact;
    public final android.widget.RelativeLayout rlContacts;
    public final android.widget.LinearLayout rlRoot;
    public final android.widget.RelativeLayout rlTopviewContacts;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    public final com.zenmelio.widget.CustomTextView tvAddNew;
    // variables
    private com.zenmelio.viewmodel.AddContactViewModel mModel;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAddContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable fields, with local ids 0 for the list, 1 for progress and 2 for
        // no-result. The last two are in the opposite order from FragmentAccountViewBinding, so
        // bit meanings do not carry over between the two classes.
        super(bindingComponent, root, 3);
        // 12 view slots in total, and each cast below depends on its index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[8];
        this.llLoadingContacts = (android.widget.LinearLayout) bindings[2];
        this.llLoadingContacts.setTag(null);
        this.llNoResultContacts = (android.widget.LinearLayout) bindings[3];
        this.llNoResultContacts.setTag(null);
        this.lvContacts = (com.zenmelio.widget.WrappedListView) bindings[4];
        this.lvContacts.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlBottomviewContact = (android.widget.LinearLayout) bindings[11];
        this.rlContacts = (android.widget.RelativeLayout) bindings[9];
        this.rlRoot = (android.widget.LinearLayout) bindings[7];
        this.rlTopviewContacts = (android.widget.RelativeLayout) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[6];
        this.tvAddNew = (com.zenmelio.widget.CustomTextView) bindings[1];
        this.tvAddNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback3 is assigned, since the first executeBindings pass attaches
        // that listener to tvAddNew.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. It is the only bit that attaches the click listener, and every
                // visibility mask includes it too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for both the fragment and the model ids, so a caller setting the fragment
        // sees success; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.fragment :
                // the fragment variable is accepted but not bound to anything
                break;
            case BR.model :
                setModel((com.zenmelio.viewmodel.AddContactViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(com.zenmelio.fragment.AddContactFragment Fragment) {
    }
    public com.zenmelio.fragment.AddContactFragment getFragment() {
        return null;
    }

    public void setModel(com.zenmelio.viewmodel.AddContactViewModel Model) {
        // Bit 0x8 is in all three visibility masks but not in the listener mask 0x20. A new model
        // therefore refreshes the views and re-registers observables without reattaching the click
        // listener, which reads mModel at click time anyway.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.AddContactViewModel getModel() {
        return mModel;
    }

    public static FragmentAddContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload inflates
        // fragment_add_contact.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddContactBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_add_contact, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_add_contact, null, false), bindingComponent);
    }
    public static FragmentAddContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, or none, throws a
        // RuntimeException before construction.
        if (!"layout/fragment_add_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddContactBinding(bindingComponent, view);
    }
    /**
     * Starts as all ones, and the constructor replaces it with 0x20. Bit meanings are in the flag
     * mapping at the end of the class, and bit 0x10 is never set.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListContactV((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressCont((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNoResultCont((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other field id returns false without touching the flags.
     */
    private boolean onChangeListContactV(android.databinding.ObservableInt listContactVisibilityModel, int fieldId) {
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
     * Progress observable: field id 0 sets bit 0x2.
     */
    private boolean onChangeProgressCont(android.databinding.ObservableInt progressContactVisibilityModel, int fieldId) {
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
     * No-result observable: field id 0 sets bit 0x4.
     */
    private boolean onChangeNoResultCont(android.databinding.ObservableInt noResultContactVisibilityModel, int fieldId) {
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
            // Snapshots and clears the bits under the lock, so changes during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt modelListContactVisibility = null;
        android.databinding.ObservableInt modelProgressContactVisibility = null;
        com.zenmelio.viewmodel.AddContactViewModel model = mModel;
        android.databinding.ObservableInt modelNoResultContactVisibility = null;
        // Defaults of 0 equal View.VISIBLE, so a null model or observable leaves the matching view
        // shown.
        int modelNoResultContactVisibilityGet = 0;
        int modelListContactVisibilityGet = 0;
        int modelProgressContactVisibilityGet = 0;

        // 0x2f joins every bit in use; for example, 0x2a = 0x20 | 0x8 | 0x2 selects the progress
        // value.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.listContactVisibility
                        modelListContactVisibility = model.listContactVisibility;
                    }
                    // Ties local field 0 to the model's current list observable so its changes
                    // reach onFieldChange case 0.
                    updateRegistration(0, modelListContactVisibility);


                    if (modelListContactVisibility != null) {
                        // read model.listContactVisibility.get()
                        modelListContactVisibilityGet = modelListContactVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.progressContactVisibility
                        modelProgressContactVisibility = model.progressContactVisibility;
                    }
                    // Local field 1 follows the progress observable.
                    updateRegistration(1, modelProgressContactVisibility);


                    if (modelProgressContactVisibility != null) {
                        // read model.progressContactVisibility.get()
                        modelProgressContactVisibilityGet = modelProgressContactVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.noResultContactVisibility
                        modelNoResultContactVisibility = model.noResultContactVisibility;
                    }
                    // Local field 2 follows the no-result observable.
                    updateRegistration(2, modelNoResultContactVisibility);


                    if (modelNoResultContactVisibility != null) {
                        // read model.noResultContactVisibility.get()
                        modelNoResultContactVisibilityGet = modelNoResultContactVisibility.get();
                    }
            }
        }
        // Example: if only the no-result observable changed, dirtyFlags is 0x4. 0x4 & 0x2c hits,
        // so only llNoResultContacts changes, while 0x4 & 0x2a and 0x4 & 0x29 are zero.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.llLoadingContacts.setVisibility(modelProgressContactVisibilityGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.llNoResultContacts.setVisibility(modelNoResultContactVisibilityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.lvContacts.setVisibility(modelListContactVisibilityGet);
        }
        // Only a full invalidation reaches here; a model change alone (0x8) does not set the
        // listener again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvAddNew.setOnClickListener(mCallback3);
        }
    }
    /**
     * Reads mModel when the click happens rather than when the listener was attached, so a model
     * set later still receives clicks. With no model set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model (null) != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.zenmelio.viewmodel.AddContactViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickAdd(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.listContactVisibility
        flag 1 (0x2L): model.progressContactVisibility
        flag 2 (0x4L): model.noResultContactVisibility
        flag 3 (0x8L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
