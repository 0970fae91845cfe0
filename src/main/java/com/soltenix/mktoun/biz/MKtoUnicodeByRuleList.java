/*
 * Converts text written in a private-use glyph encoding (U+E234 to U+E34F) into characters of the
 * Unicode Mongolian block, and can write a Latin form of the result as well. getUTF8Character
 * splits the input at symbol glyphs and at characters outside the glyph range. Each run of letter
 * glyphs goes first to a small whole-word table and otherwise to convertToUTF8. That method picks
 * a table row for each glyph by matching its position, neighbour phonemes and syllable against the
 * glyph's context, and adds ZWJ (U+200D) where a glyph's form does not fit its place in the word.
 * Regex passes then remove stray joiners and fix spacing. Both tables are parsed into static lists
 * on the first call and shared by every later call; menkToUTF8ByFile and getUTF8String wrap this
 * entry point.
 */
package com.soltenix.mktoun.biz;

import com.soltenix.entiy.MKtoUnicodeCharBean;
import com.soltenix.entiy.MKtoUnicodeWordBean;
import com.soltenix.entiy.UTF8CharacterString;
import com.soltenix.latintoun.biz.LatinToUnicodeRuleList;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless converter: every method that does work is static and reads the two lazily built static
 * lists below.
 */
public class MKtoUnicodeByRuleList {
 
	
	/**
	 * Parsed form of mkunArray, built on first use by getUTF8Character. Glyph c is looked up as
	 * get(c - menkMinCode), so the list order must follow the code order of the table.
	 */
	private static List mk2utf8list = null;
	/**
	 * Parsed form of mkunWordArray, searched linearly by getUTF8StringByWord.
	 */
	private static List mk2utf8wordlist = null;
	
	/**
	 * Whole glyph range handled by the converter. Characters outside it are copied through
	 * unchanged by getUTF8Character.
	 */
	private static int menkMinCode = 0xE234;
	private static int menkMaxCode = 0xE34F;

	/**
	 * Sub-range of symbol glyphs (rows 1 to 48, charattr 0). Each one ends the current word and is
	 * emitted on its own.
	 */
	private static int menkSymbolMinCode = 0xE234;
	private static int menkSymbolMaxCode = 0xE263;
	/**
	 * Glyphs that have a second table row at the end of mkunArray. Arrays.binarySearch needs this
	 * array to stay sorted in ascending order.
	 */
	private static int[]repetitionRullMenkCode = { 0xE26A, 0xE274, 0xE28D };
	/**
	 * Glyphs whose character value is left out of characterSum when the next glyph has character
	 * value 10000. It must stay sorted for Arrays.binarySearch.
	 */
	private static int[]hg100Code = { 0xE2D0, 0xE2DA, 0xE2E3, 0xE2EB };
	/**
	 * Index of the first alternate row in mk2utf8list: 0xE34F - 0xE234 + 1 = 284 rows come before
	 * it.
	 */
	private static int  repetitionRullStartIndex = 284;
	   
