/*
 * Binds the fragment_menu layout's views to typed fields and routes taps on its nine menu rows to
 * a MenuHandler, together with the current MenuViewModel. The constructor maps the view tree once,
 * then creates one OnClickListener per row, each holding a source id from 1 to 9. The first
 * executeBindings pass, triggered by invalidateAll, attaches those listeners. On a tap, a listener
 * calls _internalCallbackOnClick, which reads mHandler and mModel at that moment and calls the
 * matching handler method. setModel and setHandler only store the value and raise a flag, because
 * the listeners look both up on every click.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;

/**
 * Implements OnClickListener.Listener so that each row listener can call back into this binding
 * with its source id.
 */
public class FragmentMenuBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 10 to 22 hold the views found by these ids; slots 1 to 9 are the clickable rows whose
   * tags the constructor clears, and slot 0 is the root, which gives 23 slots.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_logout, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.toolbar_title, 12);
    sViewsWithIds.put(R.id.rl_root, 13);
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.iv_info, 15);
    sViewsWithIds.put(R.id.iv_billing, 16);
    sViewsWithIds.put(R.id.iv_billlable_hours, 17);
    sViewsWithIds.put(R.id.iv_current_services, 18);
    sViewsWithIds.put(R.id.iv_tools, 19);
    sViewsWithIds.put(R.id.iv_wev_resources, 20);
    sViewsWithIds.put(R.id.iv_support, 21);
    sViewsWithIds.put(R.id.iv_rate, 22);
  }
  // views
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final android.widget.ImageView ivBilling;
  @NonNull
  public final android.widget.ImageView ivBilllableHours;
  @NonNull
  public final android.widget.ImageView ivCurrentServices;
  @NonNull
  public final android.widget.ImageView ivInfo;
  @NonNull
  public final android.widget.ImageView ivLogout;
  @NonNull
  public final android.widget.ImageView ivRate;
  @NonNull
  public final android.widget.ImageView ivSupport;
  @NonNull
  public final android.widget.ImageView ivTools;
  @NonNull
  public final android.widget.ImageView ivWevResources;
  // variables
  @Nullable
  private com.zenmelio.viewmodel.MenuViewModel mModel;
  @Nullable
  private com.zenmelio.handlers.MenuHandler mHandler;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.RelativeLayout rlBillable;
  @NonNull
  public final android.widget.RelativeLayout rlBilling;
  @NonNull
  public final android.widget.RelativeLayout rlCurrentServices;
  @NonNull
  public final android.widget.RelativeLayout rlCustomerInfo;
  @NonNull
  public final android.widget.RelativeLayout rlLogout;
  @NonNull
  public final android.widget.RelativeLayout rlRateUs;
  @NonNull
  public final android.widget.LinearLayout rlRoot;
  @NonNull
  public final android.widget.RelativeLayout rlSuuportTicket;
  @NonNull
  public final android.widget.RelativeLayout rlTools;
  @NonNull
  public final android.widget.RelativeLayout rlWebResources;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final com.zenmelio.widget.CustomTextView toolbarTitle;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  /**
   * Listener field numbers differ from their source ids: each mCallbackN carries source id N minus
   * 18, so mCallback22 carries id 4.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback22;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback27;

  /**
   * Bits: 0x1 means the model changed, 0x2 means the handler changed and 0x4 means a full
   * invalidation; starting at -1 sets all of them, so hasPendingBindings is true before
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentMenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills 23 slots: slot 0 with the root, 1 to 9 with the clickable rows and 10 to 22 with the
    // views listed in sViewsWithIds; a type mismatch in the layout fails at the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.divider = (android.view.View) bindings[14];
    this.ivBilling = (android.widget.ImageView) bindings[16];
    this.ivBilllableHours = (android.widget.ImageView) bindings[17];
    this.ivCurrentServices = (android.widget.ImageView) bindings[18];
    this.ivInfo = (android.widget.ImageView) bindings[15];
    this.ivLogout = (android.widget.ImageView) bindings[10];
    this.ivRate = (android.widget.ImageView) bindings[22];
    this.ivSupport = (android.widget.ImageView) bindings[21];
    this.ivTools = (android.widget.ImageView) bindings[19];
    this.ivWevResources = (android.widget.ImageView) bindings[20];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root and each of the nine rows have their layout tag cleared after mapping has read it,
    // and setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    this.rlBillable = (android.widget.RelativeLayout) bindings[4];
    this.rlBillable.setTag(null);
    this.rlBilling = (android.widget.RelativeLayout) bindings[3];
    this.rlBilling.setTag(null);
    this.rlCurrentServices = (android.widget.RelativeLayout) bindings[5];
    this.rlCurrentServices.setTag(null);
    this.rlCustomerInfo = (android.widget.RelativeLayout) bindings[2];
    this.rlCustomerInfo.setTag(null);
    this.rlLogout = (android.widget.RelativeLayout) bindings[1];
    this.rlLogout.setTag(null);
    this.rlRateUs = (android.widget.RelativeLayout) bindings[9];
    this.rlRateUs.setTag(null);
    this.rlRoot = (android.widget.LinearLayout) bindings[13];
    this.rlSuuportTicket = (android.widget.RelativeLayout) bindings[8];
    this.rlSuuportTicket.setTag(null);
    this.rlTools = (android.widget.RelativeLayout) bindings[6];
    this.rlTools.setTag(null);
    this.rlWebResources = (android.widget.RelativeLayout) bindings[7];
    this.rlWebResources.setTag(null);
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[11];
    this.toolbarTitle = (com.zenmelio.widget.CustomTextView) bindings[12];
    setRootTag(root);
    // listeners
    mCallback19 = new OnClickListener(this, 1);
    // The second argument is the source id that _internalCallbackOnClick switches on; the
    // listeners are created before invalidateAll so the first pass has them to attach.
    mCallback22 = new OnClickListener(this, 4);
    mCallback21 = new OnClickListener(this, 3);
    mCallback24 = new OnClickListener(this, 6);
    mCallback23 = new OnClickListener(this, 5);
    mCallback20 = new OnClickListener(this, 2);
    mCallback26 = new OnClickListener(this, 8);
    mCallback25 = new OnClickListener(this, 7);
    mCallback27 = new OnClickListener(this, 9);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, not 0x1 or 0x2, because executeBindings tests 0x4 alone to attach the
        // listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for the model and handler ids and false for any other; a value of the wrong
    // type throws ClassCastException at the cast, while null is stored as given.
    boolean variableSet = true;
    switch(variableId) {
      case BR.model :
        setModel((com.zenmelio.viewmodel.MenuViewModel) variable);
        break;
      case BR.handler :
        setHandler((com.zenmelio.handlers.MenuHandler) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Storing a new model changes no view, because executeBindings never tests bit 0x1 and clicks
   * read mModel when they happen, so the next tap already passes the new value; observers of this
   * binding registered for BR.model are notified.
   */
  public void setModel(@Nullable com.zenmelio.viewmodel.MenuViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Nullable
  public com.zenmelio.viewmodel.MenuViewModel getModel() {
    return mModel;
  }
  /**
   * Setting the handler to null makes later taps do nothing, since each click case checks it
   * before calling; the 0x2 bit requests a pass that changes no view.
   */
  public void setHandler(@Nullable com.zenmelio.handlers.MenuHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Nullable
  public com.zenmelio.handlers.MenuHandler getHandler() {
    return mHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the same lock the setters use, so a flag raised after this
    // point stays for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zenmelio.viewmodel.MenuViewModel model = mModel;
    com.zenmelio.handlers.MenuHandler handler = mHandler;
    // Listeners are attached only on a full invalidation, which the constructor triggers; for
    // example, after setHandler alone the flags are 0x2, so this block is skipped and the
    // listeners stay in place.
    if ((dirtyFlags & 0x4L) != 0) {
      // Each row gets the listener whose source id selects its handler method: rlBillable id 4,
      // rlBilling 3, rlCurrentServices 5, rlCustomerInfo 2, rlLogout 1, rlRateUs 9,
      // rlSuuportTicket 8, rlTools 6 and rlWebResources 7.
      this.rlBillable.setOnClickListener(mCallback22);
      this.rlBilling.setOnClickListener(mCallback21);
      this.rlCurrentServices.setOnClickListener(mCallback23);
      this.rlCustomerInfo.setOnClickListener(mCallback20);
      this.rlLogout.setOnClickListener(mCallback19);
      this.rlRateUs.setOnClickListener(mCallback27);
      this.rlSuuportTicket.setOnClickListener(mCallback26);
      this.rlTools.setOnClickListener(mCallback24);
      this.rlWebResources.setOnClickListener(mCallback25);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Dispatches on the source id given to each listener in the constructor; for example, a tap on
    // rlBillable arrives through mCallback22 with id 4 and reaches onClickBillHours with the
    // tapped view and the current model. An id outside 1 to 9 falls through and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        // A null handler makes the tap a no-op; the model is not checked and may be passed on as
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Logout row, source id 1, attached to rlLogout.
            handler.onClickLogout(callbackArg_0, model);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Customer info row, source id 2, with the same null-handler rule as case 1.
            handler.onClickCustomerInfo(callbackArg_0, model);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Billing row, source id 3, attached to rlBilling.
            handler.onClickBilling(callbackArg_0, model);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Billable hours row, source id 4, attached to rlBillable.
            handler.onClickBillHours(callbackArg_0, model);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Current services row, source id 5.
            handler.onClickCurrentService(callbackArg_0, model);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Tools row, source id 6.
            handler.onClickTools(callbackArg_0, model);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Web resources row, source id 7.
            handler.onClickWebResource(callbackArg_0, model);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Support ticket row, source id 8, attached to rlSuuportTicket.
            handler.onClickSupportTicket(callbackArg_0, model);
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.zenmelio.handlers.MenuHandler handler = mHandler;
        // model
        com.zenmelio.viewmodel.MenuViewModel model = mModel;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // Rate-us row, source id 9, the last case; no other id triggers a handler call.
            handler.onClickRateUs(callbackArg_0, model);
        }
        break;
      }
    }
  }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and binds it, attaching the root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentMenuBinding>inflate(inflater, com.zenmelio.backroom.R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind checks the root's tag before
        // constructing the binding.
        return bind(inflater.inflate(com.zenmelio.backroom.R.layout.fragment_menu, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMenuBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; any other value, including null, throws
        // before the constructor runs, so no listener is created.
        if (!"layout/fragment_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMenuBinding(bindingComponent, view);
    }
}
