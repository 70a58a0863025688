/*
 * Fills one row from a GroupEvaluate: avatar image, nickname, message, creation time passed
 * through StringXmlFormat.getInternalTimes, and a line built from the activity name with the from
 * string resource. setItem observes the item and sets bit 0x1; executeBindings then reads every
 * field and rewrites all five views, since both of its masks are 0x3. Item notifications cause a
 * rebind only for field id 0, so other property ids leave the row as it is. The image grid is
 * exposed by id and gets no data here.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.volunteer.up.R;

public class MoreEvaluateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image grid is located by id, into slot 6; nothing in this class writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nineGIV, 6);
    }
    // views
    public final com.bravinix.unicorn.views.config.CustomTextView contentTV;
    public final com.bravinix.unicorn.views.config.CustomTextView fromTV;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final cn.trycat.ninegridimg.NineGridImageView nineGIV;
    public final com.bravinix.unicorn.views.config.CustomTextView timesTV;
    // variables
    private com.bravinix.unicorn.entity.GroupEvaluate mItem;

    public MoreEvaluateItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the item, registered as slot 0 in setItem.
        super(bindingComponent, root, 1);
        // Seven slots: 0–5 are tagged views assigned below, 6 is the image grid from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.contentTV.setTag(null);
        this.fromTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[5];
        this.fromTV.setTag(null);
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.nineGIV = (cn.trycat.ninegridimg.NineGridImageView) bindings[6];
        this.timesTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.timesTV.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass writes every view, with null values if no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this variable id is accepted; any other returns false and changes nothing.
        if (107 == variableId) {
            setItem((com.bravinix.unicorn.entity.GroupEvaluate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.bravinix.unicorn.entity.GroupEvaluate item) {
        // Moves observation to the new item so its notifications reach onChangeItem; the previous
        // item is no longer watched.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.GroupEvaluate getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.bravinix.unicorn.entity.GroupEvaluate) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty; any other id returns false, so a single changed
     * property is not shown until the item is set again, the binding is invalidated or the item
     * notifies with id 0.
     */
    private boolean onChangeItem(com.bravinix.unicorn.entity.GroupEvaluate item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change arriving mid-binding sets new
            // bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String fromTVResourcesGetStringRString = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemHeadUrl = null;
        com.bravinix.unicorn.entity.GroupEvaluate item = mItem;
        java.lang.String itemMessage = null;
        java.lang.String itemActivityName = null;
        java.lang.String itemNickName = null;
        java.lang.String itemCreateTimeInternal = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all five strings null; the time formatter and the from string
            // resource are still called with those null values.
            if (item != null) {
                // read item.createTime
                itemCreateTime = item.getCreateTime();
                // read item.headUrl
                itemHeadUrl = item.getHeadUrl();
                // read item.message
                itemMessage = item.getMessage();
                // read item.activityName
                itemActivityName = item.getActivityName();
                // read item.nickName
                itemNickName = item.getNickName();
            }

                // read StringXmlFormat.getInternalTimes(item.createTime)
                itemCreateTimeInternal = StringXmlFormat.getInternalTimes(itemCreateTime);
                // read @string/from(item.activityName)
                fromTVResourcesGetStringRString = fromTV.getResources().getString(R.string.from, itemActivityName);
        }
        // Same mask as the compute block, so every view is written whenever any bit is set; there
        // is no per-field selection here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTV, itemMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fromTV, fromTVResourcesGetStringRString);
            // The avatar URL goes to ImageViewBindings.loadHeadImage as read, null when there is
            // no item.
            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, itemHeadUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, itemNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timesTV, itemCreateTimeInternal);
        }
    }

    public static MoreEvaluateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreEvaluateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (MoreEvaluateItemBinding) DataBindingUtil.inflate(inflater, R.layout.more_evaluate_item, root,
                attachToRoot, bindingComponent);
    }

    public static MoreEvaluateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoreEvaluateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.more_evaluate_item, null, false), bindingComponent);
    }

    public static MoreEvaluateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoreEvaluateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a different or null tag throws rather than
        // binding a view from another layout.
        if (!"layout/more_evaluate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreEvaluateItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
