/*
 * Turns a raw corpus into tagged word lists and converts tagged files between formats. proprocess
 * cleans raw lines and writes one token per line, with a blank line after each source line.
 * collationTagging then looks each token up, first in the segmentation dictionary held in wsdBiz
 * and then in the word table held in dcBiz, trying four cumulative spelling normalizations from
 * LatinCompareString and, for the word table, stem and suffix cuts; it writes the token with its
 * tag and stem. The private lookup helpers share no state beyond those two dictionary fields: each
 * fills caller-supplied lists, one per normalization level, and the caller takes the first bean
 * from the best non-empty list. The remaining public methods read one space-separated line per
 * token, with blank lines as breaks, and simplify tags, flag ambiguous words, merge an ambiguity
 * file, build word/tag text, or load and save WordSegBean lists grouped by paragraph.
 */
package com.evvanex.biz;

import com.telveno.danci.biz.DanciMap;
import com.telveno.danci.entity.DanciBean;
import com.telveno.wordseg.biz.WordSegDicMap;
import com.telveno.wordseg.entity.WordsegDicBean;
import com.lanrizo.adjust.LatinAdjust;
import com.lanrizo.adjust.LatinCompareString;
import com.lanrizo.segmentation.biz.SegmentationBiz;
import com.lanrizo.segmentation.entity.WordSegBean;
import com.lanrizo.segmentation.entity.Wordseg;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 *1.对原始语料进行预处理<br>
 * 2.对原始语料进行词语(分词)切特和词性标注 <br>
 */
public class TaggingBiz {
	 
	 /**
	  * Segmentation dictionary; it answers the level-by-level spelling lookups, supplies the affix
	  * list used as a last resort, and is consulted for ambiguity checks and for a word's list of
	  * marks.
	  */
	 private WordSegDicMap wsdBiz=new WordSegDicMap();
     /**
      * Word table searched by matchDanci and its helpers, either by plain spelling, by spelling
      * plus an attached segment, or by spelling plus part of speech and affix.
      */
     private DanciMap dcBiz=new DanciMap();
	 
	 /**
	  * 对原始语料进行预处理，即去掉&、`和双引号，"-"前加空格，空格换成换行
	  * @param sourceFile 源文件
	  * @param objectFile 目标文件 
	  */
	 public void proprocess(String sourceFile, String objectFile) {
	    	FileOutputStream fosWrite = null;
	    	FileInputStream fosRead = null;
	    	BufferedReader dr = null;
	    	 
	    	try {
	    		fosRead = new FileInputStream(sourceFile);  
	    		fosWrite = new FileOutputStream(objectFile, false);
	    		
	    		dr = new BufferedReader(
	    				new InputStreamReader(fosRead, "UTF-8"));
	    		
	    		String line = dr.readLine();
	    		String newLine = "";
	    		byte[] rn = "\r\n".getBytes();
	    		int indexSymbol1=0;//出现的第一个符号字符的位置
				int indexSymbol2=0;//符号字符的结束位置
				int start=0;
	    		// Each source line is processed on its own: text outside the "||"…"#" spans is
	    		// cleaned, then spaces split the line into one token per output line.
	    		while (line != null) {
	    			line = line.trim();
	    			// Locate the first protected span: it starts at "||" and ends just before the
	    			// next "#"; with no "||" both bounds sit at the line end, so the whole line
	    			// counts as plain text.
	    			indexSymbol1 = line.indexOf("||");
	    			indexSymbol2 = line.indexOf("#", indexSymbol1);
	    			if (indexSymbol1 == -1) {
	    				indexSymbol1 = line.length();
	    				indexSymbol2 = line.length();
	    			}else if (indexSymbol2 == -1) {
	    				indexSymbol2 = line.length();
	    			}
	    			start=0;
	    			// Cleans one plain segment per pass. The line is rebuilt as prefix, cleaned
	    			// segment, untouched span and rest, and start jumps one character past the
	    			// span so the "#" that closes it is not rescanned. Because cleaning changes
	    			// the segment's length, the next span is searched again in the rebuilt line.
	    			// Trace for a&b||x#c"d: the first pass gives ab||x#c"d with start 6; there is
	    			// no further "||", so the second pass cleans c"d to cd, and start 9 exceeds
	    			// the length 8, ending the loop.
	    			while (start < line.length()) {
						String qian=line.substring(0, start);
						String zhong=line.substring(start,indexSymbol1);
						String symbol=line.substring(indexSymbol1,indexSymbol2);
						String hou=line.substring(indexSymbol2);
						if(zhong.length()!=0){
							zhong = zhong.replace("&", "").replace("`", "").replace("\"", "");
							// A space before each hyphen makes a hyphen-led suffix a token of its
							// own after the space-to-newline step, so ab-cd becomes the two lines
							// ab and -cd.
							zhong= zhong.replace("-"," -");
						}
						line=qian+zhong+symbol+hou;
						start=qian.length()+zhong.length()+symbol.length()+1;
						
						indexSymbol1 = line.indexOf("||",start);
		    			if (indexSymbol1 == -1) {
		    				indexSymbol1 = line.length();
		    				indexSymbol2 = line.length();
		    			}else{
		    				// The "#" search starts at the "||", so a "#" in plain text before it
		    				// is ignored; a span with no "#" after it lasts to the end of the line.
		    				indexSymbol2=line.indexOf("#", indexSymbol1);
		    				if (indexSymbol2 == -1) {
		    					indexSymbol2 = line.length();
		    				}
		    			}		    			
					}
	    			
	    			// Runs of spaces become one CRLF, so each token lands on its own line; an
	    			// empty line gives no tokens but still gets the two breaks below.
	    			newLine = line.replaceAll("[ ]+", "\r\n");//空格换成换行
	    			fosWrite.write(newLine.getBytes("UTF-8"));
	    			// Two CRLFs end the last token and then leave a blank line, which later passes
	    			// treat as the boundary between source lines.
	    			fosWrite.write(rn);
	    			fosWrite.write(rn);
	    			line = dr.readLine();
				}
	    		  		
			}catch (Exception e) {
	    		// Any read or write failure is only printed; output written so far stays in the
	    		// file and the remaining lines are not processed.
	    		e.printStackTrace();
	    	}finally{
				try {
					if(dr!=null) dr.close();
					fosRead.close(); 				 
					fosWrite.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}	
			}   					
	 
	}
	 	
	 	/*********************************方法:词语标注代码 Start**********************/
	 	
	 	private String lineMark(WordsegDicBean bean,boolean isMark,boolean isCigan){
			// Builds an output line from a dictionary entry: the spelling, then the mark when
			// isMark, then a stem when isCigan, all space-separated, which is the three-field
			// layout later passes split on.
			String newLine=null;
			if(isMark){
				newLine= bean.getWordsld1()+" "+bean.getMark();
			}else{
				newLine= bean.getWordsld1();
			}
			
			// For marks starting with V, N or M the stem is the entry's root when that is
			// non-empty, otherwise the spelling; other marks use the spelling. The mark is read
			// here even when isMark is false, so the entry must carry one.
			if(isCigan){
				String cigan=bean.getWordsld1();//词干
				if(bean.getMark().startsWith("V")){
					cigan=(bean.getRootld()!=null && !bean.getRootld().equals(""))?bean.getRootld():bean.getWordsld1();
				}else if(bean.getMark().startsWith("N") || bean.getMark().startsWith("M")){
					cigan=(bean.getRootld()!=null && !bean.getRootld().equals(""))?bean.getRootld():bean.getWordsld1();
				}
				
				// A final HA or GA gets an underscore before the A, so a stem BAHA is written as
				// BAH_A; the spelling column is left unchanged.
				if(cigan.endsWith("HA")|| cigan.endsWith("GA")){
					cigan=cigan.substring(0, cigan.length()-1)+"_A";//词尾HA、GA改为H_A、G_A
				}
				newLine += " "+cigan;
			}
			
			return newLine;
		}
		
		
		
