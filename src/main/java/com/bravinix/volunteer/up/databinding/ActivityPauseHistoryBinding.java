/*
 * Binds the pause history screen's layout, exposing a radio group with two radio buttons and an
 * XRecyclerView as typed fields. Nothing in the layout is bound to data, so the dirty flags only
 * record whether the first pass has run. The constructor sets them through invalidateAll, and
 * executeBindings just clears them. bind checks the root's tag before it constructs the binding.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.ui.personal.PauseHistoryActivity;
import com.bravinix.volunteer.up.R;

public class ActivityPauseHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views are found by id, at slots 1 to 4. Slot 0 is the root, so mapBindings fills
     * five slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RadioButton expenseRB;
    @NonNull
    public final RadioGroup incomeExpenseRG;
    @NonNull
    public final RadioButton incomeRB;
    @NonNull
    public final XRecyclerView listView;
    /**
     * Only bit 0x2 is ever set, by invalidateAll. executeBindings clears it, and that bit is all
     * hasPendingBindings reports on.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.incomeExpenseRG, 1);
        sViewsWithIds.put(R.id.incomeRB, 2);
        sViewsWithIds.put(R.id.expenseRB, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    public ActivityPauseHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expenseRB = (RadioButton) bindings[3];
        this.incomeExpenseRG = (RadioGroup) bindings[1];
        this.incomeRB = (RadioButton) bindings[2];
        this.listView = (XRecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a lookup tag to clear, because the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one executeBindings pass, whose only effect is to clear the flags.
        invalidateAll();
    }

    public static ActivityPauseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPauseHistoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPauseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPauseHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pause_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityPauseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPauseHistoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPauseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like the other path.
        return ActivityPauseHistoryBinding.bind(inflater.inflate(R.layout.activity_pause_history, null, false), bindingComponent);
    }

    public static ActivityPauseHistoryBinding bind(@NonNull View view) {
        return ActivityPauseHistoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPauseHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with its actual tag in the message.
        if (!"layout/activity_pause_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPauseHistoryBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the activity variable is accepted but not bound by this layout
        boolean variableSet = true;
        // Any id other than 2 returns false, so a caller can tell that the variable is unknown to
        // this layout.
        if (2 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PauseHistoryActivity Activity) {
    }

    /**
     * Always returns null, because setActivity keeps nothing.
     */
    @Nullable
    public PauseHistoryActivity getActivity() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the whole pass, so hasPendingBindings returns false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
