package com.lanrizo.adjust;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 词法类型检测及词法词干配接调整
 *
 */
public class LatinAdjust {
	/**判断拉丁词音节数
	 * @param latinWord 拉丁词
	 * @return 拉丁词音节数 
	 */
	public int yinjieshu(String latinWord) {
		int yinjieshu=0; 
		Pattern pattern=null; 
		Matcher matcher=null; 
		String t =null;
		// Each find() returns one maximal run of vowel letters, and each run counts as one
		// syllable; e.g. "HANGAL" has the runs A and A, so it returns 2.
		pattern = Pattern.compile("[A|E|I|0|V|O|U|e]+");
		matcher = pattern.matcher(latinWord);
		while(matcher.find()) {
			t = matcher.group(0);
			if(t.trim().length()>=1) {
				yinjieshu++;
			}
		}
		return yinjieshu;
	}

	/**判断拉丁词是否为音节字
	 * @param latinWord 拉丁词
	 * @return boolean 表示是否为音节字
	 */
	public boolean isJie(String latinWord) {
		Pattern pattern=null; 
		Matcher matcher=null; 
		// find() succeeds on any match anywhere in the word, so a single listed letter or one of
		// the two-character sequences T', O' or U' is enough; e.g. "KAR" returns true because of
		// K.
		pattern = Pattern.compile("([ePWFKkZhrlzcq]|T'|O'|U')");
		matcher = pattern.matcher(latinWord);
		if(matcher.find()) {
			return true;
		}else {
			return false;
		}
	}
	/**判断拉丁词是否需要进行元音配接(音节数不少于2且不为音节字)
	 * @param latinWord 拉丁词
	 * @return boolean 表示是否需要配接
	 */
	public boolean isJiao(String latinWord) {
		
		// Both conditions are needed; e.g. "BAGEN" has the runs A and E and none of isJie's
		// letters, so it returns true.
		if(yinjieshu(latinWord)>=2&&!isJie(latinWord)){
			return true;
		}
		return false;
	}

