/*
 * Binds the activity_choose_tag layout's views to a host activity that handles clicks on the add
 * button. Inflating or binding checks the root tag, then the constructor takes the root, the add
 * button, a flow tag layout and a grid from the hierarchy and marks all as dirty. setActivity, or
 * setVariable with id 2, stores the activity, raises a dirty bit and requests a rebind.
 * executeBindings then points one reused click listener at the activity and sets it on the add
 * button. Dirty flags are read and changed only under the binding's lock.
 */
package com.bravinix.volunteer.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class ActivityChooseTagBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id: R.id.sysTag goes to 2 and R.id.gridView to 3. Slots 0
     * and 1, the root and addFAB, come from layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sysTag, 2);
        sViewsWithIds.put(R.id.gridView, 3);
    }
    // views
    public final android.support.design.widget.FloatingActionButton addFAB;
    public final com.bravinix.unicorn.views.ExpandableHeightGridView gridView;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.widgets.FlowTag.FlowTagLayout sysTag;
    // variables
    private com.bravinix.unicorn.ui.org.activity.ChooseTagActivity mActivity;
    /**
     * Made on the first bind that has a non-null activity and reused after that.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityChooseTagBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one more than the highest index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addFAB = (android.support.design.widget.FloatingActionButton) bindings[1];
        // Clears the tag addFAB was found by, since the field now holds it.
        this.addFAB.setTag(null);
        this.gridView = (com.bravinix.unicorn.views.ExpandableHeightGridView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sysTag = (com.bravinix.unicorn.widgets.FlowTag.FlowTagLayout) bindings[2];
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets the button's listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and overwrites any pending 0x1; the 0x3 mask in
            // executeBindings covers both bits.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to the activity type for id 2, throwing ClassCastException for another type; other ids
     * return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setActivity((com.bravinix.unicorn.ui.org.activity.ChooseTagActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Assigns first, then sets bit 0x1 and notifies observers of property 2, so the scheduled pass
     * sees the new activity.
     */
    public void setActivity(com.bravinix.unicorn.ui.org.activity.ChooseTagActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.org.activity.ChooseTagActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityViewOnClickAndroidViewViewOnClickListener = null;
        com.bravinix.unicorn.ui.org.activity.ChooseTagActivity activity = mActivity;

        // Example: flags of 0x1 after setActivity give 0x1 & 0x3 = 0x1, so the listener is
        // rebuilt; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the listener stays null and the button loses its click
                // handler below.
                if (activity != null) {
                    // read activity::onClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    activityViewOnClickAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addFAB.setOnClickListener(activityViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravinix.unicorn.ui.org.activity.ChooseTagActivity value;
        /**
         * Returns null for a null activity, so no listener without a target is handed out.
         */
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.activity.ChooseTagActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's own onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityChooseTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChooseTagBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_choose_tag, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTagBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_choose_tag, null, false), bindingComponent);
    }
    public static ActivityChooseTagBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseTagBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_choose_tag_0" is accepted; otherwise a
        // RuntimeException names the tag that was found.
        if (!"layout/activity_choose_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseTagBinding(bindingComponent, view);
    }
}
