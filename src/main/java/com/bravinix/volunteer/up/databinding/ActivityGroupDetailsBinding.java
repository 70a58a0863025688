/*
 * Binds the group details layout to four variables: a Group bean, one GroupEvaluate item, a type
 * string and an OrgDetailsActivity. Each setter stores its value, sets that variable's bit in a
 * shared dirty mask under the object lock, and requests a rebind. The bean and item are also
 * registered as observables, so their property notifications come back through onFieldChange and
 * set finer bits. executeBindings later copies and clears the mask, reads only the getters whose
 * bits are set, formats values through StringXmlFormat and string resources, and writes them to
 * the views. Static inflate and bind methods build instances from the layout, and the constructor
 * fills the view fields from the mapped bindings array.
 */
package com.bravinix.volunteer.up.databinding;

import android.view.View;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.entity.GroupEvaluate;
import com.bravinix.unicorn.ui.org.OrgDetailsActivity;
import com.bravinix.volunteer.up.R;

/**
 * Holds one final field per mapped view plus the four bound variables. All pending work is tracked
 * as bits in mDirtyFlags, and every read or write of that mask happens inside synchronized(this).
 */
public class ActivityGroupDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to slots 29 to 40 of
     * the bindings array. Slots 0 to 28 are located through binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 29);
        sViewsWithIds.put(R.id.toolbarLayout, 30);
        sViewsWithIds.put(R.id.video_danmu, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.playButton, 33);
        sViewsWithIds.put(R.id.tabLineIV, 34);
        sViewsWithIds.put(R.id.topNSV, 35);
        sViewsWithIds.put(R.id.blank, 36);
        sViewsWithIds.put(R.id.listView, 37);
        sViewsWithIds.put(R.id.arrowBtn, 38);
        sViewsWithIds.put(R.id.evaluateLL, 39);
        sViewsWithIds.put(R.id.nineGIV, 40);
    }
    // views
    public final com.bravinix.unicorn.views.config.CustomTextView activityContentTV;
    public final android.widget.ImageView activityImgsIV;
    public final com.bravinix.unicorn.views.config.CustomTextView activityNumTV;
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.ImageView arrowBtn;
    public final android.support.v7.widget.AppCompatImageView backBtn;
    public final com.bravinix.unicorn.views.ShapedImageView blank;
    public final android.support.v7.widget.AppCompatImageView chatIV;
    public final com.bravinix.unicorn.views.config.CustomTextView contentTV;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.LinearLayout evaluateLL;
    public final com.bravinix.unicorn.views.config.CustomTextView evaluateNumTV;
    public final com.bravinix.unicorn.views.config.CustomTextView fromTV;
    public final com.bravinix.unicorn.views.ShapedImageView groupIconIV;
    public final com.bravinix.unicorn.views.config.CustomTextView groupNameTV;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    public final com.bravinix.unicorn.views.ExpandableHeightGridView listView;
    /**
     * The image at slot 7 has no id, so it is kept private. executeBindings only toggles its
     * visibility from the bean's platform value.
     */
    private final android.widget.ImageView mboundView7;
    public final com.bravinix.unicorn.views.config.CustomTextView moitorNameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView moreEvaluateTV;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final cn.trycat.ninegridimg.NineGridImageView nineGIV;
    public final com.bravinix.unicorn.views.config.CustomTextView phoneNumTV;
    public final android.support.v7.widget.ButtonBarLayout playButton;
    public final com.bravinix.unicorn.views.config.CustomTextView readMoreTV;
    public final android.support.design.widget.FloatingActionButton scanBtn;
    public final android.widget.LinearLayout serciveConditionRL;
    public final android.support.design.widget.FloatingActionButton shareBtn;
    public final android.widget.RatingBar starRB;
    public final com.bravinix.unicorn.views.config.CustomTextView submitTV;
    public final android.widget.ImageView tabLineIV;
    public final com.bravinix.unicorn.views.config.CustomTextView timesTV;
    public final android.support.v7.widget.AppCompatImageView toolBarBackIV;
    public final android.support.v7.widget.AppCompatImageView toolBarShareBtn;
    public final android.support.v7.widget.AppCompatImageView toolBarcodeBtn;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    public final android.support.v4.widget.NestedScrollView topNSV;
    public final android.widget.RelativeLayout videoDanmu;
    public final com.bravinix.unicorn.views.config.CustomTextView volunteerNumTV;
    public final com.bravinix.unicorn.views.config.CustomTextView welfareTimeTV;
    // holder class
    private OnClickListenerImpl mClickListener;
    // variables
    private  OrgDetailsActivity mActivity;
    /**
     * Observable bean registered as local field 1. Its property changes set bit 0x2 or one of the
     * bits 0x10 through 0x10000.
     */
    private  Group mBean;
    /**
     * Registered as local field 0. Only a whole-object notification (field id 0) marks it dirty.
     */
    private  GroupEvaluate mItem;
    /**
     * Plain string that is not observed. submitTV changes only when setType is called or on a full
     * refresh.
     */
    private  String mType;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Captures every mapped view, clears the binding tags used to locate them, tags the root, and
     * schedules the first full bind.
     */
    public ActivityGroupDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields the base class tracks. It matches the
        // registration slots 0 (item) and 1 (bean) used by the setters.
        super(bindingComponent, root, 2);
        // 41 slots in total: 0 to 28 for views found by binding tag and 29 to 40 for the id views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.activityContentTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[16];
        // The tag was only needed to find the view during mapping, so it is cleared once captured.
        // Views taken from sViewsWithIds, such as appBar, are not re-tagged here.
        this.activityContentTV.setTag(null);
        this.activityImgsIV = (android.widget.ImageView) bindings[1];
        this.activityImgsIV.setTag(null);
        this.activityNumTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[12];
        this.activityNumTV.setTag(null);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[29];
        this.arrowBtn = (android.widget.ImageView) bindings[38];
        this.backBtn = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.backBtn.setTag(null);
        this.blank = (com.bravinix.unicorn.views.ShapedImageView) bindings[36];
        this.chatIV = (android.support.v7.widget.AppCompatImageView) bindings[14];
        this.chatIV.setTag(null);
        this.contentTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[23];
        this.contentTV.setTag(null);
        // Slot 0 is the root coordinator layout, which also carries the layout tag checked in
        // bind.
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.evaluateLL = (android.widget.LinearLayout) bindings[39];
        this.evaluateNumTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[19];
        this.evaluateNumTV.setTag(null);
        this.fromTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[24];
        this.fromTV.setTag(null);
        this.groupIconIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[6];
        this.groupIconIV.setTag(null);
        this.groupNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[8];
        this.groupNameTV.setTag(null);
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[20];
        this.headIV.setTag(null);
        this.listView = (com.bravinix.unicorn.views.ExpandableHeightGridView) bindings[37];
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.moitorNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[13];
        this.moitorNameTV.setTag(null);
        this.moreEvaluateTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[25];
        this.moreEvaluateTV.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[21];
        this.nameTV.setTag(null);
        this.nineGIV = (cn.trycat.ninegridimg.NineGridImageView) bindings[40];
        this.phoneNumTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[15];
        this.phoneNumTV.setTag(null);
        this.playButton = (android.support.v7.widget.ButtonBarLayout) bindings[33];
        this.readMoreTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[17];
        this.readMoreTV.setTag(null);
        this.scanBtn = (android.support.design.widget.FloatingActionButton) bindings[27];
        this.scanBtn.setTag(null);
        this.serciveConditionRL = (android.widget.LinearLayout) bindings[18];
        this.serciveConditionRL.setTag(null);
        this.shareBtn = (android.support.design.widget.FloatingActionButton) bindings[26];
        this.shareBtn.setTag(null);
        this.starRB = (android.widget.RatingBar) bindings[9];
        this.starRB.setTag(null);
        this.submitTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[28];
        this.submitTV.setTag(null);
        this.tabLineIV = (android.widget.ImageView) bindings[34];
        this.timesTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[22];
        this.timesTV.setTag(null);
        this.toolBarBackIV = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.toolBarBackIV.setTag(null);
        this.toolBarShareBtn = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.toolBarShareBtn.setTag(null);
        this.toolBarcodeBtn = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.toolBarcodeBtn.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[32];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[30];
        this.topNSV = (android.support.v4.widget.NestedScrollView) bindings[35];
        this.videoDanmu = (android.widget.RelativeLayout) bindings[31];
        this.volunteerNumTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[11];
        this.volunteerNumTV.setTag(null);
        this.welfareTimeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[10];
        this.welfareTimeTV.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20000 is part of every mask tested in executeBindings, so this one bit
                // makes every view be rewritten on the next pass. Plain assignment is enough
                // because that bit already covers all the others.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. That includes bits raised by a
            // setter or an observable callback since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 39, 107 and 202 select activity, bean, item and type. Any other id leaves the
        // binding untouched and returns false. A value of the wrong class for a known id fails in
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((OrgDetailsActivity) variable);
        }
        else if (39 == variableId) {
            setBean((Group) variable);
        }
        else if (107 == variableId) {
            setItem((GroupEvaluate) variable);
        }
        else if (202 == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not registered as an observable. Bit 0x4 is tested only by the mask 0x20004, so only
     * submitTV's text is rewritten.
     */
    public void setType(String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property 202 changed, then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public String getType() {
        return mType;
    }
    public void setItem(GroupEvaluate Item) {
        // Moves the slot-0 listener from any previous item to this one, so notifications from an
        // old item no longer dirty this binding. A null item just drops the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public GroupEvaluate getItem() {
        return mItem;
    }
    public void setBean(Group Bean) {
        // Same as setItem but for slot 1. Every inner bean mask includes 0x2, so replacing the
        // bean recomputes all bean-derived views.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public Group getBean() {
        return mBean;
    }
    /**
     * The activity is not observed. Bit 0x8 rebuilds the shared click listener and reassigns it to
     * the thirteen clickable views.
     */
    public void setActivity(OrgDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public OrgDetailsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GroupEvaluate) object, fieldId);
            case 1 :
                return onChangeBean((Group) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GroupEvaluate Item, int fieldId) {
        // Field id 0 means the whole object changed. Any specific property id returns false and
        // triggers nothing, so the evaluation views refresh only on setItem, a whole-object
        // notification or a full refresh.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBean(Group Bean, int fieldId) {
        // Each Group property id maps to its own bit, and id 0 marks the whole bean. For example,
        // a goodComment change (id 77) sets 0x100, which only the comment mask 0x20702 contains.
        // So the evaluation count and rating bar are recomputed while name, phone and images are
        // left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // activitys
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // badComment
            case 32: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // coverImg
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // demo
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // goodComment
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // logo
            case 121: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // mediumComment
            case 122: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // monitor
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // name
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // phone
            case 155: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // platform
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // times
            case 199: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // volunteers
            case 210: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are written
            // sets a fresh bit. That change gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        int starRBVisibility = 0;
        java.lang.String fromTVResourcesGetStringFrom = null;
        java.lang.String beanPhone = null;
        java.lang.String itemCreateTime = null;
        // The variables are read once into locals, so a setter running during this pass cannot mix
        // old and new values within one pass.
        java.lang.String type = mType;
        int beanMediumComment = 0;
        java.lang.String stringXmlFormatInternalTimes = null;
        GroupEvaluate item = mItem;
        java.lang.String beanLogo = null;
        java.lang.String beanDemo = null;
        int platformIconVisibility = 0;
        int beanVolunteers = 0;
        java.lang.String itemActivityName = null;
        java.lang.String stringXmlFormatMinByHourBeanTimes = null;
        Group bean = mBean;
        int beanGoodComment = 0;
        java.lang.String beanCoverImg = null;
        java.lang.String itemMessage = null;
        OrgDetailsActivity activity = mActivity;
        java.lang.String itemNickName = null;
        java.lang.String stringXmlFormatEvaluateNum = null;
        int beanActivitys = 0;
        android.view.View.OnClickListener activityOnClick = null;
        java.lang.String itemHeadUrl = null;
        java.lang.String volunteerNumTVResourcesGetStringVolunteerNumBeanVolunteers = null;
        java.lang.String beanMonitor = null;
        java.lang.String beanPlatform = null;
        int beanBadComment = 0;
        int beanTimes = 0;
        int stringXmlFormatShowComment = 0;
        java.lang.String moitorNameTVResourcesGetStringActivityMonitor = null;
        java.lang.String activityNumTVResourcesGetStringSumActivity1BeanActivitys = null;

        // 0x20001 is full refresh or item changed. With a null item all five strings stay null,
        // yet getInternalTimes and the from format still run on those nulls.
        if ((dirtyFlags & 0x20001L) != 0) {
                if (item != null) {
                    itemCreateTime = item.getCreateTime();
                    itemActivityName = item.getActivityName();
                    itemMessage = item.getMessage();
                    itemNickName = item.getNickName();
                    itemHeadUrl = item.getHeadUrl();
                }

                stringXmlFormatInternalTimes = StringXmlFormat.getInternalTimes(itemCreateTime);
                fromTVResourcesGetStringFrom = fromTV.getResources().getString(R.string.from, itemActivityName);
        }
        // 0x3fff2 is the union of the bean bit 0x2, every bean property bit 0x10 to 0x10000 and
        // the full-refresh bit. The whole bean section is skipped when none of them is set. Each
        // inner mask is 0x20002 plus one property bit, e.g. 0x20082 for name.
        if ((dirtyFlags & 0x3fff2L) != 0) {
            if ((dirtyFlags & 0x20082L) != 0) {
                    // With a null bean, each bean-derived value keeps its default of null or 0,
                    // and those defaults are still formatted and written to the views.
                    if (bean != null) {
                        beanName = bean.getName();
                    }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                    if (bean != null) {
                        beanPhone = bean.getPhone();
                    }
            }
            // All three counts are read together because each formatter below takes all three. A
            // change to any of 0x100, 0x200 or 0x400 therefore recomputes the whole group.
            if ((dirtyFlags & 0x20702L) != 0) {
                    if (bean != null) {
                        beanMediumComment = bean.getMediumComment();
                        beanGoodComment = bean.getGoodComment();
                        beanBadComment = bean.getBadComment();
                    }

                    // The same three counts feed three results: the evaluation count text, a total
                    // used only for the visibility test, and the int rating shown on starRB.
                    stringXmlFormatEvaluateNum = StringXmlFormat.evaluateNum(beanGoodComment, beanMediumComment, beanBadComment);
                    int stringXmlFormatShowSumComment = StringXmlFormat.showSumComment(beanGoodComment, beanMediumComment, beanBadComment);
                    stringXmlFormatShowComment = StringXmlFormat.showComment(beanGoodComment, beanMediumComment, beanBadComment);
                    // The rating bar is hidden only when showSumComment returns exactly 0. Any
                    // other result, including a negative one, leaves it visible.
                    boolean noComments = stringXmlFormatShowSumComment == 0;
                    if ((dirtyFlags & 0x20702L) != 0) {
                        if (noComments) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    // hide the rating bar while there are no comments
                    starRBVisibility = noComments ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x20022L) != 0) {
                    if (bean != null) {
                        beanLogo = bean.getLogo();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (bean != null) {
                        beanDemo = bean.getDemo();
                    }
            }
            if ((dirtyFlags & 0x21002L) != 0) {
                    if (bean != null) {
                        beanVolunteers = bean.getVolunteers();
                    }

                    // The count is boxed as the argument of the volunteerNum resource string. A
                    // null bean formats 0 here.
                    volunteerNumTVResourcesGetStringVolunteerNumBeanVolunteers = volunteerNumTV.getResources().getString(R.string.volunteerNum, java.lang.Integer.valueOf(beanVolunteers));
            }
            if ((dirtyFlags & 0x20012L) != 0) {
                    if (bean != null) {
                        beanCoverImg = bean.getCoverImg();
                    }
            }
            if ((dirtyFlags & 0x22002L) != 0) {
                    if (bean != null) {
                        beanActivitys = bean.getActivitys();
                    }

                    // Same pattern for the activity count: a null bean formats 0 into
                    // sum_activity1.
                    activityNumTVResourcesGetStringSumActivity1BeanActivitys = activityNumTV.getResources().getString(R.string.sum_activity1, java.lang.Integer.valueOf(beanActivitys));
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                    if (bean != null) {
                        beanMonitor = bean.getMonitor();
                    }

                    // The monitor name goes through limitNameLength before it is placed into the
                    // activity_monitor string.
                    java.lang.String stringXmlFormatLimitNameLengthBeanMonitor = StringXmlFormat.limitNameLength(beanMonitor);
                    moitorNameTVResourcesGetStringActivityMonitor = moitorNameTV.getResources().getString(R.string.activity_monitor, stringXmlFormatLimitNameLengthBeanMonitor);
            }
            if ((dirtyFlags & 0x20042L) != 0) {
                    if (bean != null) {
                        beanPlatform = bean.getPlatform();
                    }

                    boolean stringXmlFormatShowIconBeanPlatform = StringXmlFormat.showIcon(beanPlatform);
                    if ((dirtyFlags & 0x20042L) != 0) {
                        if (stringXmlFormatShowIconBeanPlatform) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // Inverse mapping: when showIcon returns true the image at slot 7 becomes
                    // GONE, and when it returns false the image becomes VISIBLE.
                    platformIconVisibility = stringXmlFormatShowIconBeanPlatform ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x20802L) != 0) {
                    if (bean != null) {
                        beanTimes = bean.getTimes();
                    }

                    // The int from getTimes is turned into text by minByHour for welfareTimeTV.
                    stringXmlFormatMinByHourBeanTimes = StringXmlFormat.minByHour(beanTimes);
            }
        }

        // 0x20008 is full refresh or a new activity. The listener is rebuilt only then, not when
        // bean or item data changes.
        if ((dirtyFlags & 0x20008L) != 0) {

                if (activity != null) {
                    // read activity::onClick
                    OnClickListenerImpl listener;
                    // A single OnClickListenerImpl is created on first need and then reused. Later
                    // passes only swap the activity it forwards to.
                    if (mClickListener == null) {
                        listener = new OnClickListenerImpl();
                        mClickListener = listener;
                    } else {
                        listener = mClickListener;
                    }
                    // setValue returns null for a null activity, so activityOnClick stays null and
                    // the thirteen views below lose their listeners.
                    activityOnClick = listener.setValue(activity);
                }
        }

        // batch finished
        if ((dirtyFlags & 0x30002L) != 0) {
                // Each write below uses the same mask that guarded its value's computation. A view
                // is therefore written only when its value was freshly computed in this pass.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.activityContentTV, beanDemo);
        }
        if ((dirtyFlags & 0x20012L) != 0) {
                // The cover image URL goes to the ImageViewBindings loader, which also receives
                // null when the bean or its cover is absent.
                com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadImageUrlWithRecruit(this.activityImgsIV, beanCoverImg);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.activityNumTV, activityNumTVResourcesGetStringSumActivity1BeanActivitys);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
                // All thirteen views share one listener, so OrgDetailsActivity.onClick must tell
                // them apart by the view it receives.
                this.backBtn.setOnClickListener(activityOnClick);
                this.chatIV.setOnClickListener(activityOnClick);
                this.fromTV.setOnClickListener(activityOnClick);
                this.moreEvaluateTV.setOnClickListener(activityOnClick);
                this.phoneNumTV.setOnClickListener(activityOnClick);
                this.readMoreTV.setOnClickListener(activityOnClick);
                this.scanBtn.setOnClickListener(activityOnClick);
                this.serciveConditionRL.setOnClickListener(activityOnClick);
                this.shareBtn.setOnClickListener(activityOnClick);
                this.submitTV.setOnClickListener(activityOnClick);
                this.toolBarBackIV.setOnClickListener(activityOnClick);
                this.toolBarShareBtn.setOnClickListener(activityOnClick);
                this.toolBarcodeBtn.setOnClickListener(activityOnClick);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
                // All five item views are rewritten together because they share the single item
                // bit 0x1.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTV, itemMessage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.fromTV, fromTVResourcesGetStringFrom);
                com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, itemHeadUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, itemNickName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.timesTV, stringXmlFormatInternalTimes);
        }
        if ((dirtyFlags & 0x20702L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateNumTV, stringXmlFormatEvaluateNum);
                // Visibility is set before the rating, and the rating is applied even when the bar
                // is hidden.
                this.starRB.setVisibility(starRBVisibility);
                this.starRB.setRating(stringXmlFormatShowComment);
        }
        if ((dirtyFlags & 0x20022L) != 0) {
                // The group logo goes through the same head-image loader used for the reviewer's
                // avatar.
                com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.groupIconIV, beanLogo);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTV, beanName);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
                // Only the visibility is bound; the image content of this view is not set here.
                this.mboundView7.setVisibility(platformIconVisibility);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.moitorNameTV, moitorNameTVResourcesGetStringActivityMonitor);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTV, beanPhone);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
                // The type string is shown as-is on submitTV, with no resource formatting.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.submitTV, type);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.volunteerNumTV, volunteerNumTVResourcesGetStringVolunteerNumBeanVolunteers);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.welfareTimeTV, stringXmlFormatMinByHourBeanTimes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind that carries
         * bit 0x8.
         */
        private OrgDetailsActivity value;
        /**
         * Returns null for a null activity, so the caller clears listeners instead of installing
         * one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(OrgDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed on a view, because setValue
            // returns null otherwise.
            this.value.onClick(arg0);
        }
    }

    /**
     * Uses the default binding component, and the parent and attach flag behave as in
     * LayoutInflater.
     */
    public static ActivityGroupDetailsBinding inflate(android.view.LayoutInflater inflater,
                                              android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupDetailsBinding inflate(android.view.LayoutInflater inflater,
                                              android.view.ViewGroup root,
                                              boolean attachToRoot,
                                              android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_group_details and returns the binding it creates for
        // that layout.
        return android.databinding.DataBindingUtil.<ActivityGroupDetailsBinding>inflate(inflater, R.layout.activity_group_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupDetailsBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with the default component to the parentless variant below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupDetailsBinding inflate(android.view.LayoutInflater inflater,
                                              android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply. bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_group_details, null, false), bindingComponent);
    }

    public static ActivityGroupDetailsBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupDetailsBinding bind(View view,
                                              android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. A view from any other layout is rejected before the
        // constructor casts the bindings array.
        if (!"layout/activity_group_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check passed, so the constructor can map and cast all 41 slots.
        return new ActivityGroupDetailsBinding(bindingComponent, view);
    }
}
