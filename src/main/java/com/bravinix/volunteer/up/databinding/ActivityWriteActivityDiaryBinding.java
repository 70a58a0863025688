/*
 * Gives typed access to the diary-writing layout's views: a name label, a content editor, a grid,
 * and a radio group holding good, mid and bad buttons. The constructor resolves them all through
 * mapBindings and the id table below. The static inflate and bind methods are the ways to get an
 * instance. No values are bound into these views, so a binding pass only consumes the dirty flags,
 * and callers work with the public view fields directly.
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

import com.bravinix.unicorn.ui.org.activity.WriteActivityDiaryActivity;
import com.bravinix.volunteer.up.R;

public class ActivityWriteActivityDiaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every view except the root is found by id, at slots 1 to 7. The root at slot 0 is the only
     * tagged view, which is why only its tag is cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nameTV, 1);
        sViewsWithIds.put(R.id.contentET, 2);
        sViewsWithIds.put(R.id.noScrollGV, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.goodRB, 5);
        sViewsWithIds.put(R.id.midRB, 6);
        sViewsWithIds.put(R.id.badRB, 7);
    }

    public final android.widget.RadioButton badRB;
    public final com.bravinix.unicorn.views.config.CustomEditText contentET;
    public final android.widget.RadioButton goodRB;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final com.bravinix.unicorn.views.ExpandableHeightGridView noScrollGV;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioButton midRB;

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityWriteActivityDiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: slot 0 plus the seven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.badRB = (android.widget.RadioButton) bindings[7];
        this.contentET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[2];
        this.goodRB = (android.widget.RadioButton) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.midRB = (android.widget.RadioButton) bindings[6];
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[1];
        this.noScrollGV = (com.bravinix.unicorn.views.ExpandableHeightGridView) bindings[3];
        this.radioGroup = (android.widget.RadioGroup) bindings[4];
        setRootTag(root);
        // Sets 0x2 and asks for a rebind, so hasPendingBindings reports true until the first pass
        // runs.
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
        switch (variableId) {
            case 2:
                return true;
        }
        return false;
    }

    public void setActivity(WriteActivityDiaryActivity Activity) {
    }

    public WriteActivityDiaryActivity getActivity() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to super, so no observed fields exist; every change
        // notification falls through and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock is the only effect of a pass here.
            // Afterwards hasPendingBindings returns false until invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityWriteActivityDiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWriteActivityDiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWriteActivityDiaryBinding) DataBindingUtil.<ActivityWriteActivityDiaryBinding>inflate(inflater, R.layout.activity_write_activity_diary, root, attachToRoot, bindingComponent);
    }

    public static ActivityWriteActivityDiaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWriteActivityDiaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_write_activity_diary, null, false), bindingComponent);
    }

    public static ActivityWriteActivityDiaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWriteActivityDiaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected tag and is refused with a
        // RuntimeException that names the tag it had.
        if (!"layout/activity_write_activity_diary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWriteActivityDiaryBinding(bindingComponent, view);
    }
}
