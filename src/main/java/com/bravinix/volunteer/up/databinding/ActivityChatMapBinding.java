/*
 * Holds the views of the activity_chat_map layout: a top bar, a map view, a centre image and a
 * list. Static inflate and bind methods check the root tag, and the constructor fills the fields
 * from the hierarchy using the id table. No variable is bound, so a rebind only clears the dirty
 * flags and never changes a view. setActivity, getActivity and setVariable keep no state.
 */
package com.bravinix.volunteer.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class ActivityChatMapBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array slots 1 to 4, for example R.id.mainBdmap to slot 2 and the mainBdmap
        // field; slot 0 is the tagged root layout.
        sViewsWithIds.put(R.id.main_top_RL, 1);
        sViewsWithIds.put(R.id.mainBdmap, 2);
        sViewsWithIds.put(R.id.centerImg, 3);
        sViewsWithIds.put(R.id.mainPois, 4);
    }
    // views
    public final android.widget.ImageView centerImg;
    public final com.baidu.mapapi.map.MapView mainBdmap;
    public final android.widget.ListView mainPois;
    public final android.widget.RelativeLayout mainTopRL;
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatMapBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.centerImg = (android.widget.ImageView) bindings[3];
        this.mainBdmap = (com.baidu.mapapi.map.MapView) bindings[2];
        this.mainPois = (android.widget.ListView) bindings[4];
        this.mainTopRL = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only flag set. executeBindings sets no views, so this only makes
            // hasPendingBindings true until the next pass.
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
     * Reports id 2 as handled and any other id as not, and keeps no value either way.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                return true;
        }
        return false;
    }

    public void setActivity(com.bravinix.unicorn.ui.chat.ChatMapActivity Activity) {
    }
    /**
     * Always returns null, whatever was passed to setActivity.
     */
    public com.bravinix.unicorn.ui.chat.ChatMapActivity getActivity() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; with no bindings this is all a pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityChatMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChatMapBinding>inflate(inflater, R.layout.activity_chat_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityChatMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatMapBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and routes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_chat_map, null, false), bindingComponent);
    }
    public static ActivityChatMapBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root's tag is "layout/activity_chat_map_0".
     */
    public static ActivityChatMapBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_chat_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatMapBinding(bindingComponent, view);
    }
}
