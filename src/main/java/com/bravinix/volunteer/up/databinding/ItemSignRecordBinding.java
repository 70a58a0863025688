/*
 * Binds a SignRecord to a list-item layout made of a head image and eight text views. setSign or
 * setVariable stores the record and observes it through listener slot 0. Each later property
 * change sets one bit in mDirtyFlags, and replacing the record sets bit 0. executeBindings then
 * takes and clears those bits, reads only the properties whose bit, bit 0 or the full-rebind bit
 * 0x400 is set, formats some through StringXmlFormat, and pushes the results into the matching
 * views. The static inflate and bind methods create instances, and bind rejects a root whose tag
 * does not name this layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravinix.unicorn.entity.SignRecord;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ItemSignRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts four views into slots 10-13 of the bindings array by id rather than by binding tag;
     * none of them is fed by any expression, so they are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.signInIV, 10);
        sViewsWithIds.put(R.id.signInTV, 11);
        sViewsWithIds.put(R.id.signOutIV, 12);
        sViewsWithIds.put(R.id.signOutTV, 13);
    }
    // views
    public final ShapedImageView headIV;
    private final LinearLayout rootLayout;
    private final CustomTextView realNameTV;
    private final CustomTextView minByHourTV;
    private final CustomTextView signInTimeTV;
    private final CustomTextView inDistanceTV;
    private final CustomTextView signOutTimeTV;
    private final CustomTextView outDistanceTV;
    private final CustomTextView outAddressTV;
    public final CustomTextView signInAddTV;
        public final ImageView signInIV;
        public final CustomTextView signInTV;
        public final ImageView signOutIV;
        public final CustomTextView signOutTV;
    // variables
    private SignRecord mSign;

    public ItemSignRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree and fills 14 slots: 0-9 with the tagged views that receive bound
        // values, 10-13 with the id-mapped views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.headIV = (ShapedImageView) bindings[1];
        // Once a tagged view is captured its binding tag is cleared; the id-mapped views in slots
        // 10-13 below need no such step.
        this.headIV.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameTV = (CustomTextView) bindings[2];
        this.realNameTV.setTag(null);
        this.minByHourTV = (CustomTextView) bindings[3];
        this.minByHourTV.setTag(null);
        this.signInTimeTV = (CustomTextView) bindings[4];
        this.signInTimeTV.setTag(null);
        this.inDistanceTV = (CustomTextView) bindings[5];
        this.inDistanceTV.setTag(null);
        this.signOutTimeTV = (CustomTextView) bindings[7];
        this.signOutTimeTV.setTag(null);
        this.outDistanceTV = (CustomTextView) bindings[8];
        this.outDistanceTV.setTag(null);
        this.outAddressTV = (CustomTextView) bindings[9];
        this.outAddressTV.setTag(null);
        this.signInAddTV = (CustomTextView) bindings[6];
        this.signInAddTV.setTag(null);
            this.signInIV = (ImageView) bindings[10];
            this.signInTV = (CustomTextView) bindings[11];
            this.signOutIV = (ImageView) bindings[12];
            this.signOutTV = (CustomTextView) bindings[13];
        // The root keeps its own tag and gets a reference to this binding, and invalidateAll then
        // schedules a first pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings, so it forces all eight views
                // to refresh; assigning rather than OR-ing also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings swaps the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 186 is the only variable id this layout accepts; any other id leaves the binding
            // untouched and returns false so the caller can try elsewhere.
            if (186 == variableId) {
                setSign((SignRecord) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSign(SignRecord Sign) {
        // Moves listener slot 0 onto the new record, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Sign);
        this.mSign = Sign;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new record, including null,
            // refreshes all eight views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        // The rebind is only scheduled; the views change once executeBindings runs.
        super.requestRebind();
    }
    public SignRecord getSign() {
        return mSign;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered (the 1 passed to super), so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSign((SignRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSign(SignRecord Sign, int fieldId) {
        // fieldId 0 means the whole record changed and is treated like a new record; each other id
        // sets the single bit of one property, so 91 sets 0x2 and only the head image, whose mask
        // is 0x403, reloads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realNameJavaLangObjectNull = null;
        java.lang.String outTimeUtilStringXmlFormatSignTime = null;
        java.lang.String headUrlJavaLangObjectNull = null;
        Spanned inDistanceUtilStringXmlFormatDistanceFontColor = null;
        int inDistanceJavaLangObjectNull = 0;
        java.lang.String timesUtilStringXmlFormatMinByHourWithLeftPlace = null;
        Spanned outDistanceUtilStringXmlFormatDistanceFontColor = null;
        java.lang.String inTimeUtilStringXmlFormatSignTime = null;
        java.lang.String inTimeJavaLangObjectNull = null;
        java.lang.String outAddressJavaLangObjectNull = null;
        int timesJavaLangObjectNull = 0;
        java.lang.String outTimeJavaLangObjectNull = null;
        int outDistanceJavaLangObjectNull = 0;
        java.lang.String inAddressJavaLangObjectNull = null;
        // Read once per pass; when it is null the strings stay null and the ints stay 0, and the
        // StringXmlFormat calls below still run with those defaults.
        com.bravinix.unicorn.entity.SignRecord signJavaLangObjectNull = mSign;

        // 0x7ff covers bits 0-10; with none of them set, nothing is read or formatted.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is 0x400 | 0x1 | one property bit, for example 0x421 = full rebind, new
            // record, or inDistance (0x20), so one property change costs one getter and at most
            // one format call.
            if ((dirtyFlags & 0x421L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.inDistance
                    inDistanceJavaLangObjectNull = signJavaLangObjectNull.getInDistance();
                }

                // read StringXmlFormat.distanceFontColor(inDistance)
                inDistanceUtilStringXmlFormatDistanceFontColor = com.bravinix.unicorn.binding.StringXmlFormat.distanceFontColor(inDistanceJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.times
                    timesJavaLangObjectNull = signJavaLangObjectNull.getTimes();
                }

                // read StringXmlFormat.minByHourWithLeftPlace(times)
                timesUtilStringXmlFormatMinByHourWithLeftPlace = com.bravinix.unicorn.binding.StringXmlFormat.minByHourWithLeftPlace(timesJavaLangObjectNull);
            }
            // 0x403 pairs headUrl (0x2) with the record and full-rebind bits; the URL is passed on
            // unformatted.
            if ((dirtyFlags & 0x403L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.headUrl
                    headUrlJavaLangObjectNull = signJavaLangObjectNull.getHeadUrl();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.outAddress
                    outAddressJavaLangObjectNull = signJavaLangObjectNull.getOutAddress();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.inAddress
                    inAddressJavaLangObjectNull = signJavaLangObjectNull.getInAddress();
                }
            }
            // outDistance is formatted by the same distanceFontColor call as inDistance, so both
            // distance views use the same Spanned styling.
            if ((dirtyFlags & 0x501L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.outDistance
                    outDistanceJavaLangObjectNull = signJavaLangObjectNull.getOutDistance();
                }

                // read StringXmlFormat.distanceFontColor(outDistance)
                outDistanceUtilStringXmlFormatDistanceFontColor = com.bravinix.unicorn.binding.StringXmlFormat.distanceFontColor(outDistanceJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.outTime
                    outTimeJavaLangObjectNull = signJavaLangObjectNull.getOutTime();
                }

                // read StringXmlFormat.signTime(outTime)
                outTimeUtilStringXmlFormatSignTime = com.bravinix.unicorn.binding.StringXmlFormat.signTime(outTimeJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.realName
                    realNameJavaLangObjectNull = signJavaLangObjectNull.getRealName();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (signJavaLangObjectNull != null) {
                    // read sign.inTime
                    inTimeJavaLangObjectNull = signJavaLangObjectNull.getInTime();
                }

                // read StringXmlFormat.signTime(inTime)
                inTimeUtilStringXmlFormatSignTime = com.bravinix.unicorn.binding.StringXmlFormat.signTime(inTimeJavaLangObjectNull);
            }
        }

        // The views are written with the same masks as the reads above; a value that was not
        // recomputed is still its null or 0 default, so changing a mask on only one side would
        // blank a view.
        if ((dirtyFlags & 0x403L) != 0) {

                // With no record the loader receives a null URL.
                com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, headUrlJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x405L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.realNameTV, realNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.minByHourTV, timesUtilStringXmlFormatMinByHourWithLeftPlace);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.signInTimeTV, inTimeUtilStringXmlFormatSignTime);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.inDistanceTV, inDistanceUtilStringXmlFormatDistanceFontColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.signOutTimeTV, outTimeUtilStringXmlFormatSignTime);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.outDistanceTV, outDistanceUtilStringXmlFormatDistanceFontColor);
        }
        // 0x601 = full rebind 0x400 + outAddress 0x200 + record 0x1.
        if ((dirtyFlags & 0x601L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.outAddressTV, outAddressJavaLangObjectNull);
        }
        // signInAddTV shows inAddress under mask 0x441, where 0x40 is the inAddress bit.
        if ((dirtyFlags & 0x441L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.signInAddTV, inAddressJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping */
        /* flag 0 (0x1L): sign */
        /* flag 1 (0x2L): sign.headUrl */
        /* flag 2 (0x4L): sign.realName */
        /* flag 3 (0x8L): sign.times */
        /* flag 4 (0x10L): sign.inTime */
        /* flag 5 (0x20L): sign.inDistance */
        /* flag 6 (0x40L): sign.inAddress */
        /* flag 7 (0x80L): sign.outTime */
        /* flag 8 (0x100L): sign.outDistance */
        /* flag 9 (0x200L): sign.outAddress */
        /* flag 10 (0x400L): null */
    /* flag mapping end*/

    public static ItemSignRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_sign_record under the given parent and returns this binding type for it.
        return (ItemSignRecordBinding) DataBindingUtil.<ItemSignRecordBinding>inflate(inflater, R.layout.item_sign_record, root, attachToRoot, bindingComponent);
    }
    public static ItemSignRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_sign_record, null, false), bindingComponent);
    }
    public static ItemSignRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root of this layout carries this exact tag; any other view, or one with no
        // tag, fails with a RuntimeException that shows the tag found.
        if (!"layout/item_sign_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignRecordBinding(bindingComponent, view);
    }
}
