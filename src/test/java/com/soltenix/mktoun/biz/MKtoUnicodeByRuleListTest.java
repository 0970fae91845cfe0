/*
 * Converts text in a private-use glyph encoding into Mongolian Unicode. The Unicode letters and
 * the variation and suffix separators are chosen from each glyph and its neighbours, with a word
 * table for some whole words. Results are checked as Unicode and, through LatinToUnicodeRuleList,
 * as Latin transcription. The tests also cover the isCharacter flag for words whose vowels mix
 * classes, and a file conversion that writes both outputs.
 */
package com.soltenix.mktoun.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.soltenix.latintoun.biz.LatinToUnicodeRuleList;

class MKtoUnicodeByRuleListTest {

	/**
	 * Fixed words in the glyph encoding, each checked below against its Unicode and Latin form.
	 */
	static final String MONGGOL = "\uE2F1\uE289\uE2BD\uE2EE\uE289\uE2F9";
	static final String ERDEM = "\uE271\uE326\uE314\uE276\uE2F3";
	static final String EJI_YIN = "\uE271\uE31D\uE27B\uE263\uE31E\uE27E\uE2B5";
	static final String HAR_A = "\uE2CE\uE26C\uE325\uE26A";

	@TempDir
	Path dir;

	/**
	 * Converts with yinjinflag false, the path that consults the word table.
	 */
	private static String utf8(String menk) {
		return MKtoUnicodeByRuleList.getUTF8String(menk, false);
	}

	/**
	 * Chains to Latin so expected values can be written in the transcription.
	 */
	private static String latin(String menk) {
		return LatinToUnicodeRuleList.getLatinString(utf8(menk), false);
	}

	@Test
	void convertsWords() {
		assertEquals("\u182E\u1823\u1829\u182D\u1823\u182F", utf8(MONGGOL));
		assertEquals("M0nG0L", latin(MONGGOL));
		assertEquals("\u1821\u1837\u1833\u1821\u182E", utf8(ERDEM));
		// EJI_YIN gets U+202F before its suffix, which reads back as the hyphen in EJI-YIN, and
		// HAR_A gets U+180E before its last letter.
		assertEquals("\u1821\u1835\u1822\u202F\u1836\u1822\u1828", utf8(EJI_YIN));
		assertEquals("\u182C\u1820\u1837\u180E\u1820", utf8(HAR_A));
		// 阴性g的字形由词本身给出，不写FVS
		assertEquals("\u182D\u1821\u1837", utf8("\uE2E3\uE276\uE325"));
	}

	@Test
	void convertsText() {
		// The final glyph converts to U+1803, which reads back in Latin as a period.
		assertEquals("\u182E\u1823\u1829\u182D\u1823\u182F \u1821\u1837\u1833\u1821\u182E \u1803", utf8(MONGGOL + " " + ERDEM + "\uE237"));
		assertEquals("M0nG0L ERDEM .", latin(MONGGOL + " " + ERDEM + "\uE237"));
		// ASCII passes through unchanged, and it is marked off with ||...# only when converted to
		// Latin with the flag set.
		String mixed = utf8("ABC \uE2B1\uE289\uE2F3");
		assertEquals("ABC \u1828\u1823\u182E", mixed);
		assertEquals("||ABC# N0M", LatinToUnicodeRuleList.getLatinString(mixed, true));
		// 以空格隔开的MVS后的a与前词相连
		assertEquals("HAR_A", latin("\uE2CE\uE26C\uE325 \uE26A"));
		// Empty input yields an empty string from getUTF8String but null from getUTF8Character.
		assertEquals("", utf8(""));
		assertNull(MKtoUnicodeByRuleList.getUTF8Character("", false));
	}

	@Test
	void flagsWordsMixingVowelClasses() {
		assertEquals("\u182E\u1820\u182F\u1821", utf8("\uE2F1\uE26C\uE2FA\uE273"));
		// isCharacter is true for a word whose vowels come from both classes and false for a word
		// whose vowels agree, such as MONGGOL.
		assertTrue(MKtoUnicodeByRuleList.getUTF8Character("\uE2F1\uE26C\uE2FA\uE273", false).isCharacter());
		assertFalse(MKtoUnicodeByRuleList.getUTF8Character(MONGGOL, false).isCharacter());
		// 阴性g在i前不算阴性
		assertFalse(MKtoUnicodeByRuleList.getUTF8Character("\uE2CE\uE26C\uE2EB\uE27B", false).isCharacter());
	}

	@Test
	void repetitionRuleTakesTheSecondReading() {
		// E26A：辅音后为MVS后的词尾a，词首为带FVS2的独立a
		assertEquals("M_A", latin("\uE2F1\uE26A"));
		assertEquals("A\" M", latin("\uE26A\uE2F3"));
		// E28D：U+202F后的词尾u，词首为带FVS1的独立u
		assertEquals("-V", latin("\uE263\uE28D"));
		assertEquals("V' M", latin("\uE28D\uE2F3"));
	}

	@Test
	void glyphPairs() {
		// n + 辅音前的阴性g = ng
		assertEquals("EnHE", latin("\uE271\uE2BA\uE2F0\uE2DA\uE275"));
		// 词首e + w = ee
		assertEquals("eR", latin("\uE271\uE32C\uE325"));
		// E313（带FVS1的d）在辅音前补FVS1
		assertEquals("AD'LA", latin("\uE266\uE313\uE2FA\uE268"));
	}

	@Test
	void wordTable() {
		// Through the word table this four-glyph word gives SAYIN, gaining a Y. With yinjinflag
		// true the same glyphs give four code points with no Y, while DAYISVN comes out the same
		// either way.
		String sain = "\uE2FD\uE26C\uE27E\uE2B5";
		assertEquals("SAYIN", latin(sain));
		assertEquals("DAYISVN", latin("\uE30E\uE26C\uE27E\uE301\uE291\uE2B5"));
		// yinjinflag 时这两个词逐字形转写
		assertEquals("\u1830\u1820\u1822\u1828", MKtoUnicodeByRuleList.getUTF8String(sain, true));
		assertEquals("DAYISVN", LatinToUnicodeRuleList.getLatinString(
				MKtoUnicodeByRuleList.getUTF8String("\uE30E\uE26C\uE27E\uE301\uE291\uE2B5", true), false));
	}

	@Test
	void menkToUTF8ByFile() throws Exception {
		Path file = dir.resolve("m.txt");
		Files.write(file, List.of(MONGGOL, ERDEM, "", EJI_YIN, HAR_A), StandardCharsets.UTF_8);
		// This call writes m_unicode.txt and m_latin.txt beside m.txt. It converts line by line,
		// so the blank line stays and each line equals the single-string conversion.
		MKtoUnicodeByRuleList.menkToUTF8ByFile(file.toString(), "UTF-8", false, true);
		assertEquals(List.of(utf8(MONGGOL), utf8(ERDEM), "", utf8(EJI_YIN), utf8(HAR_A)),
				Files.readAllLines(dir.resolve("m_unicode.txt"), StandardCharsets.UTF_8));
		assertEquals(List.of("M0nG0L", "ERDEM", "", "EJI-YIN", "HAR_A"),
				Files.readAllLines(dir.resolve("m_latin.txt"), StandardCharsets.UTF_8));
	}
}
