/*
 * Binds the add-note fragment layout to an AddNoteViewModel and an AddNoteHandler. The constructor
 * maps the view tree into typed fields, and executeBindings puts the model's text watcher on the
 * comment field and attaches the post button's click listener. mDirtyFlags uses 0x1 for a new
 * model, 0x2 for a new handler and 0x4 for the first full bind. Post clicks pass through
 * mClickCallback to the handler together with the current model.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.handlers.AddNoteHandler;
import com.zenmelio.viewmodel.AddNoteViewModel;

public class FragmentAddNoteBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps id-only views to slots 3 to 13; slots 0 to 2 hold the tagged root, comment field
        // and post button.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rl_topview, 8);
        sViewsWithIds.put(R.id.rl_bottomview, 9);
        sViewsWithIds.put(R.id.rl_comment, 10);
        sViewsWithIds.put(R.id.rl_attachment, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.et_password, 13);
    }
    // views
    @NonNull
    public final com.zenmelio.widget.CustomButton btnPost;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.zenmelio.widget.CustomEditText etComment;
    @NonNull
    public final com.zenmelio.widget.CustomTextView etPassword;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlAttachment;
    @NonNull
    public final LinearLayout rlBottomview;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTopview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final com.zenmelio.widget.CustomTextView toolbarTitle;
    // variables
    @Nullable
    private AddNoteViewModel mModel;
    @Nullable
    private AddNoteHandler mHandler;
    /**
     * All bits start set, so bindings count as pending until invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mClickCallback;

    public FragmentAddNoteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indices 0 to 13 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnPost = (com.zenmelio.widget.CustomButton) bindings[2];
        this.btnPost.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.etComment = (com.zenmelio.widget.CustomEditText) bindings[1];
        this.etComment.setTag(null);
        this.etPassword = (com.zenmelio.widget.CustomTextView) bindings[13];
        this.ivArrow = (android.widget.ImageView) bindings[12];
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAttachment = (RelativeLayout) bindings[11];
        this.rlBottomview = (LinearLayout) bindings[9];
        this.rlComment = (RelativeLayout) bindings[10];
        this.rlRoot = (LinearLayout) bindings[6];
        this.rlTopview = (RelativeLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[5];
        setRootTag(root);
        // listeners
        mClickCallback = new OnClickListener(this, 1);
        // Runs after mClickCallback is assigned, so the first pass attaches a real listener to
        // btnPost.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind bit. The 0x5 mask in executeBindings also reads the
                // model's watcher on that pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model and BR.handler are the only recognised ids; others return false. A value of the
        // wrong type throws ClassCastException at the cast.
        switch(variableId) {
            case BR.model:
                setModel((AddNoteViewModel) variable);
                break;
            case BR.handler:
                setHandler((AddNoteHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, then schedules a pass that reads its watcher. A
     * null model leaves the watcher local null.
     */
    public void setModel(@Nullable AddNoteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Nullable
    public AddNoteViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings, so the rebind it schedules changes no
     * view. The new handler still takes effect, because the click callback reads mHandler at click
     * time.
     */
    public void setHandler(@Nullable AddNoteHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Nullable
    public AddNoteHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model field is observed, so only the setters and invalidateAll trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter called mid-pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWatcher editTextWatcherAndroidTextAn = null;
        AddNoteViewModel model = mModel;
        AddNoteHandler handler = mHandler;

        // 0x5 covers the model bit and the first-bind bit but not the handler bit. For example,
        // flags 0x2 from setHandler alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.editTextWatcher
                    editTextWatcherAndroidTextAn = model.getEditTextWatcher();
                }
        }
        // Only the first pass attaches the post listener; later setters never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPost.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Appends the watcher without removing earlier ones, so each pass through this block
            // adds another registration.
            this.etComment.addTextChangedListener(editTextWatcherAndroidTextAn);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        AddNoteHandler handler = mHandler;
        // model
        AddNoteViewModel model = mModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only the handler is checked. When the handler is set, the model is passed even if it is
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClickNote(callbackArg_0, model);
        }
    }
    /**
     * Uses the default binding component and forwards to the four-argument overload.
     */
    @NonNull
    public static FragmentAddNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_add_note under root, adding it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentAddNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentAddNoteBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_add_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and routes through bind, which checks the root tag.
     */
    @NonNull
    public static FragmentAddNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_add_note, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddNoteBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view's tag is exactly "layout/fragment_add_note_0". A view from
        // fragment_add_eft carries a different tag and is rejected.
        if (!"layout/fragment_add_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddNoteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
