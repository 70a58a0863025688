package com.bravinix.unicorn.widgets.BottomNavigation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.CustomViewPager;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义ViewPager底部导航栏
 */
public class BottomNavigationView extends RelativeLayout implements View.OnClickListener {
    /**
     * Filled only by addTab. Positions 0 to 3 are read as the home, chat, org and personal tabs,
     * in that order.
     */
    private List<BottomNavigationItem> bottomNavigationItems = new ArrayList<>();

    private CustomViewPager mViewPager;

    /**
     * Index of the highlighted tab; starts on the home tab.
     */
    private int currentItem = 0;

    /**
     * Nothing in this class sets this to true, so tab clicks switch pages without a scroll
     * animation.
     */
    private boolean viewPagerSlide = false;

    private OnBottomNavigationItemClickListener onBottomNavigationItemClickListener;

    private View view;
    private BottomNavigationView.Holder holder;

    /**
     * Both maps key the four icons and titles by tab index 0 to 3. They are filled once, on the
     * first size change.
     */
    private Map imgMap = new HashMap();
    private Map titleMap = new HashMap();

    private Context context;

    public BottomNavigationView(Context context) {
        super(context);
        this.context = context;
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The layout is inflated only once. Later size changes reuse the same view and the Holder
        // kept in its tag.
        if (view == null) {
            holder = new BottomNavigationView.Holder();
            LayoutInflater infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = infalter.inflate(R.layout.bottom_navigation, null, false);
            holder.homeRelative = view.findViewById(R.id.homeRelative);
            holder.chatRelative = view.findViewById(R.id.chatRelative);
            holder.orgRelative = view.findViewById(R.id.orgRelative);
            holder.personalRelative = view.findViewById(R.id.personalRelative);

            holder.homeIcon = view.findViewById(R.id.homeIcon);
            holder.chatIcon = view.findViewById(R.id.chatIcon);
            holder.orgIcon = view.findViewById(R.id.orgIcon);
            holder.personalIcon = view.findViewById(R.id.personalIcon);

            holder.homeTitle = view.findViewById(R.id.homeTitle);
            holder.chatTitle = view.findViewById(R.id.chatTitle);
            holder.orgTitle = view.findViewById(R.id.orgTitle);
            holder.personalTitle = view.findViewById(R.id.personalTitle);
            holder.chatHint = view.findViewById(R.id.chatHint);

            holder.homeRelative.setOnClickListener(this);
            holder.chatRelative.setOnClickListener(this);
            holder.orgRelative.setOnClickListener(this);
            holder.personalRelative.setOnClickListener(this);

            view.setTag(holder);
        } else {
            holder = (BottomNavigationView.Holder) view.getTag();
        }
        if(imgMap.isEmpty()){
            imgMap.put(0,holder.homeIcon);
            imgMap.put(1,holder.chatIcon);
            imgMap.put(2,holder.orgIcon);
            imgMap.put(3,holder.personalIcon);
        }
        if(titleMap.isEmpty()){
            titleMap.put(0,holder.homeTitle);
            titleMap.put(1,holder.chatTitle);
            titleMap.put(2,holder.orgTitle);
            titleMap.put(3,holder.personalTitle);
        }

        // Needs at least four items, so setUpWithViewPager must run before the view is first
        // sized; with fewer items get(i) throws IndexOutOfBoundsException.
        for (int i = 0;i < 4; i++){
            if(i == currentItem) {
                ((TextView)titleMap.get(i)).setTextColor(bottomNavigationItems.get(i).getClickTitleColor());
                ((ImageView)imgMap.get(i)).setImageResource(bottomNavigationItems.get(i).getClickImageResource());
            }else{
                ((TextView)titleMap.get(i)).setTextColor(bottomNavigationItems.get(i).getTitleColor());
                ((ImageView)imgMap.get(i)).setImageResource(bottomNavigationItems.get(i).getImageResource());
            }
        }

        //添加NavigationView
        if(getChildCount() == 1){
            // On a later size change the reused view is still the single child. It is removed
            // first because addView throws IllegalStateException for a view that already has a
            // parent.
            removeAllViews();
        }
        addView(view);
        // Added while this view is being laid out, so the tabs are measured on the next pass.
        post(this::requestLayout);
    }

