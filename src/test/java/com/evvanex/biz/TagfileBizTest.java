/*
 * Exercises TagfileBiz's file pipeline in a temporary folder. Raw text is split into one token per
 * line and tagged with a mark and stem per token. The tagged file is then simplified, flagged for
 * ambiguity, merged back, or read into WordSegBean lists and written out again. Each step writes a
 * new file named after its input plus an underscore and the given suffix, so t.txt with yuchuli
 * gives t_yuchuli.txt.
 */
package com.evvanex.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lanrizo.segmentation.entity.WordSegBean;

class TagfileBizTest {

	/** bi mongγol kele surun-a. */
	static final String SAMPLE = "\uE2C1\uE27C \uE2F1\uE289\uE2BD\uE2EE\uE289\uE2F9 \uE2D0\uE277\uE2FA\uE273 \uE2FD\uE291\uE327\uE291\uE2B5\uE26A\uE237";

	@TempDir
	Path dir;

	private TagfileBiz biz;

	@BeforeEach
	void setUp() {
		// The base folder is given with a trailing separator, and every file name passed later is
		// relative to it.
		biz = new TagfileBiz(dir + "/", "", 1);
	}

	private void write(String name, String... lines) throws Exception {
		Files.write(dir.resolve(name), List.of(lines), StandardCharsets.UTF_8);
	}

	private List<String> read(String name) throws Exception {
		return Files.readAllLines(dir.resolve(name), StandardCharsets.UTF_8);
	}

	/** 预处理并标注，返回标注文件各行 */
	private List<String> tag(String... lines) throws Exception {
		// Each stage reads the file the previous stage wrote, so tagging must be given the yuchuli
		// name that preprocessing produced.
		write("t.txt", lines);
		biz.proprocess("t.txt", "yuchuli");
		biz.collationTagging("t_yuchuli.txt", "biaozhu", 0, true, true);
		return read("t_yuchuli_biaozhu.txt");
	}

	@Test
	void proprocess() throws Exception {
		// Tokens are split on spaces and before a hyphen, which stays on the next token.
		// Ampersands, double quotes and backticks are dropped, but ||...# segments are kept whole.
		// Each input line ends with an empty output line.
		write("p.txt", "BI M0nG0L-&VN \"SAYIN\" ||A&B# HELE`", "SVRVN_A");
		biz.proprocess("p.txt", "yuchuli");
		assertEquals(List.of("BI", "M0nG0L", "-VN", "SAYIN", "||A&B#", "HELE", "", "SVRVN_A", ""), read("p_yuchuli.txt"));
		// 符号段前的正文里有"#"
		write("q.txt", "A#B& ||C&# D&", "HELE");
		// Only the trailing ampersands are removed here, while ||C&# keeps its inner ampersand.
		biz.proprocess("q.txt", "yuchuli");
		assertEquals(List.of("A#B", "||C&#", "D", "", "HELE", ""), read("q_yuchuli.txt"));
	}

	@Test
	void collationTagging() throws Exception {
		// Unknown XYZQ gets YYY with itself as stem, and a standalone VN is written as -VN with
		// Fc11. ||12# gets Et, ||abc# gets Eg, A and AB*C get Em, and the period gets W. Each
		// input line closes with a blank line.
		assertEquals(List.of("BI Rj BI", "M0nG0L Nt1 M0nG0L", "HELE Ne1 HELE", "SVRVN_A V SVRV", ". W .", "",
				"SVRVGSAN Ve1 SVRV", "M0RIN N M0RI", "BAGAHAN A BAG_A", "-VN Fc11 -VN", "-VN Fc11 -VN",
				"||12# Et ||12#", "||abc# Eg ||abc#", "A Em A", "AB*C Em AB*C", "XYZQ YYY XYZQ", ""),
				tag("BI M0nG0L HELE SVRVN_A .", "SVRVGSAN M0RIN BAGAHAN -VN VN ||12# ||abc# A AB*C XYZQ"));
	}

	@Test
	void heenOnAnEStemIsFound() throws Exception {
		// The stem comes back as SIN_E; DanciMapTest shows the dictionary finding SIN_E from SIN_A
		// with suffix HEN.
		assertEquals("SINEHEN A SIN_E", tag("SINEHEN").get(0));
	}

