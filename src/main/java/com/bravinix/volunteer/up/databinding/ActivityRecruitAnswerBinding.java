/*
 * Binds the recruit-answer screen: it keeps typed references to a list view and a submit text
 * view, and sends submit clicks to a RecuritAnswerActivity. setActivity records the activity and
 * sets dirty bit 0x1, and invalidateAll sets the full-rebind bit 0x2. Each of these schedules
 * executeBindings, which clears the flags, wraps the activity in one reused listener and attaches
 * it to submitTV, or attaches null when no activity is set. Views come from inflate or bind, and
 * bind throws unless the root carries this layout's tag.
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

import com.bravinix.unicorn.ui.org.activity.RecuritAnswerActivity;
import com.bravinix.unicorn.views.ExpandableHeightListView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityRecruitAnswerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // listView is found only by id and lands in slot 2; it receives no binding, so callers
        // fill it themselves.
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    public final ExpandableHeightListView listView;
    private final LinearLayout mboundView0;
    public final CustomTextView submitTV;
    // variables
    private RecuritAnswerActivity mActivity;
    /**
     * One listener instance serves every pass; only its target activity changes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRecruitAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, submitTV at 1 (both tagged), listView at 2 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ExpandableHeightListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitTV = (CustomTextView) bindings[1];
        this.submitTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag; together with the activity bit 0x1 it forms the 0x3
            // mask checked below.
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
            case 2:
                setActivity((RecuritAnswerActivity) variable);
                break;
            default:
                // Unknown variable ids are reported as not set.
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setActivity(RecuritAnswerActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Marks the activity as changed so the next pass rebuilds the submit listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public RecuritAnswerActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the super call), so nothing can change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change made mid-pass
            // schedules a new pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCli = null;
        RecuritAnswerActivity activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null, which removes any earlier handler from
                // submitTV.
                if (activity != null) {
                    // read activity::onClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // submitTV is the only view wired to the activity's onClick.
            this.submitTV.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RecuritAnswerActivity value;
        public OnClickListenerImpl setValue(RecuritAnswerActivity value) {
            this.value = value;
            // Null target yields null so the view's handler is cleared rather than left pointing
            // at a stale listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static ActivityRecruitAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRecruitAnswerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_recruit_answer, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecruitAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_recruit_answer, null, false), bindingComponent);
    }
    public static ActivityRecruitAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from a different layout.
        if (!"layout/activity_recruit_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecruitAnswerBinding(bindingComponent, view);
    }
}
