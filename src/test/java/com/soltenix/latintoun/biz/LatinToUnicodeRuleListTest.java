/*
 * Converts between the Latin transcription and Mongolian Unicode in both directions, for single
 * strings and for whole files.
 */
package com.soltenix.latintoun.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LatinToUnicodeRuleListTest {

	@TempDir
	Path dir;

	@Test
	void latinToUnicode() {
		assertEquals("\u182E\u1823\u1829\u182D\u1823\u182F", LatinToUnicodeRuleList.getUtf8String("M0nG0L"));
		// 未映射字符原样保留，空白输入得到空串
		assertEquals("\u1828\u1823\u182E7", LatinToUnicodeRuleList.getUtf8String("N0M7"));
		assertEquals("", LatinToUnicodeRuleList.getUtf8String("  "));
	}

	@Test
	void unicodeToLatin() {
		String text = "ABC \u1828\u1823\u182E";
		// With the flag false, non-Mongolian text is copied as it is; with it true, such a run is
		// wrapped as ||...#, the form preprocessing keeps as one token.
		assertEquals("ABC N0M", LatinToUnicodeRuleList.getLatinString(text, false));
		assertEquals("||ABC# N0M", LatinToUnicodeRuleList.getLatinString(text, true));
		// 紧跟蒙古文的非蒙古文以"# "结束
		assertEquals("||AB# N0M", LatinToUnicodeRuleList.getLatinString("AB\u1828\u1823\u182E", true));
	}

	@Test
	void convertFilesBothWays() throws Exception {
		Path latin = dir.resolve("a.txt");
		Files.write(latin, List.of("M0nG0L HELE", ""), StandardCharsets.UTF_8);
		// latinToUTF8ByFile writes a_unicode.txt beside the input, then utf8ToLatinByFile writes
		// a_unicode_latin.txt, so the names chain. Blank lines survive both directions, and the
		// round trip returns the starting text.
		LatinToUnicodeRuleList.latinToUTF8ByFile(latin.toString());
		Path unicode = dir.resolve("a_unicode.txt");
		assertEquals(List.of("\u182E\u1823\u1829\u182D\u1823\u182F \u182C\u1821\u182F\u1821", ""),
				Files.readAllLines(unicode, StandardCharsets.UTF_8));

		LatinToUnicodeRuleList.utf8ToLatinByFile(unicode.toString(), false);
		assertEquals(List.of("M0nG0L HELE", ""),
				Files.readAllLines(dir.resolve("a_unicode_latin.txt"), StandardCharsets.UTF_8));
	}
}
