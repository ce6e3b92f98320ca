/*
 * Connects the add-ticket screen's views to an AddTicketViewModel and an AddTicketHandler. The
 * constructor pulls the view tree into an indexed array, keeps each view in a final field, creates
 * three click callbacks and marks the binding dirty. Setting the model or handler sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * attaches the click listeners and adds the model's text watchers to the two edit texts. Clicks go
 * through _internalCallbackOnClick by source id to whatever handler is current, passing the
 * current model.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

public class FragmentAddTicketBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 6 to 18 are views found by id,
        // while slots 0 to 5 are absent here and are the bound views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.rl_topview, 11);
        sViewsWithIds.put(R.id.rl_bottomview, 12);
        sViewsWithIds.put(R.id.rl_subject, 13);
        sViewsWithIds.put(R.id.rl_detail, 14);
        sViewsWithIds.put(R.id.iv_arrow_fwd, 15);
        sViewsWithIds.put(R.id.tv_ticket_type, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.tv_contacts, 18);
    }
    // views
    @NonNull
    public final com.zenmelio.widget.CustomButton btnAdd;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etDetail;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etSubject;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrowFwd;
    @NonNull
    public final ImageView ivBack;
    /**
     * The root layout stays private; the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rlBottomview;
    @NonNull
    public final android.widget.RelativeLayout rlContacts;
    @NonNull
    public final android.widget.RelativeLayout rlDetail;
    @NonNull
    public final android.widget.LinearLayout rlRoot;
    @NonNull
    public final android.widget.RelativeLayout rlSubject;
    @NonNull
    public final android.widget.RelativeLayout rlTicketType;
    @NonNull
    public final android.widget.RelativeLayout rlTopview;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    @NonNull
    public final com.zenmelio.widget.CustomTextView tvContacts;
    @NonNull
    public final com.zenmelio.widget.CustomTextView tvTicketType;
    // variables
    @Nullable
    private com.zenmelio.viewmodel.AddTicketViewModel mModel;
    @Nullable
    private com.zenmelio.handlers.AddTicketHandler mHandler;
    // listeners
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback16;

    /**
     * Bit 0x1 is the model, 0x2 the handler and 0x4 the one-time listener setup. The starting
     * value of -1 has every bit set until invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0);
        // 19 is the array size needed for the highest slot index, 18, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnAdd = (com.zenmelio.widget.CustomButton) bindings[5];
        this.btnAdd.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.etDetail = (com.zenmelio.widget.CustomEditText) bindings[2];
        this.etDetail.setTag(null);
        this.etSubject = (com.zenmelio.widget.CustomEditText) bindings[1];
        this.etSubject.setTag(null);
        this.ivArrow = (ImageView) bindings[17];
        this.ivArrowFwd = (ImageView) bindings[15];
        this.ivBack = (ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomview = (android.widget.LinearLayout) bindings[12];
        this.rlContacts = (android.widget.RelativeLayout) bindings[4];
        this.rlContacts.setTag(null);
        this.rlDetail = (android.widget.RelativeLayout) bindings[14];
        this.rlRoot = (android.widget.LinearLayout) bindings[9];
        this.rlSubject = (android.widget.RelativeLayout) bindings[13];
        this.rlTicketType = (android.widget.RelativeLayout) bindings[3];
        this.rlTicketType.setTag(null);
        this.rlTopview = (android.widget.RelativeLayout) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[8];
        this.tvContacts = (com.zenmelio.widget.CustomTextView) bindings[18];
        this.tvTicketType = (com.zenmelio.widget.CustomTextView) bindings[16];
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending model or handler bits are replaced by
                // 0x4. Because 0x4 is inside the 0x5 mask, the watcher block in executeBindings
                // still runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the handler bit that executeBindings never acts on, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False is returned for any id other than model or handler, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.model :
                setModel((com.zenmelio.viewmodel.AddTicketViewModel) variable);
                break;
            case BR.handler :
                setHandler((com.zenmelio.handlers.AddTicketHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenmelio.viewmodel.AddTicketViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed under the lock so that an executeBindings snapshot taken at the same
            // moment cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public com.zenmelio.viewmodel.AddTicketViewModel getModel() {
        return mModel;
    }

    public void setHandler(@Nullable com.zenmelio.handlers.AddTicketHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The handler is read at click time instead, so a
            // new handler takes effect on the next click without any view being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Nullable
    public com.zenmelio.handlers.AddTicketHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. Bits set after this point survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher modelSubjectWatcher = null;
        com.zenmelio.viewmodel.AddTicketViewModel model = mModel;
        android.text.TextWatcher modelDetailWatcher = null;
        com.zenmelio.handlers.AddTicketHandler handler = mHandler;

        // 0x5 covers the model bit and the initial bit. After only setModel, dirty is 0x1: 0x1 &
        // 0x5 is nonzero, so the watchers are read again, but 0x1 & 0x4 is zero, so the click
        // listeners are not set again. With a null model both watchers stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.subjectWatcher
                    modelSubjectWatcher = model.getSubjectWatcher();
                    // read model.detailWatcher
                    modelDetailWatcher = model.getDetailWatcher();
                }
        }
        // Only the initial or invalidateAll pass reaches this block. The listeners never change,
        // because they delegate to the handler field when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAdd.setOnClickListener(mCallback18);
            this.rlContacts.setOnClickListener(mCallback17);
            this.rlTicketType.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // addTextChangedListener appends to the edit text's watcher list. Each pass through
            // this block adds the current watchers alongside any added earlier.
            this.etDetail.addTextChangedListener(modelDetailWatcher);
            this.etSubject.addTextChangedListener(modelSubjectWatcher);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default case, so an unknown source id does nothing. In each case a null
        // handler makes the click a no-op, while a null model is passed on as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.zenmelio.handlers.AddTicketHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.AddTicketViewModel model = mModel;

                boolean handlerObjectnull = false;
                handlerObjectnull = (handler) != (null);
                if (handlerObjectnull) {


                    handler.onClickType(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.zenmelio.handlers.AddTicketHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.AddTicketViewModel model = mModel;

                boolean handlerObjectnull = false;
                handlerObjectnull = (handler) != (null);
                if (handlerObjectnull) {


                    handler.onClickContact(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.zenmelio.handlers.AddTicketHandler handler = mHandler;
                // model
                com.zenmelio.viewmodel.AddTicketViewModel model = mModel;

                boolean handlerObjectnull = false;
                handlerObjectnull = (handler) != (null);
                if (handlerObjectnull) {


                    handler.onClickAddTicket(callbackArg_0, model);
                }
                break;
            }
        }
    }
    @Nullable
    public static FragmentAddTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflate overloads without a component fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentAddTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_ticket, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentAddTicketBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentAddTicketBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then goes through bind so the
        // root tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_add_ticket, null, false), bindingComponent);
    }
    @Nullable
    public static FragmentAddTicketBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static FragmentAddTicketBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact layout tag string; any other view, or one with
        // no tag, raises a RuntimeException that shows the tag it found.
        if (!"layout/fragment_add_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and marks the binding dirty, so listeners and watchers are
        // applied on the first executeBindings pass.
        return new FragmentAddTicketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
