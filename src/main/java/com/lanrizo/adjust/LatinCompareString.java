/*
 * Rewrites Latin-letter transcription strings into normalized forms for comparison, and tests
 * pairs of strings for equality. Each replaceN method is static, takes one string and returns a
 * rewritten copy. replace1 passes the string through a shared LatinAdjust instance before
 * stripping marks. replace2 and replace4 use fixed literal substitutions. replace3 runs a sequence
 * of regex rewrite loops, with the branch chosen by a yin-yang flag. The two compare methods only
 * read the strings they are given and keep no state.
 */
package com.lanrizo.adjust;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LatinCompareString {
	/**
	 * Single LatinAdjust instance shared by all calls; only replace1 uses it, through jiaozheng5,
	 * while replace3 calls the static LatinAdjust.yinyang instead.
	 */
	private static LatinAdjust la = new LatinAdjust();
	public LatinCompareString() {
		
	}
	/**
	 *  用于比较的第一种转写方式。 
	 *  先经 jiaozheng5 校正，再去掉 " 和 `，并把 G' 改为 G。
	 */
	public static String replace1(String latin){
		String newLatin = new String(latin);
		// jiaozheng5 runs first, so the mark stripping below applies to its output rather than to
		// the raw input.
		newLatin = la.jiaozheng5(newLatin);
		// Order matters: double quotes and backticks go first, then only an apostrophe directly
		// after G is dropped, so "G'A`" becomes "GA" while an apostrophe after any other letter
		// survives.
		newLatin = newLatin.replaceAll("\"","").replaceAll("`","").replaceAll("G\'","G");
		return newLatin;
	}
	
	/**
	 *  用于比较的第二种转写方式。
	 *  GI->HI、GE->HE、He->Ge、GO->HO、GU->HU、0->V、O->U
	 */
	public static String replace2(String latin){
		String newLatin = new String(latin);
		// Each replaceAll sees the result of the previous one; He->Ge is case-sensitive and only
		// touches H followed by lowercase e, so the HI and HE just produced are left alone.
		newLatin = newLatin.replaceAll("GI", "HI").replaceAll("GE", "HE").replaceAll("He", "Ge").replaceAll("GO", "HO").replaceAll("GU", "HU");
		// 0 becomes V before O becomes U, so a zero always ends as V, never U; for example "GO0"
		// -> "HO0" -> "HOV" -> "HUV".
		newLatin = newLatin.replaceAll("0", "V").replaceAll("O", "U");
		return newLatin;
	}
	
	/**
	 *  用于比较的第三种转写方法，阴阳调由 LatinAdjust.yinyang 求得。
	 *  若阴阳调为2，则将如下情况的0 V O 转成U: 
	 *	1）元音+（0 V O）
	 *	2）（0 V O）紧跟着 YI
	 *	3）字母['"`]?字母['"`]?（0 V O）
	 *  并把除G、H外的字符['"`]?后的A改为E，_A改为_E。
	 *  阴阳调为其他的，将如下情况的0 O U 转成V: 
	 *	1）元音+（0 O U）
	 *	2）（0 O U）紧跟着 YI
	 *	3）字母['"`]?字母['"`]?（0 O U）
	 *  并把除G、H外的字符['"`]?后的E改为A，_E改为_A。
	 *
	 *  最后 D(A E I 0 V O U)->T(A E I 0 V O U)，e->W，并去掉首尾空白。
	 */
	public static String replace3(String latin){
		String newLatin = new String(latin);
		Pattern p;
		Matcher m;
		
		// Flag 2 selects the U/E branch; any other value selects the V/A branch.
		int yinyangFlag = LatinAdjust.yinyang(latin);
		if(yinyangFlag == 2){
			//元音+（0 V O）
			p = Pattern.compile("(?:[AEI0VOUe])([0VO])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0VO]","U");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			//（0 V O）紧跟着 YI
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0])?([0VO])(?:YI)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0VO]","U");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 字母['"`]?字母['"`]?（0 V O）
			p = Pattern.compile("(?:[A-Za-z\\$0][\'\"`]?[A-FI-Za-fi-z\\$0][\'\"`]?)([0VO])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0VO]","U");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（A）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(A)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("A","E");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（_A）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(_A)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("_A","_E");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
		}else{
			//元音+（0 O U）
			p = Pattern.compile("(?:[AEI0VOUe])([0OU])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0OU]", "V");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			//(0 O U)紧跟着 YI
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0])?([0OU])(?:YI)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0OU]", "V");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 字母['"`]?字母['"`]?（0 O U）
			p = Pattern.compile("(?:[A-Za-z\\$0][\'\"`]?[A-FI-Za-fi-z\\$0][\'\"`]?)([0OU])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0OU]", "V");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（E）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(E)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("E", "A");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（_E）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(_E)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("_E", "_A");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}	
		}
		
	     //D(A E I 0 V O U)->T(A E I 0 V O U)
		p = Pattern.compile("(D)(?:[AEI0VOU])");
		m = p.matcher(newLatin);
		while(m.find()){
			String temp = m.group(1);
			temp = temp.replaceAll("D", "T");
			newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
			m = p.matcher(newLatin);
		}
		
		//e改为W
		newLatin = newLatin.replaceAll("e", "W");
		
		return newLatin.trim();
	}
	
	/**
	 * Same rewrite as the one-argument replace3, but the flag comes from the caller instead of
	 * LatinAdjust.yinyang; 2 gives the U/E form, any other value the V/A form.
	 */
	public static String replace3(String latin,int yinyangFlag){
		String newLatin = new String(latin);
		Pattern p;
		Matcher m;
		
		if(yinyangFlag == 2){
			//元音+（0 V O）
			p = Pattern.compile("(?:[AEI0VOUe])([0VO])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0VO]","U");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			//（0 V O）紧跟着 YI
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0])?([0VO])(?:YI)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0VO]","U");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 字母['"`]?字母['"`]?（0 V O）
			p = Pattern.compile("(?:[A-Za-z\\$0][\'\"`]?[A-FI-Za-fi-z\\$0][\'\"`]?)([0VO])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0VO]","U");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（A）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(A)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("A","E");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（_A）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(_A)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("_A","_E");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
		}else{
			//元音+（0 O U）
			p = Pattern.compile("(?:[AEI0VOUe])([0OU])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0OU]", "V");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			//(0 O U)紧跟着 YI
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0])?([0OU])(?:YI)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0OU]", "V");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 字母['"`]?字母['"`]?（0 O U）
			p = Pattern.compile("(?:[A-Za-z\\$0][\'\"`]?[A-FI-Za-fi-z\\$0][\'\"`]?)([0OU])");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("[0OU]", "V");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（E）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(E)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("E", "A");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}
			// 除G、H外的字符['"`]?（_E）
			p = Pattern.compile("(?:[A-FI-Za-fi-z\\$0][\'\"`]?)(_E)");
			m = p.matcher(newLatin);
			while(m.find()){
				String temp = m.group(1);
				temp = temp.replaceAll("_E", "_A");
				newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
				m = p.matcher(newLatin);
			}	
		}
		
	     //D(A E I 0 V O U)->T(A E I 0 V O U)
		p = Pattern.compile("(D)(?:[AEI0VOU])");
		m = p.matcher(newLatin);
		while(m.find()){
			String temp = m.group(1);
			temp = temp.replaceAll("D", "T");
			newLatin = newLatin.substring(0,m.start(1))+temp+newLatin.substring(m.end(1));
			m = p.matcher(newLatin);
		}
		
		//e改为W
		newLatin = newLatin.replaceAll("e", "W");
		
		return newLatin.trim();
	}
	
	/**
	 *   用于比较的第四种转写方式。
	 *   将'去掉
	 */
	public static String replace4(String latin){
		String newLatin = new String(latin);
		// Only apostrophes are removed; double quotes and backticks remain, unlike replace1.
		newLatin = newLatin.replaceAll("\'", "");
		return newLatin;
	}
	
	/**
	 *  比较两个latin是否相同
	 */
	public static boolean latinCompare(String latin1,String latin2){
		// Plain case-sensitive String.equals: latin1 must not be null, while a null latin2 just
		// gives false.
		boolean isEqual = false;
		if(latin1.equals(latin2))
			isEqual = true;
		return isEqual;
	}
	
	
	/**
	 *   比较两个word, 仅当其中一个比另一个多一个开头的 "-" 时返回 true
	 */
	public static boolean latinCompareIgnore202F(String latin1,String latin2){
		// Returns true only when exactly one string starts with "-" and equals "-" plus the other,
		// e.g. "-AB" and "AB"; two identical strings, or "--AB" against "-AB", give false.
		boolean isEqual = false;
		
		if(latin1.startsWith("-") && !latin2.startsWith("-")){
			if(latin1.equals("-"+latin2)){
				isEqual = true;
			}
		}else if(!latin1.startsWith("-") && latin2.startsWith("-")){
			if(latin2.equals("-"+latin1)){
				isEqual = true;
			}
		}
		return isEqual;
	}
	
	public static void main(String[] args) {
		LatinCompareString lc = new LatinCompareString();
   
		// The static replace3 is reached through the instance; the printed result depends on the
		// flag LatinAdjust.yinyang returns for "-ECE".
		System.out.println(lc.replace3("-ECE"));
		
	}

}