	/**
	 * Rows 1 to 284 cover every code from E234 to E34F in order, which keeps list index = code -
	 * 0xE234. Rows 285 to 287 repeat three codes with different constraints. In position, 0 means
	 * "any", and 1/2/3/4 are the values convertToUTF8 computes for first, middle, last and lone
	 * glyphs. In previous, next and syllable, 0 also means no constraint. The unicode field holds
	 * hex digits in groups of four, one group per output char.
	 */
	private static String[]mkunArray = {
		// id,menkcode,menkchar,charattr,unicode,input,position,character,phoneme,previous,next,syllable,verify
		"1,E234,\uE234,0,1800,,0,0,0,0,0,0,0",
		"2,E235,\uE235,0,1801,,0,0,0,0,0,0,0",
		"3,E236,\uE236,0,1802,,0,0,0,0,0,0,0",
		"4,E237,\uE237,0,1803,,0,0,0,0,0,0,0",
		"5,E238,\uE238,0,1804,,0,0,0,0,0,0,0",
		"6,E239,\uE239,0,1805,,0,0,0,0,0,0,0",
		"7,E23A,\uE23A,0,1806,,0,0,0,0,0,0,0",
		"8,E23B,\uE23B,0,1807,,0,0,0,0,0,0,0",
		"9,E23C,\uE23C,0,1808,,0,0,0,0,0,0,0",
		"10,E23D,\uE23D,0,1809,,0,0,0,0,0,0,0",
		"11,E23E,\uE23E,0,180A,,0,0,0,0,0,0,0",
		"12,E23F,\uE23F,0,D805DE60,,0,0,0,0,0,0,0",
		"13,E240,\uE240,0,D805DE61,,0,0,0,0,0,0,0",
		"14,E241,\uE241,0,D805DE62,,0,0,0,0,0,0,0",
		"15,E242,\uE242,0,D805DE63,,0,0,0,0,0,0,0",
		"16,E243,\uE243,0,00B7,,0,0,0,0,0,0,0",
		"17,E244,\uE244,0,1810,,0,0,0,0,0,0,0",
		"18,E245,\uE245,0,1811,,0,0,0,0,0,0,0",
		"19,E246,\uE246,0,1812,,0,0,0,0,0,0,0",
		"20,E247,\uE247,0,1813,,0,0,0,0,0,0,0",
		"21,E248,\uE248,0,1814,,0,0,0,0,0,0,0",
		"22,E249,\uE249,0,1815,,0,0,0,0,0,0,0",
		"23,E24A,\uE24A,0,1816,,0,0,0,0,0,0,0",
		"24,E24B,\uE24B,0,1817,,0,0,0,0,0,0,0",
		"25,E24C,\uE24C,0,1818,,0,0,0,0,0,0,0",
		"26,E24D,\uE24D,0,1819,,0,0,0,0,0,0,0",
		"27,E24E,\uE24E,0,2048,,0,0,0,0,0,0,0",
		"28,E24F,\uE24F,0,2049,,0,0,0,0,0,0,0",
		"29,E250,\uE250,0,FE15,,0,0,0,0,0,0,0",
		"30,E251,\uE251,0,FE16,,0,0,0,0,0,0,0",
		"31,E252,\uE252,0,FE14,,0,0,0,0,0,0,0",
		"32,E253,\uE253,0,FE35,,0,0,0,0,0,0,0",
		"33,E254,\uE254,0,FE36,,0,0,0,0,0,0,0",
		"34,E255,\uE255,0,FE3F,,0,0,0,0,0,0,0",
		"35,E256,\uE256,0,FE40,,0,0,0,0,0,0,0",
		"36,E257,\uE257,0,FE39,,0,0,0,0,0,0,0",
		"37,E258,\uE258,0,FE3A,,0,0,0,0,0,0,0",
		"38,E259,\uE259,0,FE3D,,0,0,0,0,0,0,0",
		"39,E25A,\uE25A,0,FE3E,,0,0,0,0,0,0,0",
		"40,E25B,\uE25B,0,FE43,,0,0,0,0,0,0,0",
		"41,E25C,\uE25C,0,FE44,,0,0,0,0,0,0,0",
		"42,E25D,\uE25D,0,FE10,,0,0,0,0,0,0,0",
		"43,E25E,\uE25E,0,00D7,,0,0,0,0,0,0,0",
		"44,E25F,\uE25F,0,203B,,0,0,0,0,0,0,0",
		"45,E260,\uE260,0,2013,,0,0,0,0,0,0,0",
		"46,E261,\uE261,0,2014,,0,0,0,0,0,0,0",
		"47,E262,\uE262,0,0020,,0,0,0,0,0,0,0",
		"48,E263,\uE263,0,202F,,0,0,0,0,0,0,0",
		"49,E264,\uE264,1,1820,A,4,1,1,0,0,0,0",
		"50,E265,\uE265,1,1820180B,A,4,1,1,0,0,0,0",
		"51,E266,\uE266,1,1820,A,1,1,1,0,0,0,0",
		"52,E267,\uE267,1,1820180B,A,1,1,1,0,0,0,0",
		"53,E268,\uE268,1,1820,A,3,1,1,0,0,0,0",
		"54,E269,\uE269,1,1820180B,A,3,1,1,0,0,0,0",
		"55,E26A,\uE26A,1,180E1820,_A,3,1,1,2,0,0,0",
		"56,E26B,\uE26B,1,1820,A,3,1,1,0,0,0,0",
		"57,E26C,\uE26C,1,1820,A,2,1,1,0,0,0,0",
		"58,E26D,\uE26D,1,1820,A,2,1,1,0,0,0,0",
		"59,E26E,\uE26E,1,1820180B,A,2,1,1,0,0,0,0",
		"60,E26F,\uE26F,1,1820,A,2,1,1,0,0,0,0",
		"61,E270,\uE270,1,1821,E,4,100,1,0,0,0,0",
		"62,E271,\uE271,1,1821,E,1,100,1,0,0,0,0",
		"63,E272,\uE272,1,1821180B,E,1,100,1,0,0,0,0",
		"64,E273,\uE273,1,1821,E,3,100,1,0,0,0,0",
		"65,E274,\uE274,1,180E1821,_E,3,100,1,2,0,0,0",
		"66,E275,\uE275,1,1821,E,3,100,1,0,0,0,0",
		"67,E276,\uE276,1,1821,E,2,100,1,0,0,0,0",
		"68,E277,\uE277,1,1821,E,2,100,1,0,0,0,0",
		"69,E278,\uE278,1,1821,E,2,100,1,0,0,0,0",
		"70,E279,\uE279,1,1822,I,4,10000,1,0,0,0,0",
		"71,E27A,\uE27A,1,1822,I,1,10000,1,0,0,0,0",
		"72,E27B,\uE27B,1,1822,I,3,10000,1,0,0,0,0",
		"73,E27C,\uE27C,1,1822,I,3,10000,1,0,0,0,0",
		"74,E27D,\uE27D,1,1822180B,I,2,10000,1,0,0,0,0",
		"75,E27E,\uE27E,1,1822,I,2,10000,1,0,0,0,0",
		"76,E27F,\uE27F,1,1822,I,2,10000,1,0,0,0,0",
		"77,E280,\uE280,1,1822180B,I,0,10000,1,0,0,0,0",
		"78,E281,\uE281,1,1822180C,I,2,10000,1,0,0,0,0",
		"79,E282,\uE282,1,1822180B,I,4,10000,1,0,0,0,0",
		"80,E283,\uE283,1,1823,0,4,1,1,0,0,0,0",
		"81,E284,\uE284,1,1823,0,1,1,1,0,0,0,0",
		"82,E285,\uE285,1,1823,0,3,1,1,0,0,0,0",
		"83,E286,\uE286,1,1823180B,0,0,1,1,0,0,0,0",
		"84,E287,\uE287,1,1823,0,3,1,1,0,0,0,0",
		"85,E288,\uE288,1,1823180B,0,2,1,1,0,0,0,0",
		"86,E289,\uE289,1,1823,0,2,1,1,0,0,0,0",
		"87,E28A,\uE28A,1,1823,0,2,1,1,0,0,0,0",
		"88,E28B,\uE28B,1,1824,V,4,1,1,0,0,0,0",
		"89,E28C,\uE28C,1,1824,V,1,1,1,0,0,0,0",
		"90,E28D,\uE28D,1,1824,V,3,1,1,2,0,0,0",
		"91,E28E,\uE28E,1,1824180B,V,3,1,1,0,0,0,0",
		"92,E28F,\uE28F,1,1824180B,V,3,1,1,0,0,0,0",
		"93,E290,\uE290,1,1824180B,V,2,1,1,0,0,0,0",
		"94,E291,\uE291,1,1824,V,0,1,1,0,0,0,0",
		"95,E292,\uE292,1,1824,V,2,1,1,0,0,0,0",
		"96,E293,\uE293,1,1825,O,4,100,1,0,0,0,0",
		"97,E294,\uE294,1,1825180B,O,4,100,1,0,0,0,0",
		"98,E295,\uE295,1,1825,O,1,100,1,0,0,0,0",
		"99,E296,\uE296,1,1825,O,3,100,1,0,0,0,0",
		"100,E297,\uE297,1,1825180B,O,3,100,1,0,0,0,0",
		"101,E298,\uE298,1,1825180B,O,3,100,1,0,0,0,0",
		"102,E299,\uE299,1,1825180C,O,3,100,1,0,0,0,0",
		"103,E29A,\uE29A,1,1825,O,3,100,1,0,0,0,0",
		"104,E29B,\uE29B,1,1825180C,O,2,100,1,0,0,0,0",
		"105,E29C,\uE29C,1,1825180B,O,2,100,1,0,0,0,0",
		"106,E29D,\uE29D,1,1825180B,O,2,100,1,0,0,0,0",
		"107,E29E,\uE29E,1,1825,O,2,100,1,0,0,0,0",
		"108,E29F,\uE29F,1,1825,O,2,100,1,0,0,0,0",
		"109,E2A0,\uE2A0,1,1826,U,4,100,1,0,0,0,0",
		"110,E2A1,\uE2A1,1,1826180B,U,4,100,1,0,0,0,0",
		"111,E2A2,\uE2A2,1,1826,U,1,100,1,0,0,0,0",
		"112,E2A3,\uE2A3,1,1826,U,0,100,1,0,0,0,0",
		"113,E2A4,\uE2A4,1,1826180B,U,3,100,1,0,0,0,0",
		"114,E2A5,\uE2A5,1,1826180B,U,3,100,1,0,0,0,0",
		"115,E2A6,\uE2A6,1,1826180C,U,3,100,1,0,0,0,0",
		"116,E2A7,\uE2A7,1,1826,U,3,100,1,0,0,0,0",
		"117,E2A8,\uE2A8,1,1826180C,U,2,100,1,0,0,0,0",
		"118,E2A9,\uE2A9,1,1826180B,U,2,100,1,0,0,0,0",
		"119,E2AA,\uE2AA,1,1826180B,U,2,100,1,0,0,0,0",
		"120,E2AB,\uE2AB,1,1826,U,0,100,1,0,0,0,0",
		"121,E2AC,\uE2AC,1,1826,U,2,100,1,0,0,0,0",
		"122,E2AD,\uE2AD,1,1827,e,4,100,1,0,0,0,0",
		"123,E2AE,\uE2AE,1,1827,e,1,100,1,0,0,0,0",
		"124,E2AF,\uE2AF,1,1827,e,3,100,1,0,0,0,0",
		"125,E2B0,\uE2B0,1,1827,e,2,100,1,0,0,0,0",
		"126,E2B1,\uE2B1,1,1828,N,1,0,2,0,0,0,0",
		"127,E2B2,\uE2B2,1,1828180B,N,1,0,2,0,0,0,0",
		"128,E2B3,\uE2B3,1,1828,N,0,0,2,0,0,0,0",
		"129,E2B4,\uE2B4,1,1828180B,N,0,0,2,0,0,0,0",
		"130,E2B5,\uE2B5,1,1828,N,0,0,2,0,0,0,0",
		"131,E2B6,\uE2B6,1,1828180B,N,0,0,2,0,0,0,0",
		"132,E2B7,\uE2B7,1,1828180B,N,2,0,2,0,0,0,0",
		"133,E2B8,\uE2B8,1,1828,N,2,0,2,0,0,0,0",
		"134,E2B9,\uE2B9,1,1828180B,N,2,0,2,0,0,0,0",
		"135,E2BA,\uE2BA,1,1828,N,2,0,2,0,0,0,0",
		"136,E2BB,\uE2BB,1,1829,n,3,0,2,0,0,0,0",
		"137,E2BC,\uE2BC,1,1829,n,0,0,2,0,0,0,0",
		"138,E2BD,\uE2BD,1,1829,n,0,0,2,0,0,0,0",
		"139,E2BE,\uE2BE,1,1829,n,0,0,2,0,0,0,0",
		"140,E2BF,\uE2BF,1,1828,N,2,0,2,0,0,0,0",
		"141,E2C0,\uE2C0,1,1828,N,2,0,2,0,0,0,0",
		"142,E2C1,\uE2C1,1,182A,B,0,0,2,0,0,0,0",
		"143,E2C2,\uE2C2,1,182A,B,1,0,2,0,0,0,0",
		"144,E2C3,\uE2C3,1,182A,B,3,0,2,0,0,0,0",
		"145,E2C4,\uE2C4,1,182A180B,B,3,0,2,0,0,0,0",
		"146,E2C5,\uE2C5,1,182A,B,2,0,2,0,0,0,0",
		"147,E2C6,\uE2C6,1,182A,B,2,0,2,0,0,0,0",
		"148,E2C7,\uE2C7,1,182A,B,0,0,2,0,0,0,0",
		"149,E2C8,\uE2C8,1,182B,P,0,0,2,0,0,0,0",
		"150,E2C9,\uE2C9,1,182B,P,1,0,2,0,0,0,0",
		"151,E2CA,\uE2CA,1,182B,P,3,0,2,0,0,0,0",
		"152,E2CB,\uE2CB,1,182B,P,2,0,2,0,0,0,0",
		"153,E2CC,\uE2CC,1,182B,P,2,0,2,0,0,0,0",
		"154,E2CD,\uE2CD,1,182B,P,0,0,2,0,0,0,0",
		"155,E2CE,\uE2CE,1,182C,H,1,0,2,0,0,0,0",
		"156,E2CF,\uE2CF,1,182C180B,H,1,0,2,0,0,0,0",
		"157,E2D0,\uE2D0,1,182C,H,0,100,2,0,0,0,0",
		"158,E2D1,\uE2D1,1,182C180F,H,0,0,2,0,0,0,0",
		"159,E2D2,\uE2D2,1,182C,H,0,0,2,0,0,0,0",
		"160,E2D3,\uE2D3,1,182C180B,H,0,0,2,0,0,0,0",
		"161,E2D4,\uE2D4,1,182C,H,1,100,2,0,0,0,0",
		"162,E2D5,\uE2D5,1,182C180F,H,1,0,2,0,0,0,0",
		"163,E2D6,\uE2D6,1,182C,H,0,0,2,0,0,0,0",
		"164,E2D7,\uE2D7,1,182C180B,H,0,0,2,0,0,0,0",
		"165,E2D8,\uE2D8,1,182C,H,2,0,2,0,0,0,0",
		"166,E2D9,\uE2D9,1,182C180B,H,2,0,2,0,0,0,0",
		"167,E2DA,\uE2DA,1,182C,H,2,100,2,0,0,0,0",
		"168,E2DB,\uE2DB,1,182C180F,H,2,0,2,0,0,0,0",
		"169,E2DC,\uE2DC,1,182C,H,2,0,2,0,0,0,0",
		"170,E2DD,\uE2DD,1,182C,H,2,100,2,0,0,0,0",
		"171,E2DE,\uE2DE,1,182C180F,H,2,0,2,0,0,0,0",
		"172,E2DF,\uE2DF,1,182C,H,2,100,2,0,0,0,0",
		"173,E2E0,\uE2E0,1,182C180F,H,2,0,2,0,0,0,0",
		"174,E2E1,\uE2E1,1,182D,G,1,0,2,0,0,0,0",
		"175,E2E2,\uE2E2,1,182D180B,G,1,0,2,0,0,0,0",
		"176,E2E3,\uE2E3,1,182D,G,0,100,2,0,0,0,0",
		"177,E2E4,\uE2E4,1,182D,G,0,0,2,0,0,0,0",
		"178,E2E5,\uE2E5,1,182D180B,G,0,0,2,0,0,0,0",
		"179,E2E6,\uE2E6,1,182D,G,1,100,2,0,0,0,0",
		"180,E2E7,\uE2E7,1,182D180B,G,3,0,2,0,0,0,0",
		"181,E2E8,\uE2E8,1,182D,G,3,0,2,0,0,0,0",
		"182,E2E9,\uE2E9,1,182D180D,G,0,0,2,0,0,0,0",
		"183,E2EA,\uE2EA,1,182D180B,G,2,0,2,0,0,0,0",
		"184,E2EB,\uE2EB,1,182D,G,2,100,2,0,0,0,0",
		"185,E2EC,\uE2EC,1,182D180B,G,2,0,2,0,0,0,0",
		"186,E2ED,\uE2ED,1,182D,G,2,100,2,0,0,0,0",
		"187,E2EE,\uE2EE,1,182D,G,2,0,2,0,0,0,0",
		"188,E2EF,\uE2EF,1,182D,G,2,100,2,0,0,0,0",
		"189,E2F0,\uE2F0,1,182D,G,2,100,2,0,0,0,0",
		"190,E2F1,\uE2F1,1,182E,M,1,0,2,0,0,0,0",
		"191,E2F2,\uE2F2,1,182E,M,0,0,2,0,0,0,0",
		"192,E2F3,\uE2F3,1,182E,M,0,0,2,0,0,0,0",
		"193,E2F4,\uE2F4,1,182E,M,2,0,2,0,0,0,0",
		"194,E2F5,\uE2F5,1,182E,M,2,0,2,0,0,0,0",
		"195,E2F6,\uE2F6,1,182E,M,2,0,2,0,0,0,0",
		"196,E2F7,\uE2F7,1,182F,L,1,0,2,0,0,0,0",
		"197,E2F8,\uE2F8,1,182F,L,0,0,2,0,0,0,0",
		"198,E2F9,\uE2F9,1,182F,L,0,0,2,0,0,0,0",
		"199,E2FA,\uE2FA,1,182F,L,2,0,2,0,0,0,0",
		"200,E2FB,\uE2FB,1,182F,L,2,0,2,0,0,0,0",
		"201,E2FC,\uE2FC,1,182F,L,2,0,2,0,0,0,0",
		"202,E2FD,\uE2FD,1,1830,S,1,0,2,0,0,0,0",
		"203,E2FE,\uE2FE,1,1830,S,0,0,2,0,0,0,0",
		"204,E2FF,\uE2FF,1,1830,S,0,0,2,0,0,0,0",
		"205,E300,\uE300,1,1830180B,S,0,0,2,0,0,0,0",
		"206,E301,\uE301,1,1830,S,2,0,2,0,0,0,0",
		"207,E302,\uE302,1,1830,S,2,0,2,0,0,0,0",
		"208,E303,\uE303,1,1831,$,1,0,2,0,0,0,0",
		"209,E304,\uE304,1,1831,$,0,0,2,0,0,0,0",
		"210,E305,\uE305,1,1831,$,0,0,2,0,0,0,0",
		"211,E306,\uE306,1,1831,$,2,0,2,0,0,0,0",
		"212,E307,\uE307,1,1831,$,2,0,2,0,0,0,0",
		"213,E308,\uE308,1,1832,T,1,0,2,0,0,0,0",
		"214,E309,\uE309,1,1832,T,0,0,2,0,0,0,0",
		"215,E30A,\uE30A,1,1832,T,3,0,2,0,0,0,0",
		"216,E30B,\uE30B,1,1832,T,2,0,2,0,0,0,0",
		"217,E30C,\uE30C,1,1832180B,T,2,0,2,0,0,0,0",
		"218,E30D,\uE30D,1,1832180B,T,2,0,2,0,0,0,0",
		"219,E30E,\uE30E,1,1833,D,1,0,2,0,0,0,0",
		"220,E30F,\uE30F,1,1833,D,0,0,2,0,0,0,0",
		"221,E310,\uE310,1,1833,D,0,0,2,0,0,0,0",
		"222,E311,\uE311,1,1833,D,3,0,2,0,0,0,0",
		"223,E312,\uE312,1,1833180B,D,3,0,2,0,0,0,0",
		"224,E313,\uE313,1,1833,D,2,0,2,0,0,0,0",
		"225,E314,\uE314,1,1833,D,2,0,2,0,0,0,0",
		"226,E315,\uE315,1,1834,C,0,0,2,0,0,0,0",
		"227,E316,\uE316,1,1834,C,3,0,2,0,0,0,0",
		"228,E317,\uE317,1,1834,C,2,0,2,0,0,0,0",
		"229,E318,\uE318,1,1835,J,4,0,2,0,0,0,0",
		"230,E319,\uE319,1,1835,J,1,0,2,0,0,0,0",
		"231,E31A,\uE31A,1,1835,J,1,0,2,0,0,0,0",
		"232,E31B,\uE31B,1,1835,J,3,0,2,0,0,0,0",
		"233,E31C,\uE31C,1,1835,J,0,0,2,0,0,0,0",
		"234,E31D,\uE31D,1,1835,J,2,0,2,0,0,0,0",
		"235,E31E,\uE31E,1,1836,Y,0,0,2,0,0,0,0",
		"236,E31F,\uE31F,1,1836,Y,0,0,2,0,0,0,0",
		"237,E320,\uE320,1,1836,Y,2,0,2,0,0,0,0",
		"238,E321,\uE321,1,1836180B,Y,0,0,2,0,0,0,0",
		"239,E322,\uE322,1,1837,R,0,0,2,0,0,0,0",
		"240,E323,\uE323,1,1837,R,1,0,2,0,0,0,0",
		"241,E324,\uE324,1,1837,R,1,0,2,0,0,0,0",
		"242,E325,\uE325,1,1837,R,0,0,2,0,0,0,0",
		"243,E326,\uE326,1,1837,R,2,0,2,0,0,0,0",
		"244,E327,\uE327,1,1837,R,2,0,2,0,0,0,0",
		"245,E328,\uE328,1,1837,R,2,0,2,0,0,0,0",
		"246,E329,\uE329,1,1838,W,0,0,2,0,0,0,0",
		"247,E32A,\uE32A,1,1838,W,3,0,2,0,0,0,0",
		"248,E32B,\uE32B,1,1838,W,0,0,2,0,0,0,0",
		"249,E32C,\uE32C,1,1838,W,2,0,2,0,0,0,0",
		"250,E32D,\uE32D,1,1839,F,0,0,2,0,0,0,0",
		"251,E32E,\uE32E,1,1839,F,1,0,2,0,0,0,0",
		"252,E32F,\uE32F,1,1839,F,3,0,2,0,0,0,0",
		"253,E330,\uE330,1,1839,F,2,0,2,0,0,0,0",
		"254,E331,\uE331,1,1839,F,2,0,2,0,0,0,0",
		"255,E332,\uE332,1,1839,F,0,0,2,0,0,0,0",
		"256,E333,\uE333,1,183A,K,0,0,2,0,0,0,0",
		"257,E334,\uE334,1,183A,K,1,0,2,0,0,0,0",
		"258,E335,\uE335,1,183A,K,3,0,2,0,0,0,0",
		"259,E336,\uE336,1,183A,K,2,0,2,0,0,0,0",
		"260,E337,\uE337,1,183A,K,2,0,2,0,0,0,0",
		"261,E338,\uE338,1,183A,K,2,0,2,0,0,0,0",
		"262,E339,\uE339,1,183B,k,0,0,2,0,0,0,0",
		"263,E33A,\uE33A,1,183B,k,1,0,2,0,0,0,0",
		"264,E33B,\uE33B,1,183B,k,3,0,2,0,0,0,0",
		"265,E33C,\uE33C,1,183B,k,2,0,2,0,0,0,0",
		"266,E33D,\uE33D,1,183B,k,2,0,2,0,0,0,0",
		"267,E33E,\uE33E,1,183B,k,2,0,2,0,0,0,0",
		"268,E33F,\uE33F,1,183C,c,0,0,2,0,0,0,0",
		"269,E340,\uE340,1,183C,c,3,0,2,0,0,0,0",
		"270,E341,\uE341,1,183C,c,2,0,2,0,0,0,0",
		"271,E342,\uE342,1,183D,Z,0,0,2,0,0,0,0",
		"272,E343,\uE343,1,183D,Z,3,0,2,0,0,0,0",
		"273,E344,\uE344,1,183D,Z,2,0,2,0,0,0,0",
		"274,E345,\uE345,1,183E,h,0,0,2,0,0,0,0",
		"275,E346,\uE346,1,183E,h,3,0,2,0,0,0,0",
		"276,E347,\uE347,1,183E,h,2,0,2,0,0,0,0",
		"277,E348,\uE348,1,183F,r,0,0,2,0,0,0,0",
		"278,E349,\uE349,1,183F,r,2,0,2,0,0,0,0",
		"279,E34A,\uE34A,1,183F,r,3,0,2,0,0,0,0",
		"280,E34B,\uE34B,1,1840,l,0,0,2,0,0,0,0",
		"281,E34C,\uE34C,1,1840,l,0,0,2,0,0,0,0",
		"282,E34D,\uE34D,1,1840,l,0,0,2,0,0,0,0",
		"283,E34E,\uE34E,1,1841,z,0,0,2,0,0,0,0",
		"284,E34F,\uE34F,1,1842,q,0,0,2,0,0,0,0",
		"285,E26A,\uE26A,1,1820180C,A,4,1,1,0,0,0,0",
		"286,E274,\uE274,1,1821180B,E,4,100,1,0,0,0,0",
		"287,E28D,\uE28D,1,1824180B,V,4,1,1,0,0,0,0"
		
	};
	  
