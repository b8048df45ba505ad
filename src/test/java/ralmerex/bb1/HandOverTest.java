/*
 * Tests the intents main hands to other apps: web links from the menu, a mail draft, the share
 * chooser, and the launch of Live Transcribe. started() pops the next intent from Robolectric's
 * queue of started activities, so each check uses up one intent, in the order they were started.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandOverTest {
	private static Intent started() {
		return shadowOf(Device.controller.get()).getNextStartedActivity();
	}

	private static void assertView(String url) {
		Intent in = started();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals(url, in.getDataString());
		// Links are expected to open in the Chrome package specifically.
		assertEquals("com.android.chrome", in.getPackage());
	}

	private static Intent sharedText(String title) {
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT.
		Intent in = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, in.getAction());
		assertEquals("text/plain", in.getType());
		return in;
	}

	@Test
	public void menusStartTheirIntents() throws Exception {
		Device.start(Device.launcher(), true);
		Device.clickMenu("Instagram");
		assertView("https://profile.example/app-maker");
		Device.clickMenu("Update App");
		assertView("http://play.google.com/store/apps/details?id=ralmerex.bb1");
		Device.clickMenu("More Goodness You might be Missing..");
		assertView("https://links.example/free-apps");
		Device.clickMenu("Email Me");
		Intent mail = started();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@mail.example", mail.getDataString());
		assertEquals("Re: App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		Device.clickMenu("Share App With Friend/Family");
		assertEquals("Using This App\nhttp://play.google.com/store/apps/details?id=ralmerex.bb1",
				sharedText("Share Via").getStringExtra(Intent.EXTRA_TEXT));
		// With activity checking on, Robolectric throws ActivityNotFoundException for an intent no
		// activity answers. No mail app is registered, so "Email Me" now ends in the toast
		// instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Device.clickMenu("Email Me");
		assertEquals("No mail apps", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void liveTranscribeStartsWhenInstalled() throws Exception {
		main m = Device.start(Device.launcher(), true);
		// With no such app known, the launch fails and a toast is shown.
		m._btnlivetranscribe.getObject().performClick();
		assertEquals("Failed to launch app!  Is it installed?", ShadowToast.getTextOfLatestToast());
		ComponentName scribe = new ComponentName("com.google.audio.hearing.visualization.accessibility.scribe", "scribe.Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		// Once the package manager knows an activity with a MAIN/LAUNCHER filter in that package,
		// the same click starts that component.
		shadowOf(m.getPackageManager()).addActivityIfNotPresent(scribe);
		shadowOf(m.getPackageManager()).addIntentFilterForActivity(scribe, launcher);
		m._btnlivetranscribe.getObject().performClick();
		assertEquals(scribe, started().getComponent());
	}

	@Test
	public void shareNoteSendsTheReadableText() throws Exception {
		main m = Device.start(Device.launcher(), true);
		Device.page().setText("hello");
		// Item 2 of the long-press menu shares the note. The chooser is read without idling, since
		// it is started within the long click.
		Device.answers(Device.choose(2));
		m._btnlivetranscribe.getObject().performLongClick();
		assertEquals("Write Something..\nhello\n\nHere Again...\n\n\nSome More...\n\n\n",
				sharedText("Share Via").getStringExtra(Intent.EXTRA_TEXT));
	}
}
