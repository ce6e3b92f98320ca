package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.viewmodel.SplashViewModel;

/**
 * Binds the splash layout to a SplashViewModel. The model's rootLayout field drives the visibility
 * of the root view, and uiSplashBg is the view the activity animates.
 */
public class ActivitySplashLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root; slot 1 is found by its id.
        sViewsWithIds.put(R.id.ui_splash_bg, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView uiSplashBg;
    // variables
    private SplashViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySplashLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observable field is tracked, local id 0: viewModel.rootLayout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uiSplashBg = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in the only mask of executeBindings, so this rebinds the root's
            // visibility.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the view model bit. The next executeBindings moves the registration to the new model's
     * rootLayout field and applies its value.
     */
    public void setViewModel(SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRootLayout((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRootLayout(ObservableInt ViewModelRootLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelRootLayout = null;
        SplashViewModel viewModel = mViewModel;
        int viewModelRootLayoutGet = 0;

        // Bit map of mDirtyFlags: 0x1 viewModel.rootLayout, 0x2 viewModel, 0x4 full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rootLayout
                    viewModelRootLayout = viewModel.rootLayout;
                }
                // Runs even with a null value, so the field of a replaced model stops reporting
                // changes into slot 0.
                updateRegistration(0, viewModelRootLayout);


                if (viewModelRootLayout != null) {
                    // read viewModel.rootLayout.get()
                    viewModelRootLayoutGet = viewModelRootLayout.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field this passes 0, which is View.VISIBLE.
            this.mboundView0.setVisibility(viewModelRootLayoutGet);
        }
    }
    public static ActivitySplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySplashLayoutBinding>inflate(inflater, com.zenmelio.backroom.R.layout.activity_splash_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivitySplashLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.activity_splash_layout, null, false), bindingComponent);
    }
    public static ActivitySplashLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of activity_splash_layout carries this tag. Any other view, or one
        // with no tag, throws.
        if (!"layout/activity_splash_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rootLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
