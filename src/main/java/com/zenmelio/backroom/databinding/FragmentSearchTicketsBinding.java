/*
 * Binds the views of the fragment_search_tickets layout to a SearchTicketsViewModel. The
 * constructor fills the view fields once from mapBindings. After that, setModel and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads the affected ObservableInt visibility values for the
 * loading, no-result and list views, and moves its listeners to the current observables. A tap on
 * tvCancel goes through mCallback44 to the model's onClickCancel. Instances come from the inflate
 * and bind factories, which check the root's tag first.
 */
package com.zenmelio.backroom.databinding;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

/**
 * Implementing the Listener interface lets mCallback44 route tvCancel clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentSearchTicketsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 5 to 13 of the bindings array. Slots 0 to 4 are the root, tvCancel
     * and the three views whose visibility is bound, and each of these is untagged in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rl_search_bar, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.rl_root, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rl_tickets, 10);
        sViewsWithIds.put(R.id.rl_topview_tickets, 11);
        sViewsWithIds.put(R.id.rl_bottomview_tickets, 12);
        sViewsWithIds.put(R.id.tv_no_result, 13);
    }
    // views
    public final android.view.View divider;
    /**
     * Found by id only; nothing in this binding reads or writes its text.
     */
    public final com.zenmelio.widget.CustomEditText etSearch;
    public final android.widget.LinearLayout llLoadingTickets;
    public final android.widget.LinearLayout llNoResultTickets;
    public final com.zenmelio.widget.WrappedListView lvTickets;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout rlBottomviewTickets;
    public final android.widget.LinearLayout rlRoot;
    public final android.widget.RelativeLayout rlSearchBar;
    public final android.widget.RelativeLayout rlTickets;
    public final android.widget.RelativeLayout rlTopviewTickets;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView tvCancel;
    public final com.zenmelio.widget.CustomTextView tvNoResult;
    // variables
    private com.zenmelio.viewmodel.SearchTicketsViewModel mModel;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    // dirty flags, see flag mapping at the end
    private long mDirtyFlags = -1L;

    public FragmentSearchTicketsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Up to 3 observables can be watched at once, matching local ids 0 to 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 14 slots, for indices 0 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[9];
        this.etSearch = (com.zenmelio.widget.CustomEditText) bindings[7];
        this.llLoadingTickets = (android.widget.LinearLayout) bindings[2];
        this.llLoadingTickets.setTag(null);
        this.llNoResultTickets = (android.widget.LinearLayout) bindings[3];
        this.llNoResultTickets.setTag(null);
        this.lvTickets = (com.zenmelio.widget.WrappedListView) bindings[4];
        this.lvTickets.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomviewTickets = (android.widget.LinearLayout) bindings[12];
        this.rlRoot = (android.widget.LinearLayout) bindings[8];
        this.rlSearchBar = (android.widget.RelativeLayout) bindings[6];
        this.rlTickets = (android.widget.RelativeLayout) bindings[10];
        this.rlTopviewTickets = (android.widget.RelativeLayout) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.tvCancel = (com.zenmelio.widget.CustomTextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvNoResult = (com.zenmelio.widget.CustomTextView) bindings[13];
        // Attaches this binding to the root view so later lookups on that view can return it.
        setRootTag(root);
        // listeners
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after all views are assigned, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Each read mask (0x19, 0x1a, 0x1c) contains it, so all three
                // visibilities are re-read, and it is also the only flag that attaches the cancel
                // listener. For example, 0x10 & 0x1a = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, is a change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5: model
        if (BR.model == variableId) {
            setModel((com.zenmelio.viewmodel.SearchTicketsViewModel) variable);
        }
        else {
            // This layout has no handler variable, so BR.handler lands here too, along with any
            // other unknown id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.zenmelio.viewmodel.SearchTicketsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new model re-reads every visibility and moves
            // the registrations to its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.SearchTicketsViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration below: 0 no-result, 1 progress, 2 list. This order differs
        // from the notifications binding, where 0 is the list.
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
    private boolean onChangeNoResultTick(android.databinding.ObservableInt ModelNoResultTicketVisibility, int fieldId) {
        // ObservableInt reports a new value under field id 0; other ids leave the flags alone, and
        // the two handlers below work the same way.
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
    private boolean onChangeProgressTick(android.databinding.ObservableInt ModelProgressTicketVisibility, int fieldId) {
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
    private boolean onChangeListTicketVi(android.databinding.ObservableInt ModelListTicketVisibility, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt ModelNoResultTicketVisibility = null;
        com.zenmelio.viewmodel.SearchTicketsViewModel model = mModel;
        android.databinding.ObservableInt ModelProgressTicketVisibility = null;
        // With a null model or observable, 0 (View.VISIBLE) is applied, so the view shows.
        int ModelListTicketVisibilityGet = 0;
        android.databinding.ObservableInt ModelListTicketVisibility = null;
        int ModelProgressTicketVisibilityGet = 0;
        int ModelNoResultTicketVisibilityGet = 0;

        // 0x1f is bits 0 to 4, so every flag this binding uses enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 = own flag 0x1 + model 0x8 + invalidate 0x10; the next two blocks use 0x2
                // and 0x4 the same way (0x1a, 0x1c).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            ModelNoResultTicketVisibility = model.noResultTicketVisibility;
                        }
                    // Called even with null so the listener on a previous model's observable is
                    // removed; id 0 routes changes to onChangeNoResultTick.
                    updateRegistration(0, ModelNoResultTicketVisibility);


                    if (ModelNoResultTicketVisibility != null) {
                        ModelNoResultTicketVisibilityGet = ModelNoResultTicketVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            ModelProgressTicketVisibility = model.progressTicketVisibility;
                        }
                    updateRegistration(1, ModelProgressTicketVisibility);


                    if (ModelProgressTicketVisibility != null) {
                        ModelProgressTicketVisibilityGet = ModelProgressTicketVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            ModelListTicketVisibility = model.listTicketVisibility;
                        }
                    updateRegistration(2, ModelListTicketVisibility);


                    if (ModelListTicketVisibility != null) {
                        ModelListTicketVisibilityGet = ModelListTicketVisibility.get();
                    }
                }
        }
        // Same masks as the read blocks, so a view is updated only when its value was re-read and
        // never with an unread default.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llLoadingTickets.setVisibility(ModelProgressTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llNoResultTickets.setVisibility(ModelNoResultTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lvTickets.setVisibility(ModelListTicketVisibilityGet);
        }
        // mCallback44 never changes, so the listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvCancel.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.zenmelio.viewmodel.SearchTicketsViewModel model = mModel;
        // model != null
        boolean modelNotNull = false;



        // If no model is set the tap does nothing; otherwise the model receives both the clicked
        // view and itself as arguments.
        modelNotNull = (model) != (null);
        if (modelNotNull) {


            model.onClickCancel(callbackArg_0, model);
        }
    }
    public static FragmentSearchTicketsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchTicketsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentSearchTicketsBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_search_tickets, root, attachToRoot, bindingComponent);
    }
    public static FragmentSearchTicketsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchTicketsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_search_tickets, null, false), bindingComponent);
    }
    public static FragmentSearchTicketsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchTicketsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view fails here before the
        // constructor casts its children.
        if (!"layout/fragment_search_tickets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchTicketsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.noResultTicketVisibility
        flag 1 (0x2L): model.progressTicketVisibility
        flag 2 (0x4L): model.listTicketVisibility
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
