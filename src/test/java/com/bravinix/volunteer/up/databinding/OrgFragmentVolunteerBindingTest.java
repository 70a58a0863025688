/*
 * Inflates OrgFragmentVolunteerBinding without a parent and checks that each view field is the
 * same instance that a lookup by id finds in the root.
 */
package com.bravinix.volunteer.up.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrgFragmentVolunteerBindingTest {

    @Test
    public void inflatingTheLayoutFillsEachFieldWithItsView() {
        // bind() throws unless the root carries layout/org_fragment_volunteer_0
        OrgFragmentVolunteerBinding binding =
                OrgFragmentVolunteerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // assertSame requires the very same object, so a field holding a different or newly made
        // view fails.
        View root = binding.getRoot();
        // the rows are found by their binding_N tags, the icon by its id in sViewsWithIds
        assertSame(root.findViewById(R.id.orgActivityLL), binding.orgActivityLL);
        assertSame(root.findViewById(R.id.orgMemberLL), binding.orgMemberLL);
        assertSame(root.findViewById(R.id.orgInfoLL), binding.orgInfoLL);
        // The field adminIcon stands for the id admin_icon in camel case.
        assertSame(root.findViewById(R.id.admin_icon), binding.adminIcon);
    }
}
