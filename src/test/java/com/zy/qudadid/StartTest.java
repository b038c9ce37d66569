/*
 * Checks the app's entry point: it resolves this package's MAIN/LAUNCHER intent, expects
 * Activity_WelcomeActivity as the first match, then builds that activity with the same intent and,
 * after idling, reads the countdown label.
 */
package com.zy.qudadid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.zy.qudadid.ui.activity.Activity_WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The app starts as a launcher starts it: the declared launcher screen shows its countdown. */
public class StartTest extends JobTest {
    @Test
    public void launcherShowsWelcome() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zy.qudadid");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is checked; an empty result throws IndexOutOfBoundsException here
        // instead of failing the assertion.
        assertEquals(Activity_WelcomeActivity.class.getName(), found.get(0).activityInfo.name);
        Activity welcome = Robolectric.buildActivity(Activity_WelcomeActivity.class, main).setup().get();
        idle();
        assertEquals("跳过 (2)", ((TextView) welcome.findViewById(R.id.daojishi)).getText().toString());
    }
}
