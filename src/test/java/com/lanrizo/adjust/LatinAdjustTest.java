/*
 * Covers LatinAdjust: correction of single Latin-transcribed words, the vowel-harmony class of a
 * word, correction of a whole file, and spelling similarity scores.
 */
package com.lanrizo.adjust;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LatinAdjustTest {

	private final LatinAdjust la = new LatinAdjust();

	@TempDir
	Path dir;

	@Test
	void jiaozheng() {
		assertEquals("SAYIN", la.jiaozheng("SAIN"));
		// A space followed by 0N is joined on as the suffix -VN, so two input tokens become one
		// corrected word.
		assertEquals("N0M-VN", la.jiaozheng("N0M 0N"));
		// ^ & 删除，重复的 - 合并
		assertEquals("N0M-VN", la.jiaozheng("N0M^&--0N"));
		// 阳性词中的阴性元音配接为阳性
		assertEquals("HARA", la.jiaozheng("HARE"));
		// 词尾H改为G
		assertEquals("SAG", la.jiaozheng("SAH"));
	}

	@Test
	void yinyang() {
		// Class 1 for M0nG0L, 2 for HELE and for the suffix -UN, and 0 for ||12#.
		assertEquals(1, LatinAdjust.yinyang("M0nG0L"));
		assertEquals(2, LatinAdjust.yinyang("HELE"));
		assertEquals(2, LatinAdjust.yinyang("-UN"));
		assertEquals(0, LatinAdjust.yinyang("||12#"));
	}

	@Test
	void jiaoFile() throws Exception {
		Path file = dir.resolve("b.txt");
		Files.write(file, List.of("SAIN N0M 0N"), StandardCharsets.UTF_8);
		// The output goes to b_jiao.txt beside the input. The line gains a leading space and each
		// token is corrected, with the standalone 0N becoming -VN.
		la.jiaoFile(file.toString());
		assertEquals(List.of(" SAYIN N0M -VN"), Files.readAllLines(dir.resolve("b_jiao.txt"), StandardCharsets.UTF_8));
	}

	@Test
	void similarity() {
		// One mismatched character in three gives 1 - 1/3, and SVRV and SURU differ at two of four
		// characters, giving 0.5.
		assertEquals(1 - 1.0 / 3, la.similarity("ABC", "ABD"), 1e-9);
		assertEquals(0.5, la.similarity("SVRV", "SURU"), 1e-9);
		// 元音配接后阴阳不同的拼写一致
		assertEquals(1.0, la.similarity0VOU("HARA", "HARE"), 1e-9);
		// T/D、G/H 归一化
		assertEquals(1.0, la.similarityTDHGeAE("TUR", "DUR"), 1e-9);
		assertEquals(1.0, la.similarityTDHGeAE("TEGE", "DEHE"), 1e-9);
		assertEquals(1.0, la.similarityTDHGeAE("GE", "HE"), 1e-9);
	}
}