    /**
     * Clicking the current tab only reports it to onSamePage. Otherwise the new tab's title
     * changes from normal to clicked colour with the clicked icon, and the old tab changes back.
     * Then the pager moves and the listener is told.
     */
    private void onBottomNavigationItemClick(int itemIndex) {
        if (currentItem == itemIndex) {
            // 重复点击事件
            if (onSamePage != null) onSamePage.samePage(itemIndex);
        } else {

            for (int i = 0; i < 4; i++) {
                if (i == itemIndex) {
                    BottomNavigationUtils.changeTextColor((TextView) titleMap.get(itemIndex),
                            bottomNavigationItems.get(itemIndex).getTitleColor(), bottomNavigationItems.get(itemIndex).getClickTitleColor());
                    BottomNavigationUtils.imageResourceChange((ImageView) imgMap.get(itemIndex), bottomNavigationItems.get(itemIndex).getClickImageResource());
                } else if (i == currentItem) {
                    BottomNavigationUtils.changeTextColor((TextView) titleMap.get(currentItem),
                            bottomNavigationItems.get(currentItem).getClickTitleColor(), bottomNavigationItems.get(currentItem).getTitleColor());
                    BottomNavigationUtils.imageResourceChange((ImageView) imgMap.get(currentItem), bottomNavigationItems.get(currentItem).getImageResource());
                }
            }

            //点击切换Item
            if (mViewPager != null) {
                mViewPager.setCurrentItem(itemIndex, viewPagerSlide);
            }

            if (onBottomNavigationItemClickListener != null) {
                onBottomNavigationItemClickListener.onNavigationItemClick(itemIndex);
            }
            // Updated last so the loop above can still find the previously selected tab.
            currentItem = itemIndex;
        }
    }

    /**
     * Only valid after setUpWithViewPager; before that mViewPager is null.
     */
    public void setPagingEnabled(boolean b){
        mViewPager.setPagingEnabled(b);
    }

    private OnSamePage onSamePage;

    /**
     * 设置导航栏和ViewPager关联
     *
     * @param customViewPager ViewPager
     * @param colorResources           点击前颜色
     * @param clickColorResources      点击后颜色
     * @param imageResources      每个选项图标
     * @param clickImageResources 点击后图标
     */
    public void setUpWithViewPager(CustomViewPager customViewPager, int colorResources,
                                   int clickColorResources, int[] imageResources,
                                   int clickImageResources[], final OnCurrentPage onCurrentPage, OnSamePage onSamePage) {
        // Both colours are shared by every tab; only the icons differ per page.
        mViewPager = customViewPager;
        this.onSamePage = onSamePage;

        //图标数量和viewPager数量验证
        if (customViewPager.getAdapter().getCount() != imageResources.length) {
            // For example, an adapter with 4 pages needs exactly 4 normal icons.
            // clickImageResources needs at least as many entries as there are pages.
            throw new IllegalArgumentException(
                    "imageResources must be equal to the ViewPager items : " + customViewPager.getAdapter().getCount());
        }

        //添加ITEM
        for (int i = 0; i < customViewPager.getAdapter().getCount(); i++) {
            // Each call appends items and adds another page listener, so a second call leaves
            // duplicate items and listeners.
            addTab(new BottomNavigationItem(colorResources, clickColorResources, imageResources[i], clickImageResources[i]));
        }
        // Swiping is blocked while logged out, matching the login check in onClick for every tab
        // except home.
        if(!Util.getApp().isLogin()){
            mViewPager.setPagingEnabled(false);
        }else{
            mViewPager.setPagingEnabled(true);
        }

        //设置OnPageChangeListener
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the tab bar here. The page is reported first, then the tab
                // highlight follows.
                onCurrentPage.currentPage(position);
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void addTab(BottomNavigationItem bottomNavigationItem) {
        bottomNavigationItems.add(bottomNavigationItem);
    }

    public interface OnCurrentPage {
        void currentPage(int position);
    }
    public interface OnSamePage {
        void samePage(int position);
    }

    public void selectTab(int position) {
        onBottomNavigationItemClick(position);
    }

    public void disableViewPagerSlide() {
        this.viewPagerSlide = false;
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener onBottomNavigationItemClickListener) {
        this.onBottomNavigationItemClickListener = onBottomNavigationItemClickListener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 only for an id not listed below.
        int index = -1;
        switch (v.getId()){
            case R.id.homeRelative:
                index = 0;
                break;
            case R.id.chatRelative:
                // Tabs 1 to 3 need a login. When logged out, the login screen opens and the
                // selection does not change. Home (0) needs no login.
                if(!Util.getApp().isLogin()){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                index = 1;
                break;
            case R.id.orgRelative:
                if(!Util.getApp().isLogin()){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                index = 2;
                break;
            case R.id.personalRelative:
                if(!Util.getApp().isLogin()){
                    Intent intent=new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }
                index = 3;
                break;
        }
        onBottomNavigationItemClick(index);
    }

    /**
     * Child views looked up once from the inflated layout and stored as its tag.
     */
    class Holder{
        RelativeLayout homeRelative;
        RelativeLayout chatRelative;
        RelativeLayout orgRelative;
        RelativeLayout personalRelative;

        ImageView homeIcon;
        ImageView chatIcon;
        ImageView orgIcon;
        ImageView personalIcon;

        TextView homeTitle;
        TextView chatTitle;
        TextView orgTitle;
        TextView personalTitle;
        View chatHint;
    }

    private TextViewAlertDialogDoubleButton dialog;
    public void setNoReadChat(int cnt){
        // Does nothing until the layout is inflated on the first size change.
        if(holder != null && holder.chatHint != null){
            // Zero hides the unread marker and a positive count shows it. A negative count leaves
            // it as it is.
            if (cnt == 0){
                holder.chatHint.setVisibility(GONE);
            }else if(cnt > 0){
                holder.chatHint.setVisibility(VISIBLE);
            }
        }
    }
}
