/*
 * Exercises WordSegDicMap: marks for a Latin spelling, lookups under four spelling normalisations,
 * ambiguity checks and verb matching against the root dictionary. It also covers the preprocessing
 * that fills a WordSegBean's stem, suffix, Unicode forms and candidate marks.
 */
package com.telveno.wordseg.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanrizo.segmentation.entity.WordSegBean;
import com.soltenix.latintoun.biz.LatinToUnicodeRuleList;
import com.telveno.danci.entity.DanciBean;
import com.telveno.wordseg.entity.WordsegDicBean;

class WordSegDicMapTest {

	private final WordSegDicMap map = new WordSegDicMap();

	private static String first(List list) {
		// Returns the first entry's spelling, or an empty string when nothing matched, so a failed
		// lookup compares as "".
		return list.isEmpty() ? "" : ((WordsegDicBean) list.get(0)).getWordsld1();
	}

	private static WordSegBean bean(String words, String mark, String stem) {
		WordSegBean bean = new WordSegBean();
		bean.setWords(words);
		bean.setMark(mark);
		bean.setStem(stem);
		return bean;
	}

	@Test
	void lookUps() {
		// Marks come back space-separated and need trimming for an exact match, and an unknown
		// word gives an empty string.
		assertEquals("Ac Db", map.getMarksByLatin("SAYIN").trim());
		assertEquals("", map.getMarksByLatin("XYZ"));
		// The lookup returns null, not an empty bean, when the word lacks that mark.
		assertEquals("Db", map.getWordsByLatinAndLikeMark("SAYIN", "Db").getMark());
		assertNull(map.getWordsByLatinAndLikeMark("SAYIN", "Ne1"));

		// Mode 1 compares the exact spelling, mode 2 the replace2 form with 0 as V, and mode 3 a
		// vowel-class form in which TARA finds TERE. Mode 4 lets ANTA find AN'DA. MVnGVL is not
		// found in mode 1, and mode 5 finds nothing.
		assertEquals("M0nG0L", first(map.getWordsByLatinReplace(1, "M0nG0L")));
		assertEquals("M0nG0L", first(map.getWordsByLatinReplace(2, "MVnGVL")));
		assertEquals("TERE", first(map.getWordsByLatinReplace(3, "TARA")));
		assertEquals("AN'DA", first(map.getWordsByLatinReplace(4, "ANTA")));
		assertEquals("", first(map.getWordsByLatinReplace(1, "MVnGVL")));
		assertEquals("", first(map.getWordsByLatinReplace(5, "M0nG0L")));

		List fujia = map.getFujiachengfen();
		assertEquals(17, fujia.size());
		for (Object o : fujia) {
			assertTrue(((WordsegDicBean) o).getWordsld1().startsWith("-"));
		}
	}

	@Test
	void ambiguity() {
		// SAYIN, which carries Ac and Db, counts as ambiguous under both mark sets, while HELE and
		// an unknown word do not.
		assertTrue(map.isAmbiguity("SAYIN"));
		assertTrue(map.isAmbiguity316("SAYIN"));
		assertFalse(map.isAmbiguity("HELE"));
		assertFalse(map.isAmbiguity316("HELE"));
		assertFalse(map.isAmbiguity("XYZ"));
		assertFalse(map.isAmbiguity316("XYZ"));
	}

	@Test
	void matchDanciVerb() {
		List list = new ArrayList();
		// matchDanciVerb appends to the caller's list, so the list is cleared between calls. The
		// entry found is the dictionary spelling SVRVHV, with the remaining GSAN as its cizhui.
		map.matchDanciVerb("SVRVGSAN", list);
		assertEquals(1, list.size());
		assertEquals("SVRVHV", ((DanciBean) list.get(0)).getLatin1());
		assertEquals("GSAN", ((DanciBean) list.get(0)).getCizhui());

		// 先切语态后缀再查词根
		list.clear();
		map.matchDanciVerb("SVRVLCAN_A", list);
		assertEquals("SVRVHV", ((DanciBean) list.get(0)).getLatin1());
		assertEquals("LCAN_A", ((DanciBean) list.get(0)).getCizhui());

		list.clear();
		// An unknown root leaves the list empty.
		map.matchDanciVerb("XYZN_A", list);
		assertTrue(list.isEmpty());
	}

	@Test
	void wordsMarkAllPreprocess() {
		// 词库中有该词：词干、后缀、后缀类型取自词库
		WordSegBean bean = bean("N0M-VN", "Ne1", "N0M-VN");
		// The bean is updated in place. Stem, suffix and suffix tag come from the dictionary
		// entry, the Unicode fields are the Latin forms run through LatinToUnicodeRuleList, and
		// mark2 holds the candidate list in MarkBizTest's format.
		map.wordsMarkAllPreprocess(bean);
		assertEquals("N0M", bean.getStem());
		assertEquals("-VN", bean.getSuffixform());
		assertEquals("Fc11", bean.getSuffixtag());
		assertEquals(LatinToUnicodeRuleList.getUtf8String("N0M-VN"), bean.getWordsmn());
		assertEquals(LatinToUnicodeRuleList.getUtf8String("N0M"), bean.getStemmn());
		assertTrue(bean.getMark2().startsWith("Ne1 #3 "));

		// 词库中无该词：后缀取自词缀词类表
		bean = bean("HELE-YIN", "Ne1", "HELE");
		map.wordsMarkAllPreprocess(bean);
		assertEquals("-YIN", bean.getSuffixform());
		assertEquals("Fc11", bean.getSuffixtag());

		// A word with two dictionary marks gets both in mark2, followed by #2.
		bean = bean("SAYIN", "Ac", "SAYIN");
		map.wordsMarkAllPreprocess(bean);
		assertTrue(bean.getMark2().startsWith("Ac Db #2 "));

		// W、E类不转换，也不查候选词类
		bean = bean("||12#", "Et", "||12#");
		map.wordsMarkAllPreprocess(bean);
		assertNull(bean.getWordsmn());
		assertTrue(bean.getMark2().startsWith("Et #1 "));
	}

	@Test
	void wordsMark316Preprocess() {
		WordSegBean bean = bean("SAYIN", "Ac", "SAYIN");
		// The 316 variant lists simplified marks, so Db appears as D.
		map.wordsMark316Preprocess(bean);
		assertTrue(bean.getMark2().startsWith("Ac D #2 "));

		// 先简化词类，再按词干切出的后缀查词缀词类表
		bean = bean("SVRVGSAN", "Ve1", "SVRV");
		// Ve1 becomes Ve, and the suffix is GSAN, what follows the given stem SVRV, tagged Fe11
		// from the affix table.
		map.wordsMark316Preprocess(bean);
		assertEquals("Ve", bean.getMark());
		assertEquals("GSAN", bean.getSuffixform());
		assertEquals("Fe11", bean.getSuffixtag());
		assertTrue(bean.getMark2().startsWith("Ve #3 "));
	}
}