		/**
		 * 原始语料的单词拼接Newline
		 * @param word 单词
		 * @param bean 单词集合bean
		 * @param isMark 是否标注词性
		 * @param isCigan 是否输出词干
		 * @return 标注后的行
		 */
		private String lineMark(String word,DanciBean bean,boolean isMark,boolean isCigan){
			
			// Builds an output line from a word-table entry. The word argument is overwritten, so
			// the written form comes from the entry's spelling and suffix, not from the token that
			// was read in.
			String cigan=bean.getLatin1();//词干
			// For verbs whose spelling ends in H0, HV, HO or HU the last two letters are dropped
			// to get the stem, so a verb spelled KALAHV has the stem KALA.
			if(bean.getPart()!=null && bean.getPart().equals("V")
					&& (bean.getLatin1().endsWith("H0")|| bean.getLatin1().endsWith("HV")||
							bean.getLatin1().endsWith("HO")||bean.getLatin1().endsWith("HU"))){
				cigan=bean.getLatin1().substring(0,bean.getLatin1().length()-2);//去掉后缀								
			}
			
			// The attached suffix found during matching, if any, is appended to the stem to
			// rebuild the surface form.
			if(bean.getCizhui()!=null && bean.getCizhui().length()>0){
				word=cigan+bean.getCizhui();//添加后缀
			}else{
				word=cigan;
			}
			// Underscores are removed from all but the last two characters, so KA_LA with suffix N
			// becomes KA_LAN and then KALAN, while BAH_A keeps its _A. The form needs at least two
			// characters here.
			word=word.substring(0, word.length()-2).replaceAll("_", "")+word.substring(word.length()-2);//去掉末两位之前的下划线
			
			// The stem column gets the same HA/GA to H_A/G_A rewrite as in the dictionary variant;
			// it runs after the surface form is built, so only the stem is affected.
			if(cigan.endsWith("HA")|| cigan.endsWith("GA")){
				cigan=cigan.substring(0, cigan.length()-1)+"_A";//词尾HA、GA改为H_A、G_A
			}
			
			String newLine=word;	
			if(isMark){
				// An entry without a part of speech is tagged YYY, the same tag used when no entry
				// is found at all.
				newLine+=" "+((bean.getPart()!=null && !bean.getPart().equals(""))?bean.getPart():"YYY");
			}
			
			if(isCigan){				
				newLine+= " "+cigan;
			}
			
			return newLine;
		}
		
	 	/***********************************************************************************************************************/
		
		/**
		 * 源单词按附加成分seg逐级替换匹配
		 * @param word
		 * @param seg
		 */
		private void getDanciListByAddHVUReplace(String word,String seg,
				List list1,List list2,List list3,List list4) {
			
			/*一级替换*/
			String word1=LatinCompareString.replace1(word);
			// Looks up the stem with an attached segment seg, escalating through four
			// normalization levels. Each level applies its replacement to the previous level's
			// result. The search stops at the first level with hits, which are appended to that
			// level's list. Lists are never cleared here, so repeated calls for different stems
			// accumulate candidates.
			List list=dcBiz.getDanciListByLatinAddHVU(1, word1, seg);

			if(list!=null && list.size()>0){
				list1.addAll(list);
			}else{
				
				/*二级替换*/
				String word2=LatinCompareString.replace2(word1);
				list=dcBiz.getDanciListByLatinAddHVU(2, word2, seg);
				if(list!=null && list.size()>0){
					list2.addAll(list);
				}else{
					
					/*三级替换*/
					String word3=LatinCompareString.replace3(word2);
					list=dcBiz.getDanciListByLatinAddHVU(3, word3, seg);
					if(list!=null && list.size()>0){
						list3.addAll(list);						
					}else{
						
						/*四级替换*/
						if(word3.contains("'")){//有“'”才做第四级替换
							String word4=LatinCompareString.replace4(word3);
							list=dcBiz.getDanciListByLatinAddHVU(4, word4, seg);
							if(list!=null && list.size()>0){
								list4.addAll(list);
							}
						}
						
					}
				}
			}
			
		}

		
		/**
		 * 单词中按词性和词缀查找词义
		 * @param word
		 * @param part
		 * @param cizhui
		 */
		private void getDanciListByLatinAndPartReplace(String word,String part,String cizhui,
				List list1,List list2,List list3,List list4) {
			
			/*一级替换*/
			String word1=LatinCompareString.replace1(word);
			// Same four-level cascade as the segment lookup, but each query also filters by part
			// of speech and by affix; matchDanci uses it for the N, HAN and HEN endings.
			List list=dcBiz.getDanciListByLatinAndPart(1, word1, part, cizhui);			
			if(list!=null && list.size()>0){
				list1.addAll(list);
			}else{
				
				/*二级替换*/
				String word2=LatinCompareString.replace2(word1);
				list=dcBiz.getDanciListByLatinAndPart(2, word2, part, cizhui);
				if(list!=null && list.size()>0){
					list2.addAll(list);
				}else{
					
					/*三级替换*/
					String word3=LatinCompareString.replace3(word2);
					list=dcBiz.getDanciListByLatinAndPart(3, word3, part, cizhui);
					if(list!=null && list.size()>0){
						list3.addAll(list);						
					}else{
						
						/*四级替换*/
						if(word3.contains("'")){//有“'”才做第四级替换
							String word4=LatinCompareString.replace4(word3);
							list=dcBiz.getDanciListByLatinAndPart(4, word4, part, cizhui);
							if(list!=null && list.size()>0){
								list4.addAll(list);
							}
						}
						
					}
				}
			}
		}
		
				
		/**
		 * 分词切特拼写规则得到分词集合bean
		 * @param word 句子中的单词
		 * @param list1 存放一级替换后匹配的词及附加成分
		 * @param list2 存放二级替换后匹配的词
		 * @param list3 存放三级替换后匹配的词
		 * @param list4 存放四级替换后匹配的词
		 */
		private void getWordsegListByLatinReplace(String word,List list1,List list2,
				List list3,List list4) {
			/*一级替换*/
			String word1=LatinCompareString.replace1(word);
			// Dictionary lookup of the whole token. At every level a miss on a form starting with
			// a hyphen is retried without the hyphen, so -DA can match an entry stored as DA; the
			// hits still go to that level's list.
			List list=wsdBiz.getWordsByLatinReplace(1, word1);
			
			//以"-"开头且未匹配时，去掉"-"再匹配
			if(list.size()==0 && word1.startsWith("-")){
				list=wsdBiz.getWordsByLatinReplace(1, word1.substring(1));
			}
			
			if(list.size()>0){
				list1.addAll(list);
			}else{
				
				/*二级替换*/
				String word2=LatinCompareString.replace2(word1);				
				list=wsdBiz.getWordsByLatinReplace(2, word2);
				
				if(list.size()==0 && word2.startsWith("-")){
					list=wsdBiz.getWordsByLatinReplace(2, word2.substring(1));
				}
				if(list.size()>0){
					list2.addAll(list);
				}else{
					
					/*三级替换*/
					String word3=LatinCompareString.replace3(word2);
					list=wsdBiz.getWordsByLatinReplace(3, word3);
					if(list.size()==0 && word3.startsWith("-")){
						list=wsdBiz.getWordsByLatinReplace(3, word3.substring(1));
					}
					
					if(list.size()>0){
						list3.addAll(list);						
					}else{
						
						/*四级替换*/
						if(word3.contains("'")){//有“'”才做第四级替换
							String word4=LatinCompareString.replace4(word3);
							list=wsdBiz.getWordsByLatinReplace(4, word4);
							if(list.size()==0 && word4.startsWith("-")){
								list=wsdBiz.getWordsByLatinReplace(4, word4.substring(1));
							}
						}
						
						// When level four was skipped, the list here is still the empty
						// level-three result, so both a level-four miss and a skipped level four
						// reach the affix fallback.
						if(list.size()>0){
							list4.addAll(list);
						}else{
							//在附加成分中查找
							List fuList=wsdBiz.getFujiachengfen();
							// Last resort: the token's level-two form is compared with each affix
							// entry's second spelling minus its first character. The first equal
							// entry is added to list1 as if it were a level-one hit, which gives
							// it top priority in collationTagging.
							for(int k=0;k<fuList.size();k++){
								WordsegDicBean bean=(WordsegDicBean)fuList.get(k);
								String fu=bean.getWordsld2().substring(1);
								if(fu.equals(word2)){
									list1.add(bean);		
									break;//找到Break
								}
							}
						}
					}
				}
			}
			
	    }

		
		/**
		 * 通过单词表得到拼写最接近的单词Bean
		 * @param word
		 * @param list1
		 * @param list2
		 * @param list3
		 * @param list4
		 */
		private void getDanciListByLatinReplace(String word,List list1,List list2,
				List list3,List list4) {
			
			/*一级替换*/
			String word1=LatinCompareString.replace1(word);
			// Four-level cascade over the word table using the plain spelling; it is matchDanci's
			// first step and the only one whose level-one hit ends the search.
			List list=dcBiz.getDanciListByLatinSetCizhui(1, word1);
			if(list.size()>0){
				list1.addAll(list);
			}else{
				
				/*二级替换*/
				String word2=LatinCompareString.replace2(word1);
				list=dcBiz.getDanciListByLatinSetCizhui(2, word2);
				if(list.size()>0){
					list2.addAll(list);
				}else{
					
					/*三级替换*/
					String word3=LatinCompareString.replace3(word2);
					list=dcBiz.getDanciListByLatinSetCizhui(3, word3);
					if(list.size()>0){
						list3.addAll(list);						
					}else{
						
						/*四级替换*/
						if(word3.contains("'")){//有“'”才做第四级替换
							String word4=LatinCompareString.replace4(word3);
							list=dcBiz.getDanciListByLatinSetCizhui(4, word4);
							if(list.size()>0){
								list4.addAll(list);
							}
						}						
					}
				}
			}	 
		}
		
		
		
