/*
 * Wraps the inflated tag-search screen in typed fields for its back button, input, clear and
 * search controls and flow layout, and holds one activity variable. setVariable and setActivity
 * store the activity, mark bit 0x1 and queue a pass, while invalidateAll marks bit 0x2.
 * hasPendingBindings reports either bit until executeBindings clears the long under the same lock.
 * The static inflate and bind factories build an instance either from a fresh inflation or from a
 * view that still carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.search.TagSearchActivity;
import com.bravinix.unicorn.widgets.FlowTag.FlowTagLayout;
import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_tag_search: the search bar (back, input, clear, search) over the hot tags,
 * all found by id. The activity wires them itself; its variable writes no view.
 */
public class ActivityTagSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the order of this table, and each is the index the matching field
        // reads in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goBackBtn, 1);
        sViewsWithIds.put(R.id.searchET, 2);
        sViewsWithIds.put(R.id.clearIV, 3);
        sViewsWithIds.put(R.id.searchTV, 4);
        sViewsWithIds.put(R.id.flowTag, 5);
    }

    // views
    public final ImageView clearIV;
    public final FlowTagLayout flowTag;
    public final ImageView goBackBtn;
    private final LinearLayout mboundView0;
    public final EditText searchET;
    public final TextView searchTV;
    // variables
    private TagSearchActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityTagSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clearIV = (ImageView) bindings[3];
        this.flowTag = (FlowTagLayout) bindings[5];
        this.goBackBtn = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so a later bind on this same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.searchET = (EditText) bindings[2];
        this.searchTV = (TextView) bindings[4];
        setRootTag(root);
        // Starts from bit 0x2 instead of the all-ones start value and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a 0x1 bit set earlier is dropped here; 0x2
            // already stands for rebinding everything.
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
        // Only id 2 is accepted. For it, a value that is not a TagSearchActivity throws
        // ClassCastException at the cast. Every other id returns false, so the caller can tell
        // this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setActivity((TagSearchActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is stored as given. For example, right after a pass the flags are 0; this call makes
     * them 0x1, so hasPendingBindings returns true until the queued pass zeroes them again.
     */
    public void setActivity(TagSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about property id 2, the same id that setVariable
        // routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public TagSearchActivity getActivity() {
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setActivity from
        // losing its bit: the bit lands either before the copy or in the new zero value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivityTagSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to DataBindingUtil, which inflates into root, attaches when asked, and
     * returns the binding typed as this class.
     */
    public static ActivityTagSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTagSearchBinding>inflate(inflater, R.layout.activity_tag_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityTagSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so layout params from a container are not applied to the returned root.
     */
    public static ActivityTagSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_tag_search, null, false), bindingComponent);
    }

    public static ActivityTagSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTagSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than "layout/activity_tag_search_0", null included, throws, and the
        // message shows the tag actually found.
        if (!"layout/activity_tag_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTagSearchBinding(bindingComponent, view);
    }
}
