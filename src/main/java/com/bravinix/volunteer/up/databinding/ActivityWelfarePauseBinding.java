/*
 * Connects the welfare pause layout to a WelfarePauseActivity. The constructor finds the root,
 * three image buttons and the balance, income and expense text views, and setActivity stores the
 * activity and marks it dirty. A later executeBindings pass gives the description, income and
 * expense buttons one shared listener, which passes each click to the activity's onClick. Dirty
 * flags, guarded by the binding's own lock, decide when that pass redoes its work, and the static
 * inflate and bind methods create instances.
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

import com.bravinix.unicorn.ui.personal.WelfarePauseActivity;
import com.bravinix.volunteer.up.R;

public class ActivityWelfarePauseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id, keyed to their slot in the bindings array. The root at slot 0 and the
     * buttons at slots 1 to 3 are not listed here, so they are located without this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.containerSwipe, 4);
        sViewsWithIds.put(R.id.balanceTV, 5);
        sViewsWithIds.put(R.id.incomeTV, 6);
        sViewsWithIds.put(R.id.expenseTV, 7);
    }

    public final android.widget.TextView balanceTV;
    public final com.bravinix.unicorn.views.SwipeLayout containerSwipe;
    public final android.widget.ImageView descriptionBtn;
    public final android.widget.ImageView expenseBtn;
    public final android.widget.TextView expenseTV;
    public final android.widget.ImageView incomeBtn;
    public final android.widget.TextView incomeTV;
    private WelfarePauseActivity mActivity;
    /**
     * Kept across passes, so a single listener object serves all three buttons and only its target
     * activity changes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Bit 0x1 means the activity changed and 0x2 means a full rebind was asked for. The starting
     * value of -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityWelfarePauseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, so the highest index in sViewsWithIds fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.balanceTV = (android.widget.TextView) bindings[5];
        this.containerSwipe = (com.bravinix.unicorn.views.SwipeLayout) bindings[4];
        this.descriptionBtn = (android.widget.ImageView) bindings[1];
        // Tagged views have their tag cleared once they are found, so no binding tag stays on
        // them.
        this.descriptionBtn.setTag(null);
        this.expenseBtn = (android.widget.ImageView) bindings[3];
        this.expenseBtn.setTag(null);
        this.expenseTV = (android.widget.TextView) bindings[7];
        this.incomeBtn = (android.widget.ImageView) bindings[2];
        this.incomeBtn.setTag(null);
        this.incomeTV = (android.widget.TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the buttons get a listener state even before setActivity is
        // called; with no activity that state is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them in. 0x2 falls inside executeBindings'
            // 0x3 mask, so the listeners are set again.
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
                setActivity((WelfarePauseActivity) variable);
                return true;
        }
        return false;
    }

    public void setActivity(WelfarePauseActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // The bit is set after the field is stored, so the next pass reads the new activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public WelfarePauseActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setActivity that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfarePauseActivity activity = mActivity;
        OnClickListenerImpl androidViewViewOnClickAndroidViewViewOnClickListenerImplactivity = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity the listener stays null and all three buttons lose their
            // listener. For example, setActivity(null) sets 0x1; 0x1 & 0x3 is nonzero, so null is
            // passed to each button below.
            if (activity != null) {
                // read activity::onClick
                if (mAndroidViewViewOnCl == null) {
                    mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                mAndroidViewViewOnCl.setValue(activity);
                androidViewViewOnClickAndroidViewViewOnClickListenerImplactivity = mAndroidViewViewOnCl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.descriptionBtn.setOnClickListener(androidViewViewOnClickAndroidViewViewOnClickListenerImplactivity);
            this.expenseBtn.setOnClickListener(androidViewViewOnClickAndroidViewViewOnClickListenerImplactivity);
            this.incomeBtn.setOnClickListener(androidViewViewOnClickAndroidViewViewOnClickListenerImplactivity);
        }
    }

    public static ActivityWelfarePauseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelfarePauseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWelfarePauseBinding)DataBindingUtil.<ActivityWelfarePauseBinding>inflate(inflater, R.layout.activity_welfare_pause, root, attachToRoot, bindingComponent);
    }
    public static ActivityWelfarePauseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelfarePauseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for its tag
        // check.
        return bind(inflater.inflate(R.layout.activity_welfare_pause, null, false), bindingComponent);
    }
    public static ActivityWelfarePauseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelfarePauseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view, including one with
        // no tag, gets a RuntimeException that reports the tag it had.
        if (!"layout/activity_welfare_pause_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelfarePauseBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WelfarePauseActivity value;
        public OnClickListenerImpl setValue(WelfarePauseActivity value) {
            this.value = value;
            // Returns null when given a null activity and returns itself otherwise;
            // executeBindings ignores this result and uses the cached instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so one handler on the activity serves all
            // three buttons.
            this.value.onClick(arg0);
        }
    }
}
