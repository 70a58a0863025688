/*
 * Binds the activity_person_welfare_record layout to a PersonWelfareRecordList and a
 * PersonWelfareRecordActivity. Three integer totals from the list are converted by
 * StringXmlFormat.minByHour and shown in three text views, and clicks on the back image go to the
 * activity. Setters set bits in mDirtyFlags and request a rebind; executeBindings takes those
 * bits, clears them, and refreshes only the groups they cover. Bit 0x8, set by invalidateAll, is
 * in both masks. The list is not registered for observation, so its totals are read again only
 * through setObjList or invalidateAll.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.entity.ActivitySign;
import com.bravinix.unicorn.entity.list.PersonWelfareRecordList;
import com.bravinix.unicorn.ui.personal.PersonWelfareRecordActivity;
import com.bravinix.volunteer.up.R;

public class ActivityPersonWelfareRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // text, centerTV and listView have no binding expression, so they are found by id at slots
        // 5 to 7, after the five tagged views in slots 0 to 4, giving the 8 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.centerTV, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView backIV;
    public final android.widget.TextView centerTV;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Untagged text views for the VTimes total (slot 3) and the Times total (slot 4).
     */
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView3;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView4;
    public final com.bravinix.unicorn.views.config.CustomTextView text;
    public final com.bravinix.unicorn.views.config.CustomTextView timeTV;
    // variables
    private PersonWelfareRecordList mObjList;
    private PersonWelfareRecordActivity mActivity;
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityPersonWelfareRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, local field id 0, which onFieldChange treats as obj.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backIV = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.backIV.setTag(null);
        this.centerTV = (android.widget.TextView) bindings[6];
        this.listView = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.text = (com.bravinix.unicorn.views.config.CustomTextView) bindings[5];
        this.timeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.timeTV.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8 set, so the first pass formats the totals and installs the back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the totals mask 0xc and the listener mask 0xa, so together they
                // refresh every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports whether the id matched one of the cases below; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 142 :
                break;
            case 143 :
                setObjList((PersonWelfareRecordList) variable);
                break;
            case 2 :
                setActivity((PersonWelfareRecordActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // obj is declared in the layout but not bound to anything
    public void setObj(ActivitySign obj) {
    }
    public ActivitySign getObj() {
        return null;
    }
    public void setActivity(PersonWelfareRecordActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public PersonWelfareRecordActivity getActivity() {
        return mActivity;
    }
    public void setObjList(PersonWelfareRecordList objList) {
        this.mObjList = objList;
        synchronized(this) {
            // Bit 2 affects only the totals; setObjList does not call updateRegistration, so later
            // changes inside the list do not trigger a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public PersonWelfareRecordList getObjList() {
        return mObjList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((ActivitySign) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(ActivitySign obj, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, which neither mask in executeBindings contains.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during binding sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int objListAllTimes = 0;
        java.lang.String objListTimesStringXmlFormat = null;
        int objListVTimes = 0;
        PersonWelfareRecordActivity activity = mActivity;
        java.lang.String objListVTimesStringXmlFormat = null;
        android.view.View.OnClickListener activityAndroidViewViewOnClickListener = null;
        PersonWelfareRecordList objList = mObjList;
        java.lang.String objListAllTimesStringXmlFormat = null;
        int objListTimes = 0;

        // 0xc is the objList bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // If objList is null the three totals stay 0, and minByHour is still called below,
                // so the views show the formatting of 0 rather than being cleared. For example,
                // setObjList(null) sets 0x4, 0x4 & 0xc is non-zero, and minByHour(0) runs three
                // times.
                if (objList != null) {
                    // read objList::VTimes
                    objListVTimes = objList.getVTimes();
                    // read objList::AllTimes
                    objListAllTimes = objList.getAllTimes();
                    // read objList::Times
                    objListTimes = objList.getTimes();
                }

                objListVTimesStringXmlFormat = com.bravinix.unicorn.binding.StringXmlFormat.minByHour(objListVTimes);
                objListAllTimesStringXmlFormat = com.bravinix.unicorn.binding.StringXmlFormat.minByHour(objListAllTimes);
                objListTimesStringXmlFormat = com.bravinix.unicorn.binding.StringXmlFormat.minByHour(objListTimes);
        }
        // 0xa is the activity bit 0x2 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    activityAndroidViewViewOnClickListener = (mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl;
                    // Here activity is non-null, so setValue returns the listener itself. With a
                    // null activity the local stays null and the back image loses its click
                    // handler.
                    activityAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(activity);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.backIV.setOnClickListener(activityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // VTimes goes to mboundView3, Times to mboundView4 and AllTimes to timeTV, so each
            // formatted value has to be paired with its own view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objListVTimesStringXmlFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objListTimesStringXmlFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, objListAllTimesStringXmlFormat);
        }
    }

    public static ActivityPersonWelfareRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonWelfareRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonWelfareRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_welfare_record, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonWelfareRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonWelfareRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout-tag check still runs.
        return bind(inflater.inflate(R.layout.activity_person_welfare_record, null, false), bindingComponent);
    }
    public static ActivityPersonWelfareRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonWelfareRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that lacks this layout's tag and throws a RuntimeException carrying the
        // tag it found.
        if (!"layout/activity_person_welfare_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonWelfareRecordBinding(bindingComponent, view);
    }
	// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PersonWelfareRecordActivity value;
        public OnClickListenerImpl setValue(PersonWelfareRecordActivity value) {
            this.value = value;
            // Null in gives null out, so a null activity leads to a cleared click handler rather
            // than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the back image's view to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.all
        flag 1 (0x2L): activity
        flag 2 (0x4L): objList
        flag 3 (0x8L): null
    flag mapping end
    */
}
