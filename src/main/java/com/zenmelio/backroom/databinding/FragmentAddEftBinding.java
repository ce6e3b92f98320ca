/*
 * Binds the add-EFT fragment layout to an AddEftViewModel. The constructor maps the inflated view
 * tree into typed view fields. executeBindings then puts the model's four text watchers on the
 * four bank-detail edit texts and attaches one click listener to the save button. Pending work is
 * tracked in mDirtyFlags: bit 0x1 marks a new model and bit 0x2 marks the first full bind.
 * setModel and invalidateAll set bits and request a rebind, and executeBindings reads and clears
 * them under the object lock. Save clicks reach the model through mClickCallback and
 * _internalCallbackOnClick.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.viewmodel.AddEftViewModel;

public class FragmentAddEftBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 5 hold the views
        // found by layout tag (root, four edit texts, save button), so these id-based slots start
        // at 6 and run to 21.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.rl_root, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rl_add_eft, 10);
        sViewsWithIds.put(R.id.rl_topview_add_eft, 11);
        sViewsWithIds.put(R.id.rl_bottomview_add_eft, 12);
        sViewsWithIds.put(R.id.rl_account_type, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.tv_account_type, 15);
        sViewsWithIds.put(R.id.rl_bank_name, 16);
        sViewsWithIds.put(R.id.rl_bank_routing, 17);
        sViewsWithIds.put(R.id.rl_account_number, 18);
        sViewsWithIds.put(R.id.rl_account_name, 19);
        sViewsWithIds.put(R.id.cb_default, 20);
        sViewsWithIds.put(R.id.cb_terms, 21);
    }
    // views
    @NonNull
    public final com.zenmelio.widget.CustomButton btnSave;
    @NonNull
    public final CheckBox cbDefault;
    @NonNull
    public final CheckBox cbTerms;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etAccountName;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etAccountNumber;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etBankName;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etBankRouting;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAccountName;
    @NonNull
    public final RelativeLayout rlAccountNumber;
    @NonNull
    public final RelativeLayout rlAccountType;
    @NonNull
    public final RelativeLayout rlAddEft;
    @NonNull
    public final RelativeLayout rlBankName;
    @NonNull
    public final RelativeLayout rlBankRouting;
    @NonNull
    public final LinearLayout rlBottomviewAddEft;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTopviewAddEft;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    @NonNull
    public final com.zenmelio.widget.CustomTextView tvAccountType;
    // variables
    @Nullable
    private AddEftViewModel mModel;
    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentAddEftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 22 is the highest index used below, 21, plus one; adding a view to the
        // maps means raising it to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnSave = (com.zenmelio.widget.CustomButton) bindings[5];
        // Views in slots 0 to 5 were found through tags the layout placed on them, and each tag is
        // cleared once the view is mapped.
        this.btnSave.setTag(null);
        this.cbDefault = (CheckBox) bindings[20];
        this.cbTerms = (CheckBox) bindings[21];
        this.divider = (android.view.View) bindings[9];
        this.etAccountName = (com.zenmelio.widget.CustomEditText) bindings[4];
        this.etAccountName.setTag(null);
        this.etAccountNumber = (com.zenmelio.widget.CustomEditText) bindings[3];
        this.etAccountNumber.setTag(null);
        this.etBankName = (com.zenmelio.widget.CustomEditText) bindings[1];
        this.etBankName.setTag(null);
        this.etBankRouting = (com.zenmelio.widget.CustomEditText) bindings[2];
        this.etBankRouting.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccountName = (RelativeLayout) bindings[19];
        this.rlAccountNumber = (RelativeLayout) bindings[18];
        this.rlAccountType = (RelativeLayout) bindings[13];
        this.rlAddEft = (RelativeLayout) bindings[10];
        this.rlBankName = (RelativeLayout) bindings[16];
        this.rlBankRouting = (RelativeLayout) bindings[17];
        this.rlBottomviewAddEft = (LinearLayout) bindings[12];
        this.rlRoot = (LinearLayout) bindings[8];
        this.rlTopviewAddEft = (RelativeLayout) bindings[11];
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[7];
        this.tvAccountType = (com.zenmelio.widget.CustomTextView) bindings[15];
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Must come after mClickCallback is assigned, because the first executeBindings attaches
        // that listener to btnSave.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it; it drives the first pass. Since executeBindings
                // tests 0x3 for the watchers, this bit also makes that pass read the model's
                // watchers.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel or invalidateAll, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false and changes nothing. A value of
        // the wrong type for BR.model throws ClassCastException at the cast.
        switch(variableId) {
            case BR.model:
                setModel((AddEftViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so the pass scheduled by requestRebind reads the
     * new value. Null is accepted, and the next pass then leaves all four watcher locals null.
     */
    public void setModel(@Nullable AddEftViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public AddEftViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field inside the model is observed, so only setModel and
        // invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel call made during this pass
        // sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher accountNumberWatcherAndroidTe = null;
        android.text.TextWatcher bankRoutingNumberWatcherAndroidT = null;
        AddEftViewModel model = mModel;
        android.text.TextWatcher accountNameWatcherAndroidTe = null;
        android.text.TextWatcher bankNameWatcherAndroidTe = null;

        // The 0x3 mask covers both the model bit and the first-bind bit, so the watchers are read
        // on the first pass and after every setModel.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.accountNumberWatcher
                    accountNumberWatcherAndroidTe = model.getAccountNumberWatcher();
                    // read model.bankRoutingNumberWatcher
                    bankRoutingNumberWatcherAndroidT = model.getBankRoutingNumberWatcher();
                    // read model.accountNameWatcher
                    accountNameWatcherAndroidTe = model.getAccountNameWatcher();
                    // read model.bankNameWatcher
                    bankNameWatcherAndroidTe = model.getBankNameWatcher();
                }
        }
        // Only the first-bind bit attaches the save listener. For example, dirtyFlags 0x1 from
        // setModel skips this block but runs the watcher block below.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mClickCallback);
        }
        // addTextChangedListener appends to each view's watcher list, and nothing here removes
        // earlier watchers. Each pass through this block therefore adds one more registration per
        // edit text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etAccountName.addTextChangedListener(accountNameWatcherAndroidTe);
            this.etAccountNumber.addTextChangedListener(accountNumberWatcherAndroidTe);
            this.etBankName.addTextChangedListener(bankNameWatcherAndroidTe);
            this.etBankRouting.addTextChangedListener(bankRoutingNumberWatcherAndroidT);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        AddEftViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is read once into a local, so the null check and the call use the same reference.
        // With no model, the click does nothing. sourceId is not consulted because save is the
        // only callback, with id 1.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickSave(callbackArg_0, model);
        }
    }
    /**
     * Uses the default binding component, then delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentAddEftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_add_eft under root, adding it to root only when
     * attachToRoot is true, and returns the binding it creates.
     */
    @NonNull
    public static FragmentAddEftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddEftBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_add_eft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddEftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the result to bind, which checks the root tag before
     * building the binding.
     */
    @NonNull
    public static FragmentAddEftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_add_eft, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentAddEftBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddEftBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. For example, a root tagged
        // "layout/fragment_add_note_0" fails this check and throws.
        if (!"layout/fragment_add_eft_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddEftBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
