/*
 * Gives typed access to the comment screen's recycler list, text input and send button, and keeps
 * one activity reference set through setVariable or setActivity. Each setter call ORs bit 0x1 into
 * the dirty long and queues a pass, while invalidateAll replaces the long with bit 0x2.
 * executeBindings empties the long under this object's lock and does nothing more, because no view
 * depends on the activity. New instances come from the static inflate factories or from bind on a
 * view still tagged for this layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.topic.TopicCommentActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_topic_comment: the comment list over the input row (text and send), all
 * found by id. The activity variable is kept but writes no view.
 */
public class ActivityTopicCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table fixes which slot of the bindings array each view lands in: list at 1, input at
        // 2, send at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.contentET, 2);
        sViewsWithIds.put(R.id.sendBtn, 3);
    }

    // views
    public final EditText contentET;
    public final XRecyclerView listView;
    private final LinearLayout mboundView0;
    public final TextView sendBtn;
    // variables
    private TopicCommentActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root plus the three table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentET = (EditText) bindings[2];
        this.listView = (XRecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once its marker tag is gone, the root no longer passes the check in bind, so a root view
        // gets only one binding this way.
        this.mboundView0.setTag(null);
        this.sendBtn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. A pending 0x1 is overwritten, because the new value is
            // assigned rather than ORed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, whether it came from invalidateAll, from setActivity or
            // from the all-ones start.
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
            // The value for id 2 is cast to TopicCommentActivity, so another type throws
            // ClassCastException; unknown ids fall through to false.
            case 2:
                setActivity((TopicCommentActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(TopicCommentActivity Activity) {
        // The reference is written outside the lock; only the flag update is synchronized.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2, matching the id accepted in setVariable, before the pass is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public TopicCommentActivity getActivity() {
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
            // Bits set after this copy stay in the field and make hasPendingBindings true again,
            // ready for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivityTopicCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopicCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTopicCommentBinding>inflate(inflater, R.layout.activity_topic_comment, root, attachToRoot, bindingComponent);
    }

    public static ActivityTopicCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent, then goes through bind, which checks the tag left on
     * the root.
     */
    public static ActivityTopicCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_topic_comment, null, false), bindingComponent);
    }

    public static ActivityTopicCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTopicCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag ends here with a RuntimeException that quotes the tag found.
        if (!"layout/activity_topic_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopicCommentBinding(bindingComponent, view);
    }
}
