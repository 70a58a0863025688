/*
 * Binds one row of a verification list to an observable ActivityRecuritVerify item, showing its
 * head image, real name and nickname. setItem registers this binding as an observer of the item,
 * so property changes reach onFieldChange and onChangeItem, which map each field id to its own
 * dirty bit. executeBindings clears the flags, re-reads only the properties whose bits or the
 * full-rebind bit 0x10 are set, and pushes each value into the matching view. Views come from the
 * static inflate and bind methods, and bind rejects a root tagged for another layout.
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

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.entity.ActivityRecuritVerify;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityRecruitVerifyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // arrowBtn is found by id in slot 4 and is never bound here.
        sViewsWithIds.put(R.id.arrowBtn, 4);
    }
    // views
    public final ImageView arrowBtn;
    public final ShapedImageView headIV;
    private final LinearLayout mboundView0;
    public final CustomTextView nameTV;
    public final CustomTextView nicknameTV;
    // variables
    private ActivityRecuritVerify mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRecruitVerifyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field 0, which setItem fills with the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrowBtn = (ImageView) bindings[4];
        this.headIV = (ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV = (CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.nicknameTV = (CustomTextView) bindings[3];
        this.nicknameTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means rebind all; it appears in every mask below, so all three views are
            // refreshed.
            mDirtyFlags = 0x10L;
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
            case 107:
                setItem((ActivityRecuritVerify) variable);
                break;
            // Only the item variable is accepted; other ids return false.
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(ActivityRecuritVerify Item) {
        // updateRegistration moves the observer from the previous item to the new one, so change
        // events come only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public ActivityRecuritVerify getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered in setItem; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ActivityRecuritVerify) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ActivityRecuritVerify Item, int fieldId) {
        // Field id 0 means the whole item changed and sets bit 0x1, which every mask includes; ids
        // 91, 167 and 140 set 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock so changes arriving during the pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        String nickNameItem = null;
        String headUrlItem = null;
        java.lang.String realNameItem = null;
        ActivityRecuritVerify item = mItem;

        // 0x1f is the union of all five bits; if none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1: a full rebind, a new item, or field 140 re-reads the
                // nickname.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.nickName
                        nickNameItem = item.getNickName();
                    }
                }
                // 0x13 covers 0x10, 0x2 and 0x1, so field 91 re-reads only the head URL.
                if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.headUrl
                        headUrlItem = item.getHeadUrl();
                    }
                }
                // 0x15 covers 0x10, 0x4 and 0x1; for example field 167 sets 0x4, which only this
                // mask contains, so only nameTV is updated.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.realName
                        realNameItem = item.getRealName();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null item, headUrlItem stays null and is passed on as null.
            ImageViewBindings.loadHeadImage(this.headIV, headUrlItem);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null item leaves realNameItem null, which is set as the text.
            TextViewBindingAdapter.setText(this.nameTV, realNameItem);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameTV, nickNameItem);
        }
    }
    public static ActivityRecruitVerifyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitVerifyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRecruitVerifyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_recruit_verify_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecruitVerifyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitVerifyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then uses bind for the tag check.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_recruit_verify_item, null, false), bindingComponent);
    }
    public static ActivityRecruitVerifyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecruitVerifyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout fails here rather than with a bad cast during mapping.
        if (!"layout/activity_recruit_verify_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecruitVerifyItemBinding(bindingComponent, view);
    }
}
