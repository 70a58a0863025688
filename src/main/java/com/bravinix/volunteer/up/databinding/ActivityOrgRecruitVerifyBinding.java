/*
 * Binds the organisation recruit verification screen: it shows a real name and a mobile number
 * from an observable data object and routes clicks on five views to one activity. setData
 * registers an observer on the data object and marks it dirty. Change notices from that object
 * arrive through onFieldChange and onChangeData, which set narrower dirty bits. executeBindings
 * takes and clears all bits under the lock, calls only the getters whose bits are set, updates the
 * two text views, and installs one shared click listener, or null when no activity is set.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.ui.org.activity.OrgRecruitVerifyActivity;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityOrgRecruitVerifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only headIV and listView are found by id, at slots 7 and 8. Slots 0 to 6 hold the root and
     * the six views the layout marks by tag, so there are nine slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppCompatImageView goBackBtn;
    @NonNull
    public final ShapedImageView headIV;
    @NonNull
    public final ListView listView;
    @Nullable
    private OrgRecruitVerifyActivity mActivity;
    /**
     * Created the first time a non-null activity is bound and reused after that.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Watched through observer slot 0. Replacing it through setData moves the observer to the new
     * object.
     */
    @Nullable
    private OrgRecuritVerify mData;
    /**
     * Bits: 0x1 means the data object was replaced or wholly changed, 0x2 the activity, 0x4 and
     * 0x8 single-field notices from the data object, and 0x10 a full rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView passBtn;
    @NonNull
    public final LinearLayout personInfoLL;
    @NonNull
    public final CustomTextView phoneNumTV;
    @NonNull
    public final CustomTextView realNameTV;
    @NonNull
    public final CustomTextView rejectBtn;

    static {
        sViewsWithIds.put(R.id.headIV, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }

    public ActivityOrgRecruitVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, which setData uses for the data object.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.goBackBtn = (AppCompatImageView) bindings[1];
        this.goBackBtn.setTag(null);
        this.headIV = (ShapedImageView) bindings[7];
        this.listView = (ListView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passBtn = (CustomTextView) bindings[5];
        this.passBtn.setTag(null);
        this.personInfoLL = (LinearLayout) bindings[2];
        this.personInfoLL.setTag(null);
        this.phoneNumTV = (CustomTextView) bindings[4];
        this.phoneNumTV.setTag(null);
        this.realNameTV = (CustomTextView) bindings[3];
        this.realNameTV.setTag(null);
        this.rejectBtn = (CustomTextView) bindings[6];
        this.rejectBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityOrgRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityOrgRecruitVerifyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrgRecruitVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_org_recruit_verify, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrgRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOrgRecruitVerifyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityOrgRecruitVerifyBinding.bind(inflater.inflate(R.layout.activity_org_recruit_verify, null, false), bindingComponent);
    }

    public static ActivityOrgRecruitVerifyBinding bind(@NonNull View view) {
        return ActivityOrgRecruitVerifyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrgRecruitVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_org_recruit_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrgRecruitVerifyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough, because every mask in executeBindings (0x1d, 0x15,
            // 0x19, 0x12) includes it.
            this.mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Id 2 sets the activity and id 65 the data, matching the ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setActivity((OrgRecruitVerifyActivity) variable);
        } else if (65 == variableId) {
            setData((OrgRecuritVerify) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable OrgRecruitVerifyActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public OrgRecruitVerifyActivity getActivity() {
        return mActivity;
    }

    public void setData(@Nullable OrgRecuritVerify Data) {
        // Hooks this binding to the new object's change notices in slot 0 and drops the old
        // object's. Bit 0x1 then makes the next pass call both getters again.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public OrgRecuritVerify getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every notice handled here comes from the data
        // object.
        switch (localFieldId) {
            case 0:
                return onChangeData((OrgRecuritVerify) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(OrgRecuritVerify Data, int fieldId) {
        // Field id 0 means the whole object changed, which is treated like a new object and sets
        // bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for any other id tells the base class that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String realNameData = null;
        String mobileData = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrgRecruitVerifyActivity activity = mActivity;
        OrgRecuritVerify data = mData;

        // 0x1d is the union of the data-side bits 0x1, 0x4, 0x8 and 0x10, so the getters are
        // called only when something on the data side changed.
        if ((dirtyFlags & 0x1dL) != 0) {

            // For example, a notice for field 127 leaves the flags at 0x8. Since 0x8 & 0x15 is
            // zero, getRealName is skipped and realNameTV keeps its text; since 0x8 & 0x19 is
            // nonzero, the mobile is read again.
            if ((dirtyFlags & 0x15L) != 0) {
                // With null data both strings stay null, and they are still written to the text
                // views below.
                if (data != null) {
                    realNameData = data.getRealName();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    mobileData = data.getMobile();
                }
            }

        }

        View.OnClickListener androidViewViewOnClickListenerActivityOnClickActivity = null;
        // 0x12 is the activity bit plus the full-rebind bit, so data changes alone never touch the
        // listeners.
        if ((dirtyFlags & 0x12L) != 0) {

            if (activity != null) {
                // reuse one listener that forwards clicks to activity::onClick
                OnClickListenerImpl listenerImpl = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                androidViewViewOnClickListenerActivityOnClickActivity = listenerImpl.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumTV, mobileData);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null listener here detaches clicks from all five views at once.
            this.goBackBtn.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.passBtn.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.personInfoLL.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.phoneNumTV.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
            this.rejectBtn.setOnClickListener(androidViewViewOnClickListenerActivityOnClickActivity);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.realNameTV, realNameData);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrgRecruitVerifyActivity value;

        /**
         * Returning null for a null activity lets the result go straight to setOnClickListener.
         * Reusing this one object means a new activity only replaces the stored value.
         */
        public OnClickListenerImpl setValue(OrgRecruitVerifyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
