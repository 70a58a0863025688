/*
 * Binds the organisation recruit screen's layout to typed Java fields and routes clicks on seven
 * of its views to one activity. The constructor maps the inflated view tree into an array, keeps
 * typed references, and calls invalidateAll, which schedules a first executeBindings pass.
 * setActivity stores the activity and sets a dirty bit. executeBindings then takes and clears the
 * dirty bits under the lock and installs one shared OnClickListenerImpl on every clickable view,
 * or null when no activity is set. bind checks the root's tag before it constructs the binding.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.org.OrgRecruitActivity;
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.config.CustomEditText;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityOrgRecruitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 8 to 19 for the views that have an id but no binding
     * expression. Slots 0 to 7 hold the root and the seven clickable views, which the layout marks
     * by tag, so there are 20 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout applyLL;
    @NonNull
    public final EditText contentET;
    @NonNull
    public final LinearLayout dateLL;
    @NonNull
    public final CustomTextView dateTV;
    @NonNull
    public final ImageView imgIV;
    @NonNull
    public final LinearLayout imgLL;
    @NonNull
    public final LinearLayout jobLL;
    @NonNull
    public final CustomTextView jobTV;
    /**
     * Stays null until setActivity is called; while it is null, executeBindings removes every
     * click listener.
     */
    @Nullable
    private OrgRecruitActivity mActivity;
    /**
     * Created the first time a non-null activity is bound and reused after that, so a later rebind
     * only points it at the new activity.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bit 0x1 means the activity changed and 0x2 means a full rebind was requested. The initial -1
     * sets every bit, but the constructor's invalidateAll resets the flags to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomEditText needsET;
    @NonNull
    public final ExpandableHeightGridView noScrollGV;
    @NonNull
    public final EditText questionET;
    @NonNull
    public final LinearLayout questionLL;
    @NonNull
    public final TextView questionTV;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout serviceFieldLL;
    @NonNull
    public final CustomTextView serviceFieldTV;
    @NonNull
    public final LinearLayout skillLL;
    @NonNull
    public final CustomTextView skillTV;
    @NonNull
    public final EditText titleET;

    static {
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.titleET, 9);
        sViewsWithIds.put(R.id.contentET, 10);
        sViewsWithIds.put(R.id.noScrollGV, 11);
        sViewsWithIds.put(R.id.dateTV, 12);
        sViewsWithIds.put(R.id.needsET, 13);
        sViewsWithIds.put(R.id.jobTV, 14);
        sViewsWithIds.put(R.id.skillTV, 15);
        sViewsWithIds.put(R.id.serviceFieldTV, 16);
        sViewsWithIds.put(R.id.imgIV, 17);
        sViewsWithIds.put(R.id.questionLL, 18);
        sViewsWithIds.put(R.id.questionET, 19);
    }

    public ActivityOrgRecruitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once, filling slots 0 to 7 from the layout's tags and slots 8 to 19 from
        // sViewsWithIds. The casts below rely on these slots matching the layout file.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.applyLL = (LinearLayout) bindings[2];
        // Once a tagged view has its slot, its lookup tag is no longer needed, so it is cleared.
        this.applyLL.setTag(null);
        this.contentET = (EditText) bindings[10];
        this.dateLL = (LinearLayout) bindings[1];
        this.dateLL.setTag(null);
        this.dateTV = (CustomTextView) bindings[12];
        this.imgIV = (ImageView) bindings[17];
        this.imgLL = (LinearLayout) bindings[6];
        this.imgLL.setTag(null);
        this.jobLL = (LinearLayout) bindings[3];
        this.jobLL.setTag(null);
        this.jobTV = (CustomTextView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needsET = (CustomEditText) bindings[13];
        this.noScrollGV = (ExpandableHeightGridView) bindings[11];
        this.questionET = (EditText) bindings[19];
        this.questionLL = (LinearLayout) bindings[18];
        this.questionTV = (TextView) bindings[7];
        this.questionTV.setTag(null);
        this.scrollView = (NestedScrollView) bindings[8];
        this.serviceFieldLL = (LinearLayout) bindings[5];
        this.serviceFieldLL.setTag(null);
        this.serviceFieldTV = (CustomTextView) bindings[16];
        this.skillLL = (LinearLayout) bindings[4];
        this.skillLL.setTag(null);
        this.skillTV = (CustomTextView) bindings[15];
        this.titleET = (EditText) bindings[9];
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first pass with flag 0x2, so the listeners are applied (as null) even if
        // setActivity is never called.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
     * meaning.
     */
    public static ActivityOrgRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityOrgRecruitBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrgRecruitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_org_recruit, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrgRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOrgRecruitBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then goes through bind, so the root tag is still
        // checked.
        return ActivityOrgRecruitBinding.bind(inflater.inflate(R.layout.activity_org_recruit, null, false), bindingComponent);
    }

    public static ActivityOrgRecruitBinding bind(@NonNull View view) {
        return ActivityOrgRecruitBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgRecruitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with its actual tag in the message, rather than
        // at a cast inside the constructor.
        if (!"layout/activity_org_recruit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrgRecruitBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them, because executeBindings' only mask, 0x3,
        // already includes 0x2.
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until an executeBindings pass has run, and again whenever
        // a setter has set a bit since then.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A value of another type makes the cast throw ClassCastException,
        // and any other id returns false.
        if (2 == variableId) {
            setActivity((OrgRecruitActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable OrgRecruitActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 makes the next pass rebuild the listeners. requestRebind below schedules
            // that pass instead of running it now.
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public OrgRecruitActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observer slots to super, so no field change can ever arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means that a setter running during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrgRecruitActivity activity = mActivity;
        View.OnClickListener androidViewViewOnClickListenerActivityOnClickActivity = null;
        // For example, after only setActivity the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // reuse one listener that forwards clicks to activity::onClick
                OnClickListenerImpl listenerImpl = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                androidViewViewOnClickListenerActivityOnClickActivity = listenerImpl.setValue(activity);
            }
        }
        // When the activity is null the listener stays null, so these calls remove any earlier
        // listener from all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.applyLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.dateLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.imgLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.jobLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.questionTV.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.serviceFieldLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.skillLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
        }
    }

    /**
     * One instance serves all seven views, and the activity's onClick receives the clicked view as
     * its argument.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrgRecruitActivity value;

        public OnClickListenerImpl setValue(OrgRecruitActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
