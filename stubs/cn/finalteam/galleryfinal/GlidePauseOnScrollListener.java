/*
 * Stand-in for the GalleryFinal library's Glide scroll listener (cn.finalteam.galleryfinal),
 * written from the app's calls: pauses and resumes Glide's requests for the grid's screen.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;

import com.bumptech.glide.Glide;

public class GlidePauseOnScrollListener extends PauseOnScrollListener {

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        super(pauseOnScroll, pauseOnFling);
    }

    @Override
    protected void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    protected void resume(Context context) {
        Glide.with(context).resumeRequests();
    }
}
