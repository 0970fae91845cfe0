/*
 * Corrects words written in Unicode Mongolian-block characters and rewrites a UTF-8 text file with
 * the corrected words. jiaoFile reads the file line by line, splits each line on single spaces and
 * passes every word through jiaozheng. jiaozheng chains the other methods in a fixed order: joiner
 * replacement, whole-word rewrites of short words, collapse of repeated selectors and separators,
 * vowel-class unification, insertion of U+1836, and finally U+182C to U+182D. Each step is a
 * stateless string-to-string transform, and the class keeps no fields.
 */
package com.lanrizo.adjust;

import com.soltenix.latintoun.biz.LatinToUnicodeRuleList;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnicodeAdjust {

	/**
	 * 音节数
	 * @param unicodeWord
	 * @return
	 */
	public int yinjieshu(String unicodeWord) {
		int yinjieshu = 0;
		// Counts maximal runs of U+1820–U+1827 as syllables. For example, U+1820 U+1828 U+1821
		// holds two runs and gives 2. A run never contains whitespace, so the trim check passes
		// for every match.
		Pattern pattern = Pattern.compile("[\u1820-\u1827]+"); // 获取音节数的正则表达式
		Matcher matcher = pattern.matcher(unicodeWord);
		while (matcher.find()) {
			String t = matcher.group(0);
			if (t.trim().length() >= 1) {
				yinjieshu++;
			}
		}
		return yinjieshu;
	}

	/**
	 * 是否含有外来词字母
	 * @param unicodeWord
	 * @return
	 */
	public boolean isJie(String unicodeWord) {
		// Pattern.matches must cover the whole word. It returns true when any one of U+1827,
		// U+182B or U+1838–U+1842 occurs anywhere in the word.
		if (Pattern.matches(".*[\u1827\u182b\u1838-\u1842]+.*", unicodeWord)) {
			return true;
		} else {
			return false;
		}

	}
	/**
	 * 是否需要校正阴阳性
	 * @param unicodeWord
	 * @return
	 */
	public boolean isJiao(String unicodeWord) {
		// Both conditions are needed, so a word with a single vowel run is never passed to
		// jiaozheng1.
		if(yinjieshu(unicodeWord) >= 2 && !isJie(unicodeWord)){
			return true;
		}
		return false;
	}

	/**
	 * 校正A E I O U 的阴阳性
	 * 
	 * @param unicodeWord
	 *            单词
	 * @return
	 * 
	 */
	public String jiaozheng1(String unicodeWord) {
		// The class is chosen from the vowel that follows U+182C or U+182D, allowing one selector
		// in between or U+180E before U+1820/U+1821. The mapping is not one-to-one: U+1825 and
		// U+1826 both become U+1824, while U+1823 and U+1824 both become U+1826. A word with both
		// vowel groups after the consonant fails all three branches and is returned unchanged.
		String unicodeWord1 = unicodeWord;
		// 阳性单词
		if (Pattern.matches(".*[\u182c\u182d][\u180b-\u180d]?(\u1820|\u180e\u1820|\u1823|\u1824).*", unicodeWord)
				&& !Pattern.matches(".*[\u182c\u182d][\u180b-\u180d]?(\u1821|\u180e\u1821|\u1825|\u1826).*", unicodeWord)) {
			unicodeWord1 = unicodeWord1.replaceAll("\u1821", "\u1820");
			unicodeWord1 = unicodeWord1.replaceAll("\u1825", "\u1824");
			unicodeWord1 = unicodeWord1.replaceAll("\u1826", "\u1824");
		}
		// 阴性单词
		else if (Pattern.matches(".*[\u182c\u182d][\u180b-\u180d]?(\u1821|\u180e\u1821|\u1825|\u1826).*", unicodeWord)
				&& !Pattern.matches(".*[\u182c\u182d][\u180b-\u180d]?(\u1820|\u180e\u1820|\u1823|\u1824).*", unicodeWord)) {
			unicodeWord1 = unicodeWord1.replaceAll("\u1820", "\u1821");
			unicodeWord1 = unicodeWord1.replaceAll("\u1823", "\u1826");
			unicodeWord1 = unicodeWord1.replaceAll("\u1824", "\u1826");
		}
		// 非阳性和非阴性 的单词
		else if (!Pattern.matches(".*[\u182c\u182d][\u180b-\u180d]?(\u1820|\u180e\u1820|\u1823|\u1824).*", unicodeWord)
				&& !Pattern.matches(".*[\u182c\u182d][\u180b-\u180d]?(\u1821|\u180e\u1821|\u1825|\u1826).*", unicodeWord)) {
			// This branch is reached only when no vowel follows U+182C/U+182D. A U+182C that is
			// followed by a non-vowel, non-selector character, or that ends the word, forces the
			// first group.
			if (Pattern.matches(".*[\u182c]([^\u1820-\u1827\u180b-\u180e].*|$)", unicodeWord)) {
				// 阳性单词
				unicodeWord1 = unicodeWord1.replaceAll("\u1821", "\u1820");
				unicodeWord1 = unicodeWord1.replaceAll("\u1825", "\u1824");
				unicodeWord1 = unicodeWord1.replaceAll("\u1826", "\u1824");
			} else 
			if (Pattern.matches(".?[\u1820\u1823\u1824]+.*[\u1821\u1825\u1826]+.*", unicodeWord)) {//前音节阳，后音节阴
				unicodeWord1 = unicodeWord1.replaceAll("\u1821", "\u1820");
				unicodeWord1 = unicodeWord1.replaceAll("\u1825", "\u1824");
				unicodeWord1 = unicodeWord1.replaceAll("\u1826", "\u1824");
			} else if (Pattern.matches(".?[\u1821\u1825\u1826]+.*[\u1820\u1823\u1824]+.*", unicodeWord)) {//前音节阴，后音节阳
				unicodeWord1 = unicodeWord1.replaceAll("\u1820", "\u1821");
				unicodeWord1 = unicodeWord1.replaceAll("\u1823", "\u1826");
				unicodeWord1 = unicodeWord1.replaceAll("\u1824", "\u1826");
			} else
			if (Pattern.matches(".*[\u1820\u1823\u1824]+.*[\u1821\u1825\u1826]+.*", unicodeWord)) {//整个单词阳性
				unicodeWord1 = unicodeWord1.replaceAll("\u1821", "\u1820");
				unicodeWord1 = unicodeWord1.replaceAll("\u1825", "\u1824");
				unicodeWord1 = unicodeWord1.replaceAll("\u1826", "\u1824");
			} else if (Pattern.matches(".*[\u1821\u1825\u1826]+.*[\u1820\u1823\u1824]+.*", unicodeWord)) {//整个单词阴性
				unicodeWord1 = unicodeWord1.replaceAll("\u1820", "\u1821");
				unicodeWord1 = unicodeWord1.replaceAll("\u1823", "\u1826");
				unicodeWord1 = unicodeWord1.replaceAll("\u1824", "\u1826");
			}
		}
		return unicodeWord1;
	}

	/**
	 * 校正连接符号：\u200D 替换为 \u202F，删除 \u200C
	 * @param unicodeWord 单词
	 * @return
	 */
	public String jiaozheng2(String unicodeWord) {
		String unicodeWord2 = unicodeWord;
		// These code points are not regex metacharacters, so replaceAll acts as a literal replace.
		// Every joiner becomes U+202F before jiaozheng4 collapses repeats.
		unicodeWord2 = unicodeWord2.replaceAll("\u200D", "\u202F"); // 单词边界
		unicodeWord2 = unicodeWord2.replaceAll("\u200C", "");
		return unicodeWord2;
	}

	/**
	 * 合并连续的变体选择符、\u202F 和 \u180E
	 * @param unicodeWord
	 * @return
	 */
	public String jiaozheng4(String unicodeWord) {
		String unicodeWord4 = unicodeWord;
		// A selector followed by more selectors keeps only the first. For example, U+180B U+180D
		// U+180C becomes U+180B.
		unicodeWord4 = unicodeWord4.replaceAll("\u180b[\u180b-\u180d]+", "\u180b"); // 连续变体选择符
		unicodeWord4 = unicodeWord4.replaceAll("\u180c[\u180b-\u180d]+", "\u180c");
		unicodeWord4 = unicodeWord4.replaceAll("\u180d[\u180b-\u180d]+", "\u180d");

		unicodeWord4 = unicodeWord4.replaceAll("\u202f[\u180b-\u180d\u202f]+", "\u202f"); // \u202F 或 \u180E 后接变体选择符
		unicodeWord4 = unicodeWord4.replaceAll("\u180e[\u180b-\u180d\u180e]+", "\u180e");

		unicodeWord4 = unicodeWord4.replaceAll("[\u202f\u180e]+\u202f", "\u202f");
		unicodeWord4 = unicodeWord4.replaceAll("[\u202f\u180e]+\u180e", "\u180e");

		return unicodeWord4;
	}

	/**
	 * 为独立的短词前加 \u202F 并统一其阴阳性
	 * @param unicodeWord
	 * @return
	 */
	public String jiaozheng3(String unicodeWord) {
		String unicodeWord3 = unicodeWord;

		// Every pattern is anchored with ^ and $, so only a whole word is rewritten. The rewrite
		// drops any selector, unifies the vowels and prepends U+202F. The added U+202F stops every
		// later pattern from matching, so at most one rule applies to a word.
		unicodeWord3 = unicodeWord3.replaceAll("^[\u1823\u1824]\u1828$", "\u202f\u1824\u1828");
		unicodeWord3 = unicodeWord3.replaceAll("^[\u1825\u1826]\u1828$", "\u202f\u1826\u1828");

		unicodeWord3 = unicodeWord3.replaceAll("^[\u1823\u1824][\u180b-\u180d]?$", "\u202f\u1824");
		unicodeWord3 = unicodeWord3.replaceAll("^[\u1825\u1826][\u180b-\u180d]?$", "\u202f\u1826");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1836[\u180b-\u180d]?\u1822[\u180b-\u180d]?\u1828$", "\u202f\u1836\u1822\u1828");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1822[\u180b-\u180d]?$", "\u202f\u1822");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1836[\u180b-\u180d]?\u1822[\u180b-\u180d]?$", "\u202f\u1836\u1822");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?[\u1823\u1824]$", "\u202f\u1833\u1824");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?[\u1825\u1826]$", "\u202f\u1833\u1826");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?[\u1823\u1824]$", "\u202f\u1832\u1824");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?[\u1825\u1826]$", "\u202f\u1832\u1826");

		// The last vowel takes the form of the first. For example, U+1820 U+1834 U+1821 becomes
		// U+202F U+1820 U+1834 U+1820.
		unicodeWord3 = unicodeWord3.replaceAll("^\u1820\u1834[\u1820\u1821]$", "\u202f\u1820\u1834\u1820");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1821\u1834[\u1820\u1821]$", "\u202f\u1821\u1834\u1821");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1832\u1820\u1822$", "\u202f\u1832\u1820\u1822");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1832\u1821\u1822$", "\u202f\u1832\u1821\u1822");

		unicodeWord3 = unicodeWord3.replaceAll("^\u182a\u1820\u1837$", "\u202f\u182a\u1820\u1837");
		unicodeWord3 = unicodeWord3.replaceAll("^\u182a\u1821\u1837$", "\u202f\u182a\u1821\u1837");

		unicodeWord3 = unicodeWord3.replaceAll("^\u182a\u1820\u1828$", "\u202f\u182a\u1820\u1828");
		unicodeWord3 = unicodeWord3.replaceAll("^\u182a\u1821\u1828$", "\u202f\u182a\u1821\u1828");

		// The vowel after the first consonant is set to the vowel that follows U+182D.
		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?[\u1820\u1821]\u182d\u1820\u1828$", "\u202f\u1833\u1820\u182d\u1820\u1828");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?[\u1820\u1821]\u182d\u1821\u1828$", "\u202f\u1833\u1821\u182d\u1821\u1828");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?[\u1820\u1821]\u182d\u1820\u1828$", "\u202f\u1832\u1820\u182d\u1820\u1828");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?[\u1820\u1821]\u182d\u1821\u1828$", "\u202f\u1832\u1821\u182d\u1821\u1828");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?[\u1823\u1824]\u1828\u1822$", "\u202f\u1833\u1824\u1828\u1822");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?[\u1825\u1826]\u1828\u1822$", "\u202f\u1833\u1826\u1828\u1822");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?[\u1823\u1824]\u1828\u1822$", "\u202f\u1832\u1824\u1828\u1822");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?[\u1825\u1826]\u1828\u1822$", "\u202f\u1832\u1826\u1828\u1822");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?\u1820\u182c\u1822$", "\u202f\u1833\u1820\u182c\u1822");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1833[\u180b-\u180d]?\u1821\u182c\u1822$", "\u202f\u1833\u1821\u182c\u1822");

		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?\u1820\u182c\u1822$", "\u202f\u1832\u1820\u182c\u1822");
		unicodeWord3 = unicodeWord3.replaceAll("^\u1832[\u180b-\u180d]?\u1821\u182c\u1822$", "\u202f\u1832\u1821\u182c\u1822");

		// Both orders, U+1836 U+1822 and U+1822 U+1836, are rewritten to U+1822 U+1836.
		unicodeWord3 = unicodeWord3.replaceAll("^(\u1836[\u180b-\u180d]?\u1822[\u180b-\u180d]?|\u1822[\u180b-\u180d]?\u1836[\u180b-\u180d]?)\u1820\u1828$", "\u202f\u1822\u1836\u1820\u1828");
		unicodeWord3 = unicodeWord3.replaceAll("^(\u1836[\u180b-\u180d]?\u1822[\u180b-\u180d]?|\u1822[\u180b-\u180d]?\u1836[\u180b-\u180d]?)\u1821\u1828$", "\u202f\u1822\u1836\u1821\u1828");

		unicodeWord3 = unicodeWord3.replaceAll("^(\u1836[\u180b-\u180d]?\u1822[\u180b-\u180d]?|\u1822[\u180b-\u180d]?\u1836[\u180b-\u180d]?)\u1820\u1837$", "\u202f\u1822\u1836\u1820\u1837");
		unicodeWord3 = unicodeWord3.replaceAll("^(\u1836[\u180b-\u180d]?\u1822[\u180b-\u180d]?|\u1822[\u180b-\u180d]?\u1836[\u180b-\u180d]?)\u1821\u1837$", "\u202f\u1822\u1836\u1821\u1837");

		return unicodeWord3;
	}

	/**
	 * 元音与辅音之间的 \u1822 前插入 \u1836
	 * @param unicodeWord
	 * @return
	 */
	public String jiaozheng5(String unicodeWord) {
		String unicode = unicodeWord;

		// Only group 1 (U+1822) is replaced, so the vowel before it and the consonants after it
		// stay in place.
		Pattern pattern = Pattern.compile("(?:[\u1820\u1821\u1823-\u1826])(\u1822)(?:[\u1828-\u1842]+)");
		Matcher matcher = pattern.matcher(unicode);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("\u1822", "\u1836\u1822");
			// For example, U+1820 U+1822 U+1828 becomes U+1820 U+1836 U+1822 U+1828. Rescanning
			// from the start always ends, because the U+1822 is now preceded by U+1836, which is
			// outside the vowel class.
			unicode = new StringBuilder(unicode.substring(0, matcher.start(1))).append(t).append(unicode.substring(matcher.end(1))).toString();
			matcher = pattern.matcher(unicode);
		}

		return unicode;
	}

	/**
	 * 校正g：其后不接元音或变体选择符的 \u182C 替换为 \u182D
	 * @param unicodeWord 单词
	 * @return
	 */	
	public String jiaozheng6(String unicodeWord) {
		// The appended space gives a final U+182C a following character, so the pattern can match
		// it. trim then removes the space.
		String unicodeWord6 = unicodeWord + " ";
		Pattern pattern = Pattern.compile("(\u182c)(?:[^\u1820-\u1827\u180b-\u180e])");
		Matcher matcher = pattern.matcher(unicodeWord6);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("\u182c", "\u182d");
			unicodeWord6 = new StringBuilder(unicodeWord6.substring(0, matcher.start(1))).append(t).append(unicodeWord6.substring(matcher.end(1))).toString();
			// The matcher restarts on the new string. The loop ends because the replaced U+182D is
			// not matched again, and one separator line is printed per replacement.
			matcher = pattern.matcher(unicodeWord6);
			System.out.println("------------------");
		}
		return unicodeWord6.trim();
	}

	/**
	 * 校正
	 * @param unicodeWord
	 * @return
	 */
	public String jiaozheng(String unicodeWord) {
		String unicodeWord6 = unicodeWord;

		unicodeWord6 = jiaozheng2(unicodeWord6);
		unicodeWord6 = jiaozheng3(unicodeWord6);
		unicodeWord6 = jiaozheng4(unicodeWord6);
		// isJiao tests the word after joiners and selectors are normalised. A U+202F added by
		// jiaozheng3 does not change the vowel-run count.
		if (isJiao(unicodeWord6)) {
			unicodeWord6 = jiaozheng1(unicodeWord6);
		}
		 unicodeWord6 = jiaozheng5(unicodeWord6);
		unicodeWord6 = jiaozheng6(unicodeWord6);
		return unicodeWord6;
	}


	/**
	 * 校正文件中的每个单词，结果写入 *_jiao.txt
	 * @param filePath
	 */
	public void jiaoFile(String filePath){
		FileInputStream fosRead = null;  //输入流
		FileOutputStream fosWrite = null;
		BufferedReader dr = null;
		try {
			fosRead = new FileInputStream(filePath);
			// Drops the last four characters of the path, so a.txt becomes a_jiao.txt. A path
			// shorter than four characters throws, and the exception is printed. Passing false
			// overwrites an existing output file.
			fosWrite = new FileOutputStream(filePath.substring(0, filePath.length()-4)+"_jiao.txt", false);
			dr = new BufferedReader(new InputStreamReader(fosRead, "UTF-8"));
			String line = dr.readLine();
			byte[] rn = "\r\n".getBytes();
			
			while (line != null) {
				// Consecutive spaces yield empty words, which pass through jiaozheng unchanged. An
				// empty input line splits to a single empty word.
				String[] words = line.split(" ");
				
				String line1 = "";
				for (int i=0; i<words.length; i++) {
					String jiaoWords = jiaozheng(words[i]);//校正单词
					// line1 starts empty, so every output line begins with a space. An empty input
					// line is therefore written as a single space.
					line1= line1 + " " + jiaoWords;
					// Only words that changed are printed, each with its Latin form before and
					// after correction.
					if(!jiaoWords.equals(words[i])){
						System.out.println(words[i]+ " "+LatinToUnicodeRuleList.getLatinString(words[i], false) +"\t"+jiaoWords+" "+LatinToUnicodeRuleList.getLatinString(jiaoWords, false));
					}
				}
				fosWrite.write(line1.getBytes("UTF-8"));
				fosWrite.write(rn);
				
				line = dr.readLine();
			}

		} catch (Exception e) {
			// Any exception stops processing, and lines already written remain in the output file.
			e.printStackTrace();
		} finally {
			try {
				if(dr!=null) dr.close();
				fosRead.close();
				fosWrite.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {
		String latin = "A'''B'\"'C''D'`'`";
		UnicodeAdjust u = new UnicodeAdjust();
		// Corrects the named file and writes the result beside it.
		u.jiaoFile("I:/360Downloads/Software/示例老师的71故事 替换.txt");

	}
}