	/**对拉丁词进行配接，使元音音位对拉丁词第一个词根(连续的元音音位)进行配接
	 * @param latinWord 拉丁词
	 * @return latinWord
	 */
	public String jiaozheng1(String latinWord) {
		
		// Pattern.matches must cover the whole word, hence the .* at both ends. If a G or H
		// (optionally followed by one quote mark) precedes only A-group vowels (A, _A, 0, V),
		// every E, O and U becomes A, V and V. The next branch is the mirror case. When both
		// groups follow G/H, no branch fires and the word is left unchanged. Example: in "GALEN"
		// only A follows G, so the result is "GALAN".
		if(Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",latinWord)&&!Pattern.matches(".*[GH]['\"`]?(E|_E|O|U).*",latinWord)) {
			latinWord=latinWord.replaceAll("E", "A");
			latinWord=latinWord.replaceAll("O", "V");
			latinWord=latinWord.replaceAll("U", "V");
		}else if(Pattern.matches(".*[GH]['\"`]?(E|_E|O|U).*",latinWord)&&!Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",latinWord)) {
			latinWord=latinWord.replaceAll("A", "E");
			latinWord=latinWord.replaceAll("0", "U");
			latinWord=latinWord.replaceAll("V", "U");
		}else if(!Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",latinWord)&&!Pattern.matches(".*[GH]['\"`]?(E|_E|O|U).*",latinWord)) {	   
			// With no G/H cue, an H followed by a non-vowel pushes the word to the A group; e.g.
			// "BEHLA" becomes "BAHLA".
			if(Pattern.matches(".*[H][^AEI0VOU'\"`].*",latinWord)) { //不含有前A0，有H且后面非元音，配接为A0
				latinWord=latinWord.replaceAll("E", "A");
				latinWord=latinWord.replaceAll("O", "V");
				latinWord=latinWord.replaceAll("U", "V");		 
			}else if(Pattern.matches(".?[A0V]+.*[EOU]+.*",latinWord)) {
				latinWord=latinWord.replaceAll("E", "A");
				latinWord=latinWord.replaceAll("O", "V");
				latinWord=latinWord.replaceAll("U", "V");		 
			}else if(Pattern.matches(".?[EOU]+.*[A0V]+.*",latinWord)) {
				latinWord=latinWord.replaceAll("A", "E");
				latinWord=latinWord.replaceAll("0", "U");
				latinWord=latinWord.replaceAll("V", "U");
			}else if(Pattern.matches(".*(A|_A|0|V)+.*(E|_E|O|U)+.*",latinWord)) { 
				latinWord=latinWord.replaceAll("E", "A");
				latinWord=latinWord.replaceAll("O", "V");
				latinWord=latinWord.replaceAll("U", "V");		 
			}else if(Pattern.matches(".*(E|_E|O|U)+.*(A|_A|0|V)+.*",latinWord)) { 
				latinWord=latinWord.replaceAll("A", "E");
				latinWord=latinWord.replaceAll("0", "U");
				latinWord=latinWord.replaceAll("V", "U");		 
			}
		}
		return latinWord;
	}

	/**判断拉丁词音节的阴阳属性
	 * @param latinWord 拉丁词 
	 * @return int 0、1或2,1表示为阳性，2表示为阴性，0表示无法判断
	 */
	static public int yinyang(String latinWord) {
		// A leading hyphen is dropped so that a suffix such as "-UN" is judged by its first
		// letter.
		if(latinWord.startsWith("-")) {
			latinWord=latinWord.substring(1);
		}
		latinWord=" "+latinWord+" ";
		int yinyangxing=0;//1为阳性，2为阴性
		// This is the same G/H test as in jiaozheng1, but a lowercase e also counts with the E
		// group. The result is 1 for the A group, 2 for the E group, and 0 if both groups appear
		// or no rule decides.
		if(Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",latinWord)&&!Pattern.matches(".*[GH]['\"`]?(E|_E|O|U|e).*",latinWord)) {
			yinyangxing=1;
		}else if(Pattern.matches(".*[GH]['\"`]?(E|_E|O|U|e).*",latinWord)&&!Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",latinWord)){
			yinyangxing=2;
		}else if(!Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",latinWord)&&!Pattern.matches(".*[GH]['\"`]?(E|_E|O|U|e).*",latinWord)) {
			if(Pattern.matches(" [A].*",latinWord)) {
				yinyangxing=1;
			}else if(Pattern.matches(" [B-DF-HJ-NP-TW-Za-z\\$]?[0V](?!YI).*",latinWord)) {
				yinyangxing=1;
			}else if(Pattern.matches(" [Ee].*",latinWord)) {
				yinyangxing=2;			
			}else if(Pattern.matches(" [B-DF-HJ-NP-TW-Za-z\\$]?[OU](?!YI).*",latinWord)) {
				yinyangxing=2;
			}else if(Pattern.matches(" ([B-DF-HJ-NP-TW-Za-z\\$]?['\"`]?[I]+[B-DF-HJ-NP-TW-Za-z\\$]?['\"`]?)( |(([B-DF-HJ-NP-TW-Za-z\\$]?['\"`]?[I]+).*))",latinWord)) {
				yinyangxing=2; 
			}else if(Pattern.matches(".*[A0V]['\"`]?G['\"`]?[B-DF-HJ-NP-TW-Za-z\\$].*",latinWord)&&!Pattern.matches(".*[EOUe]['\"`]?G['\"`]?[B-DF-HJ-NP-TW-Za-z\\$].*",latinWord)) {
				yinyangxing=1;
			}else if(!Pattern.matches(".*[A0V]['\"`]?G['\"`]?[B-DF-HJ-NP-TW-Za-z\\$].*",latinWord)&&Pattern.matches(".*[EOUe]['\"`]?G['\"`]?[B-DF-HJ-NP-TW-Za-z\\$].*",latinWord)) {
				yinyangxing=2;
			}
		}
		return yinyangxing;
	}

	/**删除拉丁词中的^和&
	 * @param latinWord 拉丁词 
	 * @return 删除^和&后的拉丁词
	 */
	public String jiaozheng2(String latinWord) {
		latinWord = latinWord.replaceAll("\\^", "");
		latinWord = latinWord.replaceAll("&", "");
		return latinWord;
	}
	
	/**删除多余的引号、-和_以及处理重复的-和_
	 * @param latinWord 拉丁词 
	 * @return 删除多余的-和_后的拉丁词 
	 */
	public String jiaozheng4(String latinWord) {
		
		// Each run of quote marks collapses to its first mark; e.g. A'"B becomes A'B. A hyphen or
		// underscore also absorbs the marks that follow it, so the last two rules only see short
		// -/_ runs.
		latinWord=latinWord.replaceAll("'['\"`]+", "'");
		latinWord=latinWord.replaceAll("\"['\"`]+", "\"");
		latinWord=latinWord.replaceAll("`['\"`]+", "`");
		latinWord=latinWord.replaceAll("-['\"`-]+", "-");
		latinWord=latinWord.replaceAll("_['\"`_]+", "_");
		latinWord=latinWord.replaceAll("[-_]+-", "-");
		latinWord=latinWord.replaceAll("[-_]+_", "_");
		return latinWord;
	}
	
	/**对后缀元音补音
	 * @param latinWord 拉丁词
	 * @return latinWord
	 */
	public String jiaozheng3(String latinWord) {
		// The padding lets [ \-] match a suffix that stands alone or follows a hyphen, and lets
		// the trailing space mark the word end. Each replacement consumes that space. Example: "
		// KAR-O " matches the -O rule and becomes " KAR-U", which is trimmed to "KAR-U".
		latinWord=" "+latinWord+" ";
		
		latinWord=latinWord.replaceAll("[ \\-][YJI]I ", " -YI");
		latinWord=latinWord.replaceAll("[ \\-][YJI]I ", " -YI");
		latinWord=latinWord.replaceAll("[ \\-][0V]N ", "-VN");
		latinWord=latinWord.replaceAll("[ \\-][OU]N ", "-UN");
		latinWord=latinWord.replaceAll("[ \\-][0V]['\"`]? ", "-V");
		latinWord=latinWord.replaceAll("[ \\-][OU]['\"`]? ", "-U");
		latinWord=latinWord.replaceAll("[ \\-]Y['\"`]?I['\"`]?N ", "-YIN");
		latinWord=latinWord.replaceAll("[ \\-]I['\"`]? ","-I");
		latinWord=latinWord.replaceAll("[ \\-]Y['\"`]?I['\"`]? ","-YI");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?[0V] ", "-DV");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?[OU] ", "-DU");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?[0V] ", "-TV");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?[OU] ", "-TU");
		latinWord=latinWord.replaceAll("[ \\-]AC[AE] ", "-ACA");
		latinWord=latinWord.replaceAll("[ \\-]EC[AE] ", "-ECE");
		latinWord=latinWord.replaceAll("[ \\-]TAI ", "-TAI");
		latinWord=latinWord.replaceAll("[ \\-]TEI ", "-TEI");
		latinWord=latinWord.replaceAll("[ \\-]BAR ", "-BAR");
		latinWord=latinWord.replaceAll("[ \\-]BER ", "-BER");
		latinWord=latinWord.replaceAll("[ \\-]BAN ", "-BAN");
		latinWord=latinWord.replaceAll("[ \\-]BEN ", "-BEN");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?[AE]GAN ", "-DAGAN");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?[AE]GEN ", "-DEGEN");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?[AE]GAN ", "-TAGAN");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?[AE]GEN ", "-TEGEN");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?[0V]NI ", "-DVNI");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?[OU]NI ", "-DUNI");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?[0V]NI ", "-TVNI");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?[OU]NI ", "-TUNI");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?AHI ", "-DAHI");
		latinWord=latinWord.replaceAll("[ \\-]D['\"`]?EHI ", "-DEHI");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?AHI ", "-TAHI");
		latinWord=latinWord.replaceAll("[ \\-]T['\"`]?EHI ", "-TEHI");
		// A Y or J with I, in either order and with optional quote marks, before AN/EN/AR/ER is
		// rewritten to one spelling; e.g. "-YIAN" becomes "-IYAN".
		latinWord=latinWord.replaceAll("[ \\-]([YJ]['\"`]?I['\"`]?|I['\"`]?Y['\"`]?)AN ", "-IYAN");
		latinWord=latinWord.replaceAll("[ \\-]([YJ]['\"`]?I['\"`]?|I['\"`]?Y['\"`]?)EN ", "-IYEN");
		latinWord=latinWord.replaceAll("[ \\-]([YJ]['\"`]?I['\"`]?|I['\"`]?Y['\"`]?)AR ", "-IYAR");
		latinWord=latinWord.replaceAll("[ \\-]([YJ]['\"`]?I['\"`]?|I['\"`]?Y['\"`]?)ER ", "-IYER");
		
		return latinWord.trim();
	}
	
	/**标准化处理音位I
	 * @param latinWord 拉丁词
	 * @return latinWord
	 */
	public String jiaozheng5(String latinWord) {
		Pattern pattern = Pattern.compile("(?:[AE0VOU])(I)(?:[BCDFGHJKLMNPQRSTWXYZbcdfghjklmnpqrstwxyz\\$\\-]+)");
		Matcher matcher = pattern.matcher(latinWord);
		while(matcher.find()){
			String t = matcher.group(1);
			t=t.replaceAll("I", "YI");
            latinWord =latinWord.substring(0,matcher.start(1))+t+latinWord.substring(matcher.end(1));
            matcher = pattern.matcher(latinWord);
		}
		return latinWord;
	}

	/**标准化处理音位H
	 * @param latinWord 拉丁词
	 * @return latinWord
	 */
	public String jiaozheng6(String latinWord) {
		// The trailing space lets a word-final H match; e.g. "BAH" becomes "BAG" after the trim.
		latinWord+=" ";
		Pattern pattern = Pattern.compile("(H)(?:[BCDFGHJKLMNPQRSTWXYZbcdfghjklmnpqrstwxyz\\$ ])");
        Matcher matcher = pattern.matcher(latinWord);
        while(matcher.find()){
            String t = matcher.group(1);
            t=t.replaceAll("H", "G");
            latinWord =latinWord.substring(0,matcher.start(1))+t+latinWord.substring(matcher.end(1));
            matcher = pattern.matcher(latinWord);
        }		
		return latinWord.trim();
	}
	
	/**拉丁词总体配接调整，调整的内容包括^与&的删除,多余的-和_的删除,后缀元音音位的补音，音位I,音位H三项内容的标准化处理以及元音音位的配接(不考虑词干的情况)
	 * @param latinWord 拉丁词
	 * @return latinWord 
	 */
	public String jiaozheng(String latinWord) {
		latinWord=" "+latinWord+" ";
		latinWord=jiaozheng2(latinWord);
		latinWord=jiaozheng4(latinWord);
		latinWord=jiaozheng3(latinWord);
		if(isJiao(latinWord)) { 
			latinWord =jiaozheng1(latinWord);
		}
		latinWord =jiaozheng5(latinWord);
		latinWord =jiaozheng6(latinWord);
		return latinWord.trim();
	}

	/**遍历文件中的单词并将调整后的单词写入同名的_jiao.txt文件
	 * @param filePath 文件路径
	 */
	public void jiaoFile(String filePath) {
		FileOutputStream fosWrite=null;
		FileInputStream fosRead=null;
		BufferedReader dr = null;
		try {
			fosRead = new FileInputStream(filePath);
			// The last four characters are cut off before _jiao.txt is appended; e.g. words.txt
			// becomes words_jiao.txt. An existing output file is overwritten.
			fosWrite=new FileOutputStream(filePath.substring(0,filePath.length()-4)+"_jiao"+".txt",false);
			dr= new BufferedReader(new InputStreamReader(fosRead, "UTF-8"));
			String line = dr.readLine();
			String t2=null;
			byte[] rn = "\r\n".getBytes();
			while(line !=null) {
				// Each token is normalized on its own. line1 begins with a space, so every output
				// line starts with one, and each line ends with CRLF.
				String[]words = line.split(" ");
				String line1 = "";
				for(int i=0;i<words.length;i++) {
					t2=jiaozheng(words[i]);
					line1+=" "+t2;
				}
				fosWrite.write(line1.getBytes("UTF-8"));
				fosWrite.write(rn);
				line = dr.readLine();
			}

		} catch (Exception e) {
			// Any error stops the loop after it is printed; lines already written stay in the
			// output file.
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
	
	/**
	 * This is the standard Levenshtein table: d[si][ti] is the edit distance between the first si
	 * characters of s and the first ti of t. For example, "GE" and "HE" differ by one
	 * substitution, giving 1.
	 */
	private int ld(String s, String t) {
		int sLen = s.length();
		int tLen = t.length();
		if (sLen == 0)
			return tLen;
		if (tLen == 0)
			return sLen;
		int[][] d = new int[sLen + 1][tLen + 1];
		for (int si = 0; si <= sLen; si++)
			d[si][0] = si;
		for (int ti = 0; ti <= tLen; ti++)
			d[0][ti] = ti;
		for (int si = 1; si <= sLen; si++) {
			char ch1 = s.charAt(si - 1);
			for (int ti = 1; ti <= tLen; ti++) {
				char ch2 = t.charAt(ti - 1);
				int cost = (ch1 == ch2) ? 0 : 1;
				d[si][ti] = Math.min(Math.min(d[si - 1][ti] + 1,
				d[si][ti - 1] + 1), d[si - 1][ti - 1] + cost);
			}
		}
		return d[sLen][tLen];
	}

	/**判断两个拉丁词或词干之间的编辑距离相似度(未对元音音位进行配接)
	 * @param src 拉丁词或词干1
	 * @param tar 拉丁词或词干2
	 * @return 1-ld/Math.max(src.length(),tar.length()) 拉丁词或词干之间的编辑距离相似度
	 */
	public double similarity(String src, String tar) {
		int ld = ld(src, tar);
		// For example, "GE" and "HE" give 1 - 1/2 = 0.5. Two empty strings give 0.0/0, which is
		// NaN.
		return 1 - (double) ld / Math.max(src.length(), tar.length());
	}
	
	/**判断两个拉丁词或词干之间的编辑距离相似度(对元音音位进行配接)
	 * @param src 拉丁词或词干1
	 * @param tar 拉丁词或词干2
	 * @return 1-ld/Math.max(src.length(),tar.length()) 拉丁词或词干之间的编辑距离相似度
	 */
	public double similarity0VOU(String src, String tar) {
		// Each side is harmonized on its own, so two words that differ only in vowel group can
		// reach distance 0.
		src=jiaozheng1(src);
		tar=jiaozheng1(tar);
		int ld = ld(src, tar);
		return 1 - (double) ld / Math.max(src.length(), tar.length());
	}

	/**对拉丁词或词干中的T/D、G/H等相近音位及元音音位进行归一化替换
	 * @param xx 拉丁词或词干1 
	 * @return x 替换后的拉丁词或词干
	 */
	public String simlar(String xx) {
		String x=xx;
		// Only a T directly before a vowel becomes D, and only a G before a non-A vowel becomes H,
		// so GA stays unchanged.
		x=x.replaceAll("TA", "DA");
		x=x.replaceAll("TE", "DE");
		x=x.replaceAll("TI", "DI");
		x=x.replaceAll("T0", "D0");
		x=x.replaceAll("TV", "DV");
		x=x.replaceAll("TO", "DO");
		x=x.replaceAll("TU", "DU");
		x=x.replaceAll("Te", "De");
		x=x.replaceAll("GI", "HI");
		x=x.replaceAll("GE", "HE");
		x=x.replaceAll("GO", "HO");
		x=x.replaceAll("GU", "HU");
		x=x.replaceAll("Ge", "He");
		x=x.replaceAll("0", "V").replaceAll("O", "U");
		// "First syllable" here means the word's first or second character (after an optional
		// quote mark) is a vowel of that group.
		boolean shoujieyang=Pattern.matches("(([A0V]['\"`]?)|.['\"`]?[A0V]).*", x);
		boolean shoujieyin=Pattern.matches("(([eEOU]['\"`]?)|.['\"`]?[eEOU]).*",x);
		boolean ghyang=Pattern.matches(".*[GH]['\"`]?(A|_A|0|V).*",x)||Pattern.matches("^.*[A0V]G([^AEeI0VOU].*)?$",x);
		boolean ghyin=Pattern.matches(".*[GH]['\"`]?(e|E|_E|O|U).*",x)||Pattern.matches("^.*[eEOU]G([^AEeI0VOU].*)?$",x);
		boolean yang=Pattern.matches(".*[A0V].*",x);
		boolean yin=Pattern.matches(".*[eEOU].*",x);
		// A group wins when its first-syllable or G/H cue stands alone. If there is no G/H cue and
		// both groups appear, the A group wins. In every other case the vowels are left as they
		// are.
		if((shoujieyang||ghyang)&&!ghyin&&!shoujieyin){
			x=x.replaceAll("E", "A");
			x=x.replaceAll("O", "V");
			x=x.replaceAll("U", "V");
		}else if((shoujieyin||ghyin)&&!ghyang&&!shoujieyang){
			x=x.replaceAll("A", "E");
			x=x.replaceAll("V", "U");
			x=x.replaceAll("0", "U");
		}else if(!ghyang&&!ghyin&&yang&&yin) { 
			x=x.replaceAll("E", "A");
			x=x.replaceAll("O", "V");
			x=x.replaceAll("U", "V");
		}
	    // An H followed by a consonant becomes G, and the matcher restarts after each change, as
	    // in jiaozheng6. A word-final H has no following character to match, so it stays H.
	    Pattern pattern = Pattern.compile("(H)(?:[^(A|_A|0|V|E|_E|O|U|I|e)])");
        Matcher matcher = pattern.matcher(x);
        while(matcher.find()){
            String t = matcher.group(1);
            t=t.replaceAll("H", "G");
            x =x.substring(0,matcher.start(1))+t+x.substring(matcher.end(1));
            matcher = pattern.matcher(x);//更新匹配器状态
        }
		// W is mapped to e only after the vowel-group decisions, so it does not affect them.
		x=x.replaceAll("W", "e");
		return x;
	}

	/**判断两个拉丁词或词干之间的编辑距离相似度(对相近音位及元音音位归一化后)
	 * @param src1 拉丁词或词干1
	 * @param tar1 拉丁词或词干2
	 * @return 1-ld/Math.max(src.length(),tar.length()) 拉丁词或词干之间的编辑距离相似度
	 */
	public double similarityTDHGeAE(String src1, String tar1) {
		// For example, "GE" becomes "HE" because GE is rewritten to HE, while "HE" stays "HE". The
		// distance is 0, so the similarity is 1.0.
		String src = simlar(src1);
		String tar = simlar(tar1);
		int ld = ld(src, tar);
		return 1 - (double) ld / Math.max(src.length(), tar.length());
	}

	public static void main(String[] args) {
		String latin1="GE";
		String latin2="HE";
		LatinAdjust demo=new LatinAdjust();
	}

}
