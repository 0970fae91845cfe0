/*
 * Checks that TaggingBiz writes a string to a file unchanged and reads a tagged file back as
 * word/mark text.
 */
package com.evvanex.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TaggingBizTest {

	@TempDir
	Path dir;

	private final TaggingBiz biz = new TaggingBiz();

	@Test
	void writeAndReadCorpus() throws Exception {
		String file = dir.resolve("c.txt").toString();
		biz.writeCorpus("M0nG0L Nt1-S M0nG0L", file);
		assertEquals(List.of("M0nG0L Nt1-S M0nG0L"), Files.readAllLines(Path.of(file), StandardCharsets.UTF_8));

		// 命名实体各行以"="相连，空行为换行
		Files.write(Path.of(file), List.of("M0nG0L Nt1-S M0nG0L", "VLVS Nt1-E VLVS", "HELE Ne1 HELE", "SVRVN_A V SVRV",
				"-VN Fc11 -VN", "||12# Et ||12#", "", "BI Rj BI", "AB*C Em AB*C"), StandardCharsets.UTF_8);
		// Rows from Nt1-S to Nt1-E become one token with the base mark Nt1, and other marks are
		// simplified, such as Fc11 to F and Em to E. The ||...# wrapper is removed, and the blank
		// line becomes CRLF.
		assertEquals("M0nG0L=VLVS/Nt1 HELE/Ne SVRVN_A/Ve -VN/F 12/Et \r\nBI/R AB*C/E ", biz.readTaggedCorpus(file));
	}
}
