/*
 * Binds the add-address screen's layout to an AddActivityAddressActivity whose onClick receives
 * clicks on nameTV. The addressET field has an id but no binding expression, so it is only exposed
 * as a field. setActivity and invalidateAll set dirty bits and request a rebind, and
 * executeBindings consumes those bits. No observable objects are registered, so field-change
 * callbacks never cause work.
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

import com.bravinix.unicorn.ui.org.activity.AddActivityAddressActivity;
import com.bravinix.unicorn.views.config.CustomEditText;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityAddActivityAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // addressET is found by its id and placed in slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.addressET, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public final CustomTextView nameTV;
    @NonNull
    public final CustomEditText addressET;
    // variables
    @Nullable
    private AddActivityAddressActivity mActivity;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAddActivityAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 declares no observed slots, so nothing here is watched for property
        // changes.
        super(bindingComponent, root, 0);
        // Collects 3 views; each index must match the cast below it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addressET = (CustomEditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV = (CustomTextView) bindings[1];
        this.nameTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for the activity and 0x2 for a full refresh; the field starts at -1 until
     * the constructor calls this.
     */
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask used by executeBindings, so it alone forces the
                // listener to be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the activity variable (id 2, as marked) exists here; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 : // activity
                setActivity((AddActivityAddressActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(@Nullable AddActivityAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AddActivityAddressActivity getActivity() {
        return mActivity;
    }

    /**
     * No objects are observed, so no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setActivity sets 0x1, and 0x1 & 0x3 is nonzero, so the shared listener receives the
     * new activity and is set on nameTV. A null activity leaves the listener variable null and
     * clears nameTV's click handler.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.ui.org.activity.AddActivityAddressActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // read activity::onClick
            mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new OnClickListenerImpl() : mAndroidViewViewOnCl;
            // The listener object is created on the first pass and reused on later passes.
            androidViewViewOnCli = mAndroidViewViewOnCl.setValue(activity);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameTV.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravinix.unicorn.ui.org.activity.AddActivityAddressActivity value;
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.activity.AddActivityAddressActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }


    @NonNull
    public static ActivityAddActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddActivityAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.activity_add_activity_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    public static ActivityAddActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.activity_add_activity_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddActivityAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's binding tag, naming the tag it found.
        if (!"layout/activity_add_activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddActivityAddressBinding(bindingComponent, view);
    }
}