	/**
	 * Whole-word overrides. A run of glyphs that equals the menk field is replaced by the text
	 * LatinToUnicodeRuleList produces from the latin field.
	 */
	private static String[]mkunWordArray = {
		// id,menk,utf8,latin：逐字形转写不是规范拼写的词
		"1,\uE2FD\uE26C\uE27E\uE2B5,\u1830\u1820\u1836\u1822\u1828,SAYIN",
		"2,\uE2B1\uE26C\uE27E\uE2F4\uE26C\uE2B5,\u1828\u1820\u1836\u1822\u182E\u1820\u1828,NAYIMAN",
		"3,\uE30E\uE26C\uE27E\uE301\uE291\uE2B5,\u1833\u1820\u1836\u1822\u1830\u1824\u1828,DAYISVN"
    }; 
	
	/**
	 * Result of convertToUTF8: the converted text plus a flag set when some word ended with
	 * characteristic 4.
	 */
	static class  UTF8CharacterBuffer{
	   private StringBuffer utf8String; 
       private boolean character = false;
       
		public StringBuffer getUtf8String() {
			return utf8String;
		}
		public void setUtf8String(StringBuffer utf8String) {
			this.utf8String = utf8String;
		}
		public boolean isCharacter() {
			return character;
		}
		public void setCharacter(boolean character) {
			this.character = character;
		} 
	}
	/**
	 * Returns "" when no override applies, and callers treat "" as "convert glyph by glyph". When
	 * flag is true, the first two word-table entries are refused, so those words fall back to rule
	 * conversion. Otherwise the first entry whose menk field equals the whole string wins. An
	 * empty string never matches, because every menk field is non-empty.
	 */
	private static String getUTF8StringByWord( String menkString,boolean flag){
		String word = ""; 
		if(flag&&(menkString.equals("\uE2FD\uE26C\uE27E\uE2B5")||menkString.equals("\uE2B1\uE26C\uE27E\uE2F4\uE26C\uE2B5")))
			return word;
		for(int i=0;i<mk2utf8wordlist.size();i++){
			MKtoUnicodeWordBean bean = (MKtoUnicodeWordBean) mk2utf8wordlist.get(i);
			if (menkString.equals(bean.getMenk())) {
				word = LatinToUnicodeRuleList.getUtf8String(bean.getLatin());
				break;
			}
		}
		return word;
	}
	
	
	
