// Stand-in for ShareSDK's sign-in page customiser (the SDK is served by no registry). The stand-in's
// AuthorizeActivity creates the subclass named by its "AuthorizeAdapter" meta-data in the manifest,
// hands it the page's parts and calls onCreate() once the page is built.
package cn.sharesdk.framework.authorize;

import android.app.Activity;
import android.view.View;

import cn.sharesdk.framework.TitleLayout;

public class AuthorizeAdapter {
    private Activity activity;
    private TitleLayout titleLayout;
    private View bodyView;
    private View logo;
    boolean popUpAnimationDisabled;

    void attach(Activity activity, TitleLayout titleLayout, View bodyView, View logo) {
        this.activity = activity;
        this.titleLayout = titleLayout;
        this.bodyView = bodyView;
        this.logo = logo;
    }

    public void onCreate() {
    }

    public Activity getActivity() {
        return activity;
    }

    public TitleLayout getTitleLayout() {
        return titleLayout;
    }

    /** The page's body; its parent is the page's content area. */
    public View getBodyView() {
        return bodyView;
    }

    public void hideShareSDKLogo() {
        logo.setVisibility(View.GONE);
    }

    /** Drops the page's own fade-in, e.g. to put another animation in its place. */
    public void disablePopUpAnimation() {
        popUpAnimationDisabled = true;
    }
}
