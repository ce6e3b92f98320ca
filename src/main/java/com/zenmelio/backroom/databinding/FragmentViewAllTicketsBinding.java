/*
 * Binds the tickets layout to an AllTicketsViewModel so that three ObservableInt fields of the
 * model set the visibility of the loading panel, the no-result panel and the ticket list.
 * Replacing the model or changing one of those fields records a bit in mDirtyFlags and requests a
 * rebind. executeBindings consumes the bits, re-reads and re-registers only the affected fields,
 * and writes their values to the views. Instances come from the static inflate and bind methods;
 * the constructor maps the views and queues a full first pass. The slot and bit numbering differs
 * from the billing activity binding, so the two cannot be edited in lockstep.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.viewmodel.AllTicketsViewModel;
import com.zenmelio.widget.CustomTextView;

public class FragmentViewAllTicketsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns the views with no bound expression to slots 4 to 10 of the mapBindings array; slots
     * 0 to 3 are the root plus the three views whose visibility is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rl_tickets, 8);
        sViewsWithIds.put(R.id.rl_topview_tickets, 9);
        sViewsWithIds.put(R.id.rl_bottomview_tickets, 10);
    }
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout llLoadingTickets;
    @NonNull
    public final LinearLayout llNoResultTickets;
    @NonNull
    public final ListView lvTickets;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout rlBottomviewTickets;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTickets;
    @NonNull
    public final RelativeLayout rlTopviewTickets;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView toolbarTitle;
    // variables
    @Nullable
    private AllTicketsViewModel mModel;

    /**
     * Bits: 0x1 no-result visibility, 0x2 progress visibility, 0x4 list visibility, 0x8 model
     * replaced, 0x10 full invalidation. The initial -1 has all bits set until invalidateAll in the
     * constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentViewAllTicketsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, one for each localFieldId handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Eleven slots in total; the casts below rely on these indices matching sViewsWithIds and
        // the layout's bound tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.llLoadingTickets = (LinearLayout) bindings[1];
        // The bound tags were needed only to locate these views, so they are removed once the
        // fields hold the views.
        this.llLoadingTickets.setTag(null);
        this.llNoResultTickets = (LinearLayout) bindings[2];
        this.llNoResultTickets.setTag(null);
        this.lvTickets = (ListView) bindings[3];
        this.lvTickets.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottomviewTickets = (LinearLayout) bindings[10];
        this.rlRoot = (LinearLayout) bindings[6];
        this.rlTickets = (RelativeLayout) bindings[8];
        this.rlTopviewTickets = (RelativeLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarTitle = (CustomTextView) bindings[5];
        setRootTag(root);
        // Queues the first pass; until it runs, the three views keep the visibility set in the
        // layout XML.
        invalidateAll();
    }
    /**
     * 0x10 belongs to every mask in executeBindings, so this one bit re-reads all three fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id but BR.model returns false and changes nothing; a non-AllTicketsViewModel value
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.model :
                setModel((AllTicketsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x8, present in all three masks, refreshes every view and re-points every
     * registration, including to nothing when the model is null.
     */
    public void setModel(@Nullable AllTicketsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public AllTicketsViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is no-result, 1 is progress and 2 is the list, the reverse of the billing binding
        // for slots 0 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeNoResultTick((ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressTick((ObservableInt) object, fieldId);
            case 2 :
                return onChangeListTicketVi((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 and returns true only for fieldId 0; for any other fieldId the flags are untouched
     * and false is returned.
     */
    private boolean onChangeNoResultTick(ObservableInt noResultTicketVisibilityModel, int fieldId) {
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
    private boolean onChangeProgressTick(ObservableInt progressTicketVisibilityModel, int fieldId) {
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
    private boolean onChangeListTicketVi(ObservableInt listTicketVisibilityModel, int fieldId) {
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

    /**
     * Reading and clearing the flags inside one synchronized block means a change made while views
     * are updated lands in mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt noResultTicketVisibilityModel = null;
        int progressTicketVisibilityGet = 0;
        int noResultTicketVisibilityGet = 0;
        ObservableInt progressTicketVisibilityModel = null;
        AllTicketsViewModel model = mModel;
        int modelListTicketVisibilityGet = 0;
        ObservableInt listTicketVisibilityModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Here 0x19 (0x10 | 0x8 | 0x1) guards the no-result field. Example: only a list change
            // sets 0x4, so 0x4 & 0x19 is 0 and this read is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.noResultTicketVisibility
                        noResultTicketVisibilityModel = model.noResultTicketVisibility;
                    }
                    // Rebinds slot 0 to whatever observable the current model holds, so its later
                    // set calls arrive as localFieldId 0.
                    updateRegistration(0, noResultTicketVisibilityModel);


                    // With no model or no field the value stays 0, View.VISIBLE, so the no-result
                    // panel is shown.
                    if (noResultTicketVisibilityModel != null) {
                        // read model.noResultTicketVisibility.get()
                        noResultTicketVisibilityGet = noResultTicketVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.progressTicketVisibility
                        progressTicketVisibilityModel = model.progressTicketVisibility;
                    }
                    updateRegistration(1, progressTicketVisibilityModel);


                    if (progressTicketVisibilityModel != null) {
                        // read model.progressTicketVisibility.get()
                        progressTicketVisibilityGet = progressTicketVisibilityModel.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.listTicketVisibility
                        listTicketVisibilityModel = model.listTicketVisibility;
                    }
                    updateRegistration(2, listTicketVisibilityModel);


                    if (listTicketVisibilityModel != null) {
                        // read model.listTicketVisibility.get()
                        modelListTicketVisibilityGet = listTicketVisibilityModel.get();
                    }
            }
        }
        // The write masks mirror the read masks: 0x1a for the loading panel, 0x19 for no-result,
        // 0x1c for the list, so only freshly read values reach views.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llLoadingTickets.setVisibility(progressTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.llNoResultTickets.setVisibility(noResultTicketVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lvTickets.setVisibility(modelListTicketVisibilityGet);
        }
    }

    @NonNull
    public static FragmentViewAllTicketsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewAllTicketsBinding inflate(@NonNull  LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @NonNull  DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentViewAllTicketsBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_view_all_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentViewAllTicketsBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating without a parent drops the root's layout_ attributes; bind then verifies the root
     * tag.
     */
    @NonNull
    public static FragmentViewAllTicketsBinding inflate(@NonNull  LayoutInflater inflater, @NonNull  DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_view_all_tickets, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentViewAllTicketsBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentViewAllTicketsBinding bind(@NonNull  View view, @NonNull  DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or has no tag, makes bind throw before the
        // constructor maps anything.
        if (!"layout/fragment_view_all_tickets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentViewAllTicketsBinding(bindingComponent, view);
    }
}
