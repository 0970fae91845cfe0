/*
 * Loads a comma-separated dictionary resource once into static lookup maps and answers queries by
 * Latin spelling, word-class mark and suffix from them. Each dictionary lookup first calls
 * setWordssegMap, which fills all maps on its first successful run and then does nothing, so
 * callers need no setup order. matchDanciVerb peels endings off a verb through SegmentationBiz and
 * looks each stem up in DanciMap, collecting the hits in the caller's list. The preprocess methods
 * fill a WordSegBean's stem, suffix, Unicode forms and combined candidate marks, using MarkBiz to
 * merge the bean's mark with the dictionary's marks.
 */
package com.telveno.wordseg.biz;

import com.soltenix.latintoun.biz.LatinToUnicodeRuleList;
import com.telveno.danci.biz.DanciMap;
import com.telveno.wordseg.entity.WordsegDicBean;
import com.lanrizo.adjust.LatinAdjust;
import com.lanrizo.segmentation.biz.SegmentationBiz;
import com.lanrizo.segmentation.entity.WordSegBean;
import com.lanrizo.segmentation.entity.Wordseg;
import com.evvanex.biz.MarkBiz;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class WordSegDicMap {
	/**
	 * Static, so this guard and all maps below are shared by every instance, and the dictionary is
	 * read once per loaded class rather than once per new WordSegDicMap.
	 */
	private static boolean setMapFlag = false;//预设为false，表示使wordssegMap没有赋值
	/**
	 * Each of these four maps is keyed by one of an entry's four Latin spellings; when several
	 * lines share a spelling, only the first line read is kept.
	 */
	private static Map<String,WordsegDicBean> wordsld1Map = new HashMap<String,WordsegDicBean>();
	private static Map<String,WordsegDicBean> wordsld2Map = new HashMap<String,WordsegDicBean>();
	private static Map<String,WordsegDicBean> wordsld3Map = new HashMap<String,WordsegDicBean>();
	private static Map<String,WordsegDicBean> wordsld4Map = new HashMap<String,WordsegDicBean>();
	/**
	 * Keyed by wordsld1, then '=', then the mark without its first character, e.g. wordsld1 ABA
	 * with mark Nb gives the key ABA=b; the first line read wins.
	 */
	private static Map<String,WordsegDicBean> wordsld1MarkMap = new HashMap<String,WordsegDicBean>();
	/**
	 * Key is the suffix form with '/' removed, then '=', then the mark's first character; the
	 * value holds the suffix form as written, slashes kept, and its tag.
	 */
	private static Map<String,String[]> suffixformMarkMap = new HashMap<String, String[]>();//词干词尾的词缀和词类，标注辅助
	
	/**
	 * Keyed by the raw ID text, not the parsed int, so 07 and 7 would be separate keys; a later
	 * line with the same ID text replaces the earlier one.
	 */
	private static Map<String, WordsegDicBean> idMap = new HashMap<String,WordsegDicBean>();
	
	/**
	 * Reloads every map from scratch while the flag is false; the clear calls drop any partial
	 * contents left by an earlier failed load, because the flag is set only after the whole file
	 * has been read.
	 */
	private void setWordssegMap() {
		if(!setMapFlag) {
			
			wordsld1Map.clear();
			wordsld2Map.clear();
			wordsld3Map.clear();
			wordsld4Map.clear();
			wordsld1MarkMap.clear();
			suffixformMarkMap.clear();
			idMap.clear();

			BufferedReader dr = null;
			try {
				// The resource is resolved relative to this class's package on the classpath and
				// decoded as UTF-8.
				dr = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("wordsegdic.txt"),"UTF-8"));
				String line1 = null;
				while ((line1 = dr.readLine()) != null) {
					WordsegDicBean wordsegdicBean = new WordsegDicBean();

					// Each line needs nine comma fields: ID, root, four Latin spellings, suffix
					// form, suffix tag and mark. String.split drops trailing empty fields, so a
					// short line throws, the catch prints it, and the load ends with the flag
					// still false.
					String[] buf = line1.split(",");
					wordsegdicBean.setID(Integer.parseInt(buf[0]));
					wordsegdicBean.setRootld(buf[1]);
					wordsegdicBean.setWordsld1(buf[2]);
					wordsegdicBean.setWordsld2(buf[3]);
					wordsegdicBean.setWordsld3(buf[4]);
					wordsegdicBean.setWordsld4(buf[5]);
					wordsegdicBean.setSuffixform(buf[6]);
					wordsegdicBean.setSuffixtag(buf[7]);
					wordsegdicBean.setMark(buf[8]);//词汇类型

					//wordsld1作为关键字
					if(wordsld1Map.get(wordsegdicBean.getWordsld1())==null) {
						wordsld1Map.put(wordsegdicBean.getWordsld1(), wordsegdicBean);//同音(同拉丁词)词库中的只放入一个,其它同拉丁词丢弃
					}
					if(wordsld2Map.get(wordsegdicBean.getWordsld2())==null) {
						wordsld2Map.put(wordsegdicBean.getWordsld2(), wordsegdicBean);//同音(同拉丁词)词库中的只放入一个,其它同拉丁词丢弃
					}
					if(wordsld3Map.get(wordsegdicBean.getWordsld3())==null) {
						wordsld3Map.put(wordsegdicBean.getWordsld3(), wordsegdicBean);//同音(同拉丁词)词库中的只放入一个,其它同拉丁词丢弃
					}
					if(wordsld4Map.get(wordsegdicBean.getWordsld4())==null) {
						wordsld4Map.put(wordsegdicBean.getWordsld4(), wordsegdicBean);//同音(同拉丁词)词库中的只放入一个,其它同拉丁词丢弃
					}
					//wordsld1+词类作为关键字
					if(wordsld1MarkMap.get(wordsegdicBean.getWordsld1()+"="+ wordsegdicBean.getMark().substring(1))==null) {
						wordsld1MarkMap.put(wordsegdicBean.getWordsld1()+ "=" + wordsegdicBean.getMark().substring(1), 
								wordsegdicBean);//同音(同拉丁词)词库中的只放入一个,其它同拉丁词丢弃
					}

					//同时构造一个以ID为关键字的词库map
					idMap.put(buf[0], wordsegdicBean);
					
					//构造以词缀+词类首字符为关键字的词缀词类Map
					if(wordsegdicBean.getSuffixform()!=null&&!wordsegdicBean.getSuffixform().equals("")) {
						if(wordsegdicBean.getSuffixtag()!=null&&
								!wordsegdicBean.getSuffixtag().equals("")) {
							// Slashes are stripped from the key only, matching the way
							// getSuffixformTagBySuffixformAndMark strips them, e.g. suffix /DV
							// with mark Nb is stored under DV=N; later lines overwrite earlier
							// ones here.
							String suffixform = wordsegdicBean.getSuffixform().replace("/", "");
							String[] suffixformtag = {"",""};
							String mark = wordsegdicBean.getMark().substring(0, 1);
							suffixformtag[0] = wordsegdicBean.getSuffixform();
							suffixformtag[1] = wordsegdicBean.getSuffixtag();
							suffixformMarkMap.put(suffixform+"="+mark, suffixformtag);
						}
					}
				}
				setMapFlag = true;//设置为真，为了使wordssegMap不再赋值
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					dr.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**根据拉丁词获取候选词类
	 * @param wordsld
	 * @return 以空格分隔的词类
	 */
	public String getMarksByLatin(String wordsld) {
		// Scans every idMap entry instead of doing a keyed lookup, so every line with this
		// wordsld1 contributes, including lines dropped from wordsld1Map. Two hits N and Va give
		// "N Va "; no hit gives an empty string; the order follows HashMap iteration.
		setWordssegMap();
		String marks = "";
		try {
			Set<Entry<String, WordsegDicBean>> idSet = idMap.entrySet();//依次取出wordsdic词库
			Iterator<Entry<String, WordsegDicBean>> iterator = idSet.iterator();
			WordsegDicBean bean = null;
			while (iterator.hasNext()) {
				bean = iterator.next().getValue();
				if ((bean.getWordsld1().equals(wordsld))) {
					String y = bean.getMark();
					if(y != null && y.trim().length() > 0)
						marks = marks + y.trim() + " ";
				}
			}
		} catch (Exception ce) {
			ce.printStackTrace();
		}
		
		return marks;
	}

	/**根据词缀和词类获取用于标注辅助的词缀词类
	 * @param suffixform
	 * @param mark
	 * @return
	 */
	private String[] getSuffixformtagBySuffixformAndMark(String suffixform, String mark) {
		// Normalizes the inputs exactly as setWordssegMap built the keys; mark must be non-empty
		// or substring throws, and the result is null when no line matches.
		setWordssegMap();
		suffixform = suffixform.replace("/", "");//有格附加的/替掉
		mark = mark.substring(0, 1);//词类只要第一个符号
		
		return suffixformMarkMap.get(suffixform+"="+mark);
	}
	
	/**wordseg中的wordsdic表查询，根据wordsld1和去掉首字符的词类查询,
	 * 因为有可能有同音词类型不同
	 * @param latin
	 * @param mark
	 * @return WordsegDicBean
	 */
	public WordsegDicBean getWordsByLatinAndLikeMark(String latin, String mark) {
		setWordssegMap();
		// Drops the mark's first character just as the stored key does, so marks that differ only
		// there, such as Nb and Vb, hit the same entry: the first such line read.
		return wordsld1MarkMap.get(latin+"="+mark.substring(1));
	}
	
	/**wordseg中的wordsdic表查询，根据第latinNo个拉丁写法wordsldx查询
	 * @param latinNo
	 * @param wordsld
	 * @return List
	 */
	public List getWordsByLatinReplace(int latinNo, String wordsld) {
		setWordssegMap();
		List list = new ArrayList();
		// At most one bean is returned; a latinNo outside 1 to 4 yields an empty list, never null.
		if(latinNo==1) {
			WordsegDicBean wordsegdicBean = wordsld1Map.get(wordsld);
			if(wordsegdicBean!=null) {
				list.add(wordsegdicBean);
			}
		}else if(latinNo==2) {
			WordsegDicBean wordsegdicBean = wordsld2Map.get(wordsld);
			if(wordsegdicBean!=null) {
				list.add(wordsegdicBean);
			}
		}else if(latinNo==3) {
			WordsegDicBean wordsegdicBean = wordsld3Map.get(wordsld);
			if(wordsegdicBean!=null) {
				list.add(wordsegdicBean);
			}
		}else if(latinNo==4) {
			WordsegDicBean wordsegdicBean = wordsld4Map.get(wordsld);
			if(wordsegdicBean!=null) {
				list.add(wordsegdicBean);
			}
		}
		return list;
	}
	
	/**查询所有附加成分
	 * @return List
	 */
	public List getFujiachengfen() {
		setWordssegMap();
		List list = new ArrayList();

		//用集合方法遍历Map，取出所有附加成分
		Set<Entry<String, WordsegDicBean>> idSet = idMap.entrySet();//依次取出wordsdic词库
		Iterator<Entry<String, WordsegDicBean>> iterator = idSet.iterator();
		WordsegDicBean wordsegdicBean = null;
		while(iterator.hasNext()) {
			wordsegdicBean = iterator.next().getValue();
			// Collects entries whose first Latin spelling starts with '-'; walking idMap lists
			// each distinct ID once, in HashMap order.
			if(wordsegdicBean.getWordsld1().startsWith("-")) {
				list.add(wordsegdicBean);
			}
		}
		return list;
	}
	
	/**根据相应拉丁词列表包括增补H V U等情况
	 * @param wordsld
	 * @param seg
	 * @param danciList1
	 */
	private void getDanciListByAddHVUReplace(String wordsld, String seg, List danciList1) {
		// Matches are appended to the caller's list, which accumulates across calls; a null or
		// empty result leaves the list unchanged.
		DanciMap dcBiz = new DanciMap();
		List list = dcBiz.getDanciListByLatinAddHVU(1, wordsld, seg);
		if(list!=null&&list.size()>0) {
			danciList1.addAll(list);
		}
	}

	/**匹配拉丁词动词
	 * @param wordsld0
	 * @param danciList1
	 */
	public void matchDanciVerb(String wordsld0, List danciList1) {
		int yinyang = LatinAdjust.yinyang(wordsld0);
		List ganList = new ArrayList();
		String wordsld = wordsld0;
		String wordsld00 = "";
		String wordsld01 = null;
		String seg0 = null;
		String seg = null;
		String seg00 = null;
		//wordsld0匹配
		if (!(wordsld0.endsWith("HV") || wordsld0.endsWith("HU"))) {
			getDanciListByAddHVUReplace(wordsld0, "", danciList1);
		} else {
			getDanciListByAddHVUReplace(wordsld0.substring(0, wordsld0.length() - 2),
					wordsld0.substring(wordsld0.length() - 2), danciList1);
		}
		//词尾分析成wordsegBean
		Wordseg wordsegbean = new Wordseg();
		wordsegbean.setSrcWord(wordsld0);
		// getVerb1 fills wordsegbean with getCount() candidate splits, read below as parallel
		// arrays of stems and endings.
		SegmentationBiz.getVerb1(wordsegbean, yinyang);
		//依次对词干进行匹配
		for (int i = 0; i < wordsegbean.getCount(); i++) {

			wordsld00 = wordsegbean.getGanWord()[i];
			seg00 = wordsegbean.getSeg()[i];
			// Holds up to two space-joined stem and ending pairs for the deeper search below;
			// splitting them on spaces later assumes neither part contains a space.
			String[] wordsldGans = {wordsld00+" "+seg00, null};

			//词干匹配
			if (wordsld00 != null && !wordsld00.trim().equals("")&&seg00 != null && !wordsld00.equals(wordsld0)) {
				if(!(wordsld.endsWith("HV") || wordsld.endsWith("HU"))) {
					getDanciListByAddHVUReplace(wordsld00, seg00, danciList1);
					//会话体词0,全O,敬语词V/U现象匹配
					if(wordsld00.length()>=3&&(wordsld00.endsWith("0")||wordsld00.endsWith("V"))) {
						wordsld01 = wordsld00.substring(0, wordsld00.length() - 1);
						wordsldGans[1] = wordsld01+" "+"V"+seg00;
						if (seg00.startsWith("N") || seg00.startsWith("M") || seg00.startsWith("G")
								|| seg00.startsWith("n") || seg00.startsWith("R") || seg00.startsWith("L") || seg00.startsWith("Y")) {
							getDanciListByAddHVUReplace(wordsld01, "V" + seg00, danciList1);
						} else
							getDanciListByAddHVUReplace(wordsld01, seg00, danciList1);
					}
					else if(wordsld00.length()>=3&&(wordsld00.endsWith("O")||wordsld00.endsWith("U"))) {
						wordsld01 = wordsld00.substring(0, wordsld00.length() - 1);
						wordsldGans[1] = wordsld01+" "+"U"+seg00;
						if (seg00.startsWith("N") || seg00.startsWith("M") || seg00.startsWith("G")
								|| seg00.startsWith("n") || seg00.startsWith("R") || seg00.startsWith("L") || seg00.startsWith("Y")) {
							getDanciListByAddHVUReplace(wordsld01, "U" + seg00, danciList1);
						} else
							getDanciListByAddHVUReplace(wordsld01, seg00, danciList1);
					}
				}
			}
			//依次对词头进行匹配
			for(int j=0; j<=1; j++) {
				// Stops at the first empty slot, so the trimmed pair is searched only when one was
				// built.
				if(wordsldGans[j]==null) break;
				wordsld00 = wordsldGans[j].split(" ")[0];			
				seg = wordsldGans[j].split(" ")[1];
				seg0 = wordsldGans[j].split(" ")[1];
				if (wordsld00 == null || seg0 == null || wordsld00.equals(wordsld))
					continue;
				//词尾反向编码分析
				Wordseg wordsegbean1 = new Wordseg();
				//依次对词头进行匹配
				int m = 0;
				// Because the loop also requires danciList1 to be empty, any match from the
				// earlier lookups skips this deeper peeling, and the first match found inside it
				// ends the loop.
				while (wordsld00 != null && !wordsld00.trim().equals("")&&seg != null && !wordsld00.equals(wordsld)&&danciList1.size()==0) {
					wordsld = wordsld00;
					wordsegbean1.setSrcWord(wordsld);
					// getVerb2 splits the current stem again; each new ending is prepended to the
					// accumulated ending seg0, and every pair produced is queued in ganList.
					SegmentationBiz.getVerb2(wordsegbean1, yinyang);
					for (int k = 0; k < wordsegbean1.getCount(); k++) {
						wordsld00 = wordsegbean1.getGanWord()[k];
						seg = wordsegbean1.getSeg()[k];
						ganList.add(wordsld00+" "+seg + seg0);
						//依次对词头进行匹配
						if (wordsld00 == null || wordsld00.trim().equals("") ||seg == null || wordsld00.equals(wordsld))
							continue;
						//词尾动词匹配
						seg00 = seg + seg0;
						getDanciListByAddHVUReplace(wordsld00, seg00, danciList1);
						//会话体词0,全O,敬语词V/U现象匹配
						if(wordsld00.length()>=3&&(wordsld00.endsWith("0")||wordsld00.endsWith("V"))) {
							wordsld01 = wordsld00.substring(0, wordsld00.length() - 1);
							if (seg.startsWith("N") || seg.startsWith("M") || seg.startsWith("G")
									|| seg.startsWith("n") || seg.startsWith("R") || seg.startsWith("L") || seg.startsWith("Y")) {
								seg00 = "V" + seg + seg0;
							} 
							else
								seg00 = seg + seg0;
							getDanciListByAddHVUReplace(wordsld01, seg00, danciList1);
							ganList.add(wordsld01+" "+seg00);
						}
						else if(wordsld00.length()>=3&&(wordsld00.endsWith("O")||wordsld00.endsWith("U"))) {
							wordsld01 = wordsld00.substring(0, wordsld00.length() - 1);
							if (seg.startsWith("N") || seg.startsWith("M") || seg.startsWith("G")
									|| seg.startsWith("n") || seg.startsWith("R") || seg.startsWith("L") || seg.startsWith("Y")) {
								seg00 = "U" + seg + seg0;
							} 
							else
								seg00 = seg + seg0;
							getDanciListByAddHVUReplace(wordsld01, seg00, danciList1);
							ganList.add(wordsld01+" "+seg00);
						}
					}
					// ganList works as a queue walked by m: the next unvisited pair becomes the
					// stem and ending for the following round, and once m reaches its size the
					// queue is emptied and m is reset.
					if(ganList.size()>0) {
						if(m<ganList.size()) {
							String[] xx = ganList.get(m).toString().split(" ");
							wordsld00 = xx[0];
							seg0 = xx[1];
							m++;
						}else {
							ganList = new ArrayList();
							m = 0;
						}
					}
				}
				// Restores the original word, which the loop overwrote, so the next pair's
				// equality checks compare against the word that was passed in.
				wordsld = wordsld0;			
			}
		}	
	}
	

	/**该词是否为岐义词?(主要判断哪些场合需对照wordsdic词典)
	 * @param wordsld
	 * @return boolean
	 */
	public boolean isAmbiguity(String wordsld) {
		String marks = getMarksByLatin(wordsld);
		// "N Va " splits into N and Va, giving true, while a single mark "N " or an empty string
		// splits into one token, giving false.
		String[] markss = marks.split(" ");
		if (markss.length>= 2) {//同音词表里有个同词可能是重复记录，需注意！
			return true;
		}
		return false;
	}
	
	/**该词是否为岐义词?(主要判断哪些场合需对照wordsdic词典)
	 * @param wordsld
	 * @return boolean
	 */
	public boolean isAmbiguity316(String wordsld) {
		String marks = getMarksByLatin(wordsld);
		// Counts the tokens of the list after MarkBiz.simplifyMarksList316 rewrites it, not the
		// raw marks.
		marks = MarkBiz.simplifyMarksList316(marks);
		String[] markss = marks.split(" ");
		if (markss.length>= 2) {//同音词表里有个同词可能是重复记录，需注意！
			return true;
		}
		return false;
	}
	/**根据拉丁、词类从词库获取词干和词类并替换掉最初的wordssegbean中的词干和词类
	 * @param wordsegbean
	 */
	private void getStemSuffixTag(WordSegBean wordsegbean) {
		// Only a mark that is exactly N, or that starts with Ne or V, gets its stem and suffix
		// filled; the GA/HA step below runs for every mark.
		if(wordsegbean.getMark().equals("N")||
				wordsegbean.getMark().startsWith("Ne")||
				wordsegbean.getMark().startsWith("V")) {//N、Ne-、V进行槽位的填充
			WordsegDicBean wordsegdicBean = getWordsByLatinAndLikeMark(wordsegbean.getWords(), wordsegbean.getMark());
			if(wordsegdicBean!=null) {
				// A dictionary hit overwrites the stem, suffix form and tag, turning nulls into
				// empty strings.
				wordsegbean.setStem(wordsegdicBean.getRootld()==null?"":wordsegdicBean.getRootld());
				wordsegbean.setSuffixform(wordsegdicBean.getSuffixform()==null?"":wordsegdicBean.getSuffixform());
				wordsegbean.setSuffixtag(wordsegdicBean.getSuffixtag()==null?"":wordsegdicBean.getSuffixtag());
			}
			else {
				if(!wordsegbean.getWords().equals(wordsegbean.getStem())) {
					// Without a hit, the suffix is the part of the word past the stem's length
					// with underscores removed, since stems can carry '_' as in G_A below; e.g.
					// word ABCDE with stem AB_C is cut at 3 and gives DE.
					wordsegbean.setSuffixform(wordsegbean.getWords().substring(
							(wordsegbean.getStem().replace("_", "").length())));
					String[] suffixformtag = getSuffixformtagBySuffixformAndMark(wordsegbean.getSuffixform(), wordsegbean.getMark());
					//词缀替换成用于标注辅助的词缀
					if(suffixformtag!=null&&!suffixformtag[0].equals("")) {
						wordsegbean.setSuffixform(suffixformtag[0]);
					}
					else {
						wordsegbean.setSuffixform("");
					}
					//词缀词类替换成用于标注辅助的词缀词类
					if(suffixformtag!=null&&!suffixformtag[1].equals("")) {
						wordsegbean.setSuffixtag(suffixformtag[1]);
					}
					else {
						wordsegbean.setSuffixtag("");
					}
				}
			}
		}
		//GA/HA现象词干/词尾处理
		if(wordsegbean.getStem().endsWith("GA")) {
			wordsegbean.setStem(wordsegbean.getStem().substring(0,
					wordsegbean.getStem().length()-2) + "G_A");
		}else if(wordsegbean.getStem().endsWith("HA")) {
			wordsegbean.setStem(wordsegbean.getStem().substring(0,
					wordsegbean.getStem().length()-2) + "H_A");
		}
	}
	
	/**合并错误类型和标注候选词类到词库查询
	 * candidateMarksAll形如 IW Na Na02 JC Av Av02 Nb N M (t/ts) M (ja)等
	 * @param wordsegbean
	 */
	public void wordsMarkAllPreprocess(WordSegBean wordsegbean) {
		String candidateMarksAll = "";
		String marktemp01 = "";
		
		// Runs first so the Unicode stem below is built from the filled, underscore-marked stem.
		getStemSuffixTag(wordsegbean);

		// Unicode forms are set unless the mark starts with W or E; Em is the one E mark still
		// converted.
		if((!(wordsegbean.getMark().startsWith("W")||wordsegbean.getMark().startsWith("E"))||wordsegbean.getMark().equals("Em"))) {
			wordsegbean.setWordsmn(LatinToUnicodeRuleList.getUtf8String(wordsegbean.getWords()));
			wordsegbean.setStemmn(LatinToUnicodeRuleList.getUtf8String(wordsegbean.getStem()));
		}
		
		// Dictionary marks are fetched except for the marks W, YYY and P and for words starting
		// with '-'; in those cases null is passed to MarkBiz instead.
		if (wordsegbean.getMark()!=null&&!wordsegbean.getMark().equals("W")&&!wordsegbean.getWords().startsWith("-")&&
				!(wordsegbean.getMark().equals("YYY")||wordsegbean.getMark().equals("P"))) {//不包括YYY、P、W（错别词）和附加成分
			marktemp01 = getMarksByLatin(wordsegbean.getWords());//如N N02 N M IW等词类,准备合并
		}
		else {
			marktemp01 = null;
		}
		candidateMarksAll = MarkBiz.getCandidateMarksAll(wordsegbean.getMark(), marktemp01);

		wordsegbean.setMark2(candidateMarksAll);
	}
	
	
	/**合并错误类型和标注候选词类到词库查询
	 * candidateMarksAll形如 IW Na Na02 JC Av Av02 Nb N M (t/ts) M (ja)等
	 * @param wordsegbean
	 */
	public void wordsMark316Preprocess(WordSegBean wordsegbean) {
		String candidateMarksAll = "";
		String marktemp01 = "";
		
		// Simplifying first means the N, Ne and V test in getStemSuffixTag and the W/E test below
		// see the simplified mark; the dictionary marks are simplified too, so both inputs to
		// getCandidateMarks316 share one form.
		wordsegbean.setMark(MarkBiz.simplifyMarksList316(wordsegbean.getMark()));
		
		getStemSuffixTag(wordsegbean);

		if((!(wordsegbean.getMark().startsWith("W")||wordsegbean.getMark().startsWith("E"))||wordsegbean.getMark().equals("Em"))) {
			wordsegbean.setWordsmn(LatinToUnicodeRuleList.getUtf8String(wordsegbean.getWords()));
			wordsegbean.setStemmn(LatinToUnicodeRuleList.getUtf8String(wordsegbean.getStem()));
		}
		
		if (wordsegbean.getMark()!=null&&!wordsegbean.getMark().equals("W")&&!wordsegbean.getWords().startsWith("-")&&
				!(wordsegbean.getMark().equals("YYY")||wordsegbean.getMark().equals("P"))) {//不包括YYY、P、W（错别词）和附加成分
			marktemp01 = getMarksByLatin(wordsegbean.getWords());//如N N02 N M IW等词类,准备合并
			marktemp01 = MarkBiz.simplifyMarksList316(marktemp01);
		}
		else {
			marktemp01 = null;
		}
		candidateMarksAll = MarkBiz.getCandidateMarks316(wordsegbean.getMark(), marktemp01);

		wordsegbean.setMark2(candidateMarksAll);
	}
	
	/**
	 * Only forces the dictionary load; parse failures are printed by setWordssegMap rather than
	 * thrown.
	 */
	public static void main(String arg[]) {
		WordSegDicMap dicmap = new WordSegDicMap();
		
		dicmap.setWordssegMap();
	}
}
