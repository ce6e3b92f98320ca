/*
 * Connects the account detail layout to an AccountDetailViewModel. It looks up the layout's views
 * once, keeps the visibility of the loading and data panels in step with two ObservableInt fields
 * of the model, and passes taps on the usage report text to the model. A change arrives through
 * setModel or through a listener on one of the two observables; each sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag before constructing.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class FragmentAccountDetailBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that carry their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no binding
     * expression. Slots 0 to 3 belong to the expression-bound views (the root, loading panel, data
     * panel and usage report text), so these slots start at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rl_account_info, 9);
        sViewsWithIds.put(R.id.rl_topview_info, 10);
        sViewsWithIds.put(R.id.iv_account_status, 11);
        sViewsWithIds.put(R.id.rl_bottomview_info, 12);
        sViewsWithIds.put(R.id.ll_no_result_info, 13);
        sViewsWithIds.put(R.id.gv_info, 14);
        sViewsWithIds.put(R.id.rl_account_tools, 15);
        sViewsWithIds.put(R.id.rl_topview_tools, 16);
        sViewsWithIds.put(R.id.rl_bottomview_tools, 17);
        sViewsWithIds.put(R.id.ll_no_result_tools, 18);
        sViewsWithIds.put(R.id.gv_tools, 19);
        sViewsWithIds.put(R.id.rl_account_stat, 20);
        sViewsWithIds.put(R.id.rl_topview_stat, 21);
        sViewsWithIds.put(R.id.rl_bottomview_stat, 22);
        sViewsWithIds.put(R.id.ll_loader_stat, 23);
        sViewsWithIds.put(R.id.ll_data_stat, 24);
        sViewsWithIds.put(R.id.iv_stat, 25);
        sViewsWithIds.put(R.id.rl_account_service, 26);
        sViewsWithIds.put(R.id.rl_topview_service, 27);
        sViewsWithIds.put(R.id.rl_bottomview_service, 28);
        sViewsWithIds.put(R.id.iv_support, 29);
        sViewsWithIds.put(R.id.tv_service, 30);
    }
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.zenmelio.widget.WrappedGridView gvInfo;
    @NonNull
    public final com.zenmelio.widget.WrappedGridView gvTools;
    @NonNull
    public final android.widget.ImageView ivAccountStatus;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivStat;
    @NonNull
    public final android.widget.ImageView ivSupport;
    /**
     * The data panel; its visibility follows model.dataAccountVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout llData;
    @NonNull
    public final android.widget.LinearLayout llDataStat;
    @NonNull
    public final android.widget.LinearLayout llLoaderStat;
    /**
     * The loading panel; its visibility follows model.progressAccountVisibility.
     */
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final android.widget.LinearLayout llNoResultInfo;
    @NonNull
    public final android.widget.LinearLayout llNoResultTools;
    /**
     * The layout root at slot 0; it is private because it is reached only through the bindings
     * array, not by an id.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlAccountInfo;
    @NonNull
    public final android.widget.RelativeLayout rlAccountService;
    @NonNull
    public final android.widget.RelativeLayout rlAccountStat;
    @NonNull
    public final android.widget.RelativeLayout rlAccountTools;
    @NonNull
    public final android.widget.LinearLayout rlBottomviewInfo;
    @NonNull
    public final android.widget.RelativeLayout rlBottomviewService;
    @NonNull
    public final android.widget.LinearLayout rlBottomviewStat;
    @NonNull
    public final android.widget.LinearLayout rlBottomviewTools;
    @NonNull
    public final android.widget.LinearLayout rlRoot;
    @NonNull
    public final android.widget.RelativeLayout rlTopviewInfo;
    @NonNull
    public final android.widget.RelativeLayout rlTopviewService;
    @NonNull
    public final android.widget.RelativeLayout rlTopviewStat;
    @NonNull
    public final android.widget.RelativeLayout rlTopviewTools;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    @NonNull
    public final com.zenmelio.widget.CustomTextView tvService;
    /**
     * The only view given a click listener; its taps reach _internalCallbackOnClick.
     */
    @NonNull
    public final com.zenmelio.widget.CustomTextView tvUsageReport;
    // variables
    @Nullable
    private com.zenmelio.viewmodel.AccountDetailViewModel mModel;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding watches; updateRegistration uses
        // slot 0 for the progress visibility and slot 1 for the data visibility.
        super(bindingComponent, root, 2);
        // The array holds one entry per slot, 0 through 30: the four expression-bound views plus
        // every id listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[8];
        this.gvInfo = (com.zenmelio.widget.WrappedGridView) bindings[14];
        this.gvTools = (com.zenmelio.widget.WrappedGridView) bindings[19];
        this.ivAccountStatus = (android.widget.ImageView) bindings[11];
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.ivStat = (android.widget.ImageView) bindings[25];
        this.ivSupport = (android.widget.ImageView) bindings[29];
        this.llData = (android.widget.LinearLayout) bindings[2];
        // Clears the binding tag the layout placed on each expression-bound view once that view
        // has been found, so the tag does not linger on it.
        this.llData.setTag(null);
        this.llDataStat = (android.widget.LinearLayout) bindings[24];
        this.llLoaderStat = (android.widget.LinearLayout) bindings[23];
        this.llLoading = (android.widget.LinearLayout) bindings[1];
        this.llLoading.setTag(null);
        this.llNoResultInfo = (android.widget.LinearLayout) bindings[13];
        this.llNoResultTools = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccountInfo = (android.widget.RelativeLayout) bindings[9];
        this.rlAccountService = (android.widget.RelativeLayout) bindings[26];
        this.rlAccountStat = (android.widget.RelativeLayout) bindings[20];
        this.rlAccountTools = (android.widget.RelativeLayout) bindings[15];
        this.rlBottomviewInfo = (android.widget.LinearLayout) bindings[12];
        this.rlBottomviewService = (android.widget.RelativeLayout) bindings[28];
        this.rlBottomviewStat = (android.widget.LinearLayout) bindings[22];
        this.rlBottomviewTools = (android.widget.LinearLayout) bindings[17];
        this.rlRoot = (android.widget.LinearLayout) bindings[7];
        this.rlTopviewInfo = (android.widget.RelativeLayout) bindings[10];
        this.rlTopviewService = (android.widget.RelativeLayout) bindings[27];
        this.rlTopviewStat = (android.widget.RelativeLayout) bindings[21];
        this.rlTopviewTools = (android.widget.RelativeLayout) bindings[16];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[6];
        this.tvService = (com.zenmelio.widget.CustomTextView) bindings[30];
        this.tvUsageReport = (com.zenmelio.widget.CustomTextView) bindings[3];
        this.tvUsageReport.setTag(null);
        // Stores this binding on the root view so that later lookups of that view return it.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass sets both panels and also
        // attaches the click listener, which is set only under bit 0x8.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which also replaces the all-ones initial value. One
     * bit is enough, because every mask in executeBindings (0xf, 0xe, 0xd, 0x8) includes 0x8, so
     * all views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which is the only place that clears
     * the bits.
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
     * Only BR.model is accepted; returning false tells the caller this layout has no such
     * variable. A value for BR.model that is not an AccountDetailViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.model :
                setModel((com.zenmelio.viewmodel.AccountDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null model is allowed. Bit 0x4 is in both the 0xe and 0xd masks, so the next pass re-reads
     * both observables from the new model and moves the listeners onto them.
     */
    public void setModel(@Nullable com.zenmelio.viewmodel.AccountDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public com.zenmelio.viewmodel.AccountDetailViewModel getModel() {
        return mModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is the progress visibility
     * and 1 is the data visibility. Returning true reports a relevant change, so the base class
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressAcco((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataAccountV((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that an ObservableInt reports when set, marks bit
     * 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeProgressAcco(android.databinding.ObservableInt ProgressAccountVisibilityModel, int fieldId) {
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
     * Same rule as the progress handler, but it marks bit 0x2 for the data panel.
     */
    private boolean onChangeDataAccountV(android.databinding.ObservableInt DataAccountVisibilityModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that arrives during
        // this pass then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 remain when the model or its observable is null. 0 is View.VISIBLE,
        // so with no model both panels are shown.
        int androidxDatabindingViewDataBindingSafeUnboxProgressAccountVisEV012 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataAccountVisEV01 = 0;
        android.databinding.ObservableInt DataAccountVisibilityModel = null;
        android.databinding.ObservableInt ProgressAccountVisibilityModel1 = null;
        com.zenmelio.viewmodel.AccountDetailViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe is data 0x2, model 0x4 and full refresh 0x8. For example, if only the progress
            // value changed, the flags are 0x1, and 0x1 & 0xe is 0, so the data observable is
            // neither read nor re-registered.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.dataAccountVisibility
                        DataAccountVisibilityModel = model.dataAccountVisibility;
                    }
                    // Moves slot 1's listener onto the current observable, or drops it when that
                    // is null. This way a replaced model's old field stops triggering rebinds.
                    updateRegistration(1, DataAccountVisibilityModel);


                    if (DataAccountVisibilityModel != null) {
                        // read model.dataAccountVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataAccountVisEV01 = DataAccountVisibilityModel.get();
                    }
            }
            // 0xd is progress 0x1, model 0x4 and full refresh 0x8. Continuing the example, 0x1 &
            // 0xd is 0x1, so the progress value is read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.progressAccountVisibility
                        ProgressAccountVisibilityModel1 = model.progressAccountVisibility;
                    }
                    updateRegistration(0, ProgressAccountVisibilityModel1);


                    if (ProgressAccountVisibilityModel1 != null) {
                        // read model.progressAccountVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxProgressAccountVisEV012 = ProgressAccountVisibilityModel1.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the loading panel is set only in a pass that
        // actually read its value and never gets an unread default.
        if ((dirtyFlags & 0xdL) != 0) {

            this.llLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProgressAccountVisEV012);
        }
        // Uses the same mask as the data read; a change to the progress value alone (0x1) leaves
        // the data panel untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataAccountVisEV01);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvUsageReport.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenmelio.viewmodel.AccountDetailViewModel model = mModel;


        // model != null
        boolean modelObjectnull = false;
        // sourceId is not checked because mCallback14, with id 1, is the only click callback. A
        // tap while no model is set does nothing.
        modelObjectnull = (model) != (null);
        if (modelObjectnull) {


            // Passes the tapped view and the model itself to the handler.
            model.onClickUsageReport(callbackArg_0, model);
        }
    }
    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true, and
     * returns the binding built for it.
     */
    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAccountDetailBinding>inflate(inflater, R.layout.fragment_account_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the same tag check
     * applies.
     */
    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_account_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout marks its root with this tag. A view from any other layout, or with no tag, makes
     * bind throw a RuntimeException instead of building a binding over the wrong views.
     */
    @NonNull
    public static FragmentAccountDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.progressAccountVisibility
        flag 1 (0x2L): model.dataAccountVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