	@Test
	void collationTaggingColumnsAndStartLine() throws Exception {
		write("c.txt", "BI", "", "SVRVN_A", "XYZQ");
		// With both flags false only the word column is written, and the blank line is copied.
		biz.collationTagging("c.txt", "bare", 0, false, false);
		assertEquals(List.of("BI", "", "SVRVN_A", "XYZQ"), read("c_bare.txt"));
		biz.collationTagging("c.txt", "mark", 3, true, false);
		assertEquals(List.of("SVRVN_A V", "XYZQ YYY"), read("c_mark.txt"));
	}

	@Test
	void simplifyMarkFile() throws Exception {
		write("s.txt", "SVRVN_A V SVRV", "-VN Fc11 -VN", "", "HELE Ne1 HELE");
		// Output keeps only the word and its simplified mark, dropping the stem. With no variant V
		// becomes Ve1 and Fc11 becomes Fc1, and with 316 V becomes Ve.
		biz.simplifyMarkFile("s.txt", "jian", null);
		assertEquals(List.of("SVRVN_A Ve1", "-VN Fc1", "", "HELE Ne1"), read("s_jian.txt"));
		biz.simplifyMarkFile("s.txt", "jian316", "316");
		assertEquals(List.of("SVRVN_A Ve", "-VN Fc1", "", "HELE Ne1"), read("s_jian316.txt"));
	}

	@Test
	void ambiguityWordsMark() throws Exception {
		write("a.txt", "SAYIN Ac SAYIN", "HELE Ne1 HELE", "-VN Fc11 -VN", "", "SAYIN Db SAYIN");
		// Ambiguous words such as SAYIN are written as word, JL, mark, and all others as word,
		// mark, O. The 316 variant also simplifies marks, Ne1 to Ne and Db to D, but keeps Fc11.
		biz.ambiguityWordsMark("a.txt", "qiyi", null);
		assertEquals(List.of("SAYIN JL Ac", "HELE Ne1 O", "-VN Fc11 O", "", "SAYIN JL Db"), read("a_qiyi.txt"));
		biz.ambiguityWordsMark("a.txt", "qiyi316", "316");
		assertEquals(List.of("SAYIN JL Ac", "HELE Ne O", "-VN Fc11 O", "", "SAYIN JL D"), read("a_qiyi316.txt"));
	}

