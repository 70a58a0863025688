/*
 * Binds the activity_activity_recruit_list layout to an ActivityMemberListActivity and an
 * ActivityMemberList. The activity becomes the click target of the arrow button, and the member's
 * waiting-recruit count is formatted into recruitVerifyTV. setActivity and setMember store a
 * variable, set a dirty bit and request a rebind, and executeBindings then updates only the views
 * whose bits are set. Nothing inside the member is observed, so only a setter or invalidateAll
 * refreshes the text.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.entity.list.ActivityMemberList;
import com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

/**
 * Bits of mDirtyFlags: 0x1 is the activity, 0x2 the member and 0x4 a full invalidate. The masks
 * 0x5 and 0x6 each pair one variable with the invalidate bit.
 */
public class ActivityActivityRecruitListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is reached by id, at slot 3; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.xRecyclerView, 3);
    }
    // views
    public final LinearLayout arrowBtn;
    public final CustomTextView recruitVerifyTV;
    public final XRecyclerView xRecyclerView;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    // variables
    private ActivityMemberListActivity mActivity;
    private OnClickListenerImpl mArrowClickListener;
    private ActivityMemberList mMember;

    public ActivityActivityRecruitListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are passed, and setMember never registers the member, so
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrowBtn = (LinearLayout) bindings[1];
        this.arrowBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recruitVerifyTV = (CustomTextView) bindings[2];
        this.recruitVerifyTV.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both view masks, so this single bit refreshes the listener and the text.
            mDirtyFlags = 0x4L;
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
        // Ids 2 and 123 select the activity and the member; any other id returns false with no
        // state changed.
        switch (variableId) {
            case 2:
                setActivity((com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity) variable);
                break;
            case 123:
                setMember((com.bravinix.unicorn.entity.list.ActivityMemberList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity getActivity() {
        return mActivity;
    }

    /**
     * Only the reference is stored. Later changes inside the same member object do not update the
     * text until this setter or invalidateAll runs again.
     */
    public void setMember(com.bravinix.unicorn.entity.list.ActivityMemberList Member) {
        this.mMember = Member;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    public com.bravinix.unicorn.entity.list.ActivityMemberList getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered here, so no property change sets a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.entity.list.ActivityMemberList member = mMember;
        int memberWaiteRecruits = 0;
        java.lang.String recruitVerifyTVAndroidStringRecruitVerifyMemberWaiteRecruits = null;
        com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity activity = mActivity;
        android.view.View.OnClickListener arrowClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // One OnClickListenerImpl is created on first use and then retargeted at the
                // current activity on later passes. With a null activity the listener stays null,
                // and the arrow button's click handler is removed.
                if (activity != null) {
                    // reuse one listener instance, pointed at the current activity
                    arrowClickListener = (mArrowClickListener == null ? (mArrowClickListener = new OnClickListenerImpl()) : mArrowClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null member the count stays 0, so the text is formatted with 0. With
                // waiteRecruits 3 the text is getString(R.string.recruit_verify, 3).
                if (member != null) {
                    // read member.waiteRecruits
                    memberWaiteRecruits = member.getWaiteRecruits();
                }


                // read @string/recruit_verify(member.waiteRecruits)
                recruitVerifyTVAndroidStringRecruitVerifyMemberWaiteRecruits = recruitVerifyTV.getResources().getString(R.string.recruit_verify, memberWaiteRecruits);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener is set under the activity mask alone, so a member change does not touch
            // the click handler.
            this.arrowBtn.setOnClickListener(arrowClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.recruitVerifyTV, recruitVerifyTVAndroidStringRecruitVerifyMemberWaiteRecruits);
        }
    }

    public static ActivityActivityRecruitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityRecruitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityActivityRecruitListBinding) DataBindingUtil.inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_activity_recruit_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityActivityRecruitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityRecruitListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, which checks the layout tag.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_activity_recruit_list, null, false), bindingComponent);
    }

    public static ActivityActivityRecruitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityRecruitListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws instead of building a binding
        // over the wrong views.
        if (!"layout/activity_activity_recruit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityRecruitListBinding(bindingComponent, view);
    }

    /**
     * Forwards arrow clicks to the activity held in value. The binding reuses one instance, so
     * each setValue retargets it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity value;

        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.activity.ActivityMemberListActivity value) {
            this.value = value;
            // A null target returns null, so the caller installs no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installs this listener, because it does
            // so only after setValue with a non-null activity.
            this.value.onClick(arg0);
        }
    }

}
