/*
 * Binds one group record to a list row showing its name and service field, with an arrow image
 * that is only located, never written. setItem subscribes to the record and marks it dirty, and
 * onChangeItem turns property ids into bits of mDirtyFlags. executeBindings takes and clears those
 * bits under the lock and sets only the text views whose mask matches. Bit 8 forces a full pass
 * and bit 1 means the record was replaced.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ItemGroupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView arrowBtn;
    @NonNull
    public final CustomTextView groupNameTV;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 8; guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1;
    private Group mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView serviceFieldTV;

    static {
        sViewsWithIds.put(R.id.arrowBtn, 3);
    }

    public ItemGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 the root layout, 1 and 2 the tagged text views, 3 the arrow from the id
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // No setTag(null) here, since the arrow is located through the id table.
        this.arrowBtn = (ImageView) bindings[3];
        this.groupNameTV = (CustomTextView) bindings[1];
        this.groupNameTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceFieldTV = (CustomTextView) bindings[2];
        this.serviceFieldTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both view masks (11 and 13), so it alone refreshes both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 107 is handled, routed to setItem; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 107:
                setItem((Group) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable Group Item) {
        // Moves slot 0's listener to the new group so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Nullable
    public Group getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Group) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(Group Item, int fieldId) {
        // Id 0 (whole record) sets 1, id 136 sets 2 and id 179 sets 4; others return false. Bit 2
        // lies only in mask 11 and bit 4 only in mask 13, so id 136 refreshes just the name and id
        // 179 just the service field.
        if (fieldId != 0) {
            if (fieldId != 136) {
                if (fieldId != 179) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        String itemServiceField;
        String serviceField;
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock so changes arriving mid-pass set bits for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Group item = this.mItem;
        String name = null;
        // 15 spans all four bits; 11 = 8|2|1 drives the name and 13 = 8|4|1 the service field. A
        // null item leaves both strings null.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (item != null) {
                    name = item.getName();
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (item != null) {
                    itemServiceField = item.getServiceField();
                } else {
                    itemServiceField = null;
                }
            } else {
                itemServiceField = null;
            }
            serviceField = itemServiceField;
        } else {
            serviceField = null;
        }
        // E.g. flags 4 fail 11 and pass 13, so only serviceFieldTV is rewritten.
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.groupNameTV, name);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.serviceFieldTV, serviceField);
        }
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ItemGroupBinding) DataBindingUtil.inflate(inflater, R.layout.item_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.item_group, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's default tag, a null tag included.
        if ("layout/item_group_0".equals(view.getTag())) {
            return new ItemGroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
