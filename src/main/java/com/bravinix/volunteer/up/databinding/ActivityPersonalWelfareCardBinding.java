/*
 * Shows four plain values in the views of the activity_personal_welfare_card layout: a name, a
 * head image URL, a number and an Integer time. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings clears the bits and writes only the views
 * whose inputs changed, turning the time into a rating through StringXmlFormat.showStar. Nothing
 * here is observed, so the views change only through the setters or invalidateAll.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.ui.personal.PersonalWelfareCardActivity;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityPersonalWelfareCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * personalNumTV and qrIV have no binding expression, so they are found by id in slots 5 and 6
     * and are never written by this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.personalNumTV, 5);
        sViewsWithIds.put(R.id.qrIV, 6);
    }

    public final ShapedImageView headIV;
    private final LinearLayout mboundView0;
    public final CustomTextView nameTV;
    public final CustomTextView numberTV;
    public final CustomTextView personalNumTV;
    public final ImageView qrIV;
    public final RatingBar starRB;

    // variables
    private String mHeadUrl;
    private String mName;
    private String mNumber;
    private Integer mTime;

    public ActivityPersonalWelfareCardBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since the variables are plain values, not observable objects.
        super(bindingComponent, root, 0);
        // 7 is the size of the bindings array, covering slots 0 to 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headIV = (ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV = (CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.numberTV = (CustomTextView) bindings[4];
        this.numberTV.setTag(null);
        // Found by id rather than by tag, so no tag is cleared on these two views.
        this.personalNumTV = (CustomTextView) bindings[5];
        this.qrIV = (ImageView) bindings[6];
        this.starRB = (RatingBar) bindings[3];
        this.starRB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four masks in executeBindings, so it makes every view write
                // run.
                mDirtyFlags = 0x20L;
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

    /**
     * Unknown ids return false. Each known id calls the setter for its value type, and a wrong
     * type fails in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // activity is accepted but not used by this layout
        }
        else if (136 == variableId) {
            // name
            setName((String) variable);
        }
        else if (91 == variableId) {
            // headUrl
            setHeadUrl((String) variable);
        }
        else if (141 == variableId) {
            // number
            setNumber((String) variable);
        }
        else if (198 == variableId) {
            // time
            setTime((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(PersonalWelfareCardActivity Activity) {
    }
    public PersonalWelfareCardActivity getActivity() {
        return null;
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }
    public void setHeadUrl(String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public String getHeadUrl() {
        return mHeadUrl;
    }
    public void setNumber(String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public String getNumber() {
        return mNumber;
    }
    public void setTime(Integer Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    public Integer getTime() {
        return mTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs later schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String headUrl = mHeadUrl;
        java.lang.String number = mNumber;
        java.lang.Integer time = mTime;
        int stringXmlFormatShowStarTime = 0;

        // 0x30 is the time bit 0x10 plus the invalidate bit. For example, setTime(5) sets only
        // 0x10. This branch then computes showStar(5) and the rating write below runs, while the
        // 0x24, 0x21 and 0x28 tests fail, leaving the image, name and number untouched.
        if ((dirtyFlags & 0x30L) != 0) {


                // read StringXmlFormat.showStar(time)
                stringXmlFormatShowStarTime = StringXmlFormat.showStar(time);
        }
        // The write masks match the setter bits one to one: 0x4 head URL, 0x1 name, 0x8 number,
        // each combined with 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindings.loadHeadImage(this.headIV, headUrl);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameTV, name);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.numberTV, number);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The int from showStar is widened to the float that setRating takes; it is only used
            // under the same 0x30 mask that computed it.
            this.starRB.setRating(stringXmlFormatShowStarTime);
        }
    }

    public static ActivityPersonalWelfareCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalWelfareCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalWelfareCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_welfare_card, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalWelfareCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalWelfareCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_welfare_card, null, false), bindingComponent);
    }
    public static ActivityPersonalWelfareCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalWelfareCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one with a null tag, with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_personal_welfare_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalWelfareCardBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): activity
        flag 2 (0x4L): headUrl
        flag 3 (0x8L): number
        flag 4 (0x10L): time
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