	/**
	 * Parses each row by splitting on commas. The empty input field in symbol rows is kept because
	 * later fields follow it. Only the first char of field 2 is stored as the glyph.
	 */
	private static List getMkToUnicode(){
		MKtoUnicodeCharBean bean = null;
		String[] hang;
		List list = new ArrayList();
		for(int i=0;i<mkunArray.length;i++){
			hang = mkunArray[i].split(",");
			bean = new MKtoUnicodeCharBean();
			bean.setId(Integer.parseInt(hang[0]));
			bean.setMenkcode(hang[1]);
			bean.setMenkchar(hang[2].charAt(0));
			bean.setCharattr(Integer.parseInt(hang[3]));
			bean.setUnicode(hang[4]);
			bean.setInput(hang[5]);
			bean.setPosition(Integer.parseInt(hang[6]));
			bean.setCharacter(Integer.parseInt(hang[7]));
			bean.setPhoneme(Integer.parseInt(hang[8]));
			bean.setPrevious(Integer.parseInt(hang[9]));
			bean.setNext(Integer.parseInt(hang[10]));
			bean.setSyllable(Integer.parseInt(hang[11]));
			bean.setVerify(Integer.parseInt(hang[12]));
			bean.setCode();
			list.add(bean);
		}
		return list;
	}
	