		 /**
		  * 源单词与表单单词匹配并形成截取词尾添后缀的算法
		  * @param word
		  * @param list1 存放一级替换后匹配的词
		  * @param list2 存放二级替换后匹配的词
		  * @param list3 存放三级替换后匹配的词
		  * @param list4 存放四级替换后匹配的词
		  */
			private void matchDanci(String word, List list1, List list2,
					List list3, List list4) {		
				// Tries ever broader analyses of a token against the word table, all adding to the
				// same four level lists: the whole word, a swapped final suffix, one segmentation
				// cut, repeated further cuts, and the N and HAN/HEN/GEN endings. Only a level-one
				// hit for the whole word returns early; every later step runs even if earlier ones
				// found something, and collationTagging takes the first bean of the best list.
				String word0 = word;
				// The yinyang value of the whole word is computed once and passed to both
				// segmentation calls, so cut stems are segmented with the original word's value.
				int yinyang = LatinAdjust.yinyang(word);
				String word2 = null;
				String cizhui = "";
				
				String ganWord2 = null;
				String seg2 = null;
				String seg = null;
				// Queue of pending stems for the repeated cuts, each held as "stem segment"; it is
				// shared across all first-cut candidates and grows as cuts produce new stems.
				List listWord = new ArrayList();
				
				/*1)按源单词匹配*/ 
				getDanciListByLatinReplace(word0, list1, list2, list3, list4);
				// A hit at levels two to four does not return, so the suffix and cut analyses
				// still run and may add level-one hits that outrank it.
				if (list1.size() > 0) {
					return;					 
				}					
				
				/*2)按源单词带H0,GO,GU,HO去掉词尾添上后缀HV,HU匹配 */
				if((word0.endsWith("H0"))){
					
					/*无论关联类型是否有效，都匹配一下*/
					getDanciListByAddHVUReplace(word0.substring(0,word0.length()-2), "HV", 
							list1, list2, list3, list4);
					
				}else if(word0.endsWith("GO") || word0.endsWith("GU") || word0.endsWith("HO")){					
					
					/*无论关联类型是否有效，都匹配一下*/
					getDanciListByAddHVUReplace(word0.substring(0,word0.length()-2), "HU", 
							list1, list2, list3, list4);
					
				}else if(!word0.endsWith("HV") && !word0.endsWith("HU") && !word0.contains("_")){
					
					// A word without a recognised final suffix and without an underscore is looked
					// up with an empty segment; for KALAH0 the first branch instead searches KALA
					// with segment HV, and for a word ending GO, GU or HO the stem is searched
					// with HU.
					getDanciListByAddHVUReplace(word0, "", 
							list1, list2, list3, list4);
				}
				
				/*3)词切一次*/
				Wordseg wordseg1 = new Wordseg();
				// First cut: getVerb1 fills wordseg1 with count pairs of candidate stem and
				// segment for the source word.
				wordseg1.setSrcWord(word0);
				SegmentationBiz.getVerb1(wordseg1, yinyang);
				for (int x = 0; x < wordseg1.getCount(); x++) {
					ganWord2 = wordseg1.getGanWord()[x];
					seg2 = wordseg1.getSeg()[x];			
					// yazhi[0] keeps the cut as found and yazhi[1], when set, the cut with its
					// final 0, V, O or U moved into the segment; both seed the deeper cuts below.
					String[] yazhi=new String[2];
					yazhi[0]=ganWord2+" "+seg2;
					
					/*词切一次后并过滤非法类型,如U0 ,H0 ,V""*/
					if(ganWord2!=null && !ganWord2.trim().equals("") && seg2!=null && 
							!ganWord2.equals(word) && !word0.endsWith("HV") && !word0.endsWith("HU")){
						
						/*原型匹配*/					
						getDanciListByAddHVUReplace(ganWord2, seg2, list1, list2, list3, list4);	
						
						// Stems of three or more characters ending in 0 or V are also tried
						// without that letter. The segment gets a V prefix only when it starts
						// with N, M, G, n, R, L or Y, but yazhi[1] always records the V. Example:
						// stem KALA0 with segment N is searched as KALA with VN.
						if(ganWord2.length()>=3 &&(ganWord2.endsWith("0") || ganWord2.endsWith("V"))){
							word2=ganWord2.substring(0, ganWord2.length() - 1);
							yazhi[1] = word2+ " V"+seg2;
							
							/*词切一次后"0"的匹配,有关联的都匹配*/
							if(seg2.startsWith("N") || seg2.startsWith("M") || seg2.startsWith("G")|| seg2.startsWith("n")
									|| seg2.startsWith("R")|| seg2.startsWith("L")|| seg2.startsWith("Y")){
								
								getDanciListByAddHVUReplace(word2, "V" + seg2, list1, list2, list3, list4);
							}else{
								
								getDanciListByAddHVUReplace(word2, seg2, list1, list2, list3, list4);
							}
							
						}else if(ganWord2.length()>=3 &&(ganWord2.endsWith("O") || ganWord2.endsWith("U"))){
							// Same treatment for a final O or U, with U as the prefix letter.
							word2=ganWord2.substring(0, ganWord2.length() - 1);
							yazhi[1] = word2+" U"+seg2;
							
							/*词切一次后"O"的匹配，有关联的都匹配*/
							if(seg2.startsWith("N") || seg2.startsWith("M") || seg2.startsWith("G")|| seg2.startsWith("n")
									|| seg2.startsWith("R")|| seg2.startsWith("L")|| seg2.startsWith("Y")){
								
								getDanciListByAddHVUReplace(word2, "U" + seg2, list1, list2, list3, list4);
							}else{
								
								getDanciListByAddHVUReplace(word2, seg2, list1, list2, list3, list4);
							}
							
						}					
					}
					
					/*5)词切两次-一次添加了"0,O,U"一次没有添加"0,O,U"*/					
					for(int k=0;k<=1;k++){
						// The segment is split with limit -1, so an empty segment after the space
						// survives as an empty string instead of being dropped.
						if(yazhi[k]!=null){
							ganWord2=yazhi[k].split(" ")[0];
							seg2=yazhi[k].split(" ", -1)[1];
							
							if(ganWord2!=null && seg2!=null && !ganWord2.equals(word0)){												
								Wordseg wordseg2 = new Wordseg();
								
								// k1 is the read position in listWord and s1 the segment
								// accumulated so far; every deeper segment is prefixed to it, so a
								// second cut with segment X under first segment N is searched with
								// XN.
								int k1 = 0;
								String s1=seg2;
								seg=seg2;
								
								// Keeps cutting while every list is empty; the first hit at any
								// level stops all deeper cuts for this seed and for later seeds,
								// because the lists are never emptied.
								while (ganWord2 != null && !ganWord2.trim().equals("") && seg!=null &&
										!ganWord2.equals(word0) && 
										list1.size() == 0 && list2.size() == 0 && list3.size() ==0 && list4.size() ==0) {
									// word0 is the stem being cut in this loop; it is set back to
									// the source word when the loop ends.
									word0 = ganWord2;							
									
									wordseg2.setSrcWord(word0);// 源单词
									
									// getVerb2 receives the same wordseg2 each round with a new
									// source word; the loop below reads back its count, stems and
									// segments.
									SegmentationBiz.getVerb2(wordseg2, yinyang);//词切
									
									for (int y = 0; y < wordseg2.getCount(); y++) {
										ganWord2 = wordseg2.getGanWord()[y];
										seg =wordseg2.getSeg()[y];
										 
										// Every candidate is queued with its combined segment,
										// whether or not it passes the filter, and the shortened
										// 0/V and O/U forms are queued too, so they can be cut
										// again later.
										listWord.add(ganWord2+" "+seg+s1);
										/*词切两次后并过滤非法类型,如U0 ,H0 ,VO*/ 
										if (ganWord2 != null && !ganWord2.trim().equals("") && seg!=null &&!ganWord2.equals(word0)) {										
					
											/*原型匹配*/
											seg2=seg+s1;
											getDanciListByAddHVUReplace(ganWord2, seg2, list1, list2, list3, list4);
											
											if(ganWord2.length()>=3 && (ganWord2.endsWith("0")||ganWord2.endsWith("V"))){
												
												word2=ganWord2.substring(0, ganWord2.length() - 1);//去掉0或V
												
												if(seg.startsWith("N") || seg.startsWith("M") || seg.startsWith("G")|| seg.startsWith("n")
														|| seg.startsWith("R")|| seg.startsWith("L")|| seg.startsWith("Y")){
													
													seg2="V"+seg+s1;
												}else{
													
													seg2=seg+s1;
												}
												
												/*"0"的匹配*/
												getDanciListByAddHVUReplace(word2, seg2, list1, list2, list3, list4);
												listWord.add(word2+" "+seg2);
												
											}else if(ganWord2.length()>=3 && (ganWord2.endsWith("O")||ganWord2.endsWith("U"))){
												
												word2=ganWord2.substring(0, ganWord2.length() - 1);
												
												if(seg.startsWith("N") || seg.startsWith("M") || seg.startsWith("G")|| seg.startsWith("n")
														|| seg.startsWith("R")|| seg.startsWith("L")|| seg.startsWith("Y")){
													
													seg2="U"+seg+s1;
												}else{
													
													seg2=seg+s1;
												}
												/*"O、U"的匹配*/
												getDanciListByAddHVUReplace(word2, seg2, list1, list2, list3, list4);										
												listWord.add(word2+" "+seg2);
												
											}
											
										}
									}
									
									/*取下一个待切的词及其附加成分*/
									if(listWord.size()>0){
										if (k1 < listWord.size()) {											
											String[] parts=listWord.get(k1).toString().split(" ");
											ganWord2 =parts[0] ;	
											s1=parts[1];						
											k1++;
										}else{
											listWord = new ArrayList();
											k1 = 0;
										}
									}
								}
								word0 = word;
							}
						}						
					}					
				}
				
				String word1 = null;
				
				/*6)源单词以"N"结尾先去"N"：以"I,0,V,O,U"结尾的直接拼写匹配，以"A,E"结尾的改为"_A,_E"拼写匹配*/
				if((word.length()>=4) && word.endsWith("N")){					
					// Step 6, for words of four or more letters ending in N: the N is dropped and
					// the rest is searched as part N and as part M, with affix N. A remainder
					// ending in I, 0, V, O or U is searched as it is.
					word1=word.substring(0,word.length()-1);
					
					if(!word1.endsWith("I") && !word1.endsWith("0") && !word1.endsWith("V")&& !word1.endsWith("O") && !word1.endsWith("U")){
						
						if(word1.endsWith("A")
								&&(word1.charAt(word1.length()-2)=='N'|| word1.charAt(word1.length()-2)=='H' 
								|| word1.charAt(word1.length()-2)=='G' || word1.charAt(word1.length()-2)=='M'
								|| word1.charAt(word1.length()-2)=='L' || word1.charAt(word1.length()-2)=='Y'
								|| word1.charAt(word1.length()-2)=='R'|| word1.charAt(word1.length()-2)=='W')){//"A"改为"_A"
							
							// A final A after one of N, H, G, M, L, Y, R or W becomes _A, so KALAN
							// gives KALA and is searched as KAL_A; an A or E after another letter,
							// or any other ending, gets no search.
							word2=word1.substring(0, word1.length() - 1)+"_A";
							getDanciListByLatinAndPartReplace(word2, "N", "N", list1, list2, list3, list4);
							getDanciListByLatinAndPartReplace(word2, "M", "N", list1, list2, list3, list4);
							
						}else if(word1.endsWith("E")
								&&(word1.charAt(word1.length()-2)=='N'|| word1.charAt(word1.length()-2)=='H' 
								|| word1.charAt(word1.length()-2)=='G' || word1.charAt(word1.length()-2)=='M'
								|| word1.charAt(word1.length()-2)=='L' || word1.charAt(word1.length()-2)=='Y'
								|| word1.charAt(word1.length()-2)=='R'|| word1.charAt(word1.length()-2)=='W')){//"E"改为"_E"
							
							// Same rewrite for a final E, giving _E.
							word2=word1.substring(0, word1.length() - 1)+"_E";
							getDanciListByLatinAndPartReplace(word2, "N", "N", list1, list2, list3, list4);
							getDanciListByLatinAndPartReplace(word2, "M", "N", list1, list2, list3, list4);
							
						}
					}else{
						
						getDanciListByLatinAndPartReplace(word1, "N", "N", list1, list2, list3, list4);
						getDanciListByLatinAndPartReplace(word1, "M", "N", list1, list2, list3, list4);
					
					}
				}
				
				/*7)源单词带"HAN,HEN,GEN"去"HAN,HEN,GEN"加_A分割加词性对比并形成HAN,HEN词缀*/
				if (word.length() >= 6 && (word.endsWith("HAN") || word.endsWith("HEN")
						|| word.endsWith("GEN"))) {
					
					/*去掉最后三位,按词性"A"和去掉的三位作词缀匹配*/
					getDanciListByLatinAndPartReplace(word.substring(0, word.length() - 3), "A", word.substring(word.length() - 3), list1, list2, list3, list4);			
					
					// Step 7, for words of six or more letters ending in HAN, HEN or GEN. The line
					// above already searched the remainder as part A with the removed letters as
					// affix. Here the remainder's last vowel picks the affix HAN or HEN regardless
					// of which ending was removed, so a GEN word whose remainder ends in A is also
					// tried with HAN.
					word1=word.substring(0, word.length() - 3);
					
					if(word1.endsWith("A")){//以"A"结尾按词缀HAN匹配
						
						getDanciListByLatinAndPartReplace(word1, "A", "HAN", list1, list2, list3, list4);
						getDanciListByLatinAndPartReplace(word1, "M", "HAN", list1, list2, list3, list4);
						
						// The second-to-last letter must be at index two or later, so the
						// remainder needs at least four characters before the _A form is tried;
						// BALAHAN gives BALA, j is 2 with L there, and BAL_A is searched.
						int j=word1.length()-2;//倒数第二位
						if((j>=2) &&(word1.charAt(j)=='N' || word1.charAt(j)=='H' || word1.charAt(j)=='G' || word1.charAt(j)=='M'
								|| word1.charAt(j)=='L' || word1.charAt(j)=='Y'|| word1.charAt(j)=='R'|| word1.charAt(j)=='W')){
							
							word2=word1.substring(0, word1.length() - 1)+"_A";
							getDanciListByLatinAndPartReplace(word2, "A", "HAN", list1, list2, list3, list4);
							getDanciListByLatinAndPartReplace(word2, "M", "HAN", list1, list2, list3, list4);
						}
						
					}else if(word1.endsWith("E")){
						
						getDanciListByLatinAndPartReplace(word1, "A", "HEN", list1, list2, list3, list4);
						getDanciListByLatinAndPartReplace(word1, "M", "HEN", list1, list2, list3, list4);
						
						// Same guard for the _E form of a remainder ending in E.
						int j=word1.length()-2;//倒数第二位
						if(j>=2 &&(word1.charAt(j)=='N' || word1.charAt(j)=='H' || word1.charAt(j)=='G' || word1.charAt(j)=='M'
								|| word1.charAt(j)=='L' || word1.charAt(j)=='Y'|| word1.charAt(j)=='R'|| word1.charAt(j)=='W')){
							
							word2=word1.substring(0, word1.length() - 1)+"_E";
							//拼写匹配
							getDanciListByLatinAndPartReplace(word2, "A", "HEN", list1, list2, list3, list4);
							getDanciListByLatinAndPartReplace(word2, "M", "HEN", list1, list2, list3, list4);
						}
					}
					
				}
						
			}
			
		
			
