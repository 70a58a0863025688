/*
 * Binds a TopicComment to a list item made of a head image and three text views: nickname,
 * relative time and content. setItem stores the comment and observes it through listener slot 0.
 * Each property change sets one bit in mDirtyFlags, and executeBindings later reads and writes
 * only the views whose bits are set.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.entity.TopicComment;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ItemTopicCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by binding tag; none is mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CustomTextView contentTV;
    private final LinearLayout rootLayout;
    private final ShapedImageView headIV;
    public final CustomTextView nickNameTV;
    public final CustomTextView timeTV;
    // variables
    private TopicComment mItem;

    public ItemTopicCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills five slots: the root and the four views that receive bound values.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentTV = (CustomTextView) bindings[4];
        this.contentTV.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headIV = (ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.nickNameTV = (CustomTextView) bindings[2];
        this.nickNameTV.setTag(null);
        this.timeTV = (CustomTextView) bindings[3];
        this.timeTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask below, so it refreshes all four views and replaces the
                // all-ones starting value.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 107 is the only variable id accepted here; others return false.
            if (107 == variableId) {
                setItem((TopicComment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(TopicComment Item) {
        // Moves listener slot 0 onto the new item; a null item leaves all four views showing null
        // text or a null image URL.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public TopicComment getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TopicComment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopicComment Item, int fieldId) {
        // fieldId 0 means the whole item changed; the other ids each set one property bit, for
        // example 59 sets 0x8, which only the relative-time view reads.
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
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String demoJavaLangObjectNull = null;
        java.lang.String timeUtilStringXmlFormatGetTimeInterval = null;
        java.lang.String headUrlJavaLangObjectNull = null;
        java.lang.String createTimeJavaLangObjectNull = null;
        java.lang.String nickNameJavaLangObjectNull = null;
        com.bravinix.unicorn.entity.TopicComment itemJavaLangObjectNull = mItem;

        // 0x3f covers bits 0-5; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 = full rebind 0x20 + createTime 0x8 + item 0x1; getTimeInterval runs even when
            // the item is null and so receives null.
            if ((dirtyFlags & 0x29L) != 0) {
                if (itemJavaLangObjectNull != null) {
                    // read item.createTime
                    createTimeJavaLangObjectNull = itemJavaLangObjectNull.getCreateTime();
                }

                // read StringXmlFormat.getTimeInterval(createTime)
                timeUtilStringXmlFormatGetTimeInterval = com.bravinix.unicorn.binding.StringXmlFormat.getTimeInterval(createTimeJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (itemJavaLangObjectNull != null) {
                    // read item.nickName
                    nickNameJavaLangObjectNull = itemJavaLangObjectNull.getNickName();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (itemJavaLangObjectNull != null) {
                    // read item.headUrl
                    headUrlJavaLangObjectNull = itemJavaLangObjectNull.getHeadUrl();
                }
            }
            // The content view is fed from the item's demo property, under mask 0x31.
            if ((dirtyFlags & 0x31L) != 0) {
                if (itemJavaLangObjectNull != null) {
                    // read item.demo
                    demoJavaLangObjectNull = itemJavaLangObjectNull.getDemo();
                }
            }
        }

        // The write masks match the read masks above; a value not recomputed in this pass is still
        // null.
        if ((dirtyFlags & 0x31L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.contentTV, demoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, headUrlJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.nickNameTV, nickNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter
                    .setText(this.timeTV, timeUtilStringXmlFormatGetTimeInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping */
        /* flag 0 (0x1L): item */
        /* flag 1 (0x2L): item.headUrl */
        /* flag 2 (0x4L): item.nickName */
        /* flag 3 (0x8L): item.createTime */
        /* flag 4 (0x10L): item.demo */
        /* flag 5 (0x20L): null */
    /* flag mapping end*/

    public static ItemTopicCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopicCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTopicCommentBinding) DataBindingUtil.<ItemTopicCommentBinding>inflate(inflater, R.layout.item_topic_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemTopicCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopicCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_topic_comment, null, false), bindingComponent);
    }
    public static ItemTopicCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopicCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root of this layout carries this tag; any other view fails with a
        // RuntimeException that shows the tag found.
        if (!"layout/item_topic_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopicCommentBinding(bindingComponent, view);
    }
}
