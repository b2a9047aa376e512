/*
 * Checks the MagicTrick screen: share writes a JPEG to external storage and opens a chooser whose
 * send intent carries a subject and the store link, like opens the store page, and back brings
 * StartMain forward.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MagicTrickTest {

	@Test
	public void shareWritesJpegAndOpensChooserWithStoreLink() throws Exception {
		MagicTrick trick = Host.start(MagicTrick.class);
		trick.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(trick).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals("Body Temperature Finger Scanner", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text may say anything before the link but must end with a newline and the store
		// page.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + Host.STORE_PAGE));
		File written = new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg");
		byte[] jpeg = Files.readAllBytes(written.toPath());
		// Every JPEG begins with the start-of-image marker FF D8, so these two bytes show the file
		// was written as JPEG.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
	}

	@Test
	public void likeOpensStorePageAndBackOpensStartMain() {
		MagicTrick trick = Host.start(MagicTrick.class);
		trick.findViewById(R.id.like).performClick();
		Host.assertOpensStorePage(trick);
		trick.findViewById(R.id.back).performClick();
		Host.assertBringsForward(trick, StartMain.class);
	}
}