		/**
		 * 词切切特标注分词
		 * @param sourceFile 源文件
		 * @param objectFile 目标文件
		 * @param lineNo 从第几行开始处理,0为全部
		 * @param isMark 是否标注词性
		 * @param isCigan 是否输出词干
		 */
		public void collationTagging(String sourceFile, String objectFile, int lineNo, boolean isMark, boolean isCigan) {
			// Tags a file prepared by proprocess one line at a time; each input line yields one
			// output line, except lines before lineNo, which are dropped.
			FileOutputStream fosWrite = null;
			FileInputStream fosRead = null;
			BufferedReader dr = null;
			
			/*各标注量计数*/
			int c1 = 0;
			// Counts of which source supplied each tag: c1 to c4 the dictionary levels, c5 to c8
			// the word-table levels, c9 tokens left untagged.
			int c2 = 0;
			int c3 = 0;
			int c4 = 0;
			int c5 = 0;
			int c6 = 0;
			int c7 = 0;
			int c8 = 0;
			int c9 = 0;
			
			try {
				fosRead = new FileInputStream(sourceFile);
				fosWrite = new FileOutputStream(objectFile, false);

				dr = new BufferedReader(new InputStreamReader(fosRead, "UTF-8"));
				
				String line = dr.readLine();
				String newLine = "";
				byte[] rn = "\r\n".getBytes();	
				// count is the 1-based physical line number, counting skipped and blank lines too.
				int count=0;
				while (line != null) {
					count++;
					// With lineNo 0 or 1 every line is processed; with lineNo 5 the first four
					// lines are read but neither tagged nor written.
					if(lineNo !=0){
						/*分段处理语料*/
						if(count < lineNo){
							line = dr.readLine();
							continue;
						}
					}
					
					// newLine starts as the raw line and gets tags appended in the fallback
					// branches; the lookup branches replace it completely.
					newLine = line;				
					if(count == 1){
						// The byte order mark is removed only from the copy used for matching, and
						// only when the first line is not skipped.
						line=line.replaceAll("\ufeff", "");//去掉第一行的BOM标记
					}	
					
					// Lookup applies only to tokens made entirely of letters, $, 0, apostrophe,
					// underscore and hyphen; single-character tokens of that kind are tagged Em
					// without a lookup.
					if (!line.equals("") && line.matches("[A-Za-z\\$0'_\\-]+")) {//非空，并且由字母、$、0、'、_、-构成的字符
						if (line.length() > 1 && !line.contains("*")) {//长度大于1且不含*
							

							List list1 = new ArrayList();
							List list2 = new ArrayList();
							List list3 = new ArrayList();
							List list4 = new ArrayList();
							
							List list5 = new ArrayList();
							List list6 = new ArrayList();
							List list7 = new ArrayList();
							List list8 = new ArrayList();

							/*2)分词词典匹配*/
							getWordsegListByLatinReplace(line, list1,list2,list3,list4);

					 		/*3)切特*/
					 		if(!line.startsWith("-")&&list1.size()==0 && list2.size()==0 && list3.size()==0){
					 			// The word table is searched only when the dictionary found
					 			// nothing at levels one to three and the token does not start with
					 			// a hyphen; a dictionary level-four hit alone still lets
					 			// matchDanci run.
					 			matchDanci(line,list5,list6,list7,list8);//第1至7步
					 		}
				 		
							/*4)标注*/
							if (list1.size() > 0) {
								// Priority: dictionary levels one to three, then word-table levels
								// one to three, then dictionary level four, then word-table level
								// four; the first bean of the first non-empty list wins.
								WordsegDicBean bean = (WordsegDicBean) list1.get(0);
								newLine=lineMark(bean,isMark,isCigan);
								c1 ++;
							} else if (list2.size() > 0) {
								WordsegDicBean bean = (WordsegDicBean) list2.get(0);
								newLine=lineMark(bean,isMark,isCigan);
								c2++;
							}else if (list3.size() > 0) {
								WordsegDicBean bean = (WordsegDicBean) list3.get(0);
								newLine=lineMark(bean,isMark,isCigan);
								c3++;								
							}else if(list5.size()>0){
								DanciBean bean = (DanciBean) list5.get(0);
								newLine=lineMark(line,bean,isMark,isCigan);
								c5++;
							}else if(list6.size()>0){
								DanciBean bean = (DanciBean) list6.get(0);
								newLine=lineMark(line,bean,isMark,isCigan);
								c6++;
							}else if(list7.size()>0){
								DanciBean bean = (DanciBean) list7.get(0);
								newLine=lineMark(line,bean,isMark,isCigan);
								c7++;
							}else if (list4.size() > 0) {
								WordsegDicBean bean = (WordsegDicBean) list4.get(0);
								newLine=lineMark(bean,isMark,isCigan);
								c4++;
							} else if(list8.size()>0){ 									
								DanciBean bean = (DanciBean) list8.get(0);
								newLine=lineMark(line,bean,isMark,isCigan);
								c8++;									
							}else{									
								// No candidate anywhere: the token is kept, tagged YYY, and used
								// as its own stem.
								c9++;
								newLine=isMark?(newLine +" YYY"):newLine;
								newLine=isCigan?(newLine +" "+line):newLine;
							}

						} else {							 
							newLine=isMark?(newLine +" Em"):newLine;
							newLine=isCigan?(newLine +" "+line):newLine;
						}

					} else if (!line.equals("") && line.matches("[A-Za-z\\$0'_\\-\\*]+")) {//含*的词
						// Tokens that also contain an asterisk get Em without a lookup.
						newLine=isMark?(newLine +" Em"):newLine;
						newLine=isCigan?(newLine +" "+line):newLine;
					
					} else if (!line.equals("") && line.startsWith("||") && 
							line.substring(2,line.length()-1).matches("(\\-|\\+)?\\d+(\\.\\d+)?$")){
						// A token starting with || whose text between the bars and the last
						// character is a signed or decimal number, such as ||-12.5#, gets Et;
						// letter-and-digit content such as ||ab3# gets Eg; any other non-empty
						// line gets W.
						newLine=isMark?(newLine +" Et"):newLine;
						newLine=isCigan?(newLine +" "+line):newLine;
						
					}else if (!line.equals("") && line.startsWith("||") && 
							line.substring(2,line.length()-1).matches("[A-Za-z0-9]+")){
						newLine=isMark?(newLine +" Eg"):newLine;
						newLine=isCigan?(newLine +" "+line):newLine;
					}else if (!line.equals("")) {
						newLine=isMark?(newLine +" W"):newLine;
						newLine=isCigan?(newLine +" "+line):newLine;
					}
					
					// Empty lines are written as empty lines, keeping the blank-line breaks
					// between source lines.
					fosWrite.write(newLine.getBytes("UTF-8"));
					fosWrite.write(rn);

					line = dr.readLine();

				}

			} catch (Exception e) {
			   e.printStackTrace();
			}finally{
				try {
					if(dr!=null) dr.close();
					fosRead.close(); 				 
					fosWrite.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}	
			}  

		}

