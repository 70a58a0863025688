/*
 * Binds one Index to the item_home_search row: an icon chosen from the item's type by
 * StringXmlFormat.homeType, and a Spannable built from its title and search text by
 * searchFontColor. Changes are tracked as bits in mDirtyFlags under this object's lock. setItem,
 * field-change callbacks and invalidateAll set those bits, and executeBindings consumes them,
 * redrawing only the views whose mask overlaps. Instances come from inflate or bind, which check
 * the root tag first.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Index;
import com.bravinix.volunteer.up.R;

public class ItemHomeSearchBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so every mapped view is bound and has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView typeIV;
    private final com.bravinix.unicorn.views.config.CustomTextView searchTV;
    // variables
    private Index mItem;
    /**
     * All bits start set, so pending bindings are reported until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The three slots are the root, the icon and the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeIV = (android.widget.ImageView) bindings[1];
        this.typeIV.setTag(null);
        this.searchTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.searchTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both view masks (0x13 and 0x1d), so this single bit redraws the
                // icon and the text.
                mDirtyFlags = 0x10L;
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
            switch (variableId) {
            // Only variable id 107 is accepted. Any other id returns false and leaves mItem
            // unchanged.
            case 107 :
                setItem((Index) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Index Item) {
        // The new item is registered in slot 0 before it is stored, so its later property changes
        // reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item, including null, redraws both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public Index getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Index) object, fieldId);
        }
        return false;
    }
    /**
     * For example, fieldId 178 sets 0x8. Since 0x8 & 0x1d is nonzero, the text is rebuilt, while
     * 0x8 & 0x13 is zero, so the icon stays as it is.
     */
    private boolean onChangeItem(Index Item, int fieldId) {
        // Id 0 marks the whole object as changed, which sets the same bit as replacing the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Ids not listed set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during the pass remain
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable stringXmlFormatSearchFontColorItemTitleItemSearch = null;
        java.lang.String itemTitle = null;
        java.lang.String itemType = null;
        // The item is read once so that both views reflect the same object within this pass.
        Index item = mItem;
        android.graphics.drawable.Drawable stringXmlFormatHomeTypeItemTypeTypeDrawable = null;
        java.lang.String itemSearch = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Title and search are read together because searchFontColor needs both. A change to
            // either one (0x4 or 0x8) rebuilds the whole Spannable, and with a null item both
            // arguments are null.
            if (((dirtyFlags & 0x1dL) != 0)) {

                    if (item != null) {
                        // read item.search
                        itemSearch = item.getSearch();
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // read StringXmlFormat.searchFontColor(item.title, item.search)
                    stringXmlFormatSearchFontColorItemTitleItemSearch = StringXmlFormat.searchFontColor(itemTitle, itemSearch);
            }
            // homeType is called even for a null item, because it sits outside the null check.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (item != null) {
                        // read item.type
                        itemType = item.getType();
                    }
                    // read StringXmlFormat.homeType(item.type)
                    stringXmlFormatHomeTypeItemTypeTypeDrawable = StringXmlFormat.homeType(itemType);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The icon is set to whatever drawable homeType returned.
            ImageViewBindingAdapter.setImageDrawable(this.typeIV, stringXmlFormatHomeTypeItemTypeTypeDrawable);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            TextViewBindingAdapter.setText(this.searchTV, stringXmlFormatSearchFontColorItemTitleItemSearch);
        }
    }
    public static ItemHomeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemHomeSearchBinding)DataBindingUtil.<ItemHomeSearchBinding>inflate(inflater, R.layout.item_home_search, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_search, null, false), bindingComponent);
    }
    public static ItemHomeSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag throws RuntimeException before any binding is
        // created.
        if (!"layout/item_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.type
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.search
        flag 4 (0x10L): null
    flag mapping end*/
    
}
