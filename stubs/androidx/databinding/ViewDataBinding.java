// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): the base of
// every binding. Finds the views of an inflated layout by their tags ("layout/<name>_0" on a
// layout's root, "binding_N" on bound views) and by the ids of sViewsWithIds, binds included
// layouts, watches the observables the bindings register and reruns executeBindings on the next
// main-looper turn after a change (executePendingBindings runs it at once).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import me.tx.newreward.R;

public abstract class ViewDataBinding extends BaseObservable {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final DataBindingComponent mBindingComponent;
  private final Object[] mLocalFieldTargets;
  private final Object[] mLocalFieldListeners;
  /**
   * This runs executePendingBindings even when the root is detached from its window; the library
   * instead waits for the root to be reattached before rebinding.
   */
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;
  private List<OnRebindCallback> mRebindCallbacks;

  /**
   * There is no Looper check here, so a binding can be built on any thread; the library throws
   * IllegalStateException when the constructing thread has no Looper.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFieldTargets = new Object[localFieldCount];
    mLocalFieldListeners = new Object[localFieldCount];
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, Object value);

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void addOnRebindCallback(OnRebindCallback listener) {
    if (mRebindCallbacks == null) {
      mRebindCallbacks = new ArrayList<>();
    }
    mRebindCallbacks.add(listener);
  }

  /** Asks for executeBindings on the next main-looper turn (by the outermost binding). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return; // runs on ON_START
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // A plain main-looper Handler post is used here; the library waits for the next Choreographer
    // frame on the API levels where Choreographer exists.
    MAIN.post(mRebindRunnable);
  }

  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  @SuppressWarnings("unchecked")
  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      boolean halted = false;
      if (mRebindCallbacks != null) {
        for (OnRebindCallback callback : mRebindCallbacks) {
          halted |= !callback.onPreBind(this);
        }
      }
      if (halted) {
        for (OnRebindCallback callback : mRebindCallbacks) {
          callback.onCanceled(this);
        }
        return;
      }
      executeBindings();
      if (mRebindCallbacks != null) {
        for (OnRebindCallback callback : mRebindCallbacks) {
          callback.onBound(this);
        }
      }
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Drops the observers this binding registered. */
  public void unbind() {
    for (int i = 0; i < mLocalFieldTargets.length; i++) {
      unregisterFrom(i);
    }
  }

  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistrationOf(localFieldId, observable);
  }

  protected boolean updateRegistration(int localFieldId, ObservableList observable) {
    return updateRegistrationOf(localFieldId, observable);
  }

  private boolean updateRegistrationOf(int localFieldId, Object observable) {
    if (observable == null) {
      return unregisterFrom(localFieldId);
    }
    if (mLocalFieldTargets[localFieldId] == observable) {
      return false;
    }
    unregisterFrom(localFieldId);
    registerTo(localFieldId, observable);
    return true;
  }

  @SuppressWarnings("unchecked")
  private void registerTo(int localFieldId, Object observable) {
    WeakReference<ViewDataBinding> self = new WeakReference<>(this);
    Object listener;
    if (observable instanceof ObservableList) {
      ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
        @Override public void onChanged(ObservableList sender) { fieldChanged(self, localFieldId, sender, 0); }
        @Override public void onItemRangeChanged(ObservableList sender, int a, int b) { onChanged(sender); }
        @Override public void onItemRangeInserted(ObservableList sender, int a, int b) { onChanged(sender); }
        @Override public void onItemRangeMoved(ObservableList sender, int a, int b, int c) { onChanged(sender); }
        @Override public void onItemRangeRemoved(ObservableList sender, int a, int b) { onChanged(sender); }
      };
      ((ObservableList) observable).addOnListChangedCallback(callback);
      listener = callback;
    } else {
      Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override public void onPropertyChanged(Observable sender, int propertyId) {
          fieldChanged(self, localFieldId, sender, propertyId);
        }
      };
      ((Observable) observable).addOnPropertyChangedCallback(callback);
      listener = callback;
    }
    mLocalFieldTargets[localFieldId] = observable;
    mLocalFieldListeners[localFieldId] = listener;
  }

  private static void fieldChanged(WeakReference<ViewDataBinding> ref, int localFieldId, Object sender, int fieldId) {
    // When the binding has been collected, this does nothing and leaves the callback on the
    // observable; the library unregisters the listener once it finds its binding gone.
    ViewDataBinding binding = ref.get();
    if (binding != null && binding.mLocalFieldTargets[localFieldId] == sender
        && binding.onFieldChange(localFieldId, sender, fieldId)) {
      binding.requestRebind();
    }
  }

  @SuppressWarnings("unchecked")
  private boolean unregisterFrom(int localFieldId) {
    Object target = mLocalFieldTargets[localFieldId];
    if (target == null) {
      return false;
    }
    if (target instanceof ObservableList) {
      ((ObservableList) target).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mLocalFieldListeners[localFieldId]);
    } else {
      ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mLocalFieldListeners[localFieldId]);
    }
    mLocalFieldTargets[localFieldId] = null;
    mLocalFieldListeners[localFieldId] = null;
    return true;
  }

  protected static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  protected static double safeUnbox(Double boxed) {
    return boxed == null ? 0 : boxed;
  }

  /**
   * This calls Context.getColor, which only exists from API 23; the library falls back to
   * Resources.getColor below that level.
   */
  protected static int getColorFromResource(View view, int resourceId) {
    return view.getContext().getColor(resourceId);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
    int index = -1;
    // Only tags starting with "layout/" count as roots here; the library accepts any "layout"
    // prefix, such as qualified layout folders. It also skips a root tag whose end after the last
    // '_' is not a number, while parseInt here throws NumberFormatException.
    if (isRoot && tag != null && tag.startsWith("layout/")) {
      index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
    } else if (tag != null && tag.startsWith("binding_")) {
      index = Integer.parseInt(tag.substring("binding_".length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int withId = viewsWithIds.get(view.getId(), -1);
      if (withId >= 0 && bindings[withId] == null) {
        bindings[withId] = view;
      }
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    int includeSlot = includes == null || index < 0 ? -1 : index;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = includeSlot < 0 ? -1 : includes.find(includeSlot, child.getTag(), nextInclude);
      if (include >= 0) {
        nextInclude = include + 1;
        int slot = includes.indexes[includeSlot][include];
        if (bindings[slot] == null) {
          bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[includeSlot][include]);
        }
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /** The layouts included under each bound ViewGroup: names, binding slots and layout ids. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }

    int find(int slot, Object childTag, int from) {
      String[] names = layouts[slot];
      if (names == null || !(childTag instanceof String)) {
        return -1;
      }
      String tag = (String) childTag;
      // Includes from qualified layout folders, whose tags do not start with "layout/", are not
      // found here; they are mapped as plain children instead of being bound.
      if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
        return -1;
      }
      String name = tag.substring("layout/".length(), tag.length() - 2);
      for (int i = from; i < names.length; i++) {
        if (names[i].equals(name)) {
          return i;
        }
      }
      return -1;
    }
  }
}
