/*
 * Builds the whole view tree once in the constructor: alert_view is inflated for the activity's
 * content frame, then the title, the item rows with dividers, and the cancel row are filled in.
 * show attaches the tree to the content frame and plays the opening animation that
 * AlertAnimateUtil gives for the gravity. dismiss plays the closing animation and removes the view
 * after its duration. The showing flag gates show, dismiss and the item taps, so a choice is
 * reported at most once for each time the view is shown. The context must be an Activity because
 * of the cast in the constructor.
 */
package com.bravinix.unicorn.widgets.actionsheet;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.volunteer.up.R;

/**
 * A list of choices with a title and a cancel button, laid over the activity's content in the
 * middle of the screen (ActionSheet shows the same at the bottom). A choice reports its text and
 * position, the cancel button its text and -1; either closes the view. It is not a window, so the
 * screen closes it on the back key itself (isShowing, dismiss). With setCancelable(true) a touch
 * on the dimmed area closes it without a report.
 */
public class AlertView {

    /**
     * Item positions start at 0, so -1 cannot be mistaken for a choice.
     */
    private static final int CANCEL_POSITION = -1;

    private final Context context;
    private final ViewGroup decorView;
    private final ViewGroup rootView;
    private final View contentContainer;
    private final int gravity;
    private final OnItemClickListener onItemClickListener;
    /**
     * Set by show; cleared by dismiss before the delayed removal runs.
     */
    private boolean showing;

    public AlertView(String title, String cancel, String[] items, Context context, OnItemClickListener listener) {
        this(title, cancel, items, context, listener, Gravity.CENTER);
    }

    protected AlertView(String title, String cancel, String[] items, Context context,
                        OnItemClickListener listener, int gravity) {
        this.context = context;
        this.gravity = gravity;
        this.onItemClickListener = listener;
        decorView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        // Passing decorView as the parent builds the XML layout params for it without attaching;
        // show attaches later.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.alert_view, decorView, false);
        contentContainer = rootView.findViewById(R.id.alertContentLL);
        // This cast needs alertContentLL's parent in alert_view to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();
        params.gravity = gravity;
        // Only the centred form gets 30dp side margins; any other gravity keeps the margins from
        // the layout.
        if (gravity == Gravity.CENTER) {
            int margin = DeviceUtils.dip2px(context, 30);
            params.leftMargin = margin;
            params.rightMargin = margin;
        }

        TextView titleTV = (TextView) rootView.findViewById(R.id.alertTitleTV);
        // Only null hides the title; an empty string shows an empty title row.
        if (title == null) {
            titleTV.setVisibility(View.GONE);
        } else {
            titleTV.setText(title);
        }

        LinearLayout itemsLL = (LinearLayout) rootView.findViewById(R.id.alertItemsLL);
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // A 1px divider goes ahead of an item once the list already has a child, which
                // puts dividers between items.
                if (itemsLL.getChildCount() > 0) {
                    View divider = new View(context);
                    divider.setBackgroundResource(R.color.dialog_divider);
                    itemsLL.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                // Each row is full width and 48dp tall, and reports its array index.
                itemsLL.addView(itemView(items[i], i), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(context, 48)));
            }
        }

        TextView cancelTV = (TextView) rootView.findViewById(R.id.alertCancelTV);
        // A null cancel hides the row and gives it no listener.
        if (cancel == null) {
            cancelTV.setVisibility(View.GONE);
        } else {
            cancelTV.setText(cancel);
            cancelTV.setOnClickListener(new ItemClick(cancel, CANCEL_POSITION));
        }
    }

    private TextView itemView(String item, int position) {
        TextView textView = new TextView(context);
        textView.setText(item);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(context.getResources().getColor(R.color.dialog_text));
        textView.setBackgroundResource(R.drawable.pressable_bg);
        textView.setOnClickListener(new ItemClick(item, position));
        return textView;
    }

    public void setCancelable(boolean cancelable) {
        // The root stays clickable in both cases, so taps on the dimmed area stop here and never
        // reach the screen below.
        rootView.setOnClickListener(cancelable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        } : null);
        rootView.setClickable(true);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        // Detaches the root if a pending removal from dismiss has not run yet, so a quick dismiss
        // then show re-adds it once.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        decorView.addView(rootView);
        // -1 means there is no animation for this gravity.
        int anim = AlertAnimateUtil.getAnimationResource(gravity, true);
        if (anim != -1) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(context, anim));
        }
    }

    /**
     * Reports isShowing() false at once; the view leaves the screen when its closing animation
     * has run.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        long delay = 0;
        int anim = AlertAnimateUtil.getAnimationResource(gravity, false);
        if (anim != -1) {
            Animation out = AnimationUtils.loadAnimation(context, anim);
            contentContainer.startAnimation(out);
            delay = out.getDuration();
        }
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Rechecks the flag so a show() called during the closing animation keeps the view
                // on screen.
                if (!showing) {
                    decorView.removeView(rootView);
                }
            }
        }, delay);
    }

    private class ItemClick implements View.OnClickListener {
        private final String item;
        private final int position;

        ItemClick(String item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Taps during the closing animation find showing false and report nothing.
            if (!showing) {
                return;
            }
            // Dismisses before the callback, so the listener already sees isShowing() false and
            // can open another view.
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        }
    }
}
