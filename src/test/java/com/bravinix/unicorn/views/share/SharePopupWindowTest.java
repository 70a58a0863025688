/*
 * Builds SharePopupWindow with the application context and an empty ShareItem and checks its
 * content view. The view must have a cancel area and a grid of four targets. The first row must
 * read 微信好友 and show an icon drawable.
 */
package com.bravinix.unicorn.views.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share popup: its layout (share) and the grid's rows (item_share) as the code
 * reads them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharePopupWindowTest {

    @Test
    public void popupShowsTheFourShareTargetsWithIconAndName() {
        SharePopupWindow popup = new SharePopupWindow(RuntimeEnvironment.getApplication(),
                new ShareItem(), false);
        View content = popup.getContentView();
        assertNotNull(content.findViewById(R.id.cancleLin));
        GridView grid = (GridView) content.findViewById(R.id.shareGrid);
        assertEquals(4, grid.getAdapter().getCount());

        // The row is built straight from the adapter with no recycled view, as for a new row, so
        // its text and icon can be checked without laying out the popup.
        View row = grid.getAdapter().getView(0, null, grid);
        assertEquals("微信好友", ((TextView) row.findViewById(R.id.shareText)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.shareImg)).getDrawable());
    }
}