		/**
		 * 词语做简化词性标注,只保留单词和简化词性
		 * @param sourceFile
		 * @param objectFile
		 */
		public void simplifyMarkAllFile(String sourceFile, String objectFile) {
			// Rewrites each non-empty line of word, mark and stem as the word plus the mark
			// simplified by MarkBiz.simplifyMark, dropping the stem; empty lines are copied. A
			// line with fewer than three fields throws, and the catch ends the pass with the
			// output written so far.
			FileOutputStream fosWrite = null;
			FileInputStream fosRead = null;
			BufferedReader dr = null;
			  
			try { 
				
				fosRead = new FileInputStream(sourceFile);
				fosWrite = new FileOutputStream(objectFile,false);
				dr = new BufferedReader(new InputStreamReader(fosRead,"UTF-8"));				
				
				String line = dr.readLine();				
				byte[] rn="\r\n".getBytes();
				
				while(line!=null){
					
					if(!line.equals("")){
						String[] words = line.split(" ");
						String word = words[0];// 切特后词
						String mark=words[1];//词性
						String sRoots=words[2];//切特的词干
						
						mark = MarkBiz.simplifyMark(mark);
						
						line = word+" "+mark;
					}
					
					fosWrite.write(line.getBytes("UTF-8"));
					fosWrite.write(rn);
					
					line = dr.readLine();			

				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if(dr!=null) dr.close();
					fosRead.close(); 				 
					fosWrite.close();
					
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}			
		}

		/**
		 * corpus写入文件
		 * @param corpus
		 * @param fileName
		 */
		public void writeCorpus(String corpus, String fileName) {
			// Overwrites fileName with the whole corpus in UTF-8 followed by one CRLF; nothing is
			// appended to an existing file.
			FileOutputStream fosWrite = null;			
			
			try { 
				fosWrite = new FileOutputStream(fileName,false);
				byte[] rn="\r\n".getBytes();
				fosWrite.write(corpus.getBytes("UTF-8"));
				fosWrite.write(rn);
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					fosWrite.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}
		}

		/**
		 * 读取已标注的语料库并重新格式化(分词/词性 )
		 * @param fileName
		 * @return 格式化后的语料
		 */
		public String readTaggedCorpus(String fileName) {
			// Reads a file of word-and-tag lines and returns one string of word/tag pairs
			// separated by spaces, with each blank input line turned into a CRLF. Consecutive
			// tokens tagged Nt1 to Nt4 with -S, -M or -E are joined into one entry. On a read
			// error the text built so far is returned.
			FileInputStream fosRead = null;			
			BufferedReader dr = null;
			String m=null;
            String cixing = null;
            String cixing1 = null;
            String ci=null;
            String newLine="";
            String shitiCixing="";
			String y = "";
			// shitizuhe is true while an Nt group is open and shitushu counts its tokens; newLine
			// holds the group's joined words and shitiCixing its tag.
			boolean shitizuhe=false;
			int shitushu=0;
			// Tokens found inside this punctuation string are tagged Wp; the test is a substring
			// check, so a multi-character token such as << also matches.
			String mengfu="?.:\\<<>>\u300a\u300b,();!/";//自定义,字符串包括符号
			try {				
				fosRead = new FileInputStream(fileName);  
				dr = new BufferedReader(new InputStreamReader(fosRead, "UTF-8"));
				
				String line = dr.readLine();	
				while (line != null) {	
					String[] words = line.split(" ");	
 					if(words.length>1){
 						ci=words[0];
 						cixing1 = words[1]; //Nt1-S 
 						cixing = words[1]; 					
 						if(mengfu.contains(ci)){
 							cixing="Wp";
 							shitizuhe=false;
 						}else if(ci.startsWith("||")){
 							// For a token starting with ||, the bars and the last character are
 							// removed before the punctuation test; other content keeps an E tag or
 							// becomes Wu.
 							ci=ci.substring(2, ci.length()-1);
 							if(mengfu.contains(ci)){
 	 							cixing="Wp";
 	 						}else{
 	 							if(cixing1.startsWith("E")){
 	 								cixing=cixing1;
 	 							}else{
 	 								cixing="Wu";
 	 							}
 	 						}
 							shitizuhe=false;
 						}else if(cixing1.length()==1 && Pattern.matches("[NVAQORDUGSCI]",cixing1)){
 							// A single-letter tag from the listed set is kept, with N and V
 							// extended to Ne and Ve.
 							cixing=cixing1;
 							if(Pattern.matches("[NV]",cixing1)){
 	 							cixing=cixing1+"e";
 	 						}
 							shitizuhe=false;
 						}else if(cixing.startsWith("F")){
 							cixing="F";
 							shitizuhe=false;
 						}else if(Pattern.matches("Nt[1234]-[SME]",cixing1)){
 							// Entity tokens are joined with =, so A tagged Nt1-S followed by B
 							// tagged Nt1-E gives A=B, and the group takes the first three
 							// characters of the latest token's tag, Nt1 here.
 							shitushu++;
 							if(!shitizuhe){
 								newLine=ci;
 							}else{
 								newLine+="="+ci;
 							}
 							shitiCixing=cixing.substring(0, 3);
 							shitizuhe=true;
 						}else{
 							shitizuhe=false;
 							// Remaining tags are shortened: an N or V tag longer than one
 							// character keeps two, so Vt3 becomes Vt; others keep one, so Abc
 							// becomes A; a bare Nt1 to Nt4 is left whole.
 							if(cixing.length()>=2 && !Pattern.matches("Nt[1234]",cixing1)){
 								if(Pattern.matches("[NV].+",cixing1)){
 									cixing=cixing.substring(0, 2);
 								}else{
 									cixing=cixing.substring(0, 1);
 								}
 								
 							}
 						}
 						
					}else{
						// A blank line adds a line break but does not close an open entity group,
						// so the group's text is written after the break.
						y+="\r\n";
						line = dr.readLine();	
						continue;
					}	
 						
					/*分词输出格式*/	
					if(!shitizuhe && shitushu==0){
						// Outside a group each token is written at once; when a group has just
						// ended, its joined text is flushed before the current token.
						m = ci + "/"+ cixing + " ";
						y += m;
					}else if(!shitizuhe && shitushu>0){
						shitushu=0;
						newLine +="/"+shitiCixing+" ";
						y+=newLine;
						newLine="";
						m = ci + "/"+ cixing + " ";
						y += m;
					}
					line = dr.readLine();
				}
				// A group still open at the end of the file is flushed here.
				if(shitushu>0){
					y+=newLine+"/"+shitiCixing+" ";
				}

			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					dr.close();
					fosRead.close(); 				 
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}
			return y;
		}

		/**
		 * 316语料进行简化标注
		 * @param sourceFile
		 * @param objectFile
		 */
		public void simplifyMark316File(String sourceFile, String objectFile) {
			// Same line rewrite as simplifyMarkAllFile, but the mark is simplified with
			// MarkBiz.simplifyMark316.
			FileOutputStream fosWrite = null;
			FileInputStream fosRead = null;
			BufferedReader dr = null;			  
			
			try { 
				
				fosRead = new FileInputStream(sourceFile);
				fosWrite = new FileOutputStream(objectFile,false);
				dr = new BufferedReader(new InputStreamReader(fosRead,"UTF-8"));
				
				String line = dr.readLine();
				
				byte[] rn="\r\n".getBytes();
				
				while(line!=null){
					
					if(!line.equals("")){
						String[] words = line.split(" ");
						String word = words[0];// 切特后词
						String mark=words[1];//词性
						String sRoots=words[2];//切特的词干
						
						mark = MarkBiz.simplifyMark316(mark);
						
						line = word+" "+mark;
					}
					
					fosWrite.write(line.getBytes("UTF-8"));
					fosWrite.write(rn);
					
					line = dr.readLine();	
					

				}	
				
	 		
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if(dr!=null) dr.close();
					fosRead.close(); 				 
					fosWrite.close();
					
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}			
		}

		/**
		 * 歧义词词表匹配
		 * @param sourceFile
		 * @param objectFile
		 */
		public void ambiguityWordsMarkAll(String sourceFile, String objectFile) {
			// Writes three columns for each non-empty line: an ambiguous word gets JL and keeps
			// its mark in the third column, any other word keeps its mark with O in the third
			// column. Empty lines are copied.
			FileOutputStream fosWrite = null;
			FileInputStream fosRead = null;
			BufferedReader dr = null;			  
			
			try { 
				
				fosRead = new FileInputStream(sourceFile);
				fosWrite = new FileOutputStream(objectFile,false);
				dr = new BufferedReader(new InputStreamReader(fosRead,"UTF-8"));
				
				String line = dr.readLine();
				
				byte[] rn="\r\n".getBytes();
				
				while(line!=null){
					if(!line.equals("")){
						String[] words = line.split(" ");
						String word = words[0];// 切特后词				
						String mark=words[1];//词性		
						
						String newLine = mark;		
						String key="O";
						
						// Marks starting with F, W or E and words containing || are never flagged,
						// whatever the dictionary says.
						if(!mark.startsWith("F") && !mark.startsWith("W")
								&& !word.contains("||") && !mark.startsWith("E")&& wsdBiz.isAmbiguity(word)){//歧义词标为JL							
							newLine="JL";
							key=mark;
						}						
						line = word+" "+newLine+" "+key;
					}
					
					fosWrite.write(line.getBytes("UTF-8"));
					fosWrite.write(rn);
					
					line = dr.readLine();	
					
				}	
				
	 		
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if(dr!=null) dr.close();
					fosRead.close(); 				 
					fosWrite.close();
					
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}			
		}

		/**
		 * 歧义词词表匹配316
		 * @param sourceFile
		 * @param objectFile
		 */
		public void ambiguityWordsMark316(String sourceFile, String objectFile) {
			// Same as ambiguityWordsMarkAll, but the mark is first simplified with
			// MarkBiz.simplifyMarksList316 and ambiguity is checked with isAmbiguity316, so both
			// output columns carry the simplified mark.
			FileOutputStream fosWrite = null;
			FileInputStream fosRead = null;
			BufferedReader dr = null;			  
			
			try { 
				
				fosRead = new FileInputStream(sourceFile);
				fosWrite = new FileOutputStream(objectFile,false);
				dr = new BufferedReader(new InputStreamReader(fosRead,"UTF-8"));
				
				String line = dr.readLine();
				
				byte[] rn="\r\n".getBytes();
				
				while(line!=null){
					if(!line.equals("")){
						String[] words = line.split(" ");
						String word = words[0];// 切特后词				
						String mark=MarkBiz.simplifyMarksList316(words[1]);//简化后的词性					
						
						String newLine = mark;		
						String key="O";
						
						if(!mark.startsWith("F") && !mark.startsWith("W")
								&& !word.contains("||") && !mark.startsWith("E")&& wsdBiz.isAmbiguity316(word)){//歧义词标为JL							
							newLine="JL";
							key=mark;
						}						
						line = word+" "+newLine+" "+key;
					}
					
					fosWrite.write(line.getBytes("UTF-8"));
					fosWrite.write(rn);
					
					line = dr.readLine();	
					
				}	
				
	 		
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if(dr!=null) dr.close();
					fosRead.close(); 				 
					fosWrite.close();
					
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}
		}

		/**
		 * 标注语料与歧义兼类文件合并为单文件
		 * @param sourceFile
		 * @param ambiguityFile
		 * @param objectFile
		 */
		public void mergeAmbiguity(String sourceFile, String ambiguityFile,
				String objectFile) {
			
			// Walks the tagged file (space-separated word, mark, stem) and the ambiguity file
			// (tab-separated word, label, …, key) in step, one ambiguity line per non-empty tagged
			// line, and writes word, mark and stem. Blank tagged lines are copied without
			// advancing the ambiguity file.
			FileOutputStream fosWrite = null;
			FileInputStream fosRead1 = null;
			FileInputStream fosRead2 = null;
			BufferedReader dr1 = null;	
			BufferedReader dr2 = null;
			
			try { 
				
				fosRead1 = new FileInputStream(sourceFile);
				fosRead2 = new FileInputStream(ambiguityFile);
				fosWrite = new FileOutputStream(objectFile,false);
				
				dr1 = new BufferedReader(new InputStreamReader(fosRead1,"UTF-8"));
				dr2 = new BufferedReader(new InputStreamReader(fosRead2,"UTF-8"));	
				
				String line1 = dr1.readLine();
				String line2 = dr2.readLine();
				byte[] rn="\r\n".getBytes();
				
				while(line1!=null){
					
					if(!line1.equals("")){
					
						// One blank ambiguity line is skipped when a tagged word needs its
						// partner; a second consecutive blank line is not.
						if(line2!=null && line2.equals("")){
							line2= dr2.readLine();	
						}
						
						String[] words1 = line1.split(" ");
						String word1 = words1[0];// 切特后词
						String mark11=words1[1];
						String mark12=words1[2];
						
						
						String[] words2 = line2.split("\t");
						String word2 = words2[0];// 切特后词
						String mark21=words2[1];
						String mark22=words2[words2.length-1];
						
						// A word mismatch is only reported on the console; the lines are still
						// merged, so the files must stay aligned line for line.
						if(!word1.equals(word2)){
							System.out.println("源文件与兼类文件中的单词不一致\t"+word1+"\t"+word2);
						}
						// For a JL line whose key differs from the current mark and is not O, the
						// mark is replaced using the word's dictionary marks.
						if(mark21.equals("JL") && !mark11.equals(mark22) && !mark22.equals("O")){
							
							String marks=wsdBiz.getMarksByLatin(word1);
							// If the key itself is among the marks it is used; otherwise the first
							// mark with the key's first letter is taken. With marks "Nc Vt Ad "
							// and key Vx, searching " Nc Vt Ad " for " V" returns 3, where Vt
							// starts in marks, and the next space gives Vt. Each mark needs a
							// space after it.
							if(!marks.contains(mark22+" ")){//获取与mark22词性相同拼写的词
								
								int index=(" "+marks).indexOf(" "+mark22.substring(0, 1));								
								if(index>=0){
									mark11=marks.substring(index, marks.indexOf(" ", index+1));
								}
							}else{
								mark11=mark22;
							}
							
						}
						
						// Stems ending in YI, except CIMAYI, NAMAYI and -YI, lose the Y when the
						// mark does not start with E, so KALAYI becomes KALAI.
						if(!mark11.startsWith("E") && mark12.endsWith("YI") && !mark12.equals("CIMAYI") 
								&& !mark12.equals("NAMAYI") && !mark12.equals("-YI")){
							mark12=mark12.substring(0, mark12.length()-2)+"I";
						}
						
						line1 = word1+" "+mark11+" "+mark12;
						
						line2 = dr2.readLine();	
					}
					
					fosWrite.write(line1.getBytes("UTF-8"));
					fosWrite.write(rn);
					
					line1 = dr1.readLine();	
					
				}	
				
	 		
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					if(dr1!=null) dr1.close();
					if(dr2!=null) dr2.close(); 
					fosRead1.close();
					fosRead2.close();
					fosWrite.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}
			
		}
		
		/**
		 * 取词切特标注完成但未分段的语料,按段落封装在List中
		 * @param sourceFile 文件全路径
		 * @return WordSegBean集合
		 */
		@SuppressWarnings("unchecked")
		public List getSentences(String sourceFile){
			// Loads a tagged file into WordSegBeans, one per non-empty line, numbering paragraphs
			// separated by blank lines. Fields four and five are optional, and the placeholders
			// FFF and TTT are treated as absent; mark2 starts as a copy of the mark.
			List list=new ArrayList();
			FileInputStream fosRead = null;
			BufferedReader dr = null;
			// i is the 1-based physical line number, blank lines included, which
			// writeBySentenceList uses to restore line breaks.
			int i=0;//循环行数
			int n=1;
			WordSegBean bean=null;
			// k counts consecutive blank lines so that a run of blanks ends a paragraph only once;
			// count is the number of beans in the current paragraph.
			int k =0;
			try {
				System.out.println("读取文件："+sourceFile);
				fosRead = new FileInputStream(sourceFile);  
				dr = new BufferedReader(new InputStreamReader(fosRead,"UTF-8"));
				String line = dr.readLine();
				int count=0;
				while(line!=null){
					i++;
					if(!line.equals("")){						
						bean=new WordSegBean();
						count++;
						k = 0;
						String[] x=line.split(" ");
						bean.setWords(x[0]);
						bean.setMark(x[1]);
						bean.setStem(x[2]);
						if (x.length > 3 && !x[3].equals("FFF")) {
							bean.setSuffixform(x[3]);
						}

						if (x.length > 4 && !x[4].equals("TTT")) {
							bean.setSuffixtag(x[4]);
						}

						bean.setMark2(x[1]);						
						

						bean.setsIndex(n);//句段号
						bean.setIndex(i);//行号
						list.add(bean);
					}else{
						k++;
						// On the first blank line of a run the paragraph number advances and the
						// paragraph's last bean receives its length; a paragraph ending at end of
						// file without a trailing blank line gets no length.
						if(k==1){
							n++;
							bean.setsLen(count);
						}
						count = 0;
					}
						line=dr.readLine();	
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				try {
					dr.close();
					fosRead.close(); 				 
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}
			System.out.println(this.getClass()+":"+"list.size()="+list.size());
			return list;
		}
		

		/**
		 * 按句段bean分行写入文件
		 * @param sentenceList 句段bean集合
		 * @param objectFile 目标文件全路径
		 */
		public void writeBySentenceList(List sentenceList,String objectFile){
			// Writes beans back in the five-field layout read by getSentences, using their line
			// numbers to restore breaks.
			FileOutputStream fosWrite = null;
			try {
				System.out.println("写入文件："+objectFile);
				fosWrite = new FileOutputStream(objectFile,false);
				byte[] rn="\r\n".getBytes();
				int index=1;//上一个写入的行号
								
				for(int k=0;k<sentenceList.size();k++){
					WordSegBean bean=(WordSegBean)sentenceList.get(k);
					
					for(int m=index;m<bean.getIndex();m++){
						fosWrite.write(rn);
					}			
					
					// Absent suffix fields are written as FFF and TTT, the placeholders
					// getSentences drops on reading.
					String suffixform = "FFF";// 后缀性质
					String suffixtag = "TTT";// 后缀类型
					if (bean.getSuffixform() != null
							&& !bean.getSuffixform().trim().equals("")) {
						suffixform = bean.getSuffixform();
					}
					if (bean.getSuffixtag() != null
							&& !bean.getSuffixtag().trim().equals("")) {
						suffixtag = bean.getSuffixtag();
					}

					String line=bean.getWords()+" "+bean.getMark()+" "+bean.getStem()
						+" "+suffixform+" "+suffixtag;
					fosWrite.write(line.getBytes("UTF-8"));	
					
					// A bean flagged for a line break gets one extra CRLF right after it.
					if(bean.isHuanhangflag()){//换行处理
						fosWrite.write(rn);
					}
					
					index=bean.getIndex();
				}				
				// A final CRLF ends the last line.
				fosWrite.write(rn);
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}finally{
				try {					
					fosWrite.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}				
			}
		}
		
		
		 
}
