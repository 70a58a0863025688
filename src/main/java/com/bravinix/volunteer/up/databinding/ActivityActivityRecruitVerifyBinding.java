/*
 * Binds the recruit-verify screen's layout to one ActivityRecuritVerify record and one
 * ActivityRecruitVerifyActivity. The record supplies the real name, nickname and mobile number,
 * plus a certification label derived from its status. The activity's onClick receives clicks from
 * four views. Setters and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes just the
 * views whose bits are set. The record is watched through observer slot 0, so its property changes
 * reach onChangeData via onFieldChange.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bravinix.unicorn.entity.ActivityRecuritVerify;
import com.bravinix.unicorn.ui.org.activity.ActivityRecruitVerifyActivity;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityActivityRecruitVerifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression go to slots 9 to 12 of the mapped array; slots
     * 0 to 8 are filled from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headIV, 9);
        sViewsWithIds.put(R.id.iconIV, 10);
        sViewsWithIds.put(R.id.phoneSignIV, 11);
        sViewsWithIds.put(R.id.listView, 12);
    }
    // views
    @NonNull
    public final CustomTextView certificationSignTV;
    @NonNull
    public final AppCompatImageView goBackBtn;
    @NonNull
    public final RelativeLayout goDetailsBtn;
    @NonNull
    public final ImageView headIV;
    @NonNull
    public final ImageView iconIV;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView nickNameTV;
    @NonNull
    public final CustomTextView passBtn;
    @NonNull
    public final CustomTextView phoneNumTV;
    @NonNull
    public final ImageView phoneSignIV;
    @NonNull
    public final CustomTextView realNameTV;
    @NonNull
    public final CustomTextView rejectBtn;
    // variables
    @Nullable
    private ActivityRecuritVerify mData;
    @Nullable
    private ActivityRecruitVerifyActivity mActivity;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityActivityRecruitVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the root once to collect 13 views; each index must match the cast below it, or the
        // wrong view is cast.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.certificationSignTV = (CustomTextView) bindings[5];
        // Clears the binding marker tag that mapBindings used to find this view; the id-only views
        // (headIV, iconIV, listView, phoneSignIV) never carried one and are left as they are.
        this.certificationSignTV.setTag(null);
        this.goBackBtn = (AppCompatImageView) bindings[1];
        this.goBackBtn.setTag(null);
        this.goDetailsBtn = (RelativeLayout) bindings[2];
        this.goDetailsBtn.setTag(null);
        this.headIV = (ImageView) bindings[9];
        this.iconIV = (ImageView) bindings[10];
        this.listView = (ListView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameTV = (CustomTextView) bindings[4];
        this.nickNameTV.setTag(null);
        this.passBtn = (CustomTextView) bindings[7];
        this.passBtn.setTag(null);
        this.phoneNumTV = (CustomTextView) bindings[6];
        this.phoneNumTV.setTag(null);
        this.phoneSignIV = (ImageView) bindings[11];
        this.realNameTV = (CustomTextView) bindings[3];
        this.realNameTV.setTag(null);
        this.rejectBtn = (CustomTextView) bindings[8];
        this.rejectBtn.setTag(null);
        setRootTag(root);
        // Queues the first pass so every bound view is filled even before any variable is set.
        invalidateAll();
    }

    /**
     * Dirty bits in mDirtyFlags: 0x1 record replaced or wholly changed, 0x2 activity, 0x4
     * realName, 0x8 nickName, 0x10 status, 0x20 mobile, 0x40 full refresh; the field starts at -1
     * (all bits) until the constructor calls this.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every test mask in executeBindings
                // and so already forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or field change and the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id (65 data, 2 activity, as marked); unknown ids return false, and a
     * wrong object type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 65 : // data
                setData((ActivityRecuritVerify) variable);
                break;
            case 2 : // activity
                setActivity((ActivityRecruitVerifyActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Raises only 0x2, so the next pass rewires the click listeners without rereading the record.
     */
    public void setActivity(@Nullable ActivityRecruitVerifyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ActivityRecruitVerifyActivity getActivity() {
        return mActivity;
    }
    public void setData(@Nullable ActivityRecuritVerify Data) {
        // Moves the property observer in slot 0 from the old record to the new one; without it,
        // later changes to the record's fields would not reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every data mask, so a new record makes all four text views reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public ActivityRecuritVerify getData() {
        return mData;
    }

    /**
     * Slot 0 is the only observed object, registered by setData; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ActivityRecuritVerify) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property to its own dirty bit so only the matching view is refreshed; field
     * id 0 means the whole record changed and sets 0x1. Returning false for properties no view
     * uses tells the base class no rebind is needed.
     */
    private boolean onChangeData(ActivityRecuritVerify Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 167: { // realName
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 127: { // mobile
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 190: { // status
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 140: { // nickName
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits in one locked step, so changes arriving during the pass set
     * fresh bits for the next one. Example: a status change sets 0x10; 0x10 passes only the 0x7d
     * and 0x51 tests, so just certificationSignTV is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStatus = 0;
        java.lang.String stringXmlFormatRealN = null;
        java.lang.String dataNickName = null;
        java.lang.String databindingMobi = null;
        java.lang.String androidStringNickNamNickNa = null;
        com.bravinix.unicorn.ui.org.activity.ActivityRecruitVerifyActivity activity = mActivity;
        java.lang.String databindingRealN = null;
        com.bravinix.unicorn.entity.ActivityRecuritVerify data = mData;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        // 0x7d covers every bit except the activity bit 0x2, so an activity-only change skips all
        // record reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    // With no record, status stays 0 and is still passed to realNameVerifer, so
                    // the label shows whatever that method returns for 0.
                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }


                    // read com.bravinix.unicorn.binding.StringXmlFormat.realNameVerifer(data.status)
                    stringXmlFormatRealN = com.bravinix.unicorn.binding.StringXmlFormat.realNameVerifer(dataStatus);
            }
            // Runs on a nickName (0x8), record (0x1) or full (0x40) change; the nickname, null
            // when no record is set, is passed as the argument of the R.string.nickName format
            // string.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.nickName
                        dataNickName = data.getNickName();
                    }


                    // read @string/nickName(data.nickName)
                    androidStringNickNamNickNa = nickNameTV.getResources().getString(R.string.nickName, dataNickName);
            }
            // Mobile (0x20) and realName (0x4) are shown unformatted; with no record both stay
            // null and the views receive null text.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.mobile
                        databindingMobi = data.getMobile();
                    }


            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.realName
                        databindingRealN = data.getRealName();
                    }


            }
        }
        // The listener object is created once and reused; it is updated only when the activity bit
        // or a full refresh is pending and an activity exists.
        if ((dirtyFlags & 0x42L) != 0 && activity != null) {
            // read activity::onClick
            mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new OnClickListenerImpl() : mAndroidViewViewOnCl;
            androidViewViewOnCli = mAndroidViewViewOnCl.setValue(activity);

        }
        // With a null activity the listener variable stays null, so these four views lose their
        // click handlers.
        if ((dirtyFlags & 0x42L) != 0) {

            this.goBackBtn.setOnClickListener(androidViewViewOnCli);
            this.goDetailsBtn.setOnClickListener(androidViewViewOnCli);
            this.passBtn.setOnClickListener(androidViewViewOnCli);
            this.rejectBtn.setOnClickListener(androidViewViewOnCli);
        }
        // Each setText runs only if its own mask matched, so views whose data did not change are
        // not touched.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameTV, androidStringNickNamNickNa);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumTV, databindingMobi);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.realNameTV, databindingRealN);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.certificationSignTV, stringXmlFormatRealN);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives every click; one instance is shared by all four views.
         */
        private com.bravinix.unicorn.ui.org.activity.ActivityRecruitVerifyActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.activity.ActivityRecruitVerifyActivity value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's handler.
            this.value.onClick(arg0); 
        }
    }


    /**
     * Delegates to the four-argument form with DataBindingUtil's default component;
     * DataBindingUtil then builds the binding for this layout resource.
     */
    @NonNull
    public static ActivityActivityRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActivityRecruitVerifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.activity_activity_recruit_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityActivityRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    public static ActivityActivityRecruitVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // and then binds the new root.
        return bind(inflater.inflate(R.layout.activity_activity_recruit_verify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityActivityRecruitVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityRecruitVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_activity_recruit_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityRecruitVerifyBinding(bindingComponent, view);
    }
}
