/*
 * Binds the fragment_web_resources layout to a WebResourcesViewModel and sets the visibility of a
 * loading panel, a no-result panel and a list from three ObservableInt fields of the model. The
 * constructor pulls the views out of the inflated tree, then invalidateAll schedules a first full
 * rebind. setModel and changes in the observed ints set bits in mDirtyFlags. executeBindings takes
 * a snapshot of those bits and clears them under the lock, re-reads and re-registers only the
 * observables whose bits are set, and applies their values as view visibility. The static inflate
 * and bind factories build instances, and bind first checks the root view's layout tag.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class FragmentWebResourcesBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array (4 to 9).
     * Slots 0 to 3 are the root and the three views whose visibility is bound, which mapBindings
     * finds by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rl_web_resources, 9);
    }
    // views
    public final android.view.View divider;
    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llLoading;
    public final android.widget.LinearLayout llNoResult;
    public final com.zenmelio.widget.WrappedListView lvWebResource;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout rlRoot;
    public final android.widget.RelativeLayout rlWebResources;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    // variables
    private com.zenmelio.viewmodel.WebResourcesViewModel mModel;

    public FragmentWebResourcesBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 3 is the number of observables this binding can track, matching local field ids 0, 1 and
        // 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // 10 slots in total: four tagged views plus the six ids registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[8];
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.llLoading = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate this view once the view has been
        // captured.
        this.llLoading.setTag(null);
        this.llNoResult = (android.widget.LinearLayout) bindings[2];
        this.llNoResult.setTag(null);
        this.lvWebResource = (com.zenmelio.widget.WrappedListView) bindings[3];
        this.lvWebResource.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlRoot = (android.widget.LinearLayout) bindings[7];
        this.rlWebResources = (android.widget.RelativeLayout) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings evaluates all three visibility
        // blocks, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 (flag 4) instead of OR-ing it in. Each of the masks 0x19, 0x1a and
                // 0x1c contains 0x10, so this one bit forces every block to run.
                mDirtyFlags = 0x10L;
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
        // Note that the variable will be an Object
        switch(variableId) {
            // BR.model is the only variable id accepted, and anything else returns false. A value
            // of the wrong type fails the cast with ClassCastException.
            case BR.model :
                setModel((com.zenmelio.viewmodel.WebResourcesViewModel) variable);
                return true;
        }
        return false;
    }

    public void setModel(com.zenmelio.viewmodel.WebResourcesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x8 is present in all three masks, so swapping the model re-reads all
            // three observables from the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.WebResourcesViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for the
        // no-result int, 1 for progress, 2 for the list.
        switch (localFieldId) {
            case 0 :
                return onChangeNoResultWebR((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressWebR((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeListWebResou((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoResultWebR(android.databinding.ObservableInt noResultWebResourcesVisibilityModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableInt reports when its value changes. The method marks
            // bit 0x1 and returns true, which asks the library to rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressWebR(android.databinding.ObservableInt progressWebResourcesVisibilityModel, int fieldId) {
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
    private boolean onChangeListWebResou(android.databinding.ObservableInt listWebResourcesVisibilityModel, int fieldId) {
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
        // A snapshot is taken and the flags cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt noResultWebResourcesVisibilityModel = null;
        int progressWebResourcesVisibilityModelGetWebResourcesVisibility = 0;
        com.zenmelio.viewmodel.WebResourcesViewModel model = mModel;
        android.databinding.ObservableInt progressWebResourcesVisibilityModel = null;
        int listWebResourcesVisibilityModelGetWebResourcesVisibility = 0;
        android.databinding.ObservableInt listWebResourcesVisibilityModel = null;
        int noResultWebResourcesVisibilityModelGetWebResourcesVisibility = 0;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: runs on invalidate-all, a model change, or a change in the
            // no-result observable.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.noResultWebResourcesVisibility
                        noResultWebResourcesVisibilityModel = model.noResultWebResourcesVisibility;
                    }
                    // Moves the listener for id 0 onto the current observable, or drops it when
                    // model is null, so that later set() calls reach onFieldChange.
                    updateRegistration(0, noResultWebResourcesVisibilityModel);


                    // If the model or its field is null, the value stays 0, which is View.VISIBLE.
                    // So after setModel(null) all three views are shown.
                    if (noResultWebResourcesVisibilityModel != null) {
                        // read model.noResultWebResourcesVisibility.get()
                        noResultWebResourcesVisibilityModelGetWebResourcesVisibility = noResultWebResourcesVisibilityModel.get();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects the progress observable.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (model != null) {
                        // read model.progressWebResourcesVisibility
                        progressWebResourcesVisibilityModel = model.progressWebResourcesVisibility;
                    }
                    updateRegistration(1, progressWebResourcesVisibilityModel);


                    if (progressWebResourcesVisibilityModel != null) {
                        // read model.progressWebResourcesVisibility.get()
                        progressWebResourcesVisibilityModelGetWebResourcesVisibility = progressWebResourcesVisibilityModel.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4 selects the list observable.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (model != null) {
                        // read model.listWebResourcesVisibility
                        listWebResourcesVisibilityModel = model.listWebResourcesVisibility;
                    }
                    updateRegistration(2, listWebResourcesVisibilityModel);


                    if (listWebResourcesVisibilityModel != null) {
                        // read model.listWebResourcesVisibility.get()
                        listWebResourcesVisibilityModelGetWebResourcesVisibility = listWebResourcesVisibilityModel.get();
                    }
            }
        }
        // Views are touched only under the same masks used for reading, so an untouched observable
        // leaves its view's visibility as it was.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llLoading.setVisibility(progressWebResourcesVisibilityModelGetWebResourcesVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llNoResult.setVisibility(noResultWebResourcesVisibilityModelGetWebResourcesVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lvWebResource.setVisibility(listWebResourcesVisibilityModelGetWebResourcesVisibility);
        }
    }

    public static FragmentWebResourcesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebResourcesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns an instance of this class for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_web_resources, root, attachToRoot, bindingComponent);
    }
    public static FragmentWebResourcesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebResourcesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, which goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_web_resources, null, false), bindingComponent);
    }
    public static FragmentWebResourcesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebResourcesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. A view from another layout, or one with a null tag,
        // fails the check and throws.
        if (!"layout/fragment_web_resources_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebResourcesBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.noResultWebResourcesVisibility
        flag 1 (0x2L): model.progressWebResourcesVisibility
        flag 2 (0x4L): model.listWebResourcesVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
