/*
 * Checks UnicodeAdjust, which applies corrections like those of LatinAdjust directly to Mongolian
 * Unicode text, for single words and for a whole file.
 */
package com.lanrizo.adjust;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnicodeAdjustTest {

	private final UnicodeAdjust ua = new UnicodeAdjust();

	@TempDir
	Path dir;

	@Test
	void jiaozheng() {
		// 阳性词 HARE -> HARA
		assertEquals("\u182C\u1820\u1837\u1820", ua.jiaozheng("\u182C\u1820\u1837\u1821"));
		// SAIN -> SAYIN
		assertEquals("\u1830\u1820\u1836\u1822\u1828", ua.jiaozheng("\u1830\u1820\u1822\u1828"));
		// 独立短词 VN 前加 U+202F
		assertEquals("\u202F\u1824\u1828", ua.jiaozheng("\u1824\u1828"));
		// ZWJ 改为 U+202F
		assertEquals("\u1821\u1835\u1822\u202F\u1836\u1822\u1828", ua.jiaozheng("\u1821\u1835\u1822\u200D\u1836\u1822\u1828"));
		// 后不接元音的 U+182C 改为 U+182D
		assertEquals("\u1820\u182D\u1832\u1820", ua.jiaozheng("\u1820\u182C\u1832\u1820"));
	}

	@Test
	void jiaoFile() throws Exception {
		Path file = dir.resolve("u.txt");
		Files.write(file, List.of("\u1830\u1820\u1822\u1828 \u1824\u1828"), StandardCharsets.UTF_8);
		// As in the Latin version, the output file u_jiao.txt holds the line with a leading space
		// and each word corrected separately. The first word gains a letter and the second gains a
		// U+202F prefix.
		ua.jiaoFile(file.toString());
		assertEquals(List.of(" \u1830\u1820\u1836\u1822\u1828 \u202F\u1824\u1828"),
				Files.readAllLines(dir.resolve("u_jiao.txt"), StandardCharsets.UTF_8));
	}
}
