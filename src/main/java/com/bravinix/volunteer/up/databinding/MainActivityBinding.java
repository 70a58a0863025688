/*
 * Gives the data binding runtime a handle on a main_activity tree, exposing the CustomViewPager
 * and the BottomNavigationView by id and holding one MainActivity variable. setVariable with id 2,
 * or setActivity, stores the activity, marks bit 0x1, notifies listeners and requests a pass.
 * invalidateAll instead sets bit 0x2. No pass writes a view, so the activity is only kept for
 * getActivity.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.views.CustomViewPager;
import com.bravinix.unicorn.widgets.BottomNavigation.BottomNavigationView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for main_activity: the tab pager over the bottom navigation, both found by id. The
 * activity variable is kept but writes no view.
 */
public class MainActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // viewPager is slot 1 and bottomNavigation is slot 2. The constructor casts those slots,
        // so this table and the casts must agree or a ClassCastException follows.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }

    // views
    public final BottomNavigationView bottomNavigation;
    private final LinearLayout mboundView0;
    public final CustomViewPager viewPager;
    // variables
    private MainActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, pager, navigation.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is the navigation view per the id table, though it is assigned before the pager.
        this.bottomNavigation = (BottomNavigationView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (CustomViewPager) bindings[1];
        setRootTag(root);
        // Leaves only bit 0x2 set, so a pass is due even before any activity is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the default branch clears this, so false means the id is not one this binding
        // knows.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // A value that is not a MainActivity makes the cast throw; null is accepted and
                // stored.
                setActivity((MainActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * ORs in bit 0x1 so a pending full rebind is kept. After construction the flags read 0x2, and
     * this call makes them 0x3 until the next pass.
     */
    public void setActivity(MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 here matches the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The activity last passed to setActivity, or null before any call.
     */
    public MainActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing both bits ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used, so the root is returned detached after bind checks its tag.
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }

    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws; the message shows the tag actually found.
        if (!"layout/main_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
