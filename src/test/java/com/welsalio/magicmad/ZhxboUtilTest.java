/*
 * Checks ZhxboUtil.getIndex: keypad ids give their numbers, 0 and 21, and a string id gives -1.
 */
package com.welsalio.magicmad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZhxboUtilTest {

	@Test
	public void getIndexGivesAKeypadIdsLevel() {
		assertEquals(0, ZhxboUtil.getIndex(R.id.keypad_0));
		assertEquals(21, ZhxboUtil.getIndex(R.id.keypad_21));
		assertEquals(-1, ZhxboUtil.getIndex(R.string.yes));
	}

}