	/**
	 * Builds word beans from mkunWordArray in table order. All four fields are taken as plain
	 * strings, with no parsing beyond the id.
	 */
	private static List getMkToLatinUnicodeByWord(){
		MKtoUnicodeWordBean bean = null;
		String[] hang;
		List list = new ArrayList();
		for(int i=0;i<mkunWordArray.length;i++){
			hang = mkunWordArray[i].split(",");
			bean = new MKtoUnicodeWordBean();
			bean.setId(Integer.parseInt(hang[0]));
			bean.setMenk(hang[1]);
			bean.setUtf8(hang[2]);
			bean.setLatin(hang[3]);
			list.add(bean);
		}
		return list;
	}
	/**
	 * Returns null for input that is empty after cleanup. Otherwise the result holds the converted
	 * text, and its character flag is set if any run converted by convertToUTF8 reported it.
	 */
	public static UTF8CharacterString getUTF8Character(String menkString,boolean yinjinflag) {
		int i     = 0;
		// The padding spaces are removed again by the trim below, so only the inner text is
		// cleaned and kept.
		menkString = " " + menkString + " ";
		menkString = menkString.replaceAll("[\uFEFF\u200B-\u200D]","");   // 去掉BOM和零宽字符
		menkString = menkString.replaceAll("[\t\u00A0\u3000]"," ");       // 其它空白改为空格
		UTF8CharacterString ucs = new UTF8CharacterString();
        menkString = menkString.trim();
		String utf8Word = "";
		String previousString="";
		// A blank or whitespace-only line yields null. menkToUTF8ByFile writes an empty output
		// line for it.
		if (menkString.length()==0) {
			return null;
		}
		StringBuffer fullString = new StringBuffer();
		try{
			// Lazy initialisation of the shared tables. Later calls reuse the same lists.
			if(mk2utf8list==null){
				mk2utf8list = getMkToUnicode();
			}
			if(mk2utf8wordlist==null){
				mk2utf8wordlist = getMkToLatinUnicodeByWord();
			}
			
			// tempMenkString collects consecutive letter glyphs. previousString holds the last
			// thing emitted before the current run, and convertToUTF8 adds a leading ZWJ only when
			// it is non-empty.
			char[] chars = menkString.toCharArray();
			StringBuffer tempMenkString = new StringBuffer();
			MKtoUnicodeCharBean bean = null;
			for(i=0;i<chars.length;i++){
				if(chars[i]>=menkMinCode&&chars[i]<=menkMaxCode){
					// A symbol glyph first flushes the pending letter run, then is emitted itself.
					if(chars[i]>=menkSymbolMinCode&&chars[i]<=menkSymbolMaxCode){
						// Word table first. Only when it gives "" does the run go through the rule
						// matcher.
						utf8Word = getUTF8StringByWord(tempMenkString.toString(),yinjinflag);	
						if( utf8Word.equals("")){
							UTF8CharacterBuffer ucb = convertToUTF8(tempMenkString,previousString,yinjinflag);
							if( ucb.isCharacter()){
								ucs.setCharacter(true);
							}
							fullString.append(ucb.getUtf8String());
						}else{
							fullString.append(utf8Word);
						}
						tempMenkString = new StringBuffer(); 
						// Symbol glyphs index the table directly, because rows 1 to 48 cover E234
						// to E263 in order.
						bean = (MKtoUnicodeCharBean) mk2utf8list.get( chars[i] - menkMinCode  );
						if(bean.getUnicode()!=null){
							// A space goes on each side of the symbol unless the neighbouring char
							// is already a space. E263, which maps to U+202F, gets no added
							// spaces.
							if (i>=1&&chars[i-1]!=' '&&chars[i]!=0xE263) {  
								fullString.append(" ");
							}
							previousString = utf8CodeToString(bean.getUnicode());
							fullString.append(previousString);
							// When a space is added after the symbol, previousString becomes " ".
							// It stays non-empty, so the next run still counts as preceded by
							// something.
							if (i<=chars.length-2&&chars[i+1]!=' '&&chars[i]!=0xE263) {  
								fullString.append(" ");
								previousString =" ";
							}
						}else{
							// Fallback when a row has no unicode value: the glyph itself is
							// copied.
							previousString = String.valueOf(chars[i]);
							fullString.append(previousString);
						}
					}else{
						tempMenkString.append(chars[i]);
					}
				}else{
					// A character outside the glyph range (space, digit, Latin) also ends the run.
					// It is copied unchanged and becomes previousString.
					utf8Word = getUTF8StringByWord(tempMenkString.toString(),yinjinflag);
					if( utf8Word.equals("")){
						UTF8CharacterBuffer ucb = convertToUTF8(tempMenkString,previousString,yinjinflag);
						if( ucb.isCharacter()){
							ucs.setCharacter(true);
						}
						fullString.append(ucb.getUtf8String());
					}else{
						fullString.append(utf8Word);
					}
					tempMenkString = new StringBuffer(); 
					previousString = String.valueOf(chars[i]);
					fullString.append(previousString);
				}
			}
			// Flushes the run left at the end of the input, the same way a separator would.
			utf8Word = getUTF8StringByWord(tempMenkString.toString(),yinjinflag);
			if( utf8Word.equals("")){
				UTF8CharacterBuffer ucb = convertToUTF8(tempMenkString,previousString,yinjinflag);
				if( ucb.isCharacter()){
					ucs.setCharacter(true);
				}
				fullString.append(ucb.getUtf8String());
			}else{
				fullString.append(utf8Word);
			}
		}catch(Exception ce){
			ce.printStackTrace();
		}
		// Spaces are put at both ends so the patterns that look for a space beside a control char
		// also match at the string edges.
		String fullString1 = " "+fullString.toString()+" ";
		// A "non-Mongolian" char is anything outside U+1800 to U+18AF that is not ZWNJ, ZWJ,
		// U+202F or a space.
		String feiMengLetterExcludeControlSymbol = "[^\u1800-\u18AF\u200C\u200D\u202F ]";
		String feiMengLetterIncludeControlSymbol = "[^\u1800-\u18AF\u202F ]";
		String mengLetterIncludeControlSymbol = "[\u1820-\u1842\u180B-\u180F\u200C\u200D]";
		String mengLetterExcludeControlSymbol = "[\u1820-\u1842]";
		String mengLetterYuanyin = "[\u1820-\u1827]";
		String mengLetterfuyin = "[\u1828-\u1842]";
		String fvs = "[\u180B-\u180D\u180F]";
		String controlSymbol = "[\u200C\u200D]";
		String mengWenLeftAndControlSymbol = mengLetterExcludeControlSymbol+fvs+"?("+controlSymbol+"+)";
		String leftAndMengWenControlSymbol = "("+controlSymbol+"+)"+mengLetterExcludeControlSymbol;
		
		// U+202F 两侧、空格两侧不留控制符
		fullString1 = fullString1.replaceAll(controlSymbol+"*\u202F"+controlSymbol+"*", "\u202F");
		fullString1 = fullString1.replaceAll(controlSymbol+"+ ", " ");
		fullString1 = fullString1.replaceAll(" "+controlSymbol+"+", " ");
		// 非蒙古文字符旁不留控制符
		Pattern pattern = Pattern.compile(feiMengLetterExcludeControlSymbol+"("+controlSymbol+"+)");
		Matcher matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll(controlSymbol, "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("("+controlSymbol+"+)"+feiMengLetterExcludeControlSymbol);
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll(controlSymbol, "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		// 本来就相连的两个蒙古文字母之间不留ZWJ
		pattern = Pattern.compile(mengWenLeftAndControlSymbol+mengLetterExcludeControlSymbol);
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll(controlSymbol, "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		// Collapses the extra spaces left by the padding, by symbol spacing and by word splits in
		// convertToUTF8.
		fullString1 = fullString1.replaceAll(" +", " ");
		// MVS与其后的词尾a、e相连，去掉切词时加入的空格
		fullString1 = fullString1.replaceAll(" (\u180E[\u1820\u1821])", "$1");
		fullString1 = fullString1.replaceAll("\u180E ([\u1820\u1821])", "\u180E$1");
	     ucs.setUtf8String(fullString1.trim());
		return ucs;
	}
	
	/**
	 * Converts one run of letter glyphs. A run may hold several words: a word ends after a glyph
	 * whose row is final or isolated, or before a glyph whose next row is initial or isolated.
	 * Every char in menkString must be in the glyph range, because each one is used as a list
	 * index. An empty buffer gives an empty result.
	 */
	private static UTF8CharacterBuffer convertToUTF8(StringBuffer menkString,String previousString,boolean yinjinflag)throws Exception{
		UTF8CharacterBuffer ucb = new UTF8CharacterBuffer(); 
		// Holds one output string per glyph, indexed like chars. The pair rules below rewrite
		// earlier entries before a word is joined.
		String[] utf8StringByChar = new String[50];
		StringBuffer utf8String = new StringBuffer();

		MKtoUnicodeCharBean bean = null;
		MKtoUnicodeCharBean beanP = null;
		MKtoUnicodeCharBean beanN = null;
		char[] chars = menkString.toString().toCharArray();
		// characterSum adds up the character values (1, 100 or 10000) of the current word.
		// characteristic is derived from it again after each glyph.
		int characterSum=0;
		int characteristic=0;
		boolean boolZWJBack = false;
		boolean boolZWJFront = false;
		boolean boolPosition = true;
		boolean boolPrevious = true;
		boolean boolNext     = true;
		boolean boolSyllable = true;
		boolean boolRull = true;
		// len is the length of the whole buffer and is never recomputed after start moves. It is
		// used for the single-glyph test and for the next-phoneme bound.
		int last  = chars.length-1;
		int start = 0;
		int i     = 0;
		int k     = 0;
		int len   = last - start + 1;
		// A single glyph has no context, so its row is used as is. If something came before it and
		// the row is not a lone form, ZWJ is added on the joining side: after a first form, before
		// a last form, and on both sides for a middle or unconstrained form.
		if(len==1){
			bean = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i] - menkMinCode);
			if(bean.getPosition()!=4&&!previousString.equals("")){
				if(bean.getPosition()==1){
					utf8StringByChar[i] = utf8CodeToString(bean.getUnicode())+utf8CodeToString("200D");
				}else if(bean.getPosition()==3){
					utf8StringByChar[i] = utf8CodeToString("200D")+utf8CodeToString(bean.getUnicode());
				}else{
					utf8StringByChar[i] = utf8CodeToString("200D")+utf8CodeToString(bean.getUnicode())+utf8CodeToString("200D");
				}
			}else{
				utf8StringByChar[i] = utf8CodeToString(bean.getUnicode());
			}
		}
		else{
			// Each flag is reset per glyph, so one glyph's mismatch never affects the next.
			for(i=start;i<=last;i++){
				boolPosition = true;
				boolPrevious = true;
				boolNext     = true;
				boolSyllable = true;
				boolRull = true;
				
				beanN = null;
				beanP = null;
				
				boolZWJBack = false;
				boolZWJFront = false;

				bean = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i] - menkMinCode);


				// beanP and beanN are looked up by raw code in the base table, so a neighbour's
				// alternate row is never used here.
				if(i>start){beanP = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i-1] - menkMinCode);}
				if(i<last){
					beanN = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i+1] - menkMinCode);
				}

				MKtoUnicodeCharBean computed = new MKtoUnicodeCharBean();
				// Computed position inside the current word: 4 for a lone glyph, 1 for the first,
				// 3 for the last, 2 otherwise. A word also counts as ended before a neighbour
				// whose row is initial or isolated.
				if(i==start&&(i==last||beanN==null||beanN.getPosition()==1||beanN.getPosition()==4)){
					computed.setPosition(4);
				}else if(i==start){
					computed.setPosition(1);
				}else if(i==last){
					computed.setPosition(3);
				}else{
					computed.setPosition(2);
				}
				// Previous and next hold neighbour phoneme values (1 or 2 in the table). They stay
				// at the bean default when there is no neighbour.
				if(i>=start+1){
					computed.setPrevious(beanP.getPhoneme());
				}
				// With start at 0, len - 2 equals last - 1, so this reads the next glyph whenever
				// one exists in the buffer.
				if(i<=len-2){
					computed.setNext(beanN.getPhoneme());
				}
				// Syllable 1 marks a second glyph whose first glyph has phoneme 2. Every other
				// glyph gets 2.
				if(i==start+1&&beanP.getPhoneme()==2){
					computed.setSyllable(1);
				}else{
					computed.setSyllable(2);
				}
				// For example, E2D0 (character 100) followed by a glyph with character 10000 adds
				// nothing here, so only the later glyph's 10000 is counted.
				if (!(Arrays.binarySearch(hg100Code,chars[i])>=0&&(beanN!=null&&beanN.getCharacter()==10000))) {
					characterSum += bean.getCharacter();
				}
				// For example, values 1 and 100 give a sum of 101. 101 % 10000 is not 0, 101 % 100
				// is 1, and 101 / 100 is 1, so characteristic is 4. A sum of 10000 gives 3, and
				// 100 or 10100 gives 2.
				if(characterSum==0){
					characteristic = 0;
				}else if(characterSum%10000==0){
					characteristic = 3;
				}else if(characterSum%100==0){
					characteristic = 2;
				}else if(characterSum%10000%100!=0&&characterSum%10000/100!=0){
					characteristic = 4;
				}else{
					characteristic = 1;
				}

				// These overrides run after the first choice. A glyph at start that is followed by
				// an initial form ends up as 3, not 4, unless its own row says 4. A row fixed to 3
				// or 4 always keeps that position.
				if(beanN==null||beanN.getPosition()==1||beanN.getPosition()==4){
					computed.setPosition(3);
				}
				if(bean.getPosition()==3){
					computed.setPosition(3);
				}
				if(bean.getPosition()==4){
					computed.setPosition(4);
				}
				
				// Each constraint passes when the row value is 0 or equals the computed value. A
				// failed position check is what later adds the ZWJ joiners.
				if(bean.getPosition()!=0&&bean.getPosition()!=computed.getPosition()){
					boolPosition = false;
				}			
				if(bean.getPrevious()!=0&&bean.getPrevious()!=computed.getPrevious()){
					boolPrevious = false;
				}
				if(bean.getNext()!=0&&bean.getNext()!=computed.getNext()){
					boolNext     = false;
				}
				if(bean.getSyllable()!=0&&bean.getSyllable()!=computed.getSyllable()){
					boolSyllable = false;
				}
				
				boolRull =	(boolPosition && boolPrevious && boolNext && boolSyllable);
				// no rule matched: retry with the alternative entry for this glyph
				if(!boolRull && Arrays.binarySearch(repetitionRullMenkCode,chars[i])>=0){
					for(k=repetitionRullStartIndex;k<mk2utf8list.size();k++){
						MKtoUnicodeCharBean beanTemp = (MKtoUnicodeCharBean) mk2utf8list.get( k);
						if(beanTemp.getMenkchar()==chars[i]){
							bean = beanTemp;
							break;
						}
					}
					
					boolPosition = true;
					boolPrevious = true;
					boolNext     = true;
					boolSyllable = true;
					boolRull = true;
					if(bean.getPosition()!=0&&bean.getPosition()!=computed.getPosition()){
						boolPosition = false;
					}			
					if(bean.getPrevious()!=0&&bean.getPrevious()!=computed.getPrevious()){
						boolPrevious = false;
					}
					if(bean.getNext()!=0&&bean.getNext()!=computed.getNext()){
						boolNext     = false;
					}
					if(bean.getSyllable()!=0&&bean.getSyllable()!=computed.getSyllable()){
						boolSyllable = false;
					}
					boolRull =	(boolPosition && boolPrevious && boolNext && boolSyllable);
				}
				
				// ZWJ after: the row is a joining form (0, 1 or 2) but the glyph ends the word.
				// ZWJ before: the glyph starts a word after earlier output, but the row is a
				// middle or final form.
				if(!boolPosition){
					if(computed.getPosition()>=3 && bean.getPosition()<=2){
						boolZWJBack = true;				
					}
					if(!previousString.equals("")&&(computed.getPosition()==1||computed.getPosition()==4) && (bean.getPosition()==2||bean.getPosition()==3)){
						boolZWJFront = true;				
					}
				}
				utf8StringByChar[i]="";
				if(boolZWJFront){  
					utf8StringByChar[i] += utf8CodeToString("200D");
				}
 				
				utf8StringByChar[i] += utf8CodeToString(bean.getUnicode());
				
				// E2BF and E313 get U+180B appended when the next glyph has phoneme 2 and a
				// non-empty unicode value.
				if(chars[i]==0xE2BF||chars[i]==0xE313){
					if( beanN!=null  && beanN.getPhoneme()==2 ){
						if( !beanN.getUnicode().equals("") ){
							utf8StringByChar[i] += utf8CodeToString("180B");
						}
					}
				}

				// E2D6 never gets the trailing ZWJ, even when its position does not match.
				if(boolZWJBack && chars[i]!=0xE2D6){
					utf8StringByChar[i] += utf8CodeToString("200D");
				}
				
			
				// Two-glyph merges: the previous entry is overwritten with one character and the
				// current entry is emptied. This works because the word is joined from
				// utf8StringByChar later, not at once.
				if(i>start){
					if((chars[i-1]==0xE2B8||chars[i-1]==0xE2BA||chars[i-1]==0xE2C0)
							&&(chars[i]==0xE2EF||chars[i]==0xE2F0)){
						utf8StringByChar[i-1] = utf8CodeToString("1829");
						utf8StringByChar[i] = "";
					}else if(chars[i-1]==0xE271&&(chars[i]==0xE32C||chars[i]==0xE329||chars[i]==0xE2B0)){
						utf8StringByChar[i-1] = utf8CodeToString("1827");
						utf8StringByChar[i] = "";
					}
				}
				
				// a final or isolated form ends the current word
				if(i<last && (bean.getPosition()>=3 || (beanN!=null && (beanN.getPosition()==1||beanN.getPosition()==4)))){
					String utf8Word = getUTF8StringByWord(menkString.substring(start,i+1),yinjinflag);
					if( utf8Word.equals("")){
						utf8String.append(getString(utf8StringByChar,start,i+1));
						utf8String.append(" ");
						if( characteristic==4){ 
							ucb.setCharacter(true);
						}
					}else{
						utf8String.append(utf8Word);
						utf8String.append(" ");
					}
					// The next word starts after this glyph, and its sum starts again from zero.
					start = i+1;
					characterSum = 0;
				}
			}
			// After the loop i equals last + 1, so this emits start through last. The last word of
			// the run is not looked up in the word table here; the caller has already looked up
			// the whole run.
			utf8String.append(getString(utf8StringByChar,start,i));
			if( characteristic==4){ 
				ucb.setCharacter(true);
			}
		}
		// The single-glyph branch fills only entry 0, so it is appended here and not inside the
		// multi-glyph branch.
		if(len==1){
			utf8String.append(utf8StringByChar[0]);
		} 
		ucb.setUtf8String(utf8String);
		return ucb;
	}
	
	/**
	 * Joins entries from start up to but not including i. Callers pass an exclusive end.
	 */
	private static StringBuffer getString(String[] utf8StringByChar,int start,int i){
		StringBuffer utf8String=new StringBuffer();
		int j;
		for(j=start;j<=i-1;j++){
			utf8String.append(utf8StringByChar[j]);
		}
		return utf8String;
	}
	
	/**
	 * Reads the hex string four digits at a time and turns each group into one char. For example
	 * "1820180B" gives U+1820 followed by U+180B. Eight-digit values such as the D805... rows give
	 * two UTF-16 units, which form a surrogate pair. A length that is not a multiple of four
	 * throws.
	 */
	private static String utf8CodeToString(String utf8String) throws Exception{
		String utf8CharacterString = "";
		int i,utf8Code;
		String utf8;
		for(i=0;i<utf8String.length();i+=4){
			utf8 = utf8String.substring(i,i+4);
			utf8Code = Integer.parseInt(utf8,16);
			utf8CharacterString += (char)utf8Code;
		}
		return utf8CharacterString;
	}
    /**
     * Reads filePath line by line in charSet. It writes each converted line to one file and its
     * Latin form, made by LatinToUnicodeRuleList, to another, ending every line with CRLF. Errors
     * are printed, not thrown.
     */
    public static void menkToUTF8ByFile( String filePath,String charSet,boolean yinjinflag,boolean feimengflag ){
    	 
    	FileOutputStream fosWrite1 = null;
    	FileOutputStream fosWrite2 = null;
    	FileInputStream fosRead = null;
    	BufferedReader dr = null;
    	try{
    		
    		  fosRead = new FileInputStream(filePath );
    		  // Output names replace the last four characters of the path (for example ".txt")
    		  // with "_unicode.txt" and "_latin.txt". Existing files are overwritten.
    		  fosWrite1 = new FileOutputStream( filePath.substring(0,filePath.length()-4)+
                                                        "_unicode.txt",false);
    	      fosWrite2 = new FileOutputStream( filePath.substring(0,filePath.length()-4)+
                                                        "_latin.txt",false);
              dr = new BufferedReader(new InputStreamReader(fosRead,charSet));
         
             String line = dr.readLine();
        	byte[] newline = "\r\n".getBytes();
             while( line != null ){
                UTF8CharacterString us = MKtoUnicodeByRuleList.getUTF8Character(line,yinjinflag);
                // A blank input line gives null and is written as an empty line to both outputs,
                // so line counts stay aligned with the input.
                if(us!=null){
                String utf8String = us.getUtf8String();
                
                	if( utf8String != null ){
                  byte[] bytes = utf8String.getBytes("UTF-8");
                  fosWrite1.write( bytes );
                  fosWrite1.write( newline );
                  // feimengflag is passed on unchanged to the Latin conversion.
                  String latin = LatinToUnicodeRuleList.getLatinString(utf8String,feimengflag);
                  bytes = latin.getBytes("UTF-8");
                  fosWrite2.write(bytes);
                  fosWrite2.write(newline);
                	}
                }else{
                	fosWrite1.write(newline);
                	fosWrite2.write(newline);
                }
                                
                line = dr.readLine();
             }
    	  
    	}catch( Exception e ){
    		e.printStackTrace();
    	}finally{
    		try{
    		   if( dr != null ) dr.close();
    		   fosRead.close();
    		   fosWrite1.close();
    		   fosWrite2.close();
    		}catch( Exception e ){
    			e.printStackTrace();
    		}
    	}
    }
    /**
     * String-only wrapper: returns "" instead of null when the input is blank or an exception
     * occurs.
     */
    public static String getUTF8String(String menkString,boolean yinjinflag ){
		String utf8String = "";
		try{
		UTF8CharacterString us = MKtoUnicodeByRuleList.getUTF8Character(menkString,yinjinflag);
		if(us != null ){
            utf8String = us.getUtf8String();
        }
		}catch(Exception e ){
			e.printStackTrace();
		}
		return utf8String;
		
	}
    private void test1() throws Exception{
    	 String menkString = ""+
		          "";
    	
    	menkString = menkString.trim();
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString,false).getUtf8String();
       System.out.println(utf8String);
    }
    private void test2()throws Exception{
    	String menkString = ""+
    	"";
		menkString = menkString.trim();
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString,false).getUtf8String();
    	System.out.println(utf8String);
    	System.out.println(LatinToUnicodeRuleList.getLatinString(utf8String,false));
    }
    private void test3()throws Exception{
    	String filePath1 = ""; 
    	String filePath2 = ""; 
         menkToUTF8ByFile(filePath1,"",false,false);
         menkToUTF8ByFile(filePath2,"",false,false); 
    } 
    /**
     * Converts menkString2 and prints the glyph text, its Unicode conversion and the Latin form.
     */
    private void test4() throws Exception{
    	String menkString1 = "\uE2CE\uE26C\uE325\uE26A"  +
    	                  " \uE271\uE31D\uE27B\uE263\uE31E\uE27E\uE2B5";
    	String menkString2 = "\uE2F1\uE289\uE2BD\uE2EE\uE289\uE2F9 "  +
           "\uE271\uE326\uE314\uE276\uE2F3\uE237";
    	String menkString = "\uE2E3\uE276\uE325 "+
    	"\uE2F1\uE26C\uE2FA\uE273";
    	menkString2 = menkString2.trim();
    	System.out.println(menkString2);
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString2,false).getUtf8String();
        System.out.println(utf8String);
        System.out.println(LatinToUnicodeRuleList.getLatinString(utf8String,false));
    }
    private void test5(){
    	String menkString = ""+
    	"";
       
		 
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString,false).getUtf8String();
    	System.out.println( utf8String);
    	System.out.println(LatinToUnicodeRuleList.getLatinString(utf8String,true));
    }
    
    
    /**
     * Runs test4 only.
     */
    public static void main(String[] args) throws Exception{
    	MKtoUnicodeByRuleList biz = new MKtoUnicodeByRuleList();
    	biz.test4();
    	
    }
    
}
