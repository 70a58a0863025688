/*
 * Builds the recruit screen's binding: it holds typed references to the inflated view tree and
 * routes clicks on five container layouts to one ActivityRecruitActivity. The constructor maps the
 * tree once, then invalidateAll marks everything dirty and schedules a pass; setActivity sets its
 * own dirty bit and schedules another. executeBindings takes and clears the flags under the lock,
 * wraps the activity in a single reused OnClickListenerImpl and installs it on all five layouts,
 * or null when no activity is set. The static inflate and bind methods are the entry points, and
 * bind rejects a view whose tag does not name this layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.org.activity.ActivityRecruitActivity;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityRecruitActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 6 to 14 are filled by id lookup, while
     * slots 0 to 5 are the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.applyTV, 7);
        sViewsWithIds.put(R.id.jobTV, 8);
        sViewsWithIds.put(R.id.skillTV, 9);
        sViewsWithIds.put(R.id.serviceFieldTV, 10);
        sViewsWithIds.put(R.id.imgIV, 11);
        sViewsWithIds.put(R.id.questionLL, 12);
        sViewsWithIds.put(R.id.questionET, 13);
        sViewsWithIds.put(R.id.questionTV, 14);
    }
    // views
    public final LinearLayout applyLL;
    public final EditText applyTV;
    public final ImageView imgIV;
    public final LinearLayout imgLL;
    public final LinearLayout jobLL;
    public final CustomTextView jobTV;
    /**
     * Root layout in slot 0; it has no id, so it is only reachable through this private field.
     */
    private final LinearLayout mboundView0;
    public final EditText questionET;
    public final LinearLayout questionLL;
    public final TextView questionTV;
    public final NestedScrollView scrollView;
    public final LinearLayout serviceFieldLL;
    public final CustomTextView serviceFieldTV;
    public final LinearLayout skillLL;
    public final CustomTextView skillTV;
    // variables
    private ActivityRecruitActivity mActivity;
    /**
     * Created on the first pass that sees an activity and reused afterwards; later passes only
     * swap its target.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRecruitActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree once into 15 slots; mDirtyFlags starts at -1 (every bit set)
        // until invalidateAll below replaces it with 0x2.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.applyLL = (LinearLayout) bindings[1];
        // Clearing the tag after mapping frees the view's tag; views found only by id keep
        // whatever tag they had.
        this.applyLL.setTag(null);
        this.applyTV = (EditText) bindings[7];
        this.imgIV = (ImageView) bindings[11];
        this.imgLL = (LinearLayout) bindings[5];
        this.imgLL.setTag(null);
        this.jobLL = (LinearLayout) bindings[2];
        this.jobLL.setTag(null);
        this.jobTV = (CustomTextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionET = (EditText) bindings[13];
        this.questionLL = (LinearLayout) bindings[12];
        this.questionTV = (TextView) bindings[14];
        this.scrollView = (NestedScrollView) bindings[6];
        this.serviceFieldLL = (LinearLayout) bindings[4];
        this.serviceFieldLL.setTag(null);
        this.serviceFieldTV = (CustomTextView) bindings[10];
        this.skillLL = (LinearLayout) bindings[3];
        this.skillLL.setTag(null);
        this.skillTV = (CustomTextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and is assigned rather than OR-ed, because the 0x3
            // mask in executeBindings already covers bit 0x1 too.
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
                setActivity((ActivityRecruitActivity) variable);
                break;
            default:
                // Any other id returns false so the caller knows this layout has no such variable.
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setActivity(ActivityRecruitActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed; the property notice and requestRebind that
            // follow schedule executeBindings to pick it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ActivityRecruitActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setActivity call during the pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCli = null;
        ActivityRecruitActivity activity = mActivity;

        // Either the activity bit (0x1) or the full-rebind bit (0x2) rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity the listener stays null, so the layouts below lose any earlier
                // click handler.
                if (activity != null) {
                    // read activity::onClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    androidViewViewOnCli = mAndroidViewViewOnCl.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five layouts share one listener; onClick passes the tapped view, so the activity
            // must tell them apart by the view it receives.
            this.applyLL.setOnClickListener(androidViewViewOnCli);
            this.imgLL.setOnClickListener(androidViewViewOnCli);
            this.jobLL.setOnClickListener(androidViewViewOnCli);
            this.serviceFieldLL.setOnClickListener(androidViewViewOnCli);
            this.skillLL.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ActivityRecruitActivity value;
        public OnClickListenerImpl setValue(ActivityRecruitActivity value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static ActivityRecruitActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRecruitActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_recruit_activity, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecruitActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_recruit_activity, null, false), bindingComponent);
    }
    public static ActivityRecruitActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws here instead
        // of failing on a cast inside mapBindings.
        if (!"layout/activity_recruit_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecruitActivityBinding(bindingComponent, view);
    }
}
