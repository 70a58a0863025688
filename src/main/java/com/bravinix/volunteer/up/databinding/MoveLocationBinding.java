/*
 * Binds the move_location layout's views to fields and routes clicks on delImg to a
 * MoveLocationActivity. The constructor resolves eight view slots through mapBindings and then
 * calls invalidateAll, which schedules executeBindings. setActivity marks a dirty bit and
 * schedules the same pass. executeBindings reads and clears the dirty bits under the object's
 * lock, then reinstalls the shared OnClickListenerImpl, so clicks reach the activity only after it
 * has been set and a pass has run. The static inflate and bind methods create instances, and bind
 * rejects any view whose root tag names another layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.ui.org.activity.MoveLocationActivity;
import com.bravinix.volunteer.up.R;

public class MoveLocationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indices 2–7 of the bindings array; slots 0 and 1, the root and
     * delImg, are not in this map and are the only views whose tag the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_top_RL, 2);
        sViewsWithIds.put(R.id.mainBdmap, 3);
        sViewsWithIds.put(R.id.centerImg, 4);
        sViewsWithIds.put(R.id.mainPois, 5);
        sViewsWithIds.put(R.id.mainSearchAddress, 6);
        sViewsWithIds.put(R.id.mainSearchPois, 7);
    }

    // views
    public final android.widget.ImageView centerImg;
    public final android.widget.ImageView delImg;
    public final com.baidu.mapapi.map.MapView mainBdmap;
    public final android.widget.ListView mainPois;
    public final android.widget.EditText mainSearchAddress;
    public final android.widget.ListView mainSearchPois;
    public final android.widget.RelativeLayout mainTopRL;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private MoveLocationActivity mActivity;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Starts with every bit set; 0x1 marks an activity change and 0x2 a full invalidation, and
     * executeBindings acts when either is set (mask 0x3).
     */
    private long mDirtyFlags = -1L;

    public MoveLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count: index 0 is the root, 1 is delImg and 2–7 come from sViewsWithIds,
        // so each cast below depends on its index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.centerImg = (android.widget.ImageView) bindings[4];
        this.delImg = (android.widget.ImageView) bindings[1];
        this.delImg.setTag(null);
        this.mainBdmap = (com.baidu.mapapi.map.MapView) bindings[3];
        this.mainPois = (android.widget.ListView) bindings[5];
        this.mainSearchAddress = (android.widget.EditText) bindings[6];
        this.mainSearchPois = (android.widget.ListView) bindings[7];
        this.mainTopRL = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first pass, which leaves delImg with
        // a null listener if no activity has been set yet.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the "activity" variable
        if (2 == variableId) {
            setActivity((MoveLocationActivity) variable);
        } else {
            // Any id other than 2 leaves the binding unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(MoveLocationActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The activity is not observed, so there is no updateRegistration; only this bit and
            // requestRebind schedule the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MoveLocationActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero observable slots, so no field change ever arrives here and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setActivity that lands mid-pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveLocationActivity ActivityJavaLangObjectNull = mActivity;
        android.view.View.OnClickListener ActivityBackJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (ActivityJavaLangObjectNull != null) {
                // One listener instance is created lazily and reused; setValue repoints it at the
                // current activity.
                ActivityBackJavaLangObject = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(ActivityJavaLangObjectNull));
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity this passes null, which removes any earlier listener from
            // delImg.
            this.delImg.setOnClickListener(ActivityBackJavaLangObject);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MoveLocationActivity value;

        public OnClickListenerImpl setValue(MoveLocationActivity value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's onClick.
            this.value.onClick(arg0);
        }
    }

    public static MoveLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoveLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MoveLocationBinding) DataBindingUtil.<MoveLocationBinding>inflate(inflater, R.layout.move_location, root, attachToRoot, bindingComponent);
    }

    public static MoveLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoveLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.move_location, null, false), bindingComponent);
    }

    public static MoveLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoveLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, throws here before any cast is
        // attempted.
        if (!"layout/move_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoveLocationBinding(bindingComponent, view);
    }
}
