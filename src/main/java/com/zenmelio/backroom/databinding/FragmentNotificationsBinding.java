/*
 * Binds the views of the fragment_notifications layout to a NotificationViewModel and a
 * NotificationHandler. The constructor fills the view fields once from mapBindings. After that,
 * the two setters and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the affected
 * ObservableInt visibility values, moves its change listeners to the current observables and
 * applies the values to four views. A tap on ivMarkAll goes through mCallback15 into
 * _internalCallbackOnClick, which forwards it to the handler with the current model. Instances
 * come from the inflate and bind factories, which check the root's tag first.
 */
package com.zenmelio.backroom.databinding;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

/**
 * Implementing the Listener interface lets mCallback15 route ivMarkAll clicks back into
 * _internalCallbackOnClick on this instance.
 */
public class FragmentNotificationsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 6 to 12 of the bindings array. Slots 0 to 5 hold the root and
     * the views that take bound values or a listener, and the constructor clears the tag on each
     * of those.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.rl_root, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rl_notification, 10);
        sViewsWithIds.put(R.id.ui_more_indicator, 11);
        sViewsWithIds.put(R.id.lv_notification, 12);
    }
    // views
    public final android.view.View divider;
    public final android.widget.ImageView ivMarkAll;
    public final android.widget.LinearLayout llLoadingNotification;
    public final android.widget.LinearLayout llNoResultNotification;
    public final android.widget.ListView lvNotification;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlNotification;
    public final android.widget.LinearLayout rlRoot;
    public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    public final android.widget.ProgressBar uiMoreIndicator;
    public final android.widget.LinearLayout uiMoreLoading;
    // variables
    private com.zenmelio.viewmodel.NotificationViewModel mModel;
    /**
     * Read only at click time; no view update in executeBindings depends on it.
     */
    private com.zenmelio.handlers.NotificationHandler mHandler;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    // dirty flags, see flag mapping at the end
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be an inflated fragment_notifications tree; bind checks its tag before
     * calling this.
     */
    public FragmentNotificationsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is how many observables this binding can watch at once, matching local ids 0 to 3
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // 13 is the array size, one slot for each index 0 to 12 across both the tagged views and
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[9];
        this.ivMarkAll = (android.widget.ImageView) bindings[1];
        // Each bound view has its lookup tag cleared once found; views found by id, such as
        // divider, are left as they are.
        this.ivMarkAll.setTag(null);
        this.llLoadingNotification = (android.widget.LinearLayout) bindings[2];
        this.llLoadingNotification.setTag(null);
        this.llNoResultNotification = (android.widget.LinearLayout) bindings[4];
        this.llNoResultNotification.setTag(null);
        this.lvNotification = (android.widget.ListView) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNotification = (android.widget.RelativeLayout) bindings[10];
        this.rlRoot = (android.widget.LinearLayout) bindings[8];
        this.swipeContainer = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.swipeContainer.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[7];
        this.uiMoreIndicator = (android.widget.ProgressBar) bindings[11];
        this.uiMoreLoading = (android.widget.LinearLayout) bindings[3];
        this.uiMoreLoading.setTag(null);
        // Attaches this binding to the root view so later lookups on that view can return it.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after every field above is assigned, because it schedules the first
        // executeBindings, which touches ivMarkAll and the other bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x40 is flag 6, and every read mask (0x51, 0x52,
                // 0x54, 0x58) includes it, so the next pass re-reads all four visibilities; it is
                // also the only flag that attaches the click listener. For example, 0x40 & 0x54 =
                // 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change executeBindings has not yet applied; the initial -1L counts
            // as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5: model, 2: handler
        if (BR.model == variableId) {
            setModel((com.zenmelio.viewmodel.NotificationViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.zenmelio.handlers.NotificationHandler) variable);
        }
        else {
            // Unrecognised ids leave the result false so the caller can tell this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.zenmelio.viewmodel.NotificationViewModel Model) {
        // The field is stored before the flag is raised, so a pass triggered by the flag sees the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in all four read masks, so a new model makes the next pass re-read every
            // visibility and move the registrations off the old model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own model property; this is separate from the view
        // update requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.NotificationViewModel getModel() {
        return mModel;
    }
    public void setHandler(com.zenmelio.handlers.NotificationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings, so the rebind requested here changes no
            // view; the new handler is simply picked up on the next tap.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public com.zenmelio.handlers.NotificationHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 list, 1 load-more progress, 2
        // progress, 3 no-result. A true result tells the base class a rebind is needed, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeListNotifica((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressLoad((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressNoti((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNoResultNoti((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListNotifica(android.databinding.ObservableInt ModelListNotificationVisibility, int fieldId) {
        // ObservableInt reports a new value under field id 0, so only that case marks the flag;
        // other ids are ignored. The three handlers below follow the same pattern.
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
    private boolean onChangeProgressLoad(android.databinding.ObservableInt ModelProgressLoadMoreNotificationVisibility, int fieldId) {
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
    private boolean onChangeProgressNoti(android.databinding.ObservableInt ModelProgressNotificationVisibility, int fieldId) {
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
    private boolean onChangeNoResultNoti(android.databinding.ObservableInt ModelNoResultNotificationVisibility, int fieldId) {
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
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // the rest of this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 are what reach the views when the model or an observable is null; 0
        // is View.VISIBLE, so those views are shown.
        int ModelProgressLoadMoreNotificationVisibilityGet = 0;
        com.zenmelio.viewmodel.NotificationViewModel model = mModel;
        android.databinding.ObservableInt ModelListNotificationVisibility = null;
        int ModelProgressNotificationVisibilityGet = 0;
        int ModelListNotificationVisibilityGet = 0;
        int ModelNoResultNotificationVisibilityGet = 0;
        android.databinding.ObservableInt ModelProgressLoadMoreNotificationVisibility = null;
        android.databinding.ObservableInt ModelProgressNotificationVisibility = null;
        android.databinding.ObservableInt ModelNoResultNotificationVisibility = null;

        // 0x5f covers bits 0 to 4 and 6, which is every flag except the handler's 0x20. A
        // handler-only change (0x20 & 0x5f = 0) therefore reads nothing.
        if ((dirtyFlags & 0x5fL) != 0) {
                // 0x51 is this observable's own flag 0x1 plus the model flag 0x10 and the
                // full-invalidate flag 0x40; the three blocks below do the same with 0x2, 0x4 and
                // 0x8.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                            ModelListNotificationVisibility = model.listNotificationVisibility;
                        }
                    // Called even with null so a listener left on a previous model's observable is
                    // dropped; id 0 routes later changes to onChangeListNotifica.
                    updateRegistration(0, ModelListNotificationVisibility);


                    if (ModelListNotificationVisibility != null) {
                        ModelListNotificationVisibilityGet = ModelListNotificationVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (model != null) {
                            ModelProgressLoadMoreNotificationVisibility = model.progressLoadMoreNotificationVisibility;
                        }
                    updateRegistration(1, ModelProgressLoadMoreNotificationVisibility);


                    if (ModelProgressLoadMoreNotificationVisibility != null) {
                        ModelProgressLoadMoreNotificationVisibilityGet = ModelProgressLoadMoreNotificationVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        if (model != null) {
                            ModelProgressNotificationVisibility = model.progressNotificationVisibility;
                        }
                    updateRegistration(2, ModelProgressNotificationVisibility);


                    if (ModelProgressNotificationVisibility != null) {
                        ModelProgressNotificationVisibilityGet = ModelProgressNotificationVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        if (model != null) {
                            ModelNoResultNotificationVisibility = model.noResultNotificationVisibility;
                        }
                    updateRegistration(3, ModelNoResultNotificationVisibility);


                    if (ModelNoResultNotificationVisibility != null) {
                        ModelNoResultNotificationVisibilityGet = ModelNoResultNotificationVisibility.get();
                    }
                }
        }
        // mCallback15 never changes, so the listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivMarkAll.setOnClickListener(mCallback15);
        }
        // Each view update reuses the mask of its read block, so a view is touched only when its
        // value was actually read; otherwise the default 0 would overwrite it.
        if ((dirtyFlags & 0x54L) != 0) {

            this.llLoadingNotification.setVisibility(ModelProgressNotificationVisibilityGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.llNoResultNotification.setVisibility(ModelNoResultNotificationVisibilityGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.swipeContainer.setVisibility(ModelListNotificationVisibilityGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.uiMoreLoading.setVisibility(ModelProgressLoadMoreNotificationVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.zenmelio.handlers.NotificationHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.NotificationViewModel model = mModel;
        // handler != null
        boolean handlerNotNull = false;



        // With no handler the tap is dropped; the model is passed as it is and may be null.
        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {



            handler.onClickMarkAll(callbackArg_0, model);
        }
    }
    public static FragmentNotificationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs the binding, attaching the result to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentNotificationsBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_notifications, root, attachToRoot, bindingComponent);
    }
    public static FragmentNotificationsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_notifications, null, false), bindingComponent);
    }
    public static FragmentNotificationsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNotificationsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view fails here, with its actual tag in
        // the message, before the constructor casts its children.
        if (!"layout/fragment_notifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.listNotificationVisibility
        flag 1 (0x2L): model.progressLoadMoreNotificationVisibility
        flag 2 (0x4L): model.progressNotificationVisibility
        flag 3 (0x8L): model.noResultNotificationVisibility
        flag 4 (0x10L): model
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
