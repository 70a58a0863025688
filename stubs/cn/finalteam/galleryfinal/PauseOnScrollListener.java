/*
 * Stand-in for the GalleryFinal library's scroll listener type (cn.finalteam.galleryfinal),
 * written from the app's calls: set on the gallery's grid, it pauses picture loading while the
 * grid scrolls or flings (as chosen) and resumes it when the grid stops.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;

public abstract class PauseOnScrollListener implements AbsListView.OnScrollListener {
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    protected PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    protected abstract void pause(Context context);

    protected abstract void resume(Context context);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        boolean pauseNow = (scrollState == SCROLL_STATE_TOUCH_SCROLL && pauseOnScroll)
                || (scrollState == SCROLL_STATE_FLING && pauseOnFling);
        if (pauseNow) {
            pause(view.getContext());
        } else {
            resume(view.getContext());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
