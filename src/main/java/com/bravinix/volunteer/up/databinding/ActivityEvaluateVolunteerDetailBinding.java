/*
 * Binds a WaitEvaluateVolunteer bean and a distance string to the views of the volunteer
 * evaluation detail layout. Setters and property-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose bits are set. The bean is registered as observed local field 0, so its property changes
 * arrive through onFieldChange and onChangeBean, while distance is only pushed through its setter.
 * Static inflate and bind methods build the binding from the layout, and bind checks the root's
 * layout tag first.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.volunteer.up.R;

public class ActivityEvaluateVolunteerDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry no binding expression
        // but are still exposed as fields; these take slots 8 to 13, after the expression-bound
        // views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.goodRB, 10);
        sViewsWithIds.put(R.id.midRB, 11);
        sViewsWithIds.put(R.id.badRB, 12);
        sViewsWithIds.put(R.id.submitBtn, 13);
    }
    public final com.bravinix.unicorn.views.config.CustomTextView addressTitleTV;
    public final android.support.v7.widget.AppCompatImageView backBtn;
    public final android.widget.RadioButton badRB;
    public final com.bravinix.unicorn.views.config.CustomTextView distanceTV;
    public final android.widget.RadioButton goodRB;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RadioButton midRB;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final android.widget.RadioGroup radioGroup;
    public final com.bravinix.unicorn.views.config.CustomTextView signInTV;
    public final com.bravinix.unicorn.views.config.CustomTextView signOutTV;
    public final com.bravinix.unicorn.views.config.CustomTextView submitBtn;
    public final com.bravinix.unicorn.views.config.CustomTextView timeTV;
    /**
     * Observed bean; changes to its properties set per-property dirty bits through onChangeBean.
     */
    private com.bravinix.unicorn.entity.WaitEvaluateVolunteer mBean;
    private java.lang.String mDistance;
    /**
     * Dirty bits are 0x1 bean, 0x2 distance, 0x4 headUrl, 0x8 nickName, 0x10 times, 0x20 inTime,
     * 0x40 outTime, 0x80 inAddress and 0x100 full rebind. Reads and writes happen under
     * synchronized(this), and the constructor's invalidateAll narrows the initial -1 to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityEvaluateVolunteerDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, which the bean uses at index 0.
        super(bindingComponent, root, 1);
        // Collects 14 views: tagged expression views fill slots 0 to 7, and id-only views fill
        // slots 8 to 13 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.addressTitleTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        // Clearing the binding tag gives the view's tag back to ordinary use once the view has
        // been matched.
        this.addressTitleTV.setTag(null);
        this.backBtn = (android.support.v7.widget.AppCompatImageView) bindings[8];
        this.badRB = (android.widget.RadioButton) bindings[12];
        this.distanceTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[7];
        this.distanceTV.setTag(null);
        this.goodRB = (android.widget.RadioButton) bindings[10];
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.midRB = (android.widget.RadioButton) bindings[11];
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[9];
        this.signInTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.signInTV.setTag(null);
        this.signOutTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[5];
        this.signOutTV.setTag(null);
        this.submitBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[13];
        this.timeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.timeTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask tested in executeBindings, so it forces all
                // seven bound views to be rewritten.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell an unknown
        // variable from an accepted one; 39 is the bean and 71 the distance.
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setBean((com.bravinix.unicorn.entity.WaitEvaluateVolunteer) variable);
                break;
            case 71 :
                setDistance((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.bravinix.unicorn.entity.WaitEvaluateVolunteer Bean) {
        // Moves the change listener from the previous bean to this one at local field 0, so only
        // the current bean's property changes mark the binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every bean-derived mask, so a new bean refreshes all six bean views
            // but not distanceTV.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.WaitEvaluateVolunteer getBean() {
        return mBean;
    }
    public void setDistance(java.lang.String Distance) {
        // Distance has no observer registration, so a changed string reaches distanceTV only when
        // this setter is called again.
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public java.lang.String getDistance() {
        return mDistance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in setBean; any other id yields false and
                // schedules nothing.
                return onChangeBean((com.bravinix.unicorn.entity.WaitEvaluateVolunteer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.bravinix.unicorn.entity.WaitEvaluateVolunteer Bean, int fieldId) {
        // Field id 0 signals that the whole bean changed, so it takes the same 0x1 path as setting
        // a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each property id maps to its own bit, so executeBindings refreshes just that view; an
        // unlisted property returns false and schedules nothing.
        switch (fieldId) {
            // headUrl
            case 91:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            // nickName
            case 140:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            // times
            case 199:
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            // inTime
            case 99:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            // outTime
            case 149:
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            // inAddress
            case 97:
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being set marks fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickNameBean = null;
        java.lang.String headUrlBean = null;
        java.lang.String inAddressBean = null;
        java.lang.String stringXmlFormatMinByTimesBean = null;
        com.bravinix.unicorn.entity.WaitEvaluateVolunteer bean = mBean;
        java.lang.String inTimeBean = null;
        java.lang.String stringXmlFormatShowWithEmptyInTimeBean = null;
        java.lang.String outTimeBean = null;
        java.lang.String distance = mDistance;
        int timesBean = 0;
        java.lang.String stringXmlFormatShowWithEmptyOutTimeBean = null;

        // 0x1fd is every bit except 0x2, so a distance-only change skips all bean reads. For
        // example, a times change sets 0x10: 0x10 & 0x111 is nonzero, so times is read and timeTV
        // rewritten, while 0x10 & 0x109 is zero and nameTV is left alone.
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                // With a null bean the locals keep null or 0, and those defaults are still written
                // to the views below.
                if (bean != null) {
                    // read bean.nickName
                    nickNameBean = bean.getNickName();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (bean != null) {
                    // read bean.headUrl
                    headUrlBean = bean.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (bean != null) {
                    // read bean.inAddress
                    inAddressBean = bean.getInAddress();
                }
            }
            // The formatter runs even when bean is null, in which case it receives null and its
            // result still goes to signInTV.
            if ((dirtyFlags & 0x121L) != 0) {
                if (bean != null) {
                    // read bean.inTime
                    inTimeBean = bean.getInTime();
                }
                // read StringXmlFormat.showWithEmpty(bean.inTime)
                stringXmlFormatShowWithEmptyInTimeBean = StringXmlFormat.showWithEmpty(inTimeBean);
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (bean != null) {
                    // read bean.outTime
                    outTimeBean = bean.getOutTime();
                }
                // read StringXmlFormat.showWithEmpty(bean.outTime)
                stringXmlFormatShowWithEmptyOutTimeBean = StringXmlFormat.showWithEmpty(outTimeBean);
            }
            // times is a primitive, so a null bean passes 0 to minByHour rather than null.
            if ((dirtyFlags & 0x111L) != 0) {
                if (bean != null) {
                    // read bean.times
                    timesBean = bean.getTimes();
                }
                // read StringXmlFormat.minByHour(bean.times)
                stringXmlFormatMinByTimesBean = StringXmlFormat.minByHour(timesBean);
            }
        }
        // View writes form a second phase that uses the same masks as the reads, so each view is
        // set only from a value computed earlier in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTitleTV, inAddressBean);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTV, distance);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The head image goes through a project binding adapter instead of setText and is
            // refreshed on bit 0x4, 0x1 or 0x100.
            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, headUrlBean);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, nickNameBean);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signInTV, stringXmlFormatShowWithEmptyInTimeBean);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signOutTV, stringXmlFormatShowWithEmptyOutTimeBean);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, stringXmlFormatMinByTimesBean);
        }
    }

    public static ActivityEvaluateVolunteerDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateVolunteerDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout with the
        // given parent and attach choice.
        return (ActivityEvaluateVolunteerDetailBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_evaluate_volunteer_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityEvaluateVolunteerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateVolunteerDetailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_evaluate_volunteer_detail, null, false), bindingComponent);
    }

    public static ActivityEvaluateVolunteerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluateVolunteerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout by comparing the root tag; a mismatch throws
        // RuntimeException before any view is cast.
        if (!"layout/activity_evaluate_volunteer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluateVolunteerDetailBinding(bindingComponent, view);
    }
}
