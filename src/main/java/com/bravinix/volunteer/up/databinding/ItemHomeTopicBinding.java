/*
 * Binds an Index object to a home-list row. Eight views are located in the inflated
 * item_home_topic layout, and the image, title, intro, nickname, browse count and participant
 * count are copied into six of them. Changes arrive either through setItemTopic or through the
 * observable Index reporting one property; each path sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads only
 * the properties whose bits are set, and writes them into the matching views. The static inflate
 * and bind methods build the object around a view tree.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemHomeTopicBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives the two views that have ids but no bound value fixed slots in the bindings array:
        // headerLL at 7 and headerIV at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravinix.volunteer.up.R.id.headerLL, 7);
        sViewsWithIds.put(com.bravinix.volunteer.up.R.id.headerIV, 8);
    }

    /**
     * Each bit marks one dirty source: 0x1 the whole item, 0x2 img, 0x4 browses, 0x8 nickName,
     * 0x10 title, 0x20 intro, 0x40 participants, and 0x80 full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true until the first bind.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView headerBgIV;
    public final com.bravinix.unicorn.views.config.CustomTextView headerBrowsesTV;
    public final com.bravinix.unicorn.views.config.CustomTextView headerDemoTV;
    public final com.bravinix.unicorn.views.ShapedImageView headerIV;
    public final android.widget.LinearLayout headerLL;
    public final com.bravinix.unicorn.views.config.CustomTextView headerNickNameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView headerParticipantTV;
    public final com.bravinix.unicorn.views.config.CustomTextView headerTitleTV;
    private final android.widget.LinearLayout mboundView0;
    private com.bravinix.unicorn.entity.Index mItemTopic;

    public ItemHomeTopicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the item topic is registered as local field
        // 0.
        super(bindingComponent, root, 1);
        // There are nine slots. Indices 0 to 6 come from the layout's binding tags, and 7 and 8
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerBgIV = (android.widget.ImageView) bindings[1];
        // Clears the lookup tag the layout put on this view once mapBindings has found it.
        this.headerBgIV.setTag(null);
        this.headerBrowsesTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.headerBrowsesTV.setTag(null);
        this.headerDemoTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[5];
        this.headerDemoTV.setTag(null);
        // headerIV and headerLL are found by id and receive no bound value, so there is no binding
        // tag to clear on them.
        this.headerIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[8];
        this.headerLL = (android.widget.LinearLayout) bindings[7];
        this.headerNickNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.headerNickNameTV.setTag(null);
        this.headerParticipantTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.headerParticipantTV.setTag(null);
        this.headerTitleTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.headerTitleTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from the view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is set. Every view mask tested in executeBindings (0xc1, 0x85,
                // 0x89, 0xa1, 0x91, 0x83) includes 0x80, so all six views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 110 is the same id that setItemTopic notifies. A value of another type fails the
            // cast with a ClassCastException.
            case 110 :
                setItemTopic((com.bravinix.unicorn.entity.Index) variable);
                break;
            default:
                // Ids this layout does not know are ignored and reported as false.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItemTopic(com.bravinix.unicorn.entity.Index ItemTopic) {
        // Moves the property-change listener from the previous item to this one under local field
        // 0, so later changes on the new Index reach onFieldChange.
        updateRegistration(0, ItemTopic);
        this.mItemTopic = ItemTopic;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so replacing the item refreshes all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        // Schedules the bind rather than running it. A second change before it runs only adds bits
        // to the same pass.
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.Index getItemTopic() {
        return mItemTopic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the single registration in setItemTopic.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTopic((com.bravinix.unicorn.entity.Index) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopic(com.bravinix.unicorn.entity.Index ItemTopic, int fieldId) {
        // Each known property id sets only its own bit, so only the affected view is rewritten.
        // For example, a browses change sets 0x4. Then 0x85 & 0x4 is nonzero, while 0xc1 & 0x4,
        // 0x89 & 0x4, 0xa1 & 0x4, 0x91 & 0x4 and 0x83 & 0x4 are all zero, so only headerBrowsesTV
        // is updated.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // browses
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // img
            case 94: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // intro
            case 101: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // nickName
            case 140: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // participants
            case 154: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // title
            case 200: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids not listed return false and mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change arriving while the views are
            // being written therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxdatabindingViewDataBindingSafeUnboxItemTopicParticipants = 0;
        int androidxdatabindingViewDataBindingSafeUnboxItemTopicBrowses = 0;
        java.lang.String stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxItemTopicParticipants = null;
        java.lang.String stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxItemTopicBrowses = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxItemTopicNickName = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxItemTopicIntro = null;
        // Read once so every view in this pass is filled from the same item, even if setItemTopic
        // replaces the field meanwhile.
        com.bravinix.unicorn.entity.Index itemTopic = mItemTopic;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxItemTopicTitle = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxItemTopicImg = null;

        // 0xff is the union of all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 combines the participants bit 0x40 with the whole-item bit 0x1 and the
            // invalidation bit 0x80. Each later mask pairs one property bit with the same two.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemTopic != null) {
                    // read itemTopic.participants
                    androidxdatabindingViewDataBindingSafeUnboxItemTopicParticipants = itemTopic.getParticipants();
                }
                // This runs outside the null check, so with no item the count stays 0 and the text
                // becomes "0". The string properties below stay null instead.
                stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxItemTopicParticipants = java.lang.String.valueOf(androidxdatabindingViewDataBindingSafeUnboxItemTopicParticipants);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (itemTopic != null) {
                    // read itemTopic.browses
                    androidxdatabindingViewDataBindingSafeUnboxItemTopicBrowses = itemTopic.getBrowses();
                }
                stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxItemTopicBrowses = java.lang.String.valueOf(androidxdatabindingViewDataBindingSafeUnboxItemTopicBrowses);
            }
            if ((dirtyFlags & 0x89L) != 0 && itemTopic != null) {
                // read itemTopic.nickName
                androidxdatabindingViewDataBindingSafeUnboxItemTopicNickName = itemTopic.getNickName();
            }
            if ((dirtyFlags & 0xa1L) != 0 && itemTopic != null) {
                // read itemTopic.intro
                androidxdatabindingViewDataBindingSafeUnboxItemTopicIntro = itemTopic.getIntro();
            }
            if ((dirtyFlags & 0x91L) != 0 && itemTopic != null) {
                // read itemTopic.title
                androidxdatabindingViewDataBindingSafeUnboxItemTopicTitle = itemTopic.getTitle();
            }
            if ((dirtyFlags & 0x83L) != 0 && itemTopic != null) {
                // read itemTopic.img
                androidxdatabindingViewDataBindingSafeUnboxItemTopicImg = itemTopic.getImg();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The image URL goes through the loadImageUrlWithTopic adapter rather than a plain
            // setter. It receives null when there is no item.
            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadImageUrlWithTopic(this.headerBgIV, androidxdatabindingViewDataBindingSafeUnboxItemTopicImg);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerBrowsesTV, stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxItemTopicBrowses);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerDemoTV, androidxdatabindingViewDataBindingSafeUnboxItemTopicIntro);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerNickNameTV, androidxdatabindingViewDataBindingSafeUnboxItemTopicNickName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerParticipantTV, stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxItemTopicParticipants);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleTV, androidxdatabindingViewDataBindingSafeUnboxItemTopicTitle);
        }
    }
    public static ItemHomeTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any adapters registered there apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTopicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout, so this cast matches the
        // item_home_topic layout.
        return (ItemHomeTopicBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.item_home_topic, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeTopicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTopicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.item_home_topic, null, false), bindingComponent);
    }
    public static ItemHomeTopicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeTopicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives its root view. Any other view fails fast
        // with a RuntimeException that names the tag it found.
        if (!"layout/item_home_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTopicBinding(bindingComponent, view);
    }
}
