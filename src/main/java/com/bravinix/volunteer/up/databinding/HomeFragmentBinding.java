/*
 * Connects the home_fragment layout to a HomeFragment so the scan and search icons forward taps to
 * the fragment's onClick. setFragment stores the fragment, marks bit 0x1 and requests a rebind.
 * executeBindings then installs one shared listener on both icons, or clears them when the
 * fragment is null. The fragment is not observed, so only setFragment or invalidateAll (bit 0x2)
 * triggers work. listView and tabLineIV are exposed to callers and are not written by this class.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.ui.mainfragment.HomeFragment;
import com.bravinix.volunteer.up.R;

public class HomeFragmentBinding extends ViewDataBinding {

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate returns the binding for home_fragment, cast to this type.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeFragmentBinding)DataBindingUtil.inflate(inflater, com.bravinix.volunteer.up.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.home_fragment, null, false), bindingComponent);
    }

    public static HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/home_fragment_0; any other view throws.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tabLineIV and listView have no bound expressions and are found by id, into slots 3 and
        // 4. Slot 0 is the root, and slots 1 and 2 are the icons.
        sViewsWithIds.put(R.id.tabLineIV, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    // views
    public final XRecyclerView listView;
    public final AppCompatImageView scanIV;
    public final AppCompatImageView searchIV;
    public final ImageView tabLineIV;
    private final LinearLayout mboundView0;
    // variables
    private HomeFragment mFragment;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so nothing here listens for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (XRecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanIV = (AppCompatImageView) bindings[1];
        this.scanIV.setTag(null);
        this.searchIV = (AppCompatImageView) bindings[2];
        this.searchIV.setTag(null);
        this.tabLineIV = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, included in the 0x3 mask that executeBindings tests.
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
        boolean variableSet = true;
        switch (variableId) {
            // 75 is the fragment variable id; other ids return false.
            case 75:
                setFragment((HomeFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The fragment is not registered for callbacks. A change inside it goes unnoticed until
     * setFragment or invalidateAll runs again.
     */
    public void setFragment(HomeFragment fragment) {

        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public HomeFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment fragment = mFragment;
        View.OnClickListener fragmentOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // One OnClickListenerImpl is created lazily and reused across passes, and setValue
            // re-points it at the current fragment. A null fragment leaves the listener null,
            // which clears both icons.
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both icons share one listener, and the view passed to onClick is the tapped icon.
            this.scanIV.setOnClickListener(fragmentOnClickListener);
            this.searchIV.setOnClickListener(fragmentOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {

        private HomeFragment value;

        /**
         * Returns null for a null fragment, so a missing fragment yields no listener at all.
         */
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the tap, with the tapped view, to the fragment set by setValue.
            this.value.onClick(arg0);
        }
    }
}
