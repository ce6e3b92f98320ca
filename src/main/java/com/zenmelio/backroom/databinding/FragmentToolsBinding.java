/*
 * Connects the fragment_tools layout to a ToolsHandler and a ToolsViewModel: four RelativeLayout
 * rows get click listeners that forward to the handler together with the current model. No view
 * depends on observable data, so executeBindings only attaches the listeners on a full
 * invalidation, which the constructor triggers. setModel and setHandler record dirty bits and
 * request a rebind. The clicks read mHandler and mModel when they happen, so replacing either
 * takes effect on the next click.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.handlers.ToolsHandler;
import com.zenmelio.viewmodel.ToolsViewModel;
import com.zenmelio.widget.CustomTextView;

public class FragmentToolsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids of views without binding expressions go into slots 5 to 12. Slots 0 to 4 are the
        // root and the four clickable rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.iv_dns_manager, 9);
        sViewsWithIds.put(R.id.iv_ip_request, 10);
        sViewsWithIds.put(R.id.iv_spam_profile, 11);
        sViewsWithIds.put(R.id.iv_cancel_service, 12);
    }

    /**
     * Bit meanings: 0x1 means the model was set, 0x2 means the handler was set and 0x4 means
     * everything. executeBindings acts only on 0x4; the other two bits just keep
     * hasPendingBindings true until the next pass clears them.
     */
    private long mDirtyFlags = -1L;
    public final View divider;
    public final ImageView ivCancelService;
    public final ImageView ivDnsManager;
    public final ImageView ivIpRequest;
    public final ImageView ivSpamProfile;
    private final RelativeLayout mboundView0;
    private ToolsHandler mHandler;

    /**
     * Source ids 4, 1, 3 and 2 lead to the rows rlCancelService, rlDnsManager, rlSpamProile and
     * rlIpRequest in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback43;

    private final View.OnClickListener mCallback40;

    private final View.OnClickListener mCallback42;

    private final View.OnClickListener mCallback41;

    public final RelativeLayout rlCancelService;
    public final RelativeLayout rlDnsManager;
    public final RelativeLayout rlIpRequest;
    public final LinearLayout rlRoot;
    public final RelativeLayout rlSpamProile;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    private ToolsViewModel mModel;

    public FragmentToolsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so there are no updateRegistration calls and
        // onFieldChange never has a field to report.
        super(bindingComponent, root, 0);
        // Fills 13 slots: 0 is the root, 1 to 4 are the rows whose tags are cleared below, and 5
        // to 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[8];
        this.ivCancelService = (ImageView) bindings[12];
        this.ivDnsManager = (ImageView) bindings[9];
        this.ivIpRequest = (ImageView) bindings[10];
        this.ivSpamProfile = (ImageView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCancelService = (RelativeLayout) bindings[4];
        this.rlCancelService.setTag(null);
        this.rlDnsManager = (RelativeLayout) bindings[1];
        this.rlDnsManager.setTag(null);
        this.rlIpRequest = (RelativeLayout) bindings[2];
        this.rlIpRequest.setTag(null);
        this.rlRoot = (LinearLayout) bindings[7];
        this.rlSpamProile = (RelativeLayout) bindings[3];
        this.rlSpamProile.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (CustomTextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 2);
        // Queues the first pass with 0x4 set, which attaches the four row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because it is the only bit executeBindings tests.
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
        // Accepts BR.model and BR.handler; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.model :
                setModel((com.zenmelio.viewmodel.ToolsViewModel) variable);
                break;
            case BR.handler :
                setHandler((com.zenmelio.handlers.ToolsHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ToolsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Setting 0x1 schedules a pass that changes no view. The new model still takes effect,
            // because clicks read mModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public ToolsViewModel getModel() {
        return mModel;
    }

    public void setHandler(ToolsHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // The same applies to the handler. While it is null, every row click is dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public ToolsHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no field is observed and so no change can make the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock, so a bit set during
            // this pass survives to the next one.
            mDirtyFlags = 0;
        }
        com.zenmelio.viewmodel.ToolsViewModel model = mModel;
        com.zenmelio.handlers.ToolsHandler handler = mHandler;

        // For example, after setModel only 0x1 is set and 0x1 & 0x4 = 0, so the pass does nothing.
        // After the constructor, 0x4 is set and the listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlCancelService.setOnClickListener(mCallback43);
            this.rlDnsManager.setOnClickListener(mCallback40);
            this.rlIpRequest.setOnClickListener(mCallback41);
            this.rlSpamProile.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and model are read at click time. A null handler drops the click, while a null
        // model is still passed on, so handler methods receive null until a model is set.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.ToolsHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // model
                    com.zenmelio.viewmodel.ToolsViewModel model = mModel;


                    // Reached from rlDnsManager through mCallback40.
                    handler.onClickDnsManager(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.ToolsHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // model
                    com.zenmelio.viewmodel.ToolsViewModel model = mModel;


                    // Reached from rlIpRequest through mCallback41.
                    handler.onClickIpRequest(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.ToolsHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // model
                    com.zenmelio.viewmodel.ToolsViewModel model = mModel;


                    // Reached from rlSpamProile through mCallback42.
                    handler.onClickSpamProfile(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.ToolsHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // model
                    com.zenmelio.viewmodel.ToolsViewModel model = mModel;


                    // Reached from rlCancelService through mCallback43.
                    handler.onClickCancelService(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Inflates fragment_tools through DataBindingUtil using the default binding component.
     */
    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentToolsBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_tools, root, attachToRoot, bindingComponent);
    }
    public static FragmentToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToolsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_tools, null, false), bindingComponent);
    }
    public static FragmentToolsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToolsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so slots are never mapped against
        // another layout's view tree.
        if (!"layout/fragment_tools_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentToolsBinding(bindingComponent, view);
    }
}
