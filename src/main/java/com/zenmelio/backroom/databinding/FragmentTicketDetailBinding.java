/*
 * Connects the fragment_ticket_detail layout to a TicketDetailViewModel. Two ObservableInt fields
 * on the model show or hide the loading and data panels, and clicks on the close, contact and
 * add-note texts are routed back into the model. Changes are recorded as bits in mDirtyFlags by
 * setModel, invalidateAll or a change notice from either observed field. requestRebind then
 * schedules executeBindings, which reads and clears the bits under the lock and updates only the
 * views whose bits are set. Instances come from the static inflate and bind factories, which
 * require a root view tagged for this layout.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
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
import com.zenmelio.viewmodel.TicketDetailViewModel;
import com.zenmelio.widget.CustomTextView;
import com.zenmelio.widget.WrappedListView;

public class FragmentTicketDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    /**
     * Maps layout ids of views that have no binding expression to their slot in the bindings
     * array. Slots 0 to 5 are taken by the root and the tagged views set up in the constructor, so
     * these start at 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.rl_ticket_info, 11);
        sViewsWithIds.put(R.id.rl_topview_info, 12);
        sViewsWithIds.put(R.id.rl_bottomview_info, 13);
        sViewsWithIds.put(R.id.tv_description, 14);
        sViewsWithIds.put(R.id.tv_ticket_opened, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.tv_hours, 17);
        sViewsWithIds.put(R.id.tv_bill, 18);
        sViewsWithIds.put(R.id.rl_ticket_contacts, 19);
        sViewsWithIds.put(R.id.rl_topview_contacts, 20);
        sViewsWithIds.put(R.id.rl_bottomview_contact, 21);
        sViewsWithIds.put(R.id.ll_no_result_contacts, 22);
        sViewsWithIds.put(R.id.lv_contacts, 23);
        sViewsWithIds.put(R.id.rl_ticket_note, 24);
        sViewsWithIds.put(R.id.rl_topview_notes, 25);
        sViewsWithIds.put(R.id.rl_bottomview_notes, 26);
        sViewsWithIds.put(R.id.ll_no_result_notes, 27);
        sViewsWithIds.put(R.id.lv_notes, 28);
    }

    /**
     * Bit meanings: 0x1 means progressTicketVisibility changed, 0x2 means dataTicketVisibility
     * changed, 0x4 means the model was replaced and 0x8 means everything. The field starts with
     * all bits set, but the constructor narrows it to 0x8 through invalidateAll, and every mask in
     * executeBindings includes 0x8. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final View divider;
    public final ImageView ivBack;
    public final LinearLayout llData;
    public final LinearLayout llLoading;
    public final LinearLayout llNoResultContacts;
    public final LinearLayout llNoResultNotes;
    public final WrappedListView lvContacts;
    public final WrappedListView lvNotes;
    private final RelativeLayout mboundView0;
    /**
     * Current view model, which may be null. With no model, both visibilities bind to 0 and all
     * clicks are ignored.
     */
    private TicketDetailViewModel mModel;

    /**
     * Click listeners with source ids 1, 3 and 2, each forwarding to _internalCallbackOnClick with
     * its id. They are created once and attached only when the 0x8 bit is set.
     */
    private final View.OnClickListener mCallback37;

    private final View.OnClickListener mCallback39;

    private final View.OnClickListener mCallback38;

    public final LinearLayout rlBottomviewContact;
    public final LinearLayout rlBottomviewInfo;
    public final LinearLayout rlBottomviewNotes;
    public final LinearLayout rlRoot;
    public final RelativeLayout rlTicketContacts;
    public final RelativeLayout rlTicketInfo;
    public final RelativeLayout rlTicketNote;
    public final RelativeLayout rlTopviewContacts;
    public final RelativeLayout rlTopviewInfo;
    public final RelativeLayout rlTopviewNotes;
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    public final CustomTextView tvAddNote;
    public final CustomTextView tvBill;
    public final CustomTextView tvDescription;
    public final CustomTextView tvHours;
    public final CustomTextView tvSelectContact;
    public final CustomTextView tvStatus;
    public final CustomTextView tvTicketClose;
    public final CustomTextView tvTicketOpened;
    public FragmentTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves local observable field ids 0 and 1, which updateRegistration and
        // onFieldChange use for the two ObservableInt fields.
        super(bindingComponent, root, 2);
        // Walks the inflated tree and fills 29 slots: slots 0 to 5 come from the layout's binding
        // tags and slots 6 to 28 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[10];
        this.ivBack = (ImageView) bindings[7];
        this.llData = (LinearLayout) bindings[2];
        // Views found through binding tags have that tag cleared once they are mapped.
        this.llData.setTag(null);
        this.llLoading = (LinearLayout) bindings[1];
        this.llLoading.setTag(null);
        this.llNoResultContacts = (LinearLayout) bindings[22];
        this.llNoResultNotes = (LinearLayout) bindings[27];
        this.lvContacts = (WrappedListView) bindings[23];
        this.lvNotes = (WrappedListView) bindings[28];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomviewContact = (LinearLayout) bindings[21];
        this.rlBottomviewInfo = (LinearLayout) bindings[13];
        this.rlBottomviewNotes = (LinearLayout) bindings[26];
        this.rlRoot = (LinearLayout) bindings[9];
        this.rlTicketContacts = (RelativeLayout) bindings[19];
        this.rlTicketInfo = (RelativeLayout) bindings[11];
        this.rlTicketNote = (RelativeLayout) bindings[24];
        this.rlTopviewContacts = (RelativeLayout) bindings[20];
        this.rlTopviewInfo = (RelativeLayout) bindings[12];
        this.rlTopviewNotes = (RelativeLayout) bindings[25];
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarTitle = (CustomTextView) bindings[8];
        this.tvAddNote = (CustomTextView) bindings[5];
        this.tvAddNote.setTag(null);
        this.tvBill = (CustomTextView) bindings[18];
        this.tvDescription = (CustomTextView) bindings[14];
        this.tvHours = (CustomTextView) bindings[17];
        this.tvSelectContact = (CustomTextView) bindings[4];
        this.tvSelectContact.setTag(null);
        this.tvStatus = (CustomTextView) bindings[16];
        this.tvTicketClose = (CustomTextView) bindings[3];
        this.tvTicketClose.setTag(null);
        this.tvTicketOpened = (CustomTextView) bindings[15];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        mCallback39 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first executeBindings, which attaches these
        // listeners and reads whatever model is set by the time that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings
                // and so covers any bits it overwrites.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // rebound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than BR.model, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.model :
                // A value of the wrong type fails here with ClassCastException.
                setModel((com.zenmelio.viewmodel.TicketDetailViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TicketDetailViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // The 0x4 bit makes executeBindings re-read both ObservableInt fields from the new
            // model and re-register on them. The listeners are not reattached, because 0x8 stays
            // clear.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public TicketDetailViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is progressTicketVisibility and 1
        // is dataTicketVisibility. Returning true signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressTick((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataTicketVi((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressTick(ObservableInt ProgressTicketVisibilityModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change an ObservableInt reports when set, marks
            // the binding dirty. Any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataTicketVi(ObservableInt DataTicketVisibilityModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2 so that only llData is refreshed. Because 0x2 lies outside mask
                        // 0xd, llLoading is left untouched.
                        mDirtyFlags |= 0x2L;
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
            // Takes a snapshot of the bits and clears them under the lock, so a bit set while this
            // pass runs is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ProgressTicketVisibilityModelGet = 0;
        com.zenmelio.viewmodel.TicketDetailViewModel model = mModel;
        int DataTicketVisibilityModelGet = 0;
        android.databinding.ObservableInt DataTicketVisibilityModel = null;
        android.databinding.ObservableInt ProgressTicketVisibilityModel = null;

        // 0xf is the union of all four bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so progress visibility is re-read when that field changed, the
            // model was replaced or everything is invalid. For example, setModel leaves 0x4, and
            // 0x4 & 0xd = 0x4, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.progressTicketVisibility
                        ProgressTicketVisibilityModel = model.progressTicketVisibility;
                    }
                    // Moves the listener for field 0 to the current ObservableInt, or drops it
                    // when the value is null, so a replaced model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, ProgressTicketVisibilityModel);


                    // A null model or field leaves the value at 0, which is View.VISIBLE, so the
                    // loading panel is shown.
                    if (ProgressTicketVisibilityModel != null) {
                        // read model.progressTicketVisibility.get()
                        ProgressTicketVisibilityModelGet = ProgressTicketVisibilityModel.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8 and applies the same rule to data visibility. For example, a
            // progress change alone gives 0x1, and 0x1 & 0xe = 0, so this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.dataTicketVisibility
                        DataTicketVisibilityModel = model.dataTicketVisibility;
                    }
                    updateRegistration(1, DataTicketVisibilityModel);


                    if (DataTicketVisibilityModel != null) {
                        // read model.dataTicketVisibility.get()
                        DataTicketVisibilityModelGet = DataTicketVisibilityModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so the model's field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.llData.setVisibility(DataTicketVisibilityModelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.llLoading.setVisibility(ProgressTicketVisibilityModelGet);
        }
        // Listeners are attached only on a full invalidation. They read mModel at click time, so a
        // later setModel needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAddNote.setOnClickListener(mCallback39);
            this.tvSelectContact.setOnClickListener(mCallback38);
            this.tvTicketClose.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor. The model is read at
        // click time, and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.zenmelio.viewmodel.TicketDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // The model is both the receiver and the second argument.
                    model.onClickCloseTicket(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.zenmelio.viewmodel.TicketDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickContact(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.zenmelio.viewmodel.TicketDetailViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickAddNote(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Inflates fragment_ticket_detail through DataBindingUtil using the default binding component.
     */
    public static FragmentTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTicketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTicketDetailBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_ticket_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentTicketDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTicketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result. Because no parent
        // is given, the root's layout parameters are not applied.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_ticket_detail, null, false), bindingComponent);
    }
    public static FragmentTicketDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTicketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. Any other view, or one with no tag,
        // throws here instead of having its slots mapped wrongly.
        if (!"layout/fragment_ticket_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTicketDetailBinding(bindingComponent, view);
    }
}