	@Test
	void mergeAmbiguity() throws Exception {
		// The ambiguity file is tab-separated, and its JL rows carry the chosen mark in the fourth
		// column. Both SAYIN rows end up with Db, whether that column reads Db or D.
		write("m.txt", "SAYIN Ac SAYIN", "DALAYI Ne1 DALAYI", "", "SAYIN Ac SAYIN", "HELE Ne1 HELE", "-YI Fc21 -YI");
		write("m_qiyi.txt", "SAYIN\tJL\tAc\tDb", "DALAYI\tO\tO", "", "SAYIN\tJL\tAc\tD", "HELA\tO\tO", "-YI\tO\tO");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is redirected so the printed mismatch report can be checked. It is
		// restored in finally so a failing call does not leave it captured.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			biz.mergeAmbiguity("m.txt", "m_qiyi.txt", "hebing");
		} finally {
			System.setOut(out);
		}
		assertEquals(List.of("SAYIN Db SAYIN", "DALAYI Ne1 DALAI", "", "SAYIN Db SAYIN", "HELE Ne1 HELE", "-YI Fc21 -YI"),
				read("m_hebing.txt"));
		// When the two files disagree on a word, HELE against HELA, the pair is printed
		// tab-separated and the tagged row stays unchanged.
		assertTrue(printed.toString("UTF-8").contains("HELE\tHELA"));
	}

	@Test
	void sentencesRoundTrip() throws Exception {
		write("w.txt", "BI Rj BI", "SVRVGSAN Ve1 SVRV GSAN Fe11", "", "", "HELE Ne1 HELE");
		// getSentences returns a flat list with one WordSegBean per non-blank line. Five-column
		// lines also fill the suffix form and suffix tag.
		List list = biz.getSentences("w.txt");
		assertEquals(3, list.size());
		WordSegBean second = (WordSegBean) list.get(1);
		assertEquals("GSAN", second.getSuffixform());
		assertEquals("Fe11", second.getSuffixtag());
		// sLen is 2 on this bean, matching the two words of the first sentence.
		assertEquals(2, second.getsLen());
		WordSegBean third = (WordSegBean) list.get(2);
		assertEquals(2, third.getsIndex());
		// index 5 is HELE's 1-based line number in w.txt, counting both blank lines.
		assertEquals(5, third.getIndex());

		biz.writeBySentenceList(list, "w2.txt");
		// Three-column beans are written with FFF TTT filling the empty suffix columns, and both
		// blank lines are reproduced.
		assertEquals(List.of("BI Rj BI FFF TTT", "SVRVGSAN Ve1 SVRV GSAN Fe11", "", "", "HELE Ne1 HELE FFF TTT"), read("w2.txt"));

		// The no-argument overloads use the name set by setFinalFileName, so it is set before each
		// call. Rereading w2.txt must give the same beans, and rewriting them must reproduce the
		// file line for line.
		biz.setFinalFileName("w2.txt");
		List again = biz.getSentences();
		assertEquals(describe(list), describe(again));
		biz.setFinalFileName("w3.txt");
		biz.writeBySentenceList(again);
		assertEquals(read("w2.txt"), read("w3.txt"));
	}

	/**
	 * Flattens each bean to the fields the round trip must preserve, so two lists can be compared
	 * as strings.
	 */
	private static List<String> describe(List list) {
		List<String> out = new ArrayList<>();
		for (Object o : list) {
			WordSegBean b = (WordSegBean) o;
			out.add(b.getWords() + " " + b.getMark() + " " + b.getStem() + " " + b.getSuffixform() + " " + b.getSuffixtag()
					+ " " + b.getsIndex() + " " + b.getIndex());
		}
		return out;
	}

	/**
	 * Lists the process's current directory, so the test can show that getTaggedString leaves no
	 * file there.
	 */
	private static Set<String> workingFolder() throws Exception {
		try (Stream<Path> files = Files.list(Path.of(""))) {
			return files.map(Path::toString).collect(Collectors.toSet());
		}
	}

	@Test
	void getTaggedString() throws Exception {
		Set<String> before = workingFolder();
		// Tokens come out as word/mark with simplified marks: Rj to R, Ne1 to Ne, V to Ve and the
		// period's W to Wp. The line ends with a space and CRLF.
		assertEquals("BI/R M0nG0L/Nt1 HELE/Ne SVRVN_A/Ve ./Wp \r\n", biz.getTaggedString(SAMPLE));
		// N0M-VN ABC % ：U+202F后的后缀，非蒙古文
		assertEquals("N0M/Ne -VN/F ABC/Eg %/Wu \r\n", biz.getTaggedString("\uE2B1\uE289\uE2F3\uE263\uE28C\uE2B5 ABC %"));
		assertEquals(before, workingFolder());
	}

	@Test
	void tagAll() throws Exception {
		// tagAll runs conversion, correction, preprocessing and tagging in sequence, and each
		// stage extends the previous file name. The chain runs s_latin, s_latin_jiao, then
		// _yuchuli and _biaozhu, with a Unicode copy in s_unicode.txt.
		write("s.txt", SAMPLE);
		biz.tagAll("s.txt");
		assertEquals(List.of("BI M0nG0L HELE SVRVN_A ."), read("s_latin.txt"));
		// Correction prefixes the line with a space, which preprocessing then drops.
		assertEquals(List.of(" BI M0nG0L HELE SVRVN_A ."), read("s_latin_jiao.txt"));
		assertEquals(List.of("BI", "M0nG0L", "HELE", "SVRVN_A", ".", ""), read("s_latin_jiao_yuchuli.txt"));
		assertEquals(List.of("BI Rj BI", "M0nG0L Nt1 M0nG0L", "HELE Ne1 HELE", "SVRVN_A V SVRV", ". W .", ""),
				read("s_latin_jiao_yuchuli_biaozhu.txt"));
		assertTrue(Files.exists(dir.resolve("s_unicode.txt")));
	}
}
