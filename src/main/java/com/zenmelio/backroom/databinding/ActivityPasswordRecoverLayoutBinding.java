/*
 * Connects the password-recovery screen's views to a handler and a view model. The constructor
 * maps the inflated view tree into fields. Each setter records its change as a bit in mDirtyFlags
 * and requests a rebind. executeBindings consumes those bits, attaching the model's text watcher
 * to the email field and the click callback to the send button. A click reaches
 * _internalCallbackOnClick, which passes the clicked view and the current model to the handler if
 * one is set. The static inflate and bind overloads build an instance from the layout or from an
 * existing view whose tag matches.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class ActivityPasswordRecoverLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array from mapBindings. Slots 0, 1 and 2 have no entry here;
     * the constructor reads them and clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.rl_topview, 7);
        sViewsWithIds.put(R.id.rl_bottomview, 8);
        sViewsWithIds.put(R.id.rl_email, 9);
        sViewsWithIds.put(R.id.iv_email, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    public final com.zenmelio.widget.CustomButton btnLogin;
    public final android.view.View divider;
    public final com.zenmelio.widget.CustomEditText etEmail;
    public final android.widget.ImageView ivEmail;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout rlBottomview;
    public final android.widget.RelativeLayout rlEmail;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.RelativeLayout rlTopview;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    // variables
    private com.zenmelio.handlers.LostPasswordHandler mHandler;
    private com.zenmelio.viewmodel.LostPasswordViewModel mLostmodel;
    // listeners
    private final View.OnClickListener mCallback5;

    public ActivityPasswordRecoverLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 11 covers slots 0 through 10, matching the highest id slot (10) listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnLogin = (com.zenmelio.widget.CustomButton) bindings[2];
        this.btnLogin.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.etEmail = (com.zenmelio.widget.CustomEditText) bindings[1];
        this.etEmail.setTag(null);
        this.ivEmail = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomview = (android.widget.LinearLayout) bindings[8];
        this.rlEmail = (android.widget.RelativeLayout) bindings[9];
        this.rlRoot = (android.widget.RelativeLayout) bindings[3];
        this.rlTopview = (android.widget.RelativeLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[5];
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to install the click listener and read the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 belongs to no variable. It also satisfies the 0x6 mask (0x4 & 0x6 = 0x4),
                // so a full invalidation re-reads the watcher too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.zenmelio.handlers.LostPasswordHandler) variable);
        }
        else if (BR.lostmodel == variableId) {
            setLostmodel((com.zenmelio.viewmodel.LostPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.zenmelio.handlers.LostPasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0 lies outside both masks in executeBindings (0x1 & 0x6 = 0), so a new handler
            // changes no view. The click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public com.zenmelio.handlers.LostPasswordHandler getHandler() {
        return mHandler;
    }
    public void setLostmodel(com.zenmelio.viewmodel.LostPasswordViewModel Lostmodel) {
        this.mLostmodel = Lostmodel;
        synchronized(this) {
            // Flag 1 hits the 0x6 mask, so the next pass re-reads the model's watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lostmodel);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.LostPasswordViewModel getLostmodel() {
        return mLostmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // marks a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenmelio.handlers.LostPasswordHandler handler = mHandler;
        android.text.TextWatcher usernameEditTextWatcher = null;
        com.zenmelio.viewmodel.LostPasswordViewModel lostmodel = mLostmodel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the watcher null, and that null is still passed to
                // addTextChangedListener.
                if (lostmodel != null) {
                    // read lostmodel.usernameEditTextWatcher
                    usernameEditTextWatcher = lostmodel.getUsernameEditTextWatcher();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, because the listener object never changes.
            this.btnLogin.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // addTextChangedListener adds to the field's watchers and does not replace the earlier
            // ones.
            this.etEmail.addTextChangedListener(usernameEditTextWatcher);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lostmodel
        com.zenmelio.viewmodel.LostPasswordViewModel lostmodel = mLostmodel;
        // handler
        com.zenmelio.handlers.LostPasswordHandler handler = mHandler;
        // handler.onClickSend(callbackArg_0, lostmodel)
        boolean handlerJavaLangObjectNull = false;


        // With no handler the click is dropped. A null model is still passed through when a
        // handler exists.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClickSend(callbackArg_0, lostmodel);
        }
    }
    public static ActivityPasswordRecoverLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPasswordRecoverLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPasswordRecoverLayoutBinding>inflate(inflater, com.zenmelio.backroom.R.layout.activity_password_recover_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityPasswordRecoverLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPasswordRecoverLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.activity_password_recover_layout, null, false), bindingComponent);
    }
    public static ActivityPasswordRecoverLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPasswordRecoverLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with no tag.
        if (!"layout/activity_password_recover_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPasswordRecoverLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): lostmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
