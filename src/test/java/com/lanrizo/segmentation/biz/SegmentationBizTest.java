/*
 * Pins how SegmentationBiz cuts Latin verb forms into stem and suffix, and how it splits a suffix
 * string into known suffixes with their tags.
 */
package com.lanrizo.segmentation.biz;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.lanrizo.segmentation.entity.Wordseg;

class SegmentationBizTest {

	/**
	 * Renders each candidate cut as stem+suffix:tag, in the order the Wordseg holds them, so a
	 * test compares all cuts as one string.
	 */
	private static String cuts(Wordseg w) {
		String s = "";
		for (int i = 0; i < w.getCount(); i++) {
			s += w.getGanWord()[i] + "+" + w.getSeg()[i] + ":" + w.getSegTag()[i] + " ";
		}
		return s.trim();
	}

	private static String[] segTag(String seg) {
		// getSegTag fills this two-element array in place, with the forms in index 0 and the tags
		// in index 1.
		String[] segTag = { "", "" };
		SegmentationBiz.getSegTag(seg, segTag);
		return segTag;
	}

	@Test
	void getVerb1CutsEveryMatchingSuffix() {
		Wordseg w = new Wordseg();
		w.setSrcWord("SVRVN_A");
		SegmentationBiz.getVerb1(w, 1);
		assertEquals("SVRV+N_A:Ft11", cuts(w));

		w.setSrcWord("SVRVGSAN");
		// Reusing the Wordseg works because each call replaces the earlier cuts. SVRVGSAN matches
		// both GSAN and the shorter N, giving two cuts.
		SegmentationBiz.getVerb1(w, 1);
		assertEquals("SVRV+GSAN:Fe11 SVRVGSA+N:Fd13", cuts(w));

		// 阴阳由调用方给定：阴性词配阴性后缀，D+元音按T比较
		w.setSrcWord("HELELEDEG");
		SegmentationBiz.getVerb1(w, 2);
		assertEquals("HELELE+DEG:Fe15", cuts(w));
	}

	@Test
	void getVerb2CutsRootSuffixesOnly() {
		Wordseg w = new Wordseg();
		w.setSrcWord("SVRVLCA");
		// getVerb2 cuts suffixes such as LCA, but gives no cut for SVRVN_A, which getVerb1 cuts
		// with N_A.
		SegmentationBiz.getVerb2(w, 1);
		assertEquals("SVRV+LCA:Fb13", cuts(w));

		w.setSrcWord("SVRVN_A");
		SegmentationBiz.getVerb2(w, 1);
		assertEquals("", cuts(w));
	}

	@Test
	void getVerbRoot() throws Exception {
		assertEquals("SVRV", SegmentationBiz.getVerbRoot("SVRVGSAN"));
		// Stacked suffixes, LCA and GSAN here, are removed down to the root, and a bare root comes
		// back unchanged.
		assertEquals("SVRV", SegmentationBiz.getVerbRoot("SVRVLCAGSAN"));
		// 词尾A前补"_"后匹配
		assertEquals("SVRV", SegmentationBiz.getVerbRoot("SVRVNA"));
		assertEquals("SVRV", SegmentationBiz.getVerbRoot("SVRV"));
	}

	@Test
	void getSegTag() {
		assertArrayEquals(new String[] { "N_A", "Ft11" }, segTag("N_A"));
		// Known suffixes are separated by slashes, with their tags in the same order. A suffix
		// with two readings has its tags joined by a bar, as with CI and GA, and GA is returned
		// spelled G_A.
		assertArrayEquals(new String[] { "GDA/GSAN", "Fb11/Fe11" }, segTag("GDAGSAN"));
		assertArrayEquals(new String[] { "V/N_A", "Zv1/Ft11" }, segTag("VN_A"));
		// 后缀后带"V""U"：形式与标记同序同段数
		assertArrayEquals(new String[] { "BA/V", "Ft12/Zv1" }, segTag("BAV"));
		assertArrayEquals(new String[] { "BE/U", "Ft12/Zv1" }, segTag("BEU"));
		assertArrayEquals(new String[] { "CI", "Fs12|Fi22" }, segTag("CI"));
		assertArrayEquals(new String[] { "G_A", "Fe13|Ft22" }, segTag("GA"));
		assertArrayEquals(new String[] { "GO/N_A", "Zs1/Ft11" }, segTag("GUN_A"));
	}
}
