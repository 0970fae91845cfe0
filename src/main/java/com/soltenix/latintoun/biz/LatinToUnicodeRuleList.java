/*
 * Converts text one char at a time between single-char Latin symbols and the code points listed as
 * hex in a fixed table, either for a string or line by line for a file. Both directions share one
 * bean list, built from the table on first use and kept static. Unmapped chars pass through, and
 * getLatinString can optionally mark runs of them.
 */
package com.soltenix.latintoun.biz;

import com.soltenix.entiy.LatinToUnicodeBean;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LatinToUnicodeRuleList {

	/**
	 * Built lazily by whichever conversion runs first, then reused by both.
	 */
	private static List latinUtf8List = null;

	/**
	 * Each entry is "symbol=hex"; every symbol is one char and none is '=', so splitting on '='
	 * gives exactly two parts.
	 */
	private static String[] ltunArray = {					
		"\\=1801",",=1802",".=1803",":=1804","&=180A","'=180B","\"=180C",
		"`=180D","_=180E","A=1820","E=1821","I=1822","0=1823","V=1824",
		"O=1825","U=1826","e=1827","N=1828","n=1829","B=182A","P=182B",
		"H=182C","G=182D","M=182E","L=182F","S=1830","$=1831","T=1832",
		"D=1833","C=1834","J=1835","Y=1836","R=1837","W=1838","F=1839",
		"K=183A","k=183B","c=183C","Z=183D","h=183E","r=183F","l=1840",
		"z=1841","q=1842","^=200C","*=200D","-=202F","@=2048","#=2049",
		";=FE14","!=FE15","?=FE16","|=FE31","(=FE35",")=FE36","<=FE3D",
		">=FE3E","{=FE3F","}=FE40","[=FE47","]=FE48"
	};	
	
	private static List getLatinToUnicode() {
		List list = new ArrayList();
		for (int i = 0; i < ltunArray.length; i++) {

			String[] hang = ltunArray[i].split("=");

			LatinToUnicodeBean bean = new LatinToUnicodeBean();
			bean.setLatin(hang[0]);

			bean.setUnicode(hang[1]);

			list.add(bean);
		}

		return list;
	}

	public static String getLatinString(String utf8String, boolean feimengflag) {
		String input = "";
		try {
			if (latinUtf8List == null) {
				latinUtf8List = getLatinToUnicode();
			}
			char[] cc = utf8String.toCharArray();			
			boolean feim = false;			
			for (int i = 0; i < cc.length; i++) {
				
				int j = 0;
				for (; j < latinUtf8List.size(); j++) {

					LatinToUnicodeBean bean = (LatinToUnicodeBean) latinUtf8List.get(j);

					int utf8Code = Integer.parseInt(bean.getUnicode(), 16);
					if (cc[i] == utf8Code) {
						
						if (feim && feimengflag) {
							input += "# " + bean.getLatin();
						} else {
							input += bean.getLatin();
						}
						
						feim = false;
						break;
					}
				}

				if (j >= latinUtf8List.size()) {
					// An unmapped char other than space, NUL or byte order mark; NUL and the mark
					// are dropped in both branches.
					if ((cc[i] != ' ') && (cc[i] != 0) && (cc[i] != '\ufeff') ) {
												
						if ((!feim) && feimengflag) {
							input += " ||" + cc[i];
						} else {
							input += cc[i];
						}
						
						// Closes a run that reaches the end, since no later char will add the "#".
						if (i == cc.length - 1 && feimengflag){
							input += "#";
						}
						
						feim = true;											
					} else {
						if (cc[i] != 0 && (cc[i] != '\ufeff')){
							if (feim && feimengflag) {
								input += "#" + cc[i];
							} else {
								input += cc[i];
							}
														
							feim = false;							
						}
					}
				}
			}

		} catch (Exception ce) {
			ce.printStackTrace();
		}
		
		// Only a run at the very start loses its leading space, leaving "||".
		if (input.startsWith(" ||")) {
			return input.substring(1);
		}
		
		return input;
	}

	/**
	 * Matches each char against each Latin key and appends the code point as a char; unmapped
	 * chars are copied. The '#' and '|' markers are table symbols, so they get converted.
	 * All-whitespace input returns "".
	 */
	public static String getUtf8String(String latinString) {

		if (latinString == null || latinString.trim().equals("")) {
			return "";
		}
		String utf8 = "";
		try {
			if (latinUtf8List == null) {
				latinUtf8List = getLatinToUnicode();
			}

			char[] cc = latinString.toCharArray();
			for (int i = 0; i < cc.length; i++) {

				int j = 0;
				for (; j < latinUtf8List.size(); j++) {

					LatinToUnicodeBean bean = (LatinToUnicodeBean) latinUtf8List.get(j);
					if (cc[i] == bean.getLatin().toCharArray()[0]) {
						int utf8Code = Integer.parseInt(bean.getUnicode(), 16);
						utf8 += (char) utf8Code;
						break;
					}

				}

				if (j >= latinUtf8List.size()) {
					utf8 += cc[i];
				}

			}
		} catch (Exception ce) {
			ce.printStackTrace();
		}

		return utf8;
	}

	public static void latinToUTF8ByFile(String filePath) {
		FileOutputStream fosWrite = null;
		FileInputStream fosRead = null;
		BufferedReader dr = null;
		try {

			fosRead = new FileInputStream(filePath);
			// The output name replaces the last four chars, such as ".txt", with "_unicode.txt"
			// and overwrites the file; each line is rewritten with CRLF.
			fosWrite = new FileOutputStream(filePath.substring(0, filePath.length() - 4) + "_unicode.txt", false);

			dr = new BufferedReader(new InputStreamReader(fosRead, "UTF-8"));
			String line = dr.readLine();
			byte[] rn = "\r\n".getBytes();
			while (line != null) {
				String utf8 = LatinToUnicodeRuleList.getUtf8String(line);

				fosWrite.write(utf8.getBytes("UTF-8"));
				fosWrite.write(rn);
				line = dr.readLine();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (dr != null) dr.close();
				fosRead.close();
				fosWrite.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void utf8ToLatinByFile(String filePath, boolean feimengflag) {
		FileOutputStream fosWrite = null;
		FileInputStream fosRead = null;
		BufferedReader dr = null;
		try {

			fosRead = new FileInputStream(filePath);
			// Same pattern, writing "_latin.txt" and passing feimengflag to each line.
			fosWrite = new FileOutputStream(filePath.substring(0, filePath.length() - 4) + "_latin.txt", false);

			dr = new BufferedReader(new InputStreamReader(fosRead, "UTF-8"));

			String line = dr.readLine();

			byte[] rn = "\r\n".getBytes();
			while (line != null) {

				String latin = getLatinString(line, feimengflag);
				fosWrite.write(latin.getBytes("UTF-8"));
				fosWrite.write(rn);
				line = dr.readLine();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (dr != null) dr.close();
				fosRead.close();
				fosWrite.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void main(String[] args) {
		// Prints "||AB# DY ||AB# DY ||AB# DY": each space closes an unmapped run.
		String s = "AB \u1833\u1836AB \u1833\u1836AB \u1833\u1836";
		System.out.println(getLatinString(s, true));
	}
}
