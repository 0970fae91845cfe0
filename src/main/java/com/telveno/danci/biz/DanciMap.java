/*
 * Loads a comma-separated dictionary resource once into static lookup maps and answers word
 * lookups against it. Each public lookup first calls setDanciMap, which fills nine maps: four
 * keyed by one of four transliterations, four keyed by transliteration plus "=" plus part of
 * speech, and one keyed by the id text. A lookup picks its map by latinNo 1 to 4, returns a list
 * of at most two beans taken straight from the maps, and writes a suffix into each returned bean's
 * cizhui.
 */
package com.telveno.danci.biz;

import com.telveno.danci.entity.DanciBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DanciMap {
	/**
	 * Static, so it is shared by every instance; once true, no instance reloads the dictionary.
	 */
	private static boolean setMapFlag = false;
	// 根据英文转写查找单词的集合
    private static Map<String, DanciBean> danci1Map = new HashMap();
	private static Map<String, DanciBean> danci2Map = new HashMap();
	private static Map<String, DanciBean> danci3Map = new HashMap();
	private static Map<String, DanciBean> danci4Map = new HashMap();
	// 根据英文转写和词性查找单词结合的集合
	private static Map<String, DanciBean> danciPart1Map = new HashMap();
	private static Map<String, DanciBean> danciPart2Map = new HashMap();
	private static Map<String, DanciBean> danciPart3Map = new HashMap();
	private static Map<String, DanciBean> danciPart4Map = new HashMap();
	// 根据id查找单词的集合
	private static Map<String, DanciBean> idMap = new HashMap();

	/**
	 * Builds the maps from dancidic.txt, found through the class's resource lookup and read as
	 * UTF-8. Each line is id,latin1,latin2,latin3,latin4 with an optional sixth part field. Any
	 * exception is printed and swallowed; because the flag stays false, the next call clears the
	 * maps and reloads from scratch.
	 */
	private void setDanciMap() {
		if (setMapFlag) {
			return;
		}
		danci1Map.clear();
		danci2Map.clear();
		danci3Map.clear();
		danci4Map.clear();
		danciPart1Map.clear();
		danciPart2Map.clear();
		danciPart3Map.clear();
		danciPart4Map.clear();
		idMap.clear();
		BufferedReader dr = null;
		try {
			dr = new BufferedReader(new InputStreamReader(this.getClass()
					.getResourceAsStream("dancidic.txt"), "UTF-8"));
			String line = dr.readLine();
			while (line != null) {
				DanciBean bean = new DanciBean();
				// split drops trailing empty fields, so "12,a,b,c,d," gives five fields and part
				// stays null; a line with fewer than five fields throws and ends the load at that
				// line.
				String[] line1 = line.split(",");
				bean.setID(Integer.parseInt(line1[0]));
				bean.setLatin1(line1[1]);
				bean.setLatin2(line1[2]);
				bean.setLatin3(line1[3]);
				bean.setLatin4(line1[4]);
				if (line1.length >= 6) {
					bean.setPart(line1[5]);
				}
				// For duplicate spellings the first bean read keeps the key in every
				// transliteration map, while idMap below keeps the last one.
				if (danci1Map.get(bean.getLatin1()) == null) {
					danci1Map.put(bean.getLatin1(), bean);
				}
				if (danci2Map.get(bean.getLatin2()) == null) {
					danci2Map.put(bean.getLatin2(), bean);
				}
				if (danci3Map.get(bean.getLatin3()) == null) {
					danci3Map.put(bean.getLatin3(), bean);
				}
				if (danci4Map.get(bean.getLatin4()) == null) {
					danci4Map.put(bean.getLatin4(), bean);
				}
				// With no part the key becomes, for example, "ABC=null", since concatenating null
				// gives the text null, so such a word is found only when part is null or the
				// string "null".
				if (danciPart1Map.get(bean.getLatin1() + "=" + bean.getPart()) == null) {
					danciPart1Map.put(bean.getLatin1() + "=" + bean.getPart(), bean);
				}
				if (danciPart2Map.get(bean.getLatin2() + "=" + bean.getPart()) == null) {
					danciPart2Map.put(bean.getLatin2() + "=" + bean.getPart(), bean);
				}
				if (danciPart3Map.get(bean.getLatin3() + "=" + bean.getPart()) == null) {
					danciPart3Map.put(bean.getLatin3() + "=" + bean.getPart(), bean);
				}
				if (danciPart4Map.get(bean.getLatin4() + "=" + bean.getPart()) == null) {
					danciPart4Map.put(bean.getLatin4() + "=" + bean.getPart(), bean);
				}
				// Keyed by the raw id text rather than the parsed int, so "07" and "7" are
				// different keys.
				idMap.put(line1[0], bean);
				line = dr.readLine();
			}
			// Set only after the whole file was read, so a load that failed part way is retried.
			setMapFlag = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				dr.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}
	/**
	 * 词根添加后缀后，查询单词的列表
	 * @param latinNo
	 * @param word
	 * @param seg
	 * @return
	 */
	public List getDanciListByLatinAddHVU(int latinNo, String word, String seg) {
		this.setDanciMap();
		List list = new ArrayList();
		try {
			// With seg HV or HU only that verb form is sought, e.g. word "AB" and seg "HU" look up
			// "ABHU=V"; any other seg tries "ABHV=V" then "ABHU=V" and can return both. A latinNo
			// outside 1 to 4 gives an empty list, and a null seg throws here and is caught, also
			// giving an empty list.
			if (seg.equals("HV") || seg.equals("HU")) {
				if (latinNo == 1) {
					DanciBean bean = danciPart1Map.get(word + seg + "=V");
					if (bean != null) {
						list.add(bean);
					}
				}
				else if (latinNo == 2) {
					DanciBean bean = danciPart2Map.get(word + seg + "=V");
					if (bean != null) {
						list.add(bean);
					}
				}
				else if (latinNo == 3) {
					DanciBean bean = danciPart3Map.get(word + seg + "=V");
					if (bean != null) {
						list.add(bean);
					}
				}
				else if (latinNo == 4) {
					DanciBean bean = danciPart4Map.get(word + seg + "=V");
					if (bean != null) {
						list.add(bean);
					}
				}
			}
			else {
				if (latinNo == 1) {
					DanciBean bean = danciPart1Map.get(word + "HV" + "=V");
					if (bean != null) {
						list.add(bean);
					}
					bean = danciPart1Map.get(word + "HU" + "=V");
					if (bean != null) {
						list.add(bean);
					}
				}
				else if (latinNo == 2) {
					DanciBean bean = danciPart2Map.get(word + "HV" + "=V");
					if (bean != null) {
						list.add(bean);
					}
					bean = danciPart2Map.get(word + "HU" + "=V");
					if (bean != null) {
						list.add(bean);
					}					
				}
				else if (latinNo == 3) {
					DanciBean bean = danciPart3Map.get(word + "HV" + "=V");
					if (bean != null) {
						list.add(bean);
					}
					bean = danciPart3Map.get(word + "HU" + "=V");
					if (bean != null) {
						list.add(bean);
					}
				}
				else if (latinNo == 4) {
					DanciBean bean = danciPart4Map.get(word + "HV" + "=V");
					if (bean != null) {
						list.add(bean);
					}
					bean = danciPart4Map.get(word + "HU" + "=V");
					if (bean != null) {
						list.add(bean);
					}					
				}
			}
			// These are the cached beans shared with every map and caller, so cizhui is
			// overwritten on the shared instance; in the fallback branch it receives the passed
			// seg, not HV or HU.
			for (int i = 0; i < list.size(); i++) {
				DanciBean bean = (DanciBean)list.get(i);
				bean.setCizhui(seg);
			}
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return list;
	}
	/**
	 * 根据四组英文转写、词性获取单词列表
	 * @param latinNo
	 * @param word
	 * @param part
	 * @param cizhui
	 * @return
	 */
	public List getDanciListByLatinAndPart(int latinNo, String word, String part, String cizhui) {
		this.setDanciMap();
		List list = new ArrayList();
		try {
			if (latinNo == 1) {
				// Exact, case-sensitive match on word plus "=" plus part, e.g. "AB" and "V" give
				// key "AB=V".
				DanciBean bean = danciPart1Map.get(word + "=" + part);
				if (bean != null) {
					list.add(bean);
				}
			}
			else if (latinNo == 2) {
				DanciBean bean = danciPart2Map.get(word + "=" + part);
				if (bean != null) {
					list.add(bean);
				}
			}
			else if (latinNo == 3) {
				DanciBean bean = danciPart3Map.get(word + "=" + part);
				if (bean != null) {
					list.add(bean);
				}
			}
			else if (latinNo == 4) {
				DanciBean bean = danciPart4Map.get(word + "=" + part);
				if (bean != null) {
					list.add(bean);
				}
			}
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		// Runs after the try, so the caller's cizhui, even null, is stored on the shared bean.
		for (int i = 0; i < list.size(); i++) {
			DanciBean bean = (DanciBean)list.get(i);
			bean.setCizhui(cizhui);
		}
		return list;
	}
	/**
	 * 根据英文转写查询单词列表，并按动词词尾设置后缀
	 * @param latinNo
	 * @param word
	 * @return
	 */
	public List getDanciListByLatinSetCizhui(int latinNo, String word) {
		this.setDanciMap();
		List list = new ArrayList();
		try {
			// Plain spelling lookup that ignores part, so a spelling returns whichever bean came
			// first in the file.
			if (latinNo == 1) {
				DanciBean bean = danci1Map.get(word);
				if (bean != null) {
					list.add(bean);
				}
			}
			else if (latinNo == 2) {
				DanciBean bean = danci2Map.get(word);
				if (bean != null) {
					list.add(bean);
				}
			}
			else if (latinNo == 3) {
				DanciBean bean = danci3Map.get(word);
				if (bean != null) {
					list.add(bean);
				}
			}
			else if (latinNo == 4) {
				DanciBean bean = danci4Map.get(word);
				if (bean != null) {
					list.add(bean);
				}
			}
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		// The suffix comes from latin1, whatever map was searched. A bean that matches neither
		// rule gets no suffix.
		for (int i = 0; i < list.size(); i++) {
			DanciBean bean = (DanciBean)list.get(i);
			String latin1 = bean.getLatin1();
			bean.setCizhui(null);
			// The two ending sets share no string, so at most one rule sets a suffix, and part
			// must be exactly "V". Example: latin1 "ABGU" with part V gets HU.
			if (bean.getPart() != null && bean.getPart().equals("V") &&
				(latin1.endsWith("H0") || latin1.endsWith("HV"))) {
				bean.setCizhui("HV");
			}
			if (bean.getPart() != null && bean.getPart().equals("V") &&
				(latin1.endsWith("HO") || latin1.endsWith("HU")
				|| latin1.endsWith("GO") || latin1.endsWith("GU"))) {
				bean.setCizhui("HU");
			}
		}		
		return list;
	}	
	
	/**
	 * Loads the dictionary without querying it; any load error is printed by setDanciMap.
	 */
	public static void main(String[] args) {
		DanciMap biz = new DanciMap();
		biz.setDanciMap();
	}
}
