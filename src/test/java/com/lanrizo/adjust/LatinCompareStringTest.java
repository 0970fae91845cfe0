/*
 * Checks the staged spelling rewrites replace1 to replace4 in LatinCompareString and its two
 * string comparisons.
 */
package com.lanrizo.adjust;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LatinCompareStringTest {

	@Test
	void replaceChain() {
		// replace1 strips backticks, apostrophes and double quotes and rewrites SAIN as SAYIN.
		assertEquals("SAYIN", LatinCompareString.replace1("SAIN`"));
		assertEquals("GAL", LatinCompareString.replace1("G'AL\""));
		// replace2 turns 0 into V and a G before E into H; the first G of G0GE, which is followed
		// by 0, stays.
		assertEquals("MVnGVL", LatinCompareString.replace2("M0nG0L"));
		assertEquals("GVHE", LatinCompareString.replace2("G0GE"));
		assertEquals("TA", LatinCompareString.replace4("T'A"));
	}

	@Test
	void replace3FollowsVowelHarmony() {
		// 阳性：E -> A，D+元音 -> T
		assertEquals("SVRVN_A", LatinCompareString.replace3("SVRVN_E"));
		// 阴性：A -> E，O -> U，e -> W
		assertEquals("TEGE", LatinCompareString.replace3("DAGE"));
		assertEquals("WLEHTRUN", LatinCompareString.replace3("eLEHTRON"));
		// 调用方给定阴阳
		assertEquals("SURVN_A", LatinCompareString.replace3("SURUN_A", 1));
		assertEquals("SURUN_E", LatinCompareString.replace3("SURUN_A", 2));
	}

	@Test
	void compare() {
		assertTrue(LatinCompareString.latinCompare("HELE", "HELE"));
		// A null second argument gives false rather than an exception.
		assertFalse(LatinCompareString.latinCompare("HELE", null));
		// The result is true only when exactly one side has the leading hyphen and the rest
		// matches. Equal strings give false whether or not they carry the hyphen.
		assertTrue(LatinCompareString.latinCompareIgnore202F("-VN", "VN"));
		assertTrue(LatinCompareString.latinCompareIgnore202F("VN", "-VN"));
		assertFalse(LatinCompareString.latinCompareIgnore202F("VN", "VN"));
		assertFalse(LatinCompareString.latinCompareIgnore202F("-VN", "-VN"));
	}
}
