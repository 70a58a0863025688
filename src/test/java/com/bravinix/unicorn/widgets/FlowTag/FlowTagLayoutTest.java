/*
 * Puts FlowTagLayout in multi-choice mode over a three-item ArrayAdapter and clicks its children.
 * After each click it checks the positions reported to the select listener and the selected state
 * of the tags. It also checks what adding an item to the adapter does.
 */
package com.bravinix.unicorn.widgets.FlowTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The multi-choice tags of ChooseTagActivity: taps toggle tags and report them in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowTagLayoutTest {

    @Test
    public void multiModeTogglesTagsAndReportsSortedPositions() {
        FlowTagLayout layout = new FlowTagLayout(RuntimeEnvironment.getApplication());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b", "c")));
        layout.setAdapter(adapter);
        layout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        final List<List<Integer>> reports = new ArrayList<>();
        // Each click below adds one list to reports, so their indexes follow the click order.
        layout.setOnTagSelectListener((parent, selectList) -> reports.add(selectList));

        layout.getChildAt(2).performClick();
        layout.getChildAt(0).performClick();
        // Clicking 2 and then 0 reports [0, 2], sorted rather than in click order.
        assertEquals(Arrays.asList(0, 2), reports.get(1));
        assertTrue(layout.getChildAt(2).isSelected());

        layout.getChildAt(2).performClick();
        // Clicking a selected tag again removes it from the report.
        assertEquals(Arrays.asList(0), reports.get(2));
        assertFalse(layout.getChildAt(2).isSelected());

        adapter.add("d");
        // Adding to the adapter rebuilds one child per item, and the rebuilt tags start
        // unselected.
        assertEquals(4, layout.getChildCount());
        assertFalse(layout.getChildAt(0).isSelected());
    }
}
