/*
 * Connects the activity_read_more layout to three bound values: a demo string shown in
 * activityContentTV, a title shown in nameTV, and a ReadMoreActivity whose onClick handles taps on
 * closeIV. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those bits in one locked step and
 * updates only the views whose bits were set. Every static inflate and bind path ends in the
 * constructor, whose invalidateAll makes the first pass write every view.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bravinix.volunteer.up.R;

public class ActivityReadMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }

    public final com.bravinix.unicorn.views.config.CustomTextView activityContentTV;

    public final android.support.v7.widget.AppCompatImageView closeIV;

    public final android.widget.ImageView line;

    public final com.bravinix.unicorn.views.ExpandableHeightListView listView;

    private final android.widget.RelativeLayout mboundView0;

    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;

    /**
     * One bit per bound value: 0x1 demo, 0x2 activity, 0x4 title, plus 0x8, which only
     * invalidateAll sets. Starting at -1 makes hasPendingBindings report true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // There are six slots. Slots 4 and 5 come from sViewsWithIds; the rest are tagged views,
        // whose tags are cleared below as each one is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);


        this.activityContentTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];

        this.activityContentTV.setTag(null);

        this.closeIV = (android.support.v7.widget.AppCompatImageView) bindings[1];

        this.closeIV.setTag(null);

        this.line = (android.widget.ImageView) bindings[4];

        this.listView = (com.bravinix.unicorn.views.ExpandableHeightListView) bindings[5];

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];

        this.nameTV.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of each mask executeBindings tests (0x9, 0xa, 0xc), so the next pass
                // rewrites every view.
                mDirtyFlags = 8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (68 == variableId) {
            setDemo((String) variable);
        } else if (2 == variableId) {
            setActivity((com.bravinix.unicorn.ui.org.activity.ReadMoreActivity) variable);
        } else if (200 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    private String mDemo;
    public void setDemo(String demo) {
        this.mDemo = demo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public String getDemo() {
        return mDemo;
    }

    private com.bravinix.unicorn.ui.org.activity.ReadMoreActivity mActivity;
    public void setActivity(com.bravinix.unicorn.ui.org.activity.ReadMoreActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.org.activity.ReadMoreActivity getActivity() {
        return mActivity;
    }

    private String mTitle;
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means that a setter running during this pass
        // leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String demo = mDemo;
        com.bravinix.unicorn.ui.org.activity.ReadMoreActivity activity = mActivity;
        java.lang.String title = mTitle;

        android.view.View.OnClickListener activityControl = null;
        // 0xa is the activity bit plus the full-invalidate bit. If activity is null the listener
        // stays null, so closeIV's listener is removed.
        if ((dirtyFlags & 0xaL) != 0) {


            // One OnClickListenerImpl is created on first use; later passes point it at the
            // current activity rather than replacing it.
            if (activity != null) {
                // read activity::onClick
                activityControl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity));
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // read android.databinding.adapters.TextViewBindingAdapter.setText(activityContentTV, demo)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityContentTV, demo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.closeIV.setOnClickListener(activityControl);
        }
        // Worked case: after only setTitle the flags are 0x4. 0x4 & 0x9 and 0x4 & 0xa are 0 and
        // 0x4 & 0xc is 4, so only nameTV changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // read android.databinding.adapters.TextViewBindingAdapter.setText(nameTV, title)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, title);
        }
    }

    private OnClickListenerImpl mAndroidViewViewOnCl;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this target without a null check, but executeBindings attaches the
         * listener only when setValue returned a non-null instance.
         */
        private com.bravinix.unicorn.ui.org.activity.ReadMoreActivity value;
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.activity.ReadMoreActivity value) {
            this.value = value;
            // A null target gives null back, so the result can go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    public static ActivityReadMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReadMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReadMoreBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_read_more, root, attachToRoot, bindingComponent);
    }
    public static ActivityReadMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReadMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root to bind, which checks its tag.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_read_more, null, false), bindingComponent);
    }
    public static ActivityReadMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReadMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_read_more carries this tag. Any other view gets a
        // RuntimeException that shows the tag it has.
        if (!"layout/activity_read_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReadMoreBinding(bindingComponent, view);
    }
}
