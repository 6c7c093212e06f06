/*
 * Robolectric tests on the app's resources and manifest, sharing one application context. One test
 * checks that each public field of R's nested classes maps back to its own package-qualified name
 * and opens as a stream. The other checks that the launch intent targets the platform Activity,
 * which starts, and that the icon and banner drawables are set.
 */
package org.garvenor.vegetarian;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void resolves() throws Exception {
		Resources resources = context.getResources();
		// Each nested class's simple name is the resource type, so R.drawable.icon must resolve to
		// org.garvenor.vegetarian:drawable/icon.
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals("org.garvenor.vegetarian:" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
				// Opening and closing the stream checks that the resource's data is readable, not
				// just that its name resolves.
				resources.openRawResource(id).close();
			}
	}

	@Test
	public void launches() {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so an exception during
		// launch fails the test.
		Robolectric.buildActivity(Activity.class, intent).setup();
		assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
	}
}
