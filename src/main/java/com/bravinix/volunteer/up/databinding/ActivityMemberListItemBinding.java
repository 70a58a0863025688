/*
 * Binds an ActivityMember to the views of the activity_member_list_item layout: the real name, a
 * formatted nickname, demo text, phone text with its phone binding, and a role badge. The member
 * is registered as observed local field 0. setItems and the member's field notifications each OR a
 * bit into mDirtyFlags, and executeBindings clears those bits under the lock and updates only the
 * views whose mask matches. Bit 0x40 stands for a full refresh and 0x1 for a new member object.
 * Instances come from inflate or bind, which check the root tag.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravinix.unicorn.adapter.binding.ClickIntoItemBindings;
import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.ActivityMember;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityMemberListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // arrowBtn has an id but no expression, so it keeps its tag and is never written by
        // executeBindings.
        sViewsWithIds.put(R.id.arrowBtn, 6);
    }
    // views
    public final ImageView arrowBtn;
    public final CustomTextView demoTV;
    private final LinearLayout mboundView0;
    public final CustomTextView nicknameTV;
    public final CustomTextView phoneNumTV;
    public final CustomTextView realNameTV;
    public final AppCompatImageView signIV;
    // variables
    private ActivityMember mItems;
    // holder
    private long mDirtyFlags = -1L;

    public ActivityMemberListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots, 0 to 6; slot 6 is found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.arrowBtn = (ImageView) bindings[6];
        this.demoTV = (CustomTextView) bindings[4];
        this.demoTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameTV = (CustomTextView) bindings[3];
        this.nicknameTV.setTag(null);
        this.phoneNumTV = (CustomTextView) bindings[5];
        this.phoneNumTV.setTag(null);
        this.realNameTV = (CustomTextView) bindings[2];
        this.realNameTV.setTag(null);
        this.signIV = (AppCompatImageView) bindings[1];
        this.signIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this refreshes every view and
                // the phone binding.
                mDirtyFlags = 0x40L;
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
        // Only variable id 111 is accepted; any other id returns false.
        switch (variableId) {
            case 111 :
                setItems((ActivityMember) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItems(ActivityMember Items) {
        // Swaps the observed object registered as local field 0, so later field changes of the new
        // member reach onChangeItems.
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            // 0x1 is part of every mask, so a new member rewrites all views, including the phone
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public ActivityMember getItems() {
        return mItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ActivityMember) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ActivityMember Items, int fieldId) {
        // Each field id sets one bit that only one view group reads. For example, field 176 sets
        // 0x2, which only the 0x43 mask tests, so only the role badge is updated.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 176: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 167: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 127: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unhandled field ids are ignored and set no bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change made during this pass is
        // picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemsNickName = null;
        String itemsGetDemo = null;
        String StringXmlFormatGetDemo = null;
        int BooleanViewInvisibleVISIBLE = 0;
        String itemsGetRealName = null;
        int itemsRole = 0;
        String itemsMobile = null;
        boolean BooleanViewVISIBLEINVISIBLE = false;
        String androidStringNickName = null;
        String itemsMobileJavaLangObjectNull = null;
        ActivityMember Items = mItems;

        // 0x7f covers every bit below 0x80, which are all the changes this binding tracks.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x49L) != 0) {
                    if (Items != null) {
                        itemsNickName = Items.getNickName();
                    }
                    // The resource is formatted even for a null member, and is then filled with
                    // null.
                    androidStringNickName = nicknameTV.getResources().getString(R.string.nickName, itemsNickName);
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (Items != null) {
                        itemsGetDemo = Items.getDemo();
                    }
                    // The demo text goes through StringXmlFormat.getDemo even when the member or
                    // its demo is null.
                    StringXmlFormatGetDemo = StringXmlFormat.getDemo(itemsGetDemo);
                }
                if ((dirtyFlags & 0x45L) != 0 && Items != null) {
                    itemsGetRealName = Items.getRealName();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (Items != null) {
                        itemsRole = Items.getRole();
                    }
                    // A role above 0 shows the badge: role 2 gives VISIBLE, while role 0 or a null
                    // member gives INVISIBLE.
                    BooleanViewVISIBLEINVISIBLE = (itemsRole) > (0);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(BooleanViewVISIBLEINVISIBLE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // the role badge keeps its space in the layout when hidden
                    BooleanViewInvisibleVISIBLE = ((BooleanViewVISIBLEINVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (Items != null) {
                        itemsMobile = Items.getMobile();
                    }
                    // The phone resource is formatted with the raw mobile value, which is null for
                    // a null member.
                    itemsMobileJavaLangObjectNull = phoneNumTV.getResources().getString(R.string.phoneNum, itemsMobile);
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.demoTV, StringXmlFormatGetDemo);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameTV, androidStringNickName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumTV, itemsMobileJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Only 0x41 triggers this step, so a change to the mobile field alone (0x20) updates
            // the text but does not rerun the phone binding; the binding receives the member
            // itself, which may be null.
            ClickIntoItemBindings.phone(this.phoneNumTV, Items);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.realNameTV, itemsGetRealName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Visibility is set before personRole updates the image for the role; with role 0 the
            // image is still updated but stays invisible.
            this.signIV.setVisibility(BooleanViewInvisibleVISIBLE);
            ImageViewBindings.personRole(this.signIV, itemsRole);
        }
    }
    public static ActivityMemberListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout id; the cast relies on that
        // layout mapping to this class.
        return (ActivityMemberListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_member_list_item, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_member_list_item, null, false), bindingComponent);
    }
    public static ActivityMemberListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag fails here, before any view is cast.
        if (!"layout/activity_member_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberListItemBinding(bindingComponent, view);
    }
}
