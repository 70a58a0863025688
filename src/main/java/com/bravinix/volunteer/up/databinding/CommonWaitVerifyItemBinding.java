/*
 * Binds one GroupMember to a layout showing a head image, real name, nickname and a pass button.
 * setItem registers the member for change events and marks it dirty, and onFieldChange turns each
 * changed property into its own dirty bit. executeBindings then reads only the properties whose
 * bits are set and pushes them into the views. It does this through TextViewBindingAdapter,
 * ImageViewBindings.loadHeadImage and ClickIntoItemBindings.verify. All flag updates from the
 * setter, the change callbacks and the pass take the binding's own lock.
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
import android.widget.LinearLayout;

import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.volunteer.up.R;

public class CommonWaitVerifyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the arrow button is found by id. Slots 0 to 4 are tagged views, which is why those
        // have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.arrowBtn, 5);
    }

    public final android.widget.ImageView arrowBtn;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    private GroupMember mItem;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView nicknameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView passBtn;

    /**
     * Bits: 0x1 means the item was replaced or wholly changed, 0x2 head image, 0x4 real name, 0x8
     * nickname, and 0x10 a full rebind. The starting -1 lasts only until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public CommonWaitVerifyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowBtn = (android.widget.ImageView) bindings[5];
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.nicknameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.nicknameTV.setTag(null);
        this.passBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.passBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            case 107:
                setItem((GroupMember) variable);
                return true;
        }
        return false;
    }

    public void setItem(GroupMember Item) {
        // Moves the change listener from any earlier item to this one, so later property changes
        // on it reach onFieldChange as local field 0. A null item only drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public GroupMember getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((GroupMember) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GroupMember Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole object. It sets the same bit as replacing the
            // item, so every view is refreshed.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // head image
            case 91:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // nickname
            case 140:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            // real name
            case 167:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupMember item = mItem;
        java.lang.String itemNickName = null;
        java.lang.String itemHeadUrl = null;
        java.lang.String itemRealName = null;

        // 0x1f covers all five bits. Each read below tests its own property bit plus 0x1 and 0x10.
        // For example, a nickname change sets 0x8: 0x8 & 0x19 is nonzero, while 0x8 & 0x13, 0x8 &
        // 0x15 and 0x8 & 0x11 are zero, so only nicknameTV is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null item the strings stay null, and null is what the views below
                    // receive.
                    if (item != null) {
                        // read item.nickName
                        itemNickName = item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.headUrl
                        itemHeadUrl = item.getHeadUrl();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.realName
                        itemRealName = item.getRealName();
                    }
            }
        }
        // The reads above and these writes use the same masks, so a view is touched only in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x13L) != 0) {

            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, itemHeadUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.nameTV, itemRealName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameTV, itemNickName);
        }
        // The pass button takes the whole item rather than one property, so only 0x1 or 0x10 makes
        // it update again.
        if ((dirtyFlags & 0x11L) != 0) {

            com.bravinix.unicorn.adapter.binding.ClickIntoItemBindings.verify(this.passBtn, item);
        }
    }

    public static CommonWaitVerifyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWaitVerifyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonWaitVerifyItemBinding) DataBindingUtil.<CommonWaitVerifyItemBinding>inflate(inflater, R.layout.common_wait_verify_item, root, attachToRoot, bindingComponent);
    }

    public static CommonWaitVerifyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWaitVerifyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for its tag
        // check.
        return bind(inflater.inflate(R.layout.common_wait_verify_item, null, false), bindingComponent);
    }

    public static CommonWaitVerifyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWaitVerifyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking this layout's tag is refused with a RuntimeException that reports the tag
        // it carried.
        if (!"layout/common_wait_verify_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonWaitVerifyItemBinding(bindingComponent, view);
    }
}
