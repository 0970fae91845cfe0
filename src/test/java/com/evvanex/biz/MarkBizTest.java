/*
 * Pins MarkBiz's mark simplification and candidate-list building to fixed input and output
 * strings; every method called is static and needs no setup.
 */
package com.evvanex.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MarkBizTest {

	@Test
	void simplifyMarksList316() {
		// Each mark in the list is simplified and repeats are dropped, so Ne1 and Ne2 both become
		// Ne and appear once.
		assertEquals("Ne Ax", MarkBiz.simplifyMarksList316("Ne1 Ne2 Ai"));
		assertEquals("Rb Rj Vt Ca D", MarkBiz.simplifyMarksList316("Ro Rx Ri Rv Cr Dx"));
	}

	@Test
	void simplifyMark() {
		// The plain form expands a bare V or N to Ve1 or Ne1 and cuts Fe13 to Fe1. The 316 form
		// maps V to Ve. The 1L form shortens further, for example Ne1 to Ne, Rj to R and Yn-S to
		// P.
		assertEquals("Ve1", MarkBiz.simplifyMark("V"));
		assertEquals("Ne1", MarkBiz.simplifyMark("N"));
		assertEquals("Fp", MarkBiz.simplifyMark("Fp12"));
		assertEquals("Fe1", MarkBiz.simplifyMark("Fe13"));
		assertEquals("Wp", MarkBiz.simplifyMark("Wp"));
		assertEquals("Ve", MarkBiz.simplifyMark316("V"));
		assertEquals("Fd1", MarkBiz.simplifyMark316("Fd14"));
		assertEquals("Ne", MarkBiz.simplifyMark1L("Ne1"));
		assertEquals("Ve", MarkBiz.simplifyMark1L("Ve2"));
		assertEquals("P", MarkBiz.simplifyMark1L("Yn-S"));
		assertEquals("R", MarkBiz.simplifyMark1L("Rj"));
		assertEquals("Et", MarkBiz.simplifyMark1L("Et"));
		assertEquals("V", MarkBiz.simplifyMark1L("V"));
	}

	@Test
	void candidateMarks() {
		// A candidate list begins with the word's own mark, then any extra marks from the second
		// argument, then a marker. The marker is #1 with no extras, #2 when the extras add a mark,
		// #3 when they repeat only the word's mark, and #4 for an unknown mark such as YYY.
		assertTrue(MarkBiz.getCandidateMarksAll("YYY", null).startsWith("#4 P Ac "));
		// 无词性时只有#4及一份候选表
		assertFalse(MarkBiz.getCandidateMarksAll(null, null).contains("#1"));
		assertFalse(MarkBiz.getCandidateMarks316("P", null).contains("#1"));
		assertTrue(MarkBiz.getCandidateMarksAll("V", null).startsWith("Ve1 Ve2 Vx Vz Vt #1 Ac "));
		assertTrue(MarkBiz.getCandidateMarksAll("Ne1", null).startsWith("Ne1 #1 "));
		assertTrue(MarkBiz.getCandidateMarksAll("Ne1", "Ne1 Ac ").startsWith("Ne1 Ac #2 "));
		assertTrue(MarkBiz.getCandidateMarksAll("Ne1", "Ac").startsWith("Ne1 Ac #2 "));
		assertTrue(MarkBiz.getCandidateMarksAll("Ne1", "Ne1").startsWith("Ne1 #3 "));
		assertTrue(MarkBiz.getCandidateMarksAll("Ne1", "Ne1 ").endsWith(" L-S L-E"));

		// An empty mark behaves like an unknown one and starts the list at #4.
		assertTrue(MarkBiz.getCandidateMarks316("", null).startsWith("#4 P Ac Ax H "));
		assertTrue(MarkBiz.getCandidateMarks316("V", null).startsWith("Ve Vx Vz Vt #1 "));
		assertTrue(MarkBiz.getCandidateMarks316("Ne", "Ne Ac").startsWith("Ne Ac #2 "));
		assertTrue(MarkBiz.getCandidateMarks316("Ne", "Ne").startsWith("Ne #3 "));
	}
}
