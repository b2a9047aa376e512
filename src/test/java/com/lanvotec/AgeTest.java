/*
 * Checks the Age screen: a typed age is kept and the field cleared before Tempscan opens, an empty
 * field shows a toast and opens nothing, and back brings StartMain forward.
 */
package com.lanvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgeTest {

	@Test
	public void entryIsKeptFieldClearedAndTempscanOpens() {
		Age age = Host.start(Age.class);
		EditText field = age.findViewById(R.id.age);
		field.setText("34");
		age.findViewById(R.id.next).performClick();
		// enteredAge is static, so it is read without an Age instance and still holds the value
		// after the screen moves on.
		assertEquals("34", Age.enteredAge);
		assertEquals("", field.getText().toString());
		Host.assertOpens(age, Tempscan.class);
	}

	@Test
	public void emptyEntryToastsAndStays() {
		Age age = Host.start(Age.class);
		age.findViewById(R.id.next).performClick();
		assertEquals("Please Enter age", ShadowToast.getTextOfLatestToast());
		// No intent was recorded, so an empty entry stays on this screen.
		assertNull(shadowOf(age).getNextStartedActivity());
	}

	@Test
	public void backBringsStartMainForward() {
		Age age = Host.start(Age.class);
		age.onBackPressed();
		Host.assertBringsForward(age, StartMain.class);
	}
}
