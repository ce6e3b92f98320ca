/*
 * Connects the support-tickets fragment layout to a TicketsViewModel and a TicketsHandler, keeping
 * view references and pushing model state into the views. Setters and observable callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the affected views. Three ObservableInt fields on the model drive the visibility of
 * the loading, no-result and list views, and are re-registered whenever they are read. Three click
 * listeners share one callback method that reads the current model and handler when the click
 * happens.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.handlers.TicketsHandler;
import com.zenmelio.viewmodel.TicketsViewModel;

/**
 * Implements OnClickListener.Listener so that each click wrapper made in the constructor routes
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSupportTicketsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that need a field but have no binding expression to their slots in the
     * bindings array; slots 7 to 18 are taken here, while 0 to 6 hold the views found through
     * their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.rl_tickets, 11);
        sViewsWithIds.put(R.id.rl_topview_tickets, 12);
        sViewsWithIds.put(R.id.rl_bottomview_tickets, 13);
        sViewsWithIds.put(R.id.rl_ticket_stat, 14);
        sViewsWithIds.put(R.id.rl_topview_notes, 15);
        sViewsWithIds.put(R.id.rl_bottomview_notes, 16);
        sViewsWithIds.put(R.id.tv_stats, 17);
        sViewsWithIds.put(R.id.tv_all_ticket, 18);
    }
    // views
    public final android.view.View divider;
    public final android.widget.ImageView ivSupport;
    public final android.widget.LinearLayout llLoadingTickets;
    public final android.widget.LinearLayout llNoResultTickets;
    public final com.zenmelio.widget.WrappedListView lvTickets;
    /**
     * Root RelativeLayout in slot 0; it is private because only its tag is cleared and it has no
     * binding of its own.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout rlBottomviewNotes;
    public final android.widget.LinearLayout rlBottomviewTickets;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.RelativeLayout rlTicketStat;
    public final android.widget.RelativeLayout rlTickets;
    public final android.widget.RelativeLayout rlTopviewNotes;
    public final android.widget.RelativeLayout rlTopviewTickets;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    public final com.zenmelio.widget.CustomTextView tvAllTicket;
    public final com.zenmelio.widget.CustomTextView tvNewTickets;
    public final com.zenmelio.widget.CustomTextView tvStats;
    public final com.zenmelio.widget.CustomTextView tvViewAll;
    // variables
    private TicketsViewModel mModel;
    private TicketsHandler mHandler;
    /**
     * Starts at all bits set, but the constructor's invalidateAll narrows it to 0x20 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;

    public FragmentSupportTicketsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local observable fields; it must match the ids 0 to 2 used with
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills a 19-slot array, so every later cast depends on the
        // slot numbers in sViewsWithIds and the tags in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[10];
        this.ivSupport = (android.widget.ImageView) bindings[1];
        // Clearing the tag after lookup removes the marker used to find this bound view.
        this.ivSupport.setTag(null);
        this.llLoadingTickets = (android.widget.LinearLayout) bindings[3];
        this.llLoadingTickets.setTag(null);
        this.llNoResultTickets = (android.widget.LinearLayout) bindings[4];
        this.llNoResultTickets.setTag(null);
        this.lvTickets = (com.zenmelio.widget.WrappedListView) bindings[5];
        this.lvTickets.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomviewNotes = (android.widget.LinearLayout) bindings[16];
        this.rlBottomviewTickets = (android.widget.LinearLayout) bindings[13];
        this.rlRoot = (android.widget.RelativeLayout) bindings[9];
        this.rlTicketStat = (android.widget.RelativeLayout) bindings[14];
        this.rlTickets = (android.widget.RelativeLayout) bindings[11];
        this.rlTopviewNotes = (android.widget.RelativeLayout) bindings[15];
        this.rlTopviewTickets = (android.widget.RelativeLayout) bindings[12];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[8];
        this.tvAllTicket = (com.zenmelio.widget.CustomTextView) bindings[18];
        this.tvNewTickets = (com.zenmelio.widget.CustomTextView) bindings[2];
        this.tvNewTickets.setTag(null);
        this.tvStats = (com.zenmelio.widget.CustomTextView) bindings[17];
        this.tvViewAll = (com.zenmelio.widget.CustomTextView) bindings[6];
        this.tvViewAll.setTag(null);
        // Stores this binding on the root view so the library can look it up later.
        setRootTag(root);
        // listeners
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20 and schedules the first binding pass, which attaches the click listeners
        // and reads all three visibilities.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x20 alone; every mask tested in executeBindings except the
     * handler bit includes 0x20, so one pass refreshes all views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the handler bit 0x10 that executeBindings never tests, reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than model or handler so the caller knows the variable does
     * not belong to this layout; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TicketsViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((TicketsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new model makes the next pass re-read and
     * re-register all three visibility fields.
     */
    public void setModel(TicketsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public TicketsViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x10 appears in no mask of executeBindings; the handler is only read when a click
     * arrives, so the rebind it requests changes no view.
     */
    public void setHandler(TicketsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public TicketsHandler getHandler() {
        return mHandler;
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 for noResultTicketVisibility, 1 for
     * progressTicketVisibility, 2 for listTicketVisibility; returning true lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoResultTick((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressTick((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeListTicketVi((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableInt changed; it sets bit 0x1, so only the no-result view
     * is updated on the next pass.
     */
    private boolean onChangeNoResultTick(android.databinding.ObservableInt NoResultTicket, int fieldId) {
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
     * Sets bit 0x2, which makes the next pass refresh only the loading view.
     */
    private boolean onChangeProgressTick(android.databinding.ObservableInt ProgressTicket, int fieldId) {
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
     * Sets bit 0x4, which makes the next pass refresh only the tickets list view.
     */
    private boolean onChangeListTicketVi(android.databinding.ObservableInt ListTicket, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each visibility stays 0 when the model or its field is null; 0 is View.VISIBLE, so a
        // missing model leaves the three views shown.
        int androidxDatabindingViewDataBindingSafeUnboxModelNoResultTickVisibil = 0;
        android.databinding.ObservableInt modelNoResultTicketVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelProgressTickVisibi = 0;
        android.databinding.ObservableInt modelProgressTicketVisibility = null;
        com.zenmelio.viewmodel.TicketsViewModel model = mModel;
        android.databinding.ObservableInt modelListTicketVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelListTicketVisibili = 0;

        // 0x2f covers the three field bits, the model bit and the full-refresh bit; a pass
        // triggered only by the handler bit skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // For example, dirty bits 0x8 after setModel give 0x8 & 0x29 = 0x8, so this block
            // runs, and so do the two blocks below.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.noResultTicketVisibility
                        modelNoResultTicketVisibility = model.noResultTicketVisibility;
                    }
                    // Re-registering on every read moves the change listener from an old model's
                    // field to the current one, keeping onFieldChange tied to what is shown.
                    updateRegistration(0, modelNoResultTicketVisibility);


                    if (modelNoResultTicketVisibility != null) {
                        // read model.noResultTicketVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelNoResultTickVisibil = modelNoResultTicketVisibility.get();
                    }
            }
            // Mask 0x2a is the full-refresh, model and progress bits; a change to another field
            // alone leaves this read skipped.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.progressTicketVisibility
                        modelProgressTicketVisibility = model.progressTicketVisibility;
                    }
                    updateRegistration(1, modelProgressTicketVisibility);


                    if (modelProgressTicketVisibility != null) {
                        // read model.progressTicketVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelProgressTickVisibi = modelProgressTicketVisibility.get();
                    }
            }
            // Mask 0x2c is the full-refresh, model and list bits.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.listTicketVisibility
                        modelListTicketVisibility = model.listTicketVisibility;
                    }
                    updateRegistration(2, modelListTicketVisibility);


                    if (modelListTicketVisibility != null) {
                        // read model.listTicketVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelListTicketVisibili = modelListTicketVisibility.get();
                    }
            }
        }
        // Listeners are attached only after invalidateAll, because they read model and handler at
        // click time and never need rebinding when those change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivSupport.setOnClickListener(mCallback28);
            this.tvNewTickets.setOnClickListener(mCallback29);
            this.tvViewAll.setOnClickListener(mCallback30);
        }
        // The masks here repeat those used for reading, so each view is set only in a pass where
        // its value was just computed.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.llLoadingTickets.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelProgressTickVisibi);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.llNoResultTickets.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelNoResultTickVisibil);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.lvTickets.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelListTicketVisibili);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.zenmelio.viewmodel.TicketsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.TicketsHandler handler = mHandler;
        // model != null
        boolean modelJavaLangObjectNull2 = false;



        // Reads mModel and mHandler again at click time, so the objects set most recently are used
        // even if no binding pass has run since.
        switch(sourceId) {
            // The ivSupport click goes to the handler with the current model, which may be null;
            // nothing happens when no handler is set.
            case 1: {
                // handler
                handler = mHandler;
                // model
                model = mModel;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickSearch(callbackArg_0, model);
                }
                break;
            }
            // The tvNewTickets click calls onClickNewTicket on the model itself, passing the model
            // as its own argument; nothing happens without a model.
            case 2: {
                // model
                model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickNewTicket(callbackArg_0, model);
                }
                break;
            }
            // The tvViewAll click calls onClickViewAll on the model in the same way, skipped when
            // the model is null.
            case 3: {
                // model
                model = mModel;

                modelJavaLangObjectNull2 = (model) != (null);
                if (modelJavaLangObjectNull2) {



                    model.onClickViewAll(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and leaves attaching and binding to DataBindingUtil.
     */
    public static FragmentSupportTicketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupportTicketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSupportTicketsBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_support_tickets, root, attachToRoot, bindingComponent);
    }
    public static FragmentSupportTicketsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then binds the new root directly, so the caller
     * adds the view to a container.
     */
    public static FragmentSupportTicketsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_support_tickets, null, false), bindingComponent);
    }
    public static FragmentSupportTicketsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated root view; the tag check makes sure the view came from this
     * layout.
     */
    public static FragmentSupportTicketsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of fragment_support_tickets carries this tag; a view from any other layout, or
        // one whose tag is null, fails the check.
        if (!"layout/fragment_support_tickets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupportTicketsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.noResultTicketVisibility
        flag 1 (0x2L): model.progressTicketVisibility
        flag 2 (0x4L): model.listTicketVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
