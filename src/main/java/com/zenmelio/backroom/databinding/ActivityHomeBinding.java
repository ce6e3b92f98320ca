/*
 * Maps the activity_home layout's views to fields and sends taps on its five bottom-bar items to a
 * HomeHandler, together with the current HomeViewModel. The constructor walks the view tree once
 * and wraps this binding in five OnClickListener objects with ids 1 to 5. It then calls
 * invalidateAll. Setters and invalidateAll record pending work as bits in mDirtyFlags and request
 * a rebind. executeBindings takes a snapshot of those bits, clears them, and attaches the
 * listeners only when the invalidate bit 0x4 is set. Each tap returns through
 * _internalCallbackOnClick, which reads handler and model at that moment.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.handlers.HomeHandler;
import com.zenmelio.viewmodel.HomeViewModel;
import com.zenmelio.widget.CustomTextView;

public class ActivityHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. Slots 6 to 13 hold views found by id, and
   * slots 0 to 5 hold the bound views, so mapBindings is asked for 14 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.iv_dashboard, 7);
    sViewsWithIds.put(R.id.iv_tickets, 8);
    sViewsWithIds.put(R.id.iv_billing, 9);
    sViewsWithIds.put(R.id.iv_notification, 10);
    sViewsWithIds.put(R.id.tv_count, 11);
    sViewsWithIds.put(R.id.iv_menu, 12);
    sViewsWithIds.put(R.id.container_body, 13);
  }
  // views
  public final FrameLayout containerBody;
  public final ImageView ivBilling;
  public final ImageView ivDashboard;
  public final ImageView ivMenu;
  public final ImageView ivNotification;
  public final ImageView ivTickets;
  public final LinearLayout llBilling;
  public final LinearLayout llBottom;
  public final LinearLayout llDashboard;
  public final LinearLayout llMenu;
  public final RelativeLayout llNotification;
  public final LinearLayout llTickets;
  public final RelativeLayout rlRoot;
  public final CustomTextView tvCount;
  // variables
  private HomeViewModel mModel;
  private HomeHandler mHandler;
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4. Bit 0x1
   * marks a new model, 0x2 a new handler and 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final View.OnClickListener mCallback33;
  /**
   * Each listener calls back into _internalCallbackOnClick with the id given in the constructor:
   * 31 is 1 (dashboard), 32 is 2 (tickets), 33 is 3 (billing), 34 is 4 (notification) and 35 is 5
   * (menu).
   */
  private final View.OnClickListener mCallback32;
  private final View.OnClickListener mCallback35;
  private final View.OnClickListener mCallback34;
  private final View.OnClickListener mCallback31;

  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Fills a 14-slot array in a single pass over the tree, and the casts below pick views out by
    // slot index, so the slot numbers must match sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.containerBody = (FrameLayout) bindings[13];
    this.ivBilling = (ImageView) bindings[9];
    this.ivDashboard = (ImageView) bindings[7];
    this.ivMenu = (ImageView) bindings[12];
    this.ivNotification = (ImageView) bindings[10];
    this.ivTickets = (ImageView) bindings[8];
    this.llBilling = (LinearLayout) bindings[3];
    // Clears the tag on each bound view once mapping is done. Only the root keeps its tag, through
    // setRootTag.
    this.llBilling.setTag(null);
    this.llBottom = (LinearLayout) bindings[6];
    this.llDashboard = (LinearLayout) bindings[1];
    this.llDashboard.setTag(null);
    this.llMenu = (LinearLayout) bindings[5];
    this.llMenu.setTag(null);
    this.llNotification = (RelativeLayout) bindings[4];
    this.llNotification.setTag(null);
    this.llTickets = (LinearLayout) bindings[2];
    this.llTickets.setTag(null);
    this.rlRoot = (RelativeLayout) bindings[0];
    this.rlRoot.setTag(null);
    this.tvCount = (CustomTextView) bindings[11];
    setRootTag(root);
    // listeners
    mCallback33 = new OnClickListener(this, 3);
    mCallback32 = new OnClickListener(this, 2);
    mCallback35 = new OnClickListener(this, 5);
    mCallback34 = new OnClickListener(this, 4);
    mCallback31 = new OnClickListener(this, 1);
    // Schedules the first executeBindings. Until it runs, no bottom-bar item has a click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is lost, because
      // executeBindings only acts on 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from the constructor until executeBindings clears the flags, and becomes true
      // again after any setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, for example BR.loginmodel (3). A value
    // of the wrong class fails the cast with a ClassCastException.
    switch (variableId) {
        case BR.model :
          setModel((HomeViewModel) variable);
          break;
        case BR.handler :
          setHandler((HomeHandler) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setModel(HomeViewModel Model) {
    this.mModel = Model;
    // Flag updates happen under this binding's lock, so a setter running alongside executeBindings
    // cannot lose its bit.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // Bit 0x1 triggers no view work here. The model only reaches the handler when
    // _internalCallbackOnClick reads mModel at tap time.
    super.requestRebind();
  }
  public HomeViewModel getModel() {
    return mModel;
  }
  public void setHandler(HomeHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public HomeHandler getHandler() {
    return mHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. A setter that runs after this
    // point leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeViewModel model = mModel;
    HomeHandler handler = mHandler;
    // After setHandler alone the snapshot is 0x2, and 0x2 & 0x4 is 0, so the listeners are not
    // attached again. After the constructor the snapshot is 0x4, so all five are attached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.llBilling.setOnClickListener(mCallback33);
      this.llDashboard.setOnClickListener(mCallback31);
      this.llMenu.setOnClickListener(mCallback35);
      this.llNotification.setOnClickListener(mCallback34);
      this.llTickets.setOnClickListener(mCallback32);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    HomeHandler handler = mHandler;
    // model
    HomeViewModel model = mModel;



    // The ids match the constructor: 1 is dashboard, 2 tickets, 3 billing, 4 notifications and 5
    // menu. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, the tap is ignored. The model is passed as it is, even if it is
        // null.
        if (handlerJavaLangObjectNull) {




          handler.onClickDashboard(callbackArg_0, model);
        }
        break;
      }
      case 2: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClickTickets(callbackArg_0, model);
        }
        break;
      }
      case 3: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClickBilling(callbackArg_0, model);
        }
        break;
      }
      case 4: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClickNotifications(callbackArg_0, model);
        }
        break;
      }
      case 5: {
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClickMenu(callbackArg_0, model);
        }
        break;
      }
    }
  }
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
  }
  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and hands the view to bind, so the tag check below applies.
    return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
  }
  public static ActivityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a view whose root tag is not this layout's tag, for example a view inflated from
    // another layout, before any slot casts run.
    if (!"layout/activity_home_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHomeBinding(bindingComponent, view);
  }
}
