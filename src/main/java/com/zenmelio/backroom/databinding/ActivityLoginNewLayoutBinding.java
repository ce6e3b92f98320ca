/*
 * Maps the activity_login_new_layout views to fields. Taps on the support icon, the lost-password
 * text and the login button go to a LoginHandler, and the LoginViewModel's text watchers are
 * attached to the username and password fields. Setters and invalidateAll record pending work as
 * bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and
 * clears them. It reads the watchers again when the model bit 0x2 or the invalidate bit 0x4 is
 * set, and attaches click listeners only on 0x4. Taps return through _internalCallbackOnClick with
 * ids 1 to 3, which reads handler and model at that moment.
 */
package com.zenmelio.backroom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenmelio.backroom.BR;
import com.zenmelio.backroom.R;
import com.zenmelio.handlers.LoginHandler;
import com.zenmelio.viewmodel.LoginViewModel;
import com.zenmelio.widget.CustomButton;
import com.zenmelio.widget.CustomEditText;
import com.zenmelio.widget.CustomTextView;

public class ActivityLoginNewLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 14 hold views found by id, and slots 0 to 5 hold the bound views, 15 in all. The
   * rl_root view sits in slot 6, while the actual root is mboundView0 in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_root, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.rl_topview, 9);
    sViewsWithIds.put(R.id.rl_bottomview, 10);
    sViewsWithIds.put(R.id.rl_username, 11);
    sViewsWithIds.put(R.id.iv_user, 12);
    sViewsWithIds.put(R.id.rl_password, 13);
    sViewsWithIds.put(R.id.iv_password, 14);
  }
  // views
  public final CustomButton btnLogin;
  public final View divider;
  public final CustomEditText etPassword;
  public final CustomEditText etUsername;
  public final ImageView ivPassword;
  public final ImageView ivSupport;
  public final ImageView ivUser;
  /**
   * The layout's root view. It has no id, so it is kept private and reached only through its slot.
   */
  private final RelativeLayout mboundView0;
  public final LinearLayout rlBottomview;
  public final RelativeLayout rlPassword;
  public final RelativeLayout rlRoot;
  public final RelativeLayout rlTopview;
  public final RelativeLayout rlUsername;
  public final Toolbar toolbar;
  public final CustomTextView tvLostPswd;
  // variables
  private LoginViewModel mLoginmodel;
  private LoginHandler mHandler;
  /**
   * The bit meanings differ from the home binding: 0x1 marks a new handler, 0x2 a new loginmodel
   * and 0x4 a full rebind. Initially every bit is set, until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // listeners
  private final View.OnClickListener mCallback3;
  /**
   * Each listener calls back with the id given in the constructor: mCallback1 is 1 (support icon),
   * mCallback2 is 2 (lost-password text) and mCallback3 is 3 (login button).
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;

  public ActivityLoginNewLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Asks for 15 slots, and the casts below must use the same slot numbers that sViewsWithIds and
    // the bound views fill.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.btnLogin = (CustomButton) bindings[5];
    this.btnLogin.setTag(null);
    this.divider = (View) bindings[8];
    this.etPassword = (CustomEditText) bindings[4];
    this.etPassword.setTag(null);
    this.etUsername = (CustomEditText) bindings[3];
    this.etUsername.setTag(null);
    this.ivPassword = (ImageView) bindings[14];
    this.ivSupport = (ImageView) bindings[1];
    this.ivSupport.setTag(null);
    this.ivUser = (ImageView) bindings[12];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tags on the bound views once mapping is done. Only the root keeps its tag,
    // through setRootTag.
    this.mboundView0.setTag(null);
    this.rlBottomview = (LinearLayout) bindings[10];
    this.rlPassword = (RelativeLayout) bindings[13];
    this.rlRoot = (RelativeLayout) bindings[6];
    this.rlTopview = (RelativeLayout) bindings[9];
    this.rlUsername = (RelativeLayout) bindings[11];
    this.toolbar = (Toolbar) bindings[7];
    this.tvLostPswd = (CustomTextView) bindings[2];
    this.tvLostPswd.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // Schedules the first executeBindings, which attaches the click listeners and the model's
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x4. A dropped 0x2 costs nothing, because 0x4 falls inside
      // the 0x6 mask, so the watchers are still read.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this layout lacks, for example BR.model (5). A value of the wrong
    // class fails the cast.
    switch (variableId) {
        case BR.loginmodel :
          setLoginmodel((LoginViewModel) variable);
          break;
        case BR.handler :
          setHandler((LoginHandler) variable);
          break;
        default :
          variableSet = false;
          break;
    }
    return variableSet;
  }

  public void setHandler(LoginHandler Handler) {
    this.mHandler = Handler;
    // Flag updates happen under this binding's lock, so a bit set while executeBindings runs is
    // kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    // Bit 0x1 matches neither the 0x6 test nor the 0x4 test, so a new handler causes no view work.
    // Taps read mHandler directly.
    super.requestRebind();
  }
  public LoginHandler getHandler() {
    return mHandler;
  }
  public void setLoginmodel(LoginViewModel Loginmodel) {
    this.mLoginmodel = Loginmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loginmodel);
    // Bit 0x2 makes the next pass read the username and password watchers from the new model.
    super.requestRebind();
  }
  public LoginViewModel getLoginmodel() {
    return mLoginmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so the tests below all see one
    // consistent set.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field element variables
    TextWatcher loginmodelPasswordEditTextWatcher = null;
    TextWatcher loginmodelUsernameEditTextWatcher = null;
    LoginHandler handler = mHandler;
    LoginViewModel loginmodel = mLoginmodel;

    // With a snapshot of 0x2, 0x2 & 0x6 is nonzero, so the watchers are read, and 0x2 & 0x4 is 0,
    // so the click listeners stay as they are. With a snapshot of 0x1, both tests fail.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null model, both watcher locals stay null, and those nulls are what the 0x6
        // branch below passes on.
        if (loginmodel != null) {
          // read loginmodel.usernameEditTextWatcher
          loginmodelUsernameEditTextWatcher = loginmodel.getUsernameEditTextWatcher();
          // read loginmodel.passwordEditTextWatcher
          loginmodelPasswordEditTextWatcher = loginmodel.getPasswordEditTextWatcher();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The three click listeners are attached only on a full rebind. Their targets are chosen at
      // tap time, so they never need replacing.
      this.btnLogin.setOnClickListener(mCallback3);
      this.ivSupport.setOnClickListener(mCallback1);
      this.tvLostPswd.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Attaches the watchers read in this same pass, under the same 0x6 test, so both steps
      // always run together.
      this.etPassword.addTextChangedListener(loginmodelPasswordEditTextWatcher);
      this.etUsername.addTextChangedListener(loginmodelUsernameEditTextWatcher);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    LoginHandler handler = mHandler;
    // loginmodel
    LoginViewModel loginmodel = mLoginmodel;
    // handler != null
    handlerJavaLangObjectNull = (handler) != (null);



    // The null test happens once before the switch. With no handler every tap is ignored, and an
    // id outside 1 to 3 does nothing.
    switch(sourceId) {
      case 1: {
        if (handlerJavaLangObjectNull) {
          handler.onClickSupport(callbackArg_0, loginmodel);
        }
        break;
      }
      case 2: {
        if (handlerJavaLangObjectNull) {
          handler.onClickLostPassword(callbackArg_0, loginmodel);
        }
        break;
      }
      case 3: {
        if (handlerJavaLangObjectNull) {
          handler.onClickLogin(callbackArg_0, loginmodel);
        }
        break;
      }
    }
  }
  public static ActivityLoginNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginNewLayoutBinding>inflate(inflater, R.layout.activity_login_new_layout, root, attachToRoot, bindingComponent);
  }
  public static ActivityLoginNewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginNewLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and passes the view to bind, which checks its root tag.
    return bind(inflater.inflate(R.layout.activity_login_new_layout, null, false), bindingComponent);
  }
  public static ActivityLoginNewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLoginNewLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws if the root tag does not name this layout, before any slot casts are attempted.
    if (!"layout/activity_login_new_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLoginNewLayoutBinding(bindingComponent, view);
  }
}
