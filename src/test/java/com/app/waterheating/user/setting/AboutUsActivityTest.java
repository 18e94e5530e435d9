package com.app.waterheating.user.setting;

import android.widget.TextView;

import com.app.waterheating.ApiTestCase;
import com.app.waterheating.R;
import com.app.waterheating.home.HomeTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsActivityTest extends ApiTestCase {

    @Test
    public void homeOpensAboutUsWithNameAndVersion() {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        click(home, R.id.view_aboutus);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("水暖缴费", ((TextView) about.findViewById(R.id.text_name)).getText().toString());
        assertEquals("版本号：V1.0", ((TextView) about.findViewById(R.id.text_des)).getText().toString());
    }
}
