/*
 * Binds a billing screen layout to a BillingViewModel. Five ObservableInt fields of the model set
 * the visibility of five views, and three text views pass their clicks to model methods. Both
 * setModel and onFieldChange only set bits in mDirtyFlags; executeBindings later takes a snapshot
 * of those bits, clears them and updates only the views whose bits are set. The static inflate and
 * bind methods lead to the constructor, which maps the view tree into fields, builds the click
 * callbacks and calls invalidateAll so that the first pass binds everything.
 */
package com.zenmelio.backroom.databinding;

import com.zenmelio.backroom.BR;

public class FragmentBillingBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the array that mapBindings returns. These ids fill slots 9
     * to 25, while slots 0 to 8 hold the views that are located through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(com.zenmelio.backroom.R.id.toolbar, 9);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.toolbar_title, 10);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_root, 11);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.divider, 12);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_billing_info, 13);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_topview_info, 14);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_bottomview_info, 15);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.btn_make_payment, 16);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.tv_amount, 17);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_tickets, 18);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_topview_activity, 19);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_bottomview_activity, 20);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_payment_methods, 21);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_topview_payment_methods, 22);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.rl_bottomview_payment_methods, 23);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.ll_no_result_payment_methods, 24);
    sViewsWithIds.put(com.zenmelio.backroom.R.id.lv_payment_methods, 25);
}
    // views
    public final com.zenmelio.widget.CustomButton btnMakePayment;
    public final android.view.View divider;
    public final android.widget.LinearLayout llLoadingBillings;
    public final android.widget.LinearLayout llLoadingTickets;
    public final android.widget.LinearLayout llNoResultPaymentMethods;
    public final android.widget.LinearLayout llNoResultTickets;
    public final com.zenmelio.widget.WrappedListView lvActivities;
    public final com.zenmelio.widget.WrappedListView lvPaymentMethods;
    /**
     * Root of the inflated layout at slot 0; it is kept private because nothing outside this class
     * needs to reach it.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlBillingData;
    public final android.widget.RelativeLayout rlBillingInfo;
    public final android.widget.LinearLayout rlBottomviewActivity;
    public final android.widget.LinearLayout rlBottomviewInfo;
    public final android.widget.LinearLayout rlBottomviewPaymentMethods;
    public final android.widget.RelativeLayout rlPaymentMethods;
    public final android.widget.LinearLayout rlRoot;
    public final android.widget.RelativeLayout rlTickets;
    public final android.widget.RelativeLayout rlTopviewActivity;
    public final android.widget.RelativeLayout rlTopviewInfo;
    public final android.widget.RelativeLayout rlTopviewPaymentMethods;
    public final android.support.v7.widget.Toolbar toolbar;
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    public final com.zenmelio.widget.CustomTextView tvAddPaymentMethods;
    public final com.zenmelio.widget.CustomTextView tvAllActivities;
    public final com.zenmelio.widget.CustomTextView tvAmount;
    public final com.zenmelio.widget.CustomTextView tvBillingHistory;
    /**
     * May be null; every read in executeBindings and in the click dispatch checks for null first.
     */
    private com.zenmelio.viewmodel.BillingViewModel mModel;
    /**
     * Bit set of pending work: 0x1 to 0x10 are the five observed fields in registration order,
     * 0x20 means a new model and 0x80 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the number of observable slots, which are the localFieldId values 0 to 4 that
        // are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 26 is the array size: slots 0 to 8 are tagged views and 9 to 25 are the id-mapped views
        // listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
    this.btnMakePayment = (com.zenmelio.widget.CustomButton) bindings[16];
    this.divider = (android.view.View) bindings[12];
    this.llLoadingBillings = (android.widget.LinearLayout) bindings[2];
    // Tagged views have their tags cleared once they are mapped, so the binding tags do not stay
    // on the live views.
    this.llLoadingBillings.setTag(null);
    this.llLoadingTickets = (android.widget.LinearLayout) bindings[5];
    this.llLoadingTickets.setTag(null);
    this.llNoResultPaymentMethods = (android.widget.LinearLayout) bindings[24];
    this.llNoResultTickets = (android.widget.LinearLayout) bindings[6];
    this.llNoResultTickets.setTag(null);
    this.lvActivities = (com.zenmelio.widget.WrappedListView) bindings[7];
    this.lvActivities.setTag(null);
    this.lvPaymentMethods = (com.zenmelio.widget.WrappedListView) bindings[25];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlBillingData = (android.widget.RelativeLayout) bindings[3];
    this.rlBillingData.setTag(null);
    this.rlBillingInfo = (android.widget.RelativeLayout) bindings[13];
    this.rlBottomviewActivity = (android.widget.LinearLayout) bindings[20];
    this.rlBottomviewInfo = (android.widget.LinearLayout) bindings[15];
    this.rlBottomviewPaymentMethods = (android.widget.LinearLayout) bindings[23];
    this.rlPaymentMethods = (android.widget.RelativeLayout) bindings[21];
    this.rlRoot = (android.widget.LinearLayout) bindings[11];
    this.rlTickets = (android.widget.RelativeLayout) bindings[18];
    this.rlTopviewActivity = (android.widget.RelativeLayout) bindings[19];
    this.rlTopviewInfo = (android.widget.RelativeLayout) bindings[14];
    this.rlTopviewPaymentMethods = (android.widget.RelativeLayout) bindings[22];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
    this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[10];
    this.tvAddPaymentMethods = (com.zenmelio.widget.CustomTextView) bindings[8];
    this.tvAddPaymentMethods.setTag(null);
    this.tvAllActivities = (com.zenmelio.widget.CustomTextView) bindings[4];
    this.tvAllActivities.setTag(null);
    this.tvAmount = (com.zenmelio.widget.CustomTextView) bindings[17];
    this.tvBillingHistory = (com.zenmelio.widget.CustomTextView) bindings[1];
    this.tvBillingHistory.setTag(null);
        // Marks the root view so that later lookups of this layout's binding find this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks are built, because the first executeBindings pass attaches
        // them to the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 falls inside every mask in executeBindings, so
                // one flag reloads all five fields and also attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including bits raised by onFieldChange that no
            // executeBindings pass has yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns false for ids this layout does not declare, so callers can tell that the
            // variable was not applied.
            switch(variableId) {
        case BR.handler :
            // handler is accepted but not bound
            break;
        case BR.model :
            // A variable of the wrong type fails here with a ClassCastException before any state
            // changes.
            setModel((com.zenmelio.viewmodel.BillingViewModel) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setHandler(com.zenmelio.handlers.BillingHandler Handler) {
    }
    public com.zenmelio.handlers.BillingHandler getHandler() {
        return null;
    }
    public void setModel(com.zenmelio.viewmodel.BillingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in each of the five field masks, so the next pass rereads every field
            // from the new model and moves the registrations onto its ObservableInts.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding are told about the new model before the rebind runs.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public com.zenmelio.viewmodel.BillingViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, for
        // example 3 for noResultRecentVisibility; unknown slots return false and set no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressRece((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeListRecentVi((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressBill((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeNoResultRece((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeBillingDataV((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressRece(android.databinding.ObservableInt ProgressRecentVisibilityModel, int fieldId) {
        // An ObservableInt reports a change to its value with fieldId 0. Any other id returns
        // false and leaves mDirtyFlags alone, so no rebind is asked for.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeListRecentVi(android.databinding.ObservableInt ListRecentVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeProgressBill(android.databinding.ObservableInt ProgressBillingVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeNoResultRece(android.databinding.ObservableInt NoResultRecentVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeBillingDataV(android.databinding.ObservableInt BillingDataVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays 0 when the model or its field is null, and 0 is View.VISIBLE, so a
        // missing model leaves all five views visible.
        int progressBillingVisibilityModelGet = 0;
        int listRecentVisibilityModelGet = 0;
        android.databinding.ObservableInt progressRecentVisibilityModel = null;
        com.zenmelio.viewmodel.BillingViewModel model = mModel;
        android.databinding.ObservableInt listRecentVisibilityModel = null;
        int billingDataVisibilityModelGet = 0;
        android.databinding.ObservableInt progressBillingVisibilityModel = null;
        android.databinding.ObservableInt noResultRecentVisibilityModel = null;
        android.databinding.ObservableInt billingDataVisibilityModel = null;
        int noResultRecentVisibilityModelGet = 0;
        int progressRecentVisibilityModelGet = 0;

        // 0xbf covers the five field bits, the model bit and the full rebind bit; a pass with none
        // of these set skips all the model reads.
        if ((dirtyFlags & 0xbfL) != 0) {

                // Each mask is one field bit plus 0x20 and 0x80. For example, a change to
                // progressRecentVisibility sets 0x1, and 0x1 & 0xa1 is nonzero, so only that field
                // is reread; 0x1 & 0xa2 is 0, so lvActivities is not touched.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (model != null) {
                        // read model.progressRecentVisibility
                        progressRecentVisibilityModel = model.progressRecentVisibility;
                    }
                    // Registration runs even when the value is null, which drops the listener on
                    // the previous model's field so that a replaced model no longer triggers
                    // rebinds.
                    updateRegistration(0, progressRecentVisibilityModel);
                    if (progressRecentVisibilityModel != null) {
                        // read progressRecentVisibilityModel.get()
                        progressRecentVisibilityModelGet = progressRecentVisibilityModel.get();
                    }
                }

                if ((dirtyFlags & 0xa2L) != 0) {
                    if (model != null) {
                        // read model.listRecentVisibility
                        listRecentVisibilityModel = model.listRecentVisibility;
                    }
                    updateRegistration(1, listRecentVisibilityModel);
                    if (listRecentVisibilityModel != null) {
                        // read listRecentVisibilityModel.get()
                        listRecentVisibilityModelGet = listRecentVisibilityModel.get();
                    }
                }

                if ((dirtyFlags & 0xa4L) != 0) {
                    if (model != null) {
                        // read model.progressBillingVisibility
                        progressBillingVisibilityModel = model.progressBillingVisibility;
                    }
                    updateRegistration(2, progressBillingVisibilityModel);
                    if (progressBillingVisibilityModel != null) {
                        // read progressBillingVisibilityModel.get()
                        progressBillingVisibilityModelGet = progressBillingVisibilityModel.get();
                    }
                }

                if ((dirtyFlags & 0xa8L) != 0) {
                    if (model != null) {
                        // read model.noResultRecentVisibility
                        noResultRecentVisibilityModel = model.noResultRecentVisibility;
                    }
                    updateRegistration(3, noResultRecentVisibilityModel);
                    if (noResultRecentVisibilityModel != null) {
                        // read noResultRecentVisibilityModel.get()
                        noResultRecentVisibilityModelGet = noResultRecentVisibilityModel.get();
                    }
                }

                if ((dirtyFlags & 0xb0L) != 0) {
                    if (model != null) {
                        // read model.billingDataVisibility
                        billingDataVisibilityModel = model.billingDataVisibility;
                    }
                    updateRegistration(4, billingDataVisibilityModel);
                    if (billingDataVisibilityModel != null) {
                        // read billingDataVisibilityModel.get()
                        billingDataVisibilityModelGet = billingDataVisibilityModel.get();
                    }
                }
        }
        // Each view is updated under the same mask that read its value, so a view is written only
        // when its own field, the model or the whole binding changed.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.llLoadingBillings.setVisibility(progressBillingVisibilityModelGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.llLoadingTickets.setVisibility(progressRecentVisibilityModelGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.llNoResultTickets.setVisibility(noResultRecentVisibilityModelGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.lvActivities.setVisibility(listRecentVisibilityModelGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.rlBillingData.setVisibility(billingDataVisibilityModelGet);
        }
        // Listeners are attached only on a full rebind. A model swap does not reattach them,
        // because each callback reads mModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvAddPaymentMethods.setOnClickListener(mCallback9);
            this.tvAllActivities.setOnClickListener(mCallback8);
            this.tvBillingHistory.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId)  {
            case 1: {
                // localize variables for thread safety
                com.zenmelio.viewmodel.BillingViewModel model = mModel;
                if (model != null) {
                    // The model receives the clicked view and is also passed in as its own
                    // argument.
                    model.onClickBillingHistory(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zenmelio.viewmodel.BillingViewModel model = mModel;
                if (model != null) {
                    model.onClickViewAllRecent(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zenmelio.viewmodel.BillingViewModel model = mModel;
                if (model != null) {
                    model.onClickAdd(callbackArg_0, model);
                }
                break;
            }
        }
    }
    public static FragmentBillingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is inflated into root, and it is attached
        // there only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentBillingBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_billing, root, attachToRoot, bindingComponent);
    }
    public static FragmentBillingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below still applies.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_billing, null, false), bindingComponent);
    }
    public static FragmentBillingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBillingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a null
        // tag, fails equals and throws before any fields are mapped.
        if (!"layout/fragment_billing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingBinding(bindingComponent, view);
    }
}
