/*
 * Connects the fragment_dashboard layout to a view model and a click handler, using bit flags in
 * mDirtyFlags to record what must be redrawn. Setters and observable change callbacks only set
 * bits and ask for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers each affected observable, reads its int and applies it to one view's visibility.
 * Clicks run the other way: four listeners carry source ids into _internalCallbackOnClick, which
 * reads the handler and model current at that moment. The static inflate and bind methods create
 * instances, and the constructor ends with invalidateAll so the first pass covers every view.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.handlers.DashboardHandler;
import com.zenmelio.viewmodel.DashboardViewModel;

/**
 * Binds the dashboard layout to a DashboardViewModel and a DashboardHandler. The model's eight
 * ObservableInt fields drive the visibility of the services, tickets and billing panels, and four
 * text views forward their clicks to the handler together with the model.
 */
public class FragmentDashboardBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot index in the array that mapBindings returns; the
     * constructor reads views back from those slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 12 are the root and the views found through their layout tags. Slots 13 to
        // 15 are found by id, so the count of 16 passed to mapBindings must stay one above them.
        sViewsWithIds.put(R.id.rl_root, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_amount, 15);
    }
    // views
    public final android.widget.LinearLayout llLoadingBillings;
    public final android.widget.LinearLayout llLoadingServices;
    public final android.widget.LinearLayout llLoadingTickets;
    public final android.widget.LinearLayout llNoResultService;
    public final android.widget.LinearLayout llNoResultTickets;
    public final com.zenmelio.widget.WrappedListView lvServices;
    public final com.zenmelio.widget.WrappedListView lvTickets;
    /**
     * Slot 0 is the layout's root view; apart from having its tag cleared in the constructor, this
     * class never touches it.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlBillingData;
    /**
     * rlRoot, tvAmount and tvName come from the id-only slots 13 to 15 and have no binding
     * expression, so the constructor leaves their tags alone and no pass changes them.
     */
    public final android.widget.LinearLayout rlRoot;
    public final com.zenmelio.widget.CustomTextView tvAmount;
    public final com.zenmelio.widget.CustomTextView tvBillingHistory;
    public final com.zenmelio.widget.CustomTextView tvName;
    public final com.zenmelio.widget.CustomTextView tvNewTicket;
    public final com.zenmelio.widget.CustomTextView tvSupport;
    public final com.zenmelio.widget.CustomTextView tvViewAllServices;
    // variables
    private DashboardViewModel mModel;
    private DashboardHandler mHandler;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x400 before
     * any pass runs. Every read and write goes through synchronized(this), because observable
     * callbacks and setters may set bits while executeBindings is draining them.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * The view fields are filled from the slot array before the listeners and invalidateAll,
     * because the first pass touches every view field and attaches all four listeners.
     */
    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 8);
        // Returns one entry per slot (16 in all), indexed as in sViewsWithIds and the layout's
        // tags. Each cast below assumes the view at that slot has the matching widget type; a
        // mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // For each tagged view, the setTag(null) that follows removes the binding tag used to
        // locate it, which leaves the view's tag empty after binding.
        this.llLoadingBillings = (android.widget.LinearLayout) bindings[11];
        this.llLoadingBillings.setTag(null);
        this.llLoadingServices = (android.widget.LinearLayout) bindings[3];
        this.llLoadingServices.setTag(null);
        this.llLoadingTickets = (android.widget.LinearLayout) bindings[7];
        this.llLoadingTickets.setTag(null);
        this.llNoResultService = (android.widget.LinearLayout) bindings[4];
        this.llNoResultService.setTag(null);
        this.llNoResultTickets = (android.widget.LinearLayout) bindings[8];
        this.llNoResultTickets.setTag(null);
        this.lvServices = (com.zenmelio.widget.WrappedListView) bindings[5];
        this.lvServices.setTag(null);
        this.lvTickets = (com.zenmelio.widget.WrappedListView) bindings[9];
        this.lvTickets.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBillingData = (android.widget.RelativeLayout) bindings[12];
        this.rlBillingData.setTag(null);
        // Views found by id carry no binding tag, so these three get no setTag(null).
        this.rlRoot = (android.widget.LinearLayout) bindings[13];
        this.tvAmount = (com.zenmelio.widget.CustomTextView) bindings[15];
        this.tvBillingHistory = (com.zenmelio.widget.CustomTextView) bindings[10];
        this.tvBillingHistory.setTag(null);
        this.tvName = (com.zenmelio.widget.CustomTextView) bindings[14];
        this.tvNewTicket = (com.zenmelio.widget.CustomTextView) bindings[6];
        this.tvNewTicket.setTag(null);
        this.tvSupport = (com.zenmelio.widget.CustomTextView) bindings[1];
        this.tvSupport.setTag(null);
        this.tvViewAllServices = (com.zenmelio.widget.CustomTextView) bindings[2];
        this.tvViewAllServices.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x400. That bit is in every mask of executeBindings, so the
            // next pass updates every view and sets the click listeners.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit waits, including the handler bit 0x200, which changes no
        // view. For example, after setHandler this stays true until the next executeBindings
        // clears mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A false result tells the caller that the id belongs to neither variable of this layout.
        // A matching id with an object of the wrong type throws ClassCastException in the cast
        // below.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DashboardViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((DashboardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in all eight field masks, so the next pass reads all eight observables again
     * from the new model and moves each registration to them. With a null model, every observable
     * becomes null, each slot is unregistered, and all eight views receive visibility 0.
     */
    public void setModel(DashboardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change to listeners of this binding itself, because ViewDataBinding is
        // observable as well.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public DashboardViewModel getModel() {
        return mModel;
    }
    /**
     * The handler is only read when a click fires, so no view is rebound for it.
     */
    public void setHandler(DashboardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public DashboardHandler getHandler() {
        return mHandler;
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration. Slots 0
     * to 7 only ever receive ObservableInt values, so the casts below hold. Unknown slots return
     * false and set no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressServiceVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelListServiceVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelNoResultServiceVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelProgressTicketVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelListTicketVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelNoResultTicketVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelProgressBillingVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelBillingDataVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressServiceVisibility(ObservableInt ModelProgressServiceVisibility, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Any other field id is ignored and returns
            // false. The seven handlers below follow the same rule with their own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelListServiceVisibility(ObservableInt ModelListServiceVisibility, int fieldId) {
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
    private boolean onChangeModelNoResultServiceVisibility(ObservableInt ModelNoResultServiceVisibility, int fieldId) {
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
    private boolean onChangeModelProgressTicketVisibility(ObservableInt ModelProgressTicketVisibility, int fieldId) {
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
    private boolean onChangeModelListTicketVisibility(ObservableInt ModelListTicketVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelNoResultTicketVisibility(ObservableInt ModelNoResultTicketVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelProgressBillingVisibility(ObservableInt ModelProgressBillingVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelBillingDataVisibility(ObservableInt ModelBillingDataVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits in mDirtyFlags and gets its own pass instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every field in this pass comes from the same
        // model even if setModel runs at the same time.
        DashboardViewModel model = mModel;
        ObservableInt modelProgressServiceVisibility = null;
        // Each Get value stays 0 unless its block below runs with a non-null observable; the
        // visibility calls below only use the values whose block ran.
        int modelProgressServiceVisibilityGet = 0;
        ObservableInt modelListServiceVisibility = null;
        int modelListServiceVisibilityGet = 0;
        ObservableInt modelNoResultServiceVisibility = null;
        int modelNoResultServiceVisibilityGet = 0;
        ObservableInt modelProgressTicketVisibility = null;
        int modelProgressTicketVisibilityGet = 0;
        ObservableInt modelListTicketVisibility = null;
        int modelListTicketVisibilityGet = 0;
        ObservableInt modelNoResultTicketVisibility = null;
        int modelNoResultTicketVisibilityGet = 0;
        ObservableInt modelProgressBillingVisibility = null;
        int modelProgressBillingVisibilityGet = 0;
        ObservableInt modelBillingDataVisibility = null;
        int modelBillingDataVisibilityGet = 0;

        // Bit map of mDirtyFlags: 0x1 to 0x80 the eight visibility fields (see the flag mapping at
        // the end), 0x100 model, 0x200 handler, 0x400 full rebind. 0x5ff is the union of the eight
        // field masks; each of them is the field's own bit plus 0x100 and 0x400. The handler bit is
        // in no mask because clicks read mHandler when they fire.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Worked case: a change on progressServiceVisibility makes dirtyFlags 0x1. Since 0x1 &
            // 0x5ff is not 0, this branch is entered, but only the 0x501 block matches, and later
            // only the 0x501 visibility check passes. As a result, only llLoadingServices is
            // updated and the other seven observables are not read.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.progressServiceVisibility
                        modelProgressServiceVisibility = model.progressServiceVisibility;
                    }
                    // Runs even with a null value, so the observable from a replaced model stops
                    // reporting changes into its slot.
                    updateRegistration(0, modelProgressServiceVisibility);


                    if (modelProgressServiceVisibility != null) {
                        // read model.progressServiceVisibility.get()
                        modelProgressServiceVisibilityGet = modelProgressServiceVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x502L) != 0) {

                    if (model != null) {
                        // read model.listServiceVisibility
                        modelListServiceVisibility = model.listServiceVisibility;
                    }
                    updateRegistration(1, modelListServiceVisibility);


                    if (modelListServiceVisibility != null) {
                        // read model.listServiceVisibility.get()
                        modelListServiceVisibilityGet = modelListServiceVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x504L) != 0) {

                    if (model != null) {
                        // read model.noResultServiceVisibility
                        modelNoResultServiceVisibility = model.noResultServiceVisibility;
                    }
                    updateRegistration(2, modelNoResultServiceVisibility);


                    if (modelNoResultServiceVisibility != null) {
                        // read model.noResultServiceVisibility.get()
                        modelNoResultServiceVisibilityGet = modelNoResultServiceVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x508L) != 0) {

                    if (model != null) {
                        // read model.progressTicketVisibility
                        modelProgressTicketVisibility = model.progressTicketVisibility;
                    }
                    updateRegistration(3, modelProgressTicketVisibility);


                    if (modelProgressTicketVisibility != null) {
                        // read model.progressTicketVisibility.get()
                        modelProgressTicketVisibilityGet = modelProgressTicketVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x510L) != 0) {

                    if (model != null) {
                        // read model.listTicketVisibility
                        modelListTicketVisibility = model.listTicketVisibility;
                    }
                    updateRegistration(4, modelListTicketVisibility);


                    if (modelListTicketVisibility != null) {
                        // read model.listTicketVisibility.get()
                        modelListTicketVisibilityGet = modelListTicketVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x520L) != 0) {

                    if (model != null) {
                        // read model.noResultTicketVisibility
                        modelNoResultTicketVisibility = model.noResultTicketVisibility;
                    }
                    updateRegistration(5, modelNoResultTicketVisibility);


                    if (modelNoResultTicketVisibility != null) {
                        // read model.noResultTicketVisibility.get()
                        modelNoResultTicketVisibilityGet = modelNoResultTicketVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x540L) != 0) {

                    if (model != null) {
                        // read model.progressBillingVisibility
                        modelProgressBillingVisibility = model.progressBillingVisibility;
                    }
                    updateRegistration(6, modelProgressBillingVisibility);


                    if (modelProgressBillingVisibility != null) {
                        // read model.progressBillingVisibility.get()
                        modelProgressBillingVisibilityGet = modelProgressBillingVisibility.get();
                    }
            }

            if ((dirtyFlags & 0x580L) != 0) {

                    if (model != null) {
                        // read model.billingDataVisibility
                        modelBillingDataVisibility = model.billingDataVisibility;
                    }
                    updateRegistration(7, modelBillingDataVisibility);


                    if (modelBillingDataVisibility != null) {
                        // read model.billingDataVisibility.get()
                        modelBillingDataVisibilityGet = modelBillingDataVisibility.get();
                    }
            }
        }
        // Only invalidateAll sets 0x400, so the listeners are attached on the first pass and after
        // any later invalidateAll, never because of setModel or setHandler.
        if ((dirtyFlags & 0x400L) != 0) {

            this.tvBillingHistory.setOnClickListener(mCallback13);
            this.tvNewTicket.setOnClickListener(mCallback12);
            this.tvSupport.setOnClickListener(mCallback10);
            this.tvViewAllServices.setOnClickListener(mCallback11);
        }
        // Each setVisibility below reuses the mask of the block that read its value, so a view is
        // set only when its value was read in this same pass.
        if ((dirtyFlags & 0x540L) != 0) {

            // With a null model or observable this passes 0, which is View.VISIBLE.
            this.llLoadingBillings.setVisibility(modelProgressBillingVisibilityGet);
        }
        // The views are independent, so the order of these visibility calls has no effect on the
        // result.
        if ((dirtyFlags & 0x501L) != 0) {

            this.llLoadingServices.setVisibility(modelProgressServiceVisibilityGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.llLoadingTickets.setVisibility(modelProgressTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.llNoResultService.setVisibility(modelNoResultServiceVisibilityGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.llNoResultTickets.setVisibility(modelNoResultTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.lvServices.setVisibility(modelListServiceVisibilityGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.lvTickets.setVisibility(modelListTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.rlBillingData.setVisibility(modelBillingDataVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 support, 2 view all services, 3 new ticket, 4 billing history. Each id
        // must match the number given to its OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.DashboardHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.DashboardViewModel model = mModel;



                // Model and handler are read at click time. With no handler set, the click is
                // dropped; the model is passed as it is, including null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickSupport(callbackArg_0, model);
                }
                break;
            }
            // Same steps as case 1, but this case calls onClickViewAllServices.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.DashboardHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.DashboardViewModel model = mModel;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickViewAllServices(callbackArg_0, model);
                }
                break;
            }
            // Same steps as case 1, but this case calls onClickNewTicket.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.DashboardHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.DashboardViewModel model = mModel;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickNewTicket(callbackArg_0, model);
                }
                break;
            }
            // Same steps as case 1, but this case calls onClickViewBillingHistory.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.zenmelio.handlers.DashboardHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.DashboardViewModel model = mModel;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickViewBillingHistory(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Uses the default component set through DataBindingUtil. The overload below inflates
     * fragment_dashboard under root and, when attachToRoot is true, adds it to root.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, then takes the parentless path below.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attaches nothing, so the root view gets no layout params from a
     * parent. bind then checks the tag on the fresh root before building the binding.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_dashboard, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component. The view must be the root inflated from
     * fragment_dashboard.
     */
    public static FragmentDashboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDashboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of fragment_dashboard carries this tag. Any other view, or one with
        // no tag, throws.
        if (!"layout/fragment_dashboard_0".equals(view.getTag())) {
            // When the view has no tag, the message shows "null", because string concatenation
            // turns a null tag into that text.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding; calling bind twice on the same view produces two
        // bindings over one view tree, each with its own listeners.
        return new FragmentDashboardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.progressServiceVisibility
        flag 1 (0x2L): model.listServiceVisibility
        flag 2 (0x4L): model.noResultServiceVisibility
        flag 3 (0x8L): model.progressTicketVisibility
        flag 4 (0x10L): model.listTicketVisibility
        flag 5 (0x20L): model.noResultTicketVisibility
        flag 6 (0x40L): model.progressBillingVisibility
        flag 7 (0x80L): model.billingDataVisibility
        flag 8 (0x100L): model
        flag 9 (0x200L): handler
        flag 10 (0x400L): null
    flag mapping end*/
}
