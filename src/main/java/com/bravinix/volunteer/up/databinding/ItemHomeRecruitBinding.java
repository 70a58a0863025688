/*
 * Binds one recruit Index to the item_home_recruit views, giving seven of them text or an image
 * from the item's fields and exposing imgLL and participantTV without writing to them. Pending
 * work is kept as bits in mDirtyFlags, guarded by this object's lock. setItemRecruit, field-change
 * callbacks and invalidateAll set those bits. executeBindings takes and clears them, then
 * refreshes only the views whose mask overlaps the bits it took. Instances come from bind or
 * inflate, which check the root tag before the constructor maps the views and queues a full pass.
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

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Index;
import com.bravinix.volunteer.up.R;

public class ItemHomeRecruitBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * imgLL and participantTV fill slots 8 and 9 of the array that mapBindings returns, and they
     * are found by their ids. Because no expression is bound to them, the constructor does not
     * clear their tags and executeBindings never writes to them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLL, 8);
        sViewsWithIds.put(R.id.participantTV, 9);
    }
    // views
    public final com.bravinix.unicorn.views.config.CustomTextView browsesTV;
    public final android.widget.ImageView imgIV;
    public final android.widget.LinearLayout imgLL;
    public final com.bravinix.unicorn.views.config.CustomTextView lastDaysTV;
    private final android.widget.LinearLayout rootLayout;
    private final com.bravinix.unicorn.views.config.CustomTextView typeTV;
    public final com.bravinix.unicorn.views.config.CustomTextView orgNameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView participantTV;
    private final com.bravinix.unicorn.views.config.CustomTextView participantCountTV;
    public final com.bravinix.unicorn.views.config.CustomTextView titleTV;
    // variables
    private Index mItemRecruit;
    /**
     * This starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeRecruitBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot. setItemRecruit registers the item in slot 0,
        // and onFieldChange routes slot 0 back to onChangeItemRecruit.
        super(bindingComponent, root, 1);
        // The size 10 covers slots 0 to 9. Slot 0 is the root, slots 1 to 7 are the bound views,
        // and slots 8 and 9 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.browsesTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        // The tag is cleared on each bound view once it has been looked up. The root's tag is then
        // replaced by setRootTag.
        this.browsesTV.setTag(null);
        this.imgIV = (android.widget.ImageView) bindings[1];
        this.imgIV.setTag(null);
        this.imgLL = (android.widget.LinearLayout) bindings[8];
        this.lastDaysTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.lastDaysTV.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.typeTV.setTag(null);
        this.orgNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[5];
        this.orgNameTV.setTag(null);
        this.participantTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[9];
        this.participantCountTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[7];
        this.participantCountTV.setTag(null);
        this.titleTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.titleTV.setTag(null);
        setRootTag(root);
        // This queues the first full pass, so no view shows item data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x100 sits in every view mask.
                // That single bit is enough to refresh all seven views, and any older bits add
                // nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 109 is accepted. Any other id returns false and nothing is stored.
            switch (variableId) {
            case 109 :
                setItemRecruit((Index) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemRecruit(Index ItemRecruit) {
        // Slot 0 is re-registered on the new item before the item is stored. This way, later
        // property changes on this item, and no longer on the previous one, reach onFieldChange.
        updateRegistration(0, ItemRecruit);
        this.mItemRecruit = ItemRecruit;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so replacing the item refreshes all seven views,
            // even when the new item is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public Index getItemRecruit() {
        return mItemRecruit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRecruit((Index) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id is mapped to one dirty bit, and the method returns true only for ids that
     * this layout reads. For example, fieldId 154 sets 0x80. In executeBindings, 0x80 & 0x181 is
     * nonzero, so participantCountTV is rewritten, while 0x80 & 0x103 is zero, so the image is not
     * reloaded.
     */
    private boolean onChangeItemRecruit(Index ItemRecruit, int fieldId) {
        // Id 0 stands for a change to the whole object. It sets the same bit as replacing the
        // item, so every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Ids not listed leave the flags untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that lands during a pass sets
        // fresh bits, so a later pass handles it instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null. Counts and days stay 0, so the count views
        // show "0" and the days text is formatted from 0, while the string fields stay null.
        int itemRecruitParticipants = 0;
        java.lang.String stringValueOfItemRecruitParticipants = null;
        java.lang.String itemRecruitImgUrl = null;
        // The item is read once so that every view in this pass sees the same object, even if
        // setItemRecruit runs concurrently.
        Index itemRecruit = mItemRecruit;
        java.lang.String stringXmlFormatHomeRecruitDaysShowItemRecruitDays = null;
        java.lang.String itemRecruitTitle = null;
        java.lang.String itemRecruitType = null;
        java.lang.String stringXmlFormatActOrgTitleItemRecruitType = null;
        java.lang.String itemRecruitOrgName = null;
        int itemRecruitBrowses = 0;
        java.lang.String stringValueOfItemRecruitBrowses = null;
        int itemRecruitDays = 0;

        // 0x1ff covers all nine bits. Each inner block tests a mask made of the item bit 0x1, the
        // full-refresh bit 0x100 and one property bit, for example 0x105 = 0x100 | 0x4 | 0x1 for
        // days.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x181L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.participants
                        itemRecruitParticipants = itemRecruit.getParticipants();
                    }
                    // read String.valueOf(itemRecruit.participants)
                    stringValueOfItemRecruitParticipants = String.valueOf(itemRecruitParticipants);
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.img
                        itemRecruitImgUrl = itemRecruit.getImg();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.title
                        itemRecruitTitle = itemRecruit.getTitle();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.orgName
                        itemRecruitOrgName = itemRecruit.getOrgName();
                    }
            }
            // actOrgTitle is called even when the item is null, because the format call sits
            // outside the null check and receives a null type.
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.type
                        itemRecruitType = itemRecruit.getType();
                    }
                    // read StringXmlFormat.actOrgTitle(itemRecruit.type)
                    stringXmlFormatActOrgTitleItemRecruitType = StringXmlFormat.actOrgTitle(itemRecruitType);
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.browses
                        itemRecruitBrowses = itemRecruit.getBrowses();
                    }
                    // read String.valueOf(itemRecruit.browses)
                    stringValueOfItemRecruitBrowses = String.valueOf(itemRecruitBrowses);
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (itemRecruit != null) {
                        // read itemRecruit.days
                        itemRecruitDays = itemRecruit.getDays();
                    }
                    // read StringXmlFormat.homeRecruitDaysShow(itemRecruit.days)
                    stringXmlFormatHomeRecruitDaysShowItemRecruitDays = StringXmlFormat.homeRecruitDaysShow(itemRecruitDays);
            }
        }
        // Each view is written under the same mask that filled its local above, so a view is never
        // set from a local that this pass skipped.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.browsesTV, stringValueOfItemRecruitBrowses);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The image goes through the project's loadImageUrlWithRecruit adapter, and it
            // receives a null URL when the item is null.
            ImageViewBindings.loadImageUrlWithRecruit(this.imgIV, itemRecruitImgUrl);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.lastDaysTV, stringXmlFormatHomeRecruitDaysShowItemRecruitDays);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.typeTV, stringXmlFormatActOrgTitleItemRecruitType);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.participantCountTV, stringValueOfItemRecruitParticipants);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.orgNameTV, itemRecruitOrgName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.titleTV, itemRecruitTitle);
        }
    }
    public static ItemHomeRecruitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeRecruitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return (ItemHomeRecruitBinding)DataBindingUtil.<ItemHomeRecruitBinding>inflate(inflater, R.layout.item_home_recruit, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeRecruitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeRecruitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then binds the result through the
        // tag check below.
        return bind(inflater.inflate(R.layout.item_home_recruit, null, false), bindingComponent);
    }
    public static ItemHomeRecruitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeRecruitBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws RuntimeException before any mapping happens.
        if (!"layout/item_home_recruit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecruitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemRecruit
        flag 1 (0x2L): itemRecruit.img
        flag 2 (0x4L): itemRecruit.days
        flag 3 (0x8L): itemRecruit.browses
        flag 4 (0x10L): itemRecruit.title
        flag 5 (0x20L): itemRecruit.orgName
        flag 6 (0x40L): itemRecruit.type
        flag 7 (0x80L): itemRecruit.participants
        flag 8 (0x100L): null
    flag mapping end*/
    
}
